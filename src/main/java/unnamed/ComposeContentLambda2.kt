/*
 * Runs one of three composable bodies behind a single Function3 and picks the body by lambdaId,
 * which each constructor fixes. Id 0 builds a clickable modifier, id 1 builds a scrollable
 * modifier for a text field scroller position, and id 2 emits update dialog content: an animation,
 * a message and buttons. The object fields hold different values for each id, and invoke casts
 * them back. In every branch the composer and the changed flags arrive as the second and third
 * arguments. Each branch opens and closes its groups and nodes in matching pairs, so the
 * composer's slots line up from one composition to the next.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.IndicationKt
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.foundation.gestures.ScrollableStateKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.`TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnitKt
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimationKt
import com.airbnb.lottie.compose.LottieCompositionResult
import com.calteto.overwall.R
import com.calteto.overwall.features.main.ui.screens.main.`ComposableSingletons$UpdateDialogKt`

class ComposeContentLambda2 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke: the scroller constructor sets 1, the clickable constructor
     * sets 0 and the dialog constructor sets 2. Any value other than 0 or 1 falls to the dialog
     * branch.
     */
    @JvmField val lambdaId: Int
    /**
     * Holds the label for id 0, the scroller position for id 1 or the Lottie composition result
     * for id 2. invoke casts it to the type its branch expects, so a value of the wrong type
     * throws ClassCastException.
     */
    @JvmField val subject: Any?
    @JvmField val flag: Boolean
    /**
     * Holds the role for id 0, the overscroll effect for id 1 or the context for id 2. For the
     * same ids, action holds the click handler, the interaction source or the callback.
     */
    @JvmField val detail: Any?
    @JvmField val action: Any?

    constructor(
        position: TextFieldScrollerPosition,
        flag: Boolean,
        effect: OverscrollEffect?,
        interactionSource: MutableInteractionSource?
    ) {
        // In the scroller variant, flag gates scrolling, and both the effect and the interaction
        // source may be null.
        lambdaId = 1
        this.subject = position
        this.flag = flag
        this.detail = effect
        this.action = interactionSource
    }

    /**
     * Branches 0 and 1 return a Modifier. Branch 2 emits layout nodes and returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val lambdaId = this.lambdaId
        // Stays null when the indication is node-based, so clickable then receives no remembered
        // source.
        var source: MutableInteractionSource? = null
        val flag = this.flag
        val detail = this.detail
        val subject = this.subject
        val action = this.action
        when (lambdaId) {
            0 -> {
                val label = subject as String?
                val role = detail as Role?
                val onClick = action as Function0<Unit>
                val composer = o1 as Composer
                val changedFlags = o2 as Int
                composer.startReplaceGroup(-756081143)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -756081143, changedFlags, -1,
                        "androidx.compose.foundation.clickable.<anonymous> (Clickable.kt:144)"
                    )
                }
                val indication = composer.consume(IndicationKt.getLocalIndication())
                // Node-based indications manage their own interaction source.
                if (indication is IndicationNodeFactory) {
                    // The two replace groups keep the branches' slots apart. Only the other branch
                    // stores a remembered source, so a change of indication type between
                    // compositions drops or creates that slot instead of misreading it.
                    composer.startReplaceGroup(-1604682242)
                } else {
                    composer.startReplaceGroup(-1604549624)
                    var remembered = composer.rememberedValue()
                    // The source is created on the first composition and then reused, so the same
                    // source survives recompositions.
                    if (remembered === Composer.Empty) {
                        remembered = InteractionSourceKt.MutableInteractionSource()
                        composer.updateRememberedValue(remembered)
                    }
                    source = remembered as MutableInteractionSource
                }
                composer.endReplaceGroup()
                // this.flag is passed as the enabled argument. Label and role are passed as given,
                // null included.
                val clickableModifier = ClickableKt.clickable_O2vRcR0(
                    Modifier, source, indication, this.flag, label, role, onClick
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceGroup()
                return clickableModifier
            }
            1 -> {
                val position = subject as TextFieldScrollerPosition
                val effect = detail as OverscrollEffect?
                val interactionSource = action as MutableInteractionSource?
                val composer = o1 as Composer
                val changedFlags = o2 as Int
                composer.startReplaceGroup(-2137546592)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -2137546592, changedFlags, -1,
                        "androidx.compose.foundation.text.textFieldScrollable.<anonymous> (TextFieldScroll.kt:76)"
                    )
                }
                val isRtl = composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl
                // Vertical scrolling is always reversed, and horizontal scrolling is reversed only
                // when the layout is not right-to-left. For example, a horizontal field in Rtl
                // gives isRtl true, so reverseDirection is false.
                val reverseDirection = position.orientation == Orientation.Vertical || !isRtl
                // The delta handler captures the position, so it is rebuilt when the position
                // changes. Otherwise the remembered handler is reused.
                val positionChanged = composer.changed(position)
                var deltaHandler = composer.rememberedValue()
                if (positionChanged || deltaHandler === Composer.Empty) {
                    deltaHandler = ScrollDeltaHandler(position, 3)
                    composer.updateRememberedValue(deltaHandler)
                }
                val scrollableState = ScrollableStateKt.rememberScrollableState(
                    deltaHandler as Function1<Float, Float>, composer, 0
                )
                // The non-short-circuit or makes both changed calls run on every composition. Each
                // call reads and updates its own slot, so skipping the second would shift every
                // later slot.
                val stateChanged = composer.changed(scrollableState) or composer.changed(position)
                var wrapped = composer.rememberedValue()
                if (stateChanged || wrapped === Composer.Empty) {
                    wrapped = `TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`(scrollableState, position)
                    composer.updateRememberedValue(wrapped)
                }
                val wrappedState = wrapped as `TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`
                // Scrolling is enabled only when flag is true and position.maximum is not 0.0f. A
                // maximum of 0.0f keeps the modifier disabled even when flag is true.
                val scrollableModifier = ScrollableKt.`scrollable$default`(
                    Modifier, wrappedState, position.orientation, effect,
                    flag && position.maximum != 0.0f, reverseDirection, null, interactionSource, null, 160, null
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceGroup()
                return scrollableModifier
            }
            else -> {
                val callback = action as Function0<Unit>
                val compositionResult = subject as LottieCompositionResult
                val context = detail as Context
                val composer = o1 as Composer
                val changedFlags = o2 as Int
                // shouldExecute decides from changedFlags whether the body must run. When it
                // returns false, the group is skipped and the content emitted earlier stays in
                // place.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1030394145, changedFlags, -1,
                            "com.calteto.overwall.features.main.ui.screens.main.UpdateDialog.<anonymous>.<anonymous> (UpdateDialog.kt:56)"
                        )
                    }
                    val companion = Modifier.Companion
                    // The column fills the width with 12 dp padding on every side. It stacks its
                    // children from the top and centers them horizontally.
                    val columnModifier = PaddingKt.padding_3ABfNKs(
                        SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), Dp.constructor_impl(12.0f)
                    )
                    val alignments = Alignment.Companion
                    val centerHorizontally = alignments.CenterHorizontally
                    val arrangement = Arrangement
                    val columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.Top, centerHorizontally, composer, 48)
                    val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // Emitting a layout node needs an applier, so the check comes before the node
                    // is started.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // The layout node is created on first insertion and reused on recomposition.
                    // It stays open until the endNode at the end of the branch, so everything
                    // emitted in between becomes its child.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The updater receives the measure policy, the current locals, the composite
                    // key hash and the materialized modifier computed above.
                    val columnUpdater = Updater.constructor_impl(composer)
                    LayoutNodeUpdates.setMeasurePolicyAndLocals(
                        nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocals
                    )
                    Updater.set_impl(
                        columnUpdater, materializedColumn,
                        LayoutNodeUpdates.updateCompositeKeyHash(nodeCompanion, columnUpdater, columnKeyHash, columnUpdater)
                    )
                    // Reads the current value of the composition result, which may be null, and
                    // shows it in a 200 dp square.
                    LottieAnimationKt.LottieAnimation(
                        compositionResult.value as LottieComposition?,
                        SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(200.0f)), false, false, null, 0.0f,
                        Int.MAX_VALUE, false, false, false, false, null, false, false, null, null, null,
                        false, false, null, false, null, composer, 1572912, 0, 0, 4194236
                    )
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(16.0f)), composer, 6)
                    val message: String
                    // When flag is true, the update_dialog_message_must string is used; otherwise
                    // the optional message is used. Each read sits in its own replace group, so
                    // the two resource reads keep separate slots.
                    if (flag) {
                        composer.startReplaceGroup(-371373790)
                        message = StringResources_androidKt.stringResource(R.string.update_dialog_message_must, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-371261570)
                        message = StringResources_androidKt.stringResource(R.string.update_dialog_message_optional, composer, 0)
                        composer.endReplaceGroup()
                    }
                    val sp = TextUnitKt.getSp(12)
                    val bold = FontWeight.Bold
                    val theme = MaterialTheme
                    // The message is 12 sp bold text, centered and colored with the theme's
                    // onSurfaceVariant.
                    TextKt.Text_Nvy7gAk(
                        message, null, theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(),
                        null, sp, null, bold, null, 0L, null,
                        TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null,
                        null, composer, 1597440, 0, 261034
                    )
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(24.0f)), composer, 6)
                    val rowModifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                    // The row spaces its children 12 dp apart, and each button below gets weight
                    // 1, so the two buttons split the remaining width equally.
                    val rowPolicy = RowKt.rowMeasurePolicy(
                        arrangement.spacedBy_0680j_4(Dp.constructor_impl(12.0f)), alignments.Top, composer, 6
                    )
                    val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val rowConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    LayoutNodeUpdates.setMeasurePolicyAndLocals(nodeCompanion, rowUpdater, rowPolicy, rowUpdater, rowLocals)
                    Updater.set_impl(
                        rowUpdater, materializedRow,
                        LayoutNodeUpdates.updateCompositeKeyHash(nodeCompanion, rowUpdater, rowKeyHash, rowUpdater)
                    )
                    val rowScope = RowScopeInstance
                    // Each button's action is remembered in its own slot and rebuilt when context,
                    // flag or callback changes. The two actions differ only in the first
                    // UpdateDialogAction argument, 0 or 1, and the slots must be read in this
                    // order.
                    val firstChanged = composer.changedInstance(context) or composer.changed(flag) or
                        composer.changed(callback)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === Composer.Empty) {
                        firstAction = UpdateDialogAction(0, context, callback, flag)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirstClick = firstAction as Function0<Unit>
                    val firstModifier = RowScope.`weight$default`(rowScope, companion, 1.0f, false, 2, null)
                    val defaults = ButtonDefaults
                    val colors = defaults.buttonColors_ro_MJ88(
                        theme.getColorScheme(composer, 6).getPrimary_0d7_KjU(), 0L, 0L, 0L, composer, 24576, 14
                    )
                    val singletons = `ComposableSingletons$UpdateDialogKt`.INSTANCE
                    // Both buttons use the theme's primary color as their container color. Their
                    // content comes from the shared singletons.
                    ButtonKt.Button(
                        onFirstClick, firstModifier, false, null, colors, null, null, null, null,
                        singletons.`getLambda$138415657$app`(), composer, 805306368, 492
                    )
                    val secondChanged = composer.changedInstance(context) or composer.changed(flag) or
                        composer.changed(callback)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === Composer.Empty) {
                        secondAction = UpdateDialogAction(1, context, callback, flag)
                        composer.updateRememberedValue(secondAction)
                    }
                    ButtonKt.Button(
                        secondAction as Function0<Unit>,
                        RowScope.`weight$default`(rowScope, companion, 1.0f, false, 2, null), false, null,
                        defaults.buttonColors_ro_MJ88(
                            theme.getColorScheme(composer, 6).getPrimary_0d7_KjU(),
                            0L, 0L, 0L, composer, 24576, 14
                        ), null, null, null, null, singletons.`getLambda$249021536$app`(),
                        composer, 805306368, 492
                    )
                    // Closes the row node. The column stays open, so the optional text button is
                    // placed below the row.
                    composer.endNode()
                    // The extra text button is only offered when the update is optional.
                    if (!flag) {
                        composer.startReplaceGroup(-367837558)
                        SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(12.0f)), composer, 6)
                        val callbackChanged = composer.changed(callback)
                        var textAction = composer.rememberedValue()
                        if (callbackChanged || textAction === Composer.Empty) {
                            // This action depends only on callback, so it is rebuilt only when
                            // callback changes.
                            textAction = ClickCallback(11, callback)
                            composer.updateRememberedValue(textAction)
                        }
                        ButtonKt.TextButton(
                            textAction as Function0<Unit>, SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                            false, null, null, null, null, null, null, singletons.`getLambda$_707495891$app`(), composer,
                            805306416, 508
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The empty group keeps this position in the group structure distinct from
                        // the branch that shows the text button.
                        composer.startReplaceGroup(-367096627)
                        composer.endReplaceGroup()
                    }
                    // Closes the column node opened before the animation.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * In the clickable variant, flag is the enabled state, and label and role may be null.
     */
    constructor(flag: Boolean, label: String?, role: Role?, onClick: Function0<Unit>) {
        lambdaId = 0
        this.flag = flag
        this.subject = label
        this.detail = role
        this.action = onClick
    }

    /**
     * In the dialog variant, flag true picks the must message and leaves out the text button. Flag
     * false picks the optional message and adds the text button.
     */
    constructor(flag: Boolean, callback: Function0<Unit>, compositionResult: LottieCompositionResult, context: Context) {
        lambdaId = 2
        this.flag = flag
        this.action = callback
        this.subject = compositionResult
        this.detail = context
    }
}
