package com.calteto.overwall.features.main.ui.screens.settings.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.calteto.overwall.features.main.ui.components.MainUiColors

/**
 * A preference row that opens something: icon, title, then the current value (if any) and an
 * arrow. A divider follows unless showDivider is false.
 */
@Composable
fun SettingActionItem(
    title: String,
    iconRes: Int,
    value: String?,
    colors: MainUiColors,
    showArrow: Boolean = true,
    showDivider: Boolean = true,
    onClick: () -> Unit
) {
    PreferenceRow(
        colors,
        { SettingIcon(iconRes, colors) },
        title,
        {
            if (value != null) PreferenceValue(value, colors)
            if (showArrow) PreferenceArrow(colors)
        },
        onClick
    )
    if (showDivider) PreferenceDivider(colors)
}

/**
 * A preference row with a switch. Tapping the row flips the switch the same way the switch does.
 */
@Composable
fun SettingToggleItem(
    title: String,
    iconRes: Int,
    checked: Boolean,
    colors: MainUiColors,
    showDivider: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {
    PreferenceRow(
        colors,
        { SettingIcon(iconRes, colors) },
        title,
        {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colors.card,
                    checkedTrackColor = colors.indicator,
                    uncheckedThumbColor = colors.subtext,
                    uncheckedTrackColor = colors.outlineBorder
                )
            )
        },
        { onCheckedChange(!checked) }
    )
    if (showDivider) PreferenceDivider(colors)
}

@Composable
private fun SettingIcon(iconRes: Int, colors: MainUiColors) {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = colors.indicator
    )
}
