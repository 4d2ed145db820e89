/*
 * Draws the body of an access card inside a column: a user UUID section with its value box, a
 * divider, a Windows device ID entry field, an info row with a description and a redeem button.
 * AccessCardContent receives a ColumnScope, a Composer and change flags, and emits its own padded
 * column whose children are spaced 14 dp apart. The column, the framed field box and the info row
 * are each opened as a reusable layout node and closed with endNode in reverse order, so the box
 * and the row nest inside the column. Text typed into the field goes to a remembered
 * KeyChangeHandler built from onCodeChange and keyboardController, while codeValue comes back in
 * as the text the field shows.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ConfirmationNumber
import androidx.compose.material.icons.outlined.DesktopWindows
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calteto.overwall.R
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.redeem.RewardButton
import com.calteto.overwall.features.main.ui.screens.settings.redeem.SectionHeader
import com.calteto.overwall.features.main.ui.screens.settings.redeem.ValueBox
import kotlin.jvm.functions.Function3

/**
 * Holds every value the card body reads, fixed at construction; colors is used throughout,
 * canRedeem and onRedeem go only to the closing RewardButton, userUuid and onCopy only to the UUID
 * section, and codeValue, onCodeChange and keyboardController only to the device ID field.
 */
class AccessCardContent(
    val colors: MainUiColors,
    val canRedeem: Boolean,
    val onRedeem: () -> Unit,
    val userUuid: String,
    val onCopy: () -> Unit,
    val codeValue: String,
    val onCodeChange: (String) -> Unit,
    val keyboardController: SoftwareKeyboardController?
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Runs for each composition of the slot; changed carries the caller's change flags, which
     * decide below whether the body runs again or the previous output is kept.
     */
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // When shouldExecute reports nothing to redo, the else branch skips the whole group, so
        // the nodes emitted last time stay as they were.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                // A trace section is opened only while a trace is being recorded, and it is closed
                // by the matching traceEventEnd at the end of the body.
                traceEventStart(
                    -2096365717,
                    changed,
                    -1,
                    "com.calteto.overwall.features.main.ui.screens.settings.redeem.AccessCard.<anonymous> (RedeemCodeComponents.kt:184)"
                )
            }
            val companion = Modifier
            val columnModifier = companion.padding(18.dp)
            val arrangement = Arrangement
            val verticalArrangement = arrangement.spacedBy(14.dp)
            val alignments = Alignment
            // Column measure policy: children are stacked top to bottom and aligned to the start
            // edge, with 14 dp between each pair; for example, a header and the value box below it
            // sit 14 dp apart whatever their own heights.
            val columnPolicy = columnMeasurePolicy(verticalArrangement, alignments.Start, composer, 6)
            // The composite key hash identifies this position in the composition and is written
            // onto the node through setKeyHash below.
            val columnHash = currentCompositeKeyHashCode(composer, 0).hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val materializedColumnModifier = composer.materializeModifier(columnModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val columnFactory = nodeCompanion.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Opens the column node: a fresh node is created on first insertion, and later
            // compositions reuse the existing one; it stays open until the endNode after
            // RewardButton, so everything emitted in between becomes its child.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            val columnComposer = Updater.`constructor-impl`(composer)
            // Pushes the measure policy and composition locals onto the just-opened node, then the
            // materialized modifier together with the key hash, so the node measures as a spaced
            // column and resolves locals from this position.
            NodeUpdates.setPolicyAndLocals(nodeCompanion, columnComposer, columnPolicy, columnComposer, columnLocals)
            Updater.`set-impl`(
                columnComposer,
                materializedColumnModifier,
                NodeUpdates.setKeyHash(nodeCompanion, columnComposer, columnHash, columnComposer)
            )
            val outlined = Icons.Outlined
            val confirmationNumber = outlined.ConfirmationNumber
            // The UUID header's trailing slot is a remembered lambda built from userUuid, colors
            // and onCopy, so it always gets the current UUID and copy callback.
            SectionHeader(
                confirmationNumber,
                "USER UUID",
                colors,
                rememberComposableLambda(-1735627355, true, ComposeContentLambda3(userUuid, colors, onCopy), composer, 54),
                composer,
                3120,
                0
            )
            // The UUID value is shown inside a ValueBox whose content lambda captures userUuid and
            // colors.
            ValueBox(
                colors,
                rememberComposableLambda(-479261111, true, AnnouncementContentLambda(userUuid, colors, 3), composer, 54),
                composer,
                48
            )
            // A full-width Box 1 dp high, filled with the outline colour, separates the UUID
            // section from the device ID section.
            Box(companion.fillMaxWidth().height(1.dp).background(colors.outlineBorder), composer, 0)
            // The device ID header passes null for the trailing slot that the UUID header fills
            // with a lambda.
            SectionHeader(outlined.DesktopWindows, "WINDOWS DEVICE ID", colors, null, composer, 48, 8)
            // Framed container of the device ID input
            val fieldBoxModifier = companion.fillMaxWidth()
                .height(58.dp)
                .background(colors.indicator.copy(alpha = 0.06f), RoundedCornerShape(12.dp))
                .border(1.dp, colors.indicator.copy(alpha = 0.45f), RoundedCornerShape(12.dp))
                .padding(horizontal = 11.dp)
            // The box policy places its single child, the text field, at the start edge and
            // centres it vertically in the 58 dp frame.
            val boxPolicy = maybeCachedBoxMeasurePolicy(alignments.CenterStart, false)
            val boxHash = currentCompositeKeyHashCode(composer, 0).hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val materializedBoxModifier = composer.materializeModifier(fieldBoxModifier)
            val boxFactory = nodeCompanion.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Opens the frame box inside the column; it is closed by the endNode right after
            // BasicTextField, so the field is its only child.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            val boxComposer = Updater.`constructor-impl`(composer)
            NodeUpdates.setPolicyAndLocals(nodeCompanion, boxComposer, boxPolicy, boxComposer, boxLocals)
            Updater.`set-impl`(
                boxComposer,
                materializedBoxModifier,
                NodeUpdates.setKeyHash(nodeCompanion, boxComposer, boxHash, boxComposer)
            )
            val fieldModifier = companion.fillMaxWidth()
            // Asks the soft keyboard to capitalize every character and to use its password
            // keyboard type; these are keyboard hints, and the field does not rewrite what is
            // typed.
            val keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Password
            )
            // Bold monospace text with 2 sp letter spacing gives every character of the ID the
            // same width, so codes line up whatever letters they contain.
            val textStyle = TextStyle(
                color = colors.text,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
                letterSpacing = 2.sp
            )
            // A vertical gradient between two identical colours paints the cursor in one solid
            // indicator colour.
            val cursorBrush = Brush.verticalGradient(listOf(colors.indicator, colors.indicator))
            // Kotlin's or on Booleans does not short-circuit, so both changed calls run on every
            // pass and the composer records both values each time; the handler is rebuilt when
            // either onCodeChange or keyboardController differs from the last composition, or when
            // nothing has been remembered yet.
            val invalid = composer.changed(onCodeChange) or composer.changed(keyboardController)
            var rememberedValue = composer.rememberedValue()
            if (invalid || rememberedValue === Composer.Empty) {
                rememberedValue = KeyChangeHandler(3, onCodeChange, keyboardController)
                composer.updateRememberedValue(rememberedValue)
            }
            // The remembered handler becomes the field's onValueChange; rebuilding it on change
            // keeps it from calling an older onCodeChange.
            val onValueChange = rememberedValue as (String) -> Unit
            // The field shows codeValue and reports edits through onValueChange; its decoration
            // lambda captures codeValue and colors and receives the current values on each pass.
            BasicTextField(
                codeValue,
                onValueChange,
                fieldModifier,
                false,
                false,
                textStyle,
                keyboardOptions,
                null,
                true,
                0,
                0,
                null,
                null,
                null,
                cursorBrush,
                rememberComposableLambda(716226459, true, LambdaDispatcher2(3, codeValue, colors), composer, 54),
                composer,
                102236544,
                196608,
                16024
            )
            // Closes the frame box, so any node emitted after this belongs to the column again.
            composer.endNode()
            val centerVertically = alignments.CenterVertically
            // The row policy places the info icon and the description 8 dp apart and centres them
            // vertically against each other.
            val rowPolicy = rowMeasurePolicy(arrangement.spacedBy(8.dp), centerVertically, composer, 54)
            val rowHash = currentCompositeKeyHashCode(composer, 0).hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            // The row gets the bare Modifier, adding no size, padding or background of its own.
            val materializedRowModifier = composer.materializeModifier(companion)
            val rowFactory = nodeCompanion.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Opens the info row inside the column; it is closed by the endNode just before
            // RewardButton.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowComposer = Updater.`constructor-impl`(composer)
            NodeUpdates.setPolicyAndLocals(nodeCompanion, rowComposer, rowPolicy, rowComposer, rowLocals)
            Updater.`set-impl`(
                rowComposer,
                materializedRowModifier,
                NodeUpdates.setKeyHash(nodeCompanion, rowComposer, rowHash, rowComposer)
            )
            val info = outlined.Info
            val subtext = colors.subtext
            // A decorative 17 dp info icon tinted with the subtext colour; its null description
            // leaves it without an accessibility label.
            Icon(info, null, companion.size(17.dp), subtext, composer, 432, 0)
            // Description text from the redeem_device_id_desc string resource, shown at 13 sp in
            // the subtext colour.
            Text(
                stringResource(R.string.redeem_device_id_desc, composer, 0),
                null,
                colors.subtext,
                null,
                13.sp,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                24576,
                0,
                262122
            )
            // Closes the row; the next child is emitted into the column.
            composer.endNode()
            // The redeem button is the column's last child and receives canRedeem and onRedeem
            // directly.
            RewardButton(colors, canRedeem, onRedeem, composer, 0)
            // Closes the column opened at the top, so every startReusableNode above now has its
            // endNode, in nesting order.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // With nothing to redo, the composer skips over the group and keeps the earlier column
            // and its children unchanged.
            composer.skipToGroupEnd()
        }
    }

}
