/*
 * Renders the body of a settings selection sheet as a composable lambda over a ColumnScope,
 * picking the option list by kind. Each branch builds a fixed list of options, draws one
 * SettingsSelectionRow per option, and highlights the row whose id or code equals
 * selectionState.value. Tapping a row only writes to selectionState. Nothing reaches onSelect
 * until the confirm action runs, which hands the current state value to onSelect and then calls
 * onDismiss. selectionState comes from the caller, so its starting value decides which row begins
 * highlighted.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DarkMode
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.WbSunny
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calteto.overwall.R
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.components.AppearanceOption
import com.calteto.overwall.features.main.ui.screens.settings.components.LanguageOption
import com.calteto.overwall.features.main.ui.screens.settings.components.RoutingModeOption
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsSelectionRow
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsSheetActions

// Sheet content: 0 = routing mode, 1 = appearance, otherwise language.
class SettingsSelectionSheetLambda(
    val colors: MainUiColors,
    val onSelect: (String) -> Unit,
    val selectionState: MutableState<String>,
    val onDismiss: () -> Unit,
    val kind: Int,
) : @Composable (ColumnScope) -> Unit {

    /**
     * contentScope is never read; the Column and the action row are emitted one after the other
     * into the caller's scope.
     */
    @Composable
    override fun invoke(contentScope: ColumnScope) {
        // Any kind other than 0 or 1, negatives included, falls through to the language list.
        when (kind) {
            0 -> {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Rows are matched on the stored ids "Auto" and "Global", not on the localized
                // titles. If selectionState.value is "Global", only the second row is highlighted;
                // a value matching neither id highlights no row.
                listOf(
                    RoutingModeOption("Auto", stringResource(R.string.routing_rules), stringResource(R.string.sheet_route_rules_desc)),
                    RoutingModeOption("Global", stringResource(R.string.routing_global), stringResource(R.string.sheet_route_global_desc))
                ).forEach { option ->
                    val isSelected = selectionState.value == option.id
                    // Writing to the MutableState during a click makes every row that read
                    // selectionState.value recompose, so the highlight moves at once.
                    SettingsSelectionRow(option.title, colors, isSelected, onClick = { selectionState.value = option.id }, supportingText = option.desc)
                }
            }
            // onSelect reads the pending value before onDismiss runs; dismissing without
            // confirming leaves onSelect uncalled.
            SettingsSheetActions(colors, onConfirm = { onSelect(selectionState.value); onDismiss() }, onDismiss = onDismiss)
            }
            1 -> {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The ids are fixed English strings, so the stored value stays the same whatever
                // language the titles show.
                listOf(
                    AppearanceOption("Light Mode", stringResource(R.string.light_mode), stringResource(R.string.sheet_theme_light_desc), Icons.Outlined.WbSunny),
                    AppearanceOption("Dark Mode", stringResource(R.string.dark_mode), stringResource(R.string.sheet_theme_dark_desc), Icons.Outlined.DarkMode),
                    AppearanceOption("System Default", stringResource(R.string.sheet_system_default), stringResource(R.string.sheet_theme_system_desc), Icons.Outlined.Settings)
                ).forEach { option ->
                    val isSelected = selectionState.value == option.id
                    // Only the appearance rows pass an icon.
                    SettingsSelectionRow(option.title, colors, isSelected, onClick = { selectionState.value = option.id }, supportingText = option.desc, icon = option.icon)
                }
            }
            SettingsSheetActions(colors, onConfirm = { onSelect(selectionState.value); onDismiss() }, onDismiss = onDismiss)
            }
            else -> {
            // Language rows use 8.dp spacing instead of the 12.dp used by the other two lists.
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf(
                    LanguageOption("en", stringResource(R.string.lang_en), null),
                    LanguageOption("zh", stringResource(R.string.lang_zh), null),
                    LanguageOption("zh-TW", stringResource(R.string.lang_zh_tw), null),
                    LanguageOption("ja", stringResource(R.string.lang_ja), null),
                    LanguageOption("fr", stringResource(R.string.lang_fr), null),
                    LanguageOption("de", stringResource(R.string.lang_de), null),
                    LanguageOption("es", stringResource(R.string.lang_es), null)
                ).forEach { option ->
                    val isSelected = selectionState.value == option.code
                    // Matching uses option.code with exact string equality, so "zh" and "zh-TW"
                    // are never highlighted together.
                    SettingsSelectionRow(option.title, colors, isSelected, onClick = { selectionState.value = option.code }, supportingText = option.desc)
                }
            }
            // This confirm action works the same way as in the other branches, so the selected
            // code goes to onSelect before the sheet is dismissed.
            SettingsSheetActions(colors, onConfirm = { onSelect(selectionState.value); onDismiss() }, onDismiss = onDismiss)
            }
        }
    }
}
