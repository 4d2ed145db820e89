/*
 * Supplies three kinds of Compose content through a single three-argument function object, with
 * the integer kind choosing which one invoke draws. The constructor stores a MainUiColors and
 * three untyped payload slots, and invoke casts those slots to the types its branch expects. The
 * composer arrives as the second argument and is handed to each branch's composable block through
 * runComposable. Building an instance with a payload that does not match its kind fails only when
 * invoke casts the slots.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calteto.overwall.R
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.components.PreferenceDivider
import com.calteto.overwall.features.main.ui.screens.settings.components.PreferenceRow
import com.calteto.overwall.service.store.ServiceStore

// Composable content for the ad performance settings rows (kind 0), the server search
// field decoration (kind 1) and the selection sheet scaffold (any other kind).
class ComposeContentLambda5 : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0 draws the two settings rows and kind 1 draws the search field decoration; any other
     * value, such as 2 or -1, falls through to the sheet scaffold.
     */
    @JvmField
    val kind: Int
    @JvmField
    val colors: MainUiColors
    /**
     * For kind 0 the slots hold the store and two boolean states. For kind 1 they hold the field
     * value, interaction source and text field colors. For any other kind they hold the title, an
     * optional subtitle and the column content.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    // Decoration box content of the server search field
    constructor(
        value: String,
        interactionSource: MutableInteractionSource,
        colors: TextFieldColors,
        uiColors: MainUiColors,
    ) : this(uiColors, value, interactionSource, colors, 1)

    /**
     * The search constructor forwards its arguments here reordered: uiColors becomes colors, value
     * goes to first, interactionSource to second, the TextFieldColors to third, and kind is 1.
     */
    constructor(
        colors: MainUiColors,
        first: Any?,
        second: Any?,
        third: Any?,
        kind: Int,
    ) {
        // No check ties kind to the payload types, so a mismatch surfaces as a ClassCastException
        // inside invoke.
        this.kind = kind
        this.colors = colors
        this.first = first
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The third argument is never read. The first is used only by kind 1; the other branches
        // ignore it.
        val composer = p2 as Composer
        when (kind) {
            0 -> {
                val store = first as ServiceStore
                val adMuteEnabled = second as MutableState<Boolean>
                val hideWindows = third as MutableState<Boolean>
                val colors = this.colors
                runComposable(composer) {
                    PreferenceRow(
                        colors,
                        SettingsIconSlots(colors, 1),
                        stringResource(R.string.settings_ad_mute),
                        SettingsSwitchContent(store, colors, adMuteEnabled, 0),
                        remember(store) {
                            // Keyed on store, the toggle action is kept across recompositions and
                            // rebuilt only when a different store is passed. The second row does
                            // the same with its own state and index 1.
                            SettingsToggleAction(store, adMuteEnabled, 0)
                        },
                    )
                    // The divider sits between the two rows, so it appears once and never after
                    // the last row.
                    PreferenceDivider(colors)
                    PreferenceRow(
                        colors,
                        SettingsIconSlots(colors, 2),
                        stringResource(R.string.settings_hide_windows_card),
                        SettingsSwitchContent(store, colors, hideWindows, 1),
                        remember(store) {
                            SettingsToggleAction(store, hideWindows, 1)
                        },
                    )
                }
            }
            1 -> {
                val value = first as String
                val interactionSource = second as MutableInteractionSource
                val colors = third as TextFieldColors
                // The text field supplies its own editable area as the first argument, and the
                // decoration box places it among the placeholder and icon.
                val innerTextField = p1 as @Composable () -> Unit
                runComposable(composer) {
                    // Inside this branch the local colors is the TextFieldColors from third, so
                    // the placeholder and leading icon slots take this.colors to get the
                    // MainUiColors.
                    OutlinedTextFieldDefaults.DecorationBox(
                        value = value,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        isError = false,
                        placeholder = SettingsIconSlots(this.colors, 15),
                        leadingIcon = SettingsIconSlots(this.colors, 16),
                        colors = colors,
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
                        container = SettingsContainerLambda(6, interactionSource, colors),
                    )
                }
            }
            else -> {
                // The title must be a non-null String. The subtitle may be null, and the content
                // is invoked inside the Column so it receives that ColumnScope.
                val title = first as String
                val subtitle = second as String?
                val content = third as @Composable ColumnScope.() -> Unit
                val colors = this.colors
                runComposable(composer) {
                    // The column fills the width and first insets for the navigation bar, then
                    // adds 24 dp of horizontal padding and 16 dp of vertical padding inside that.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .navigationBarsPadding()
                            .padding(horizontal = 24.dp, vertical = 16.dp),
                    ) {
                        Text(
                            text = title,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = colors.text,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // With a subtitle, the title is followed by 16 dp, the subtitle and then
                        // 24 dp before the content. Without one, only the 24 dp gap remains.
                        if (subtitle != null) {
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = subtitle,
                                color = colors.subtext,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 20.sp,
                            )
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                        content()
                    }
                }
            }
        }
        // Every kind returns Unit, which satisfies the Any? result of Function3.
        return Unit
    }

    // A composable lambda compiles to a function of the composer and a changed mask,
    // which lets the content run with the composer handed to invoke.
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
