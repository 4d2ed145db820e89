/*
 * Shows three bottom-sheet pickers for appearance, language and routing mode, all built from the
 * same private pieces. SelectionSheetScaffold draws the sheet frame, title and divider.
 * SelectionOptionRow draws each tappable option with a trailing SelectionRadio, and
 * ApplyCancelActions adds the buttons under the options. Each picker composes nothing while not
 * visible and keeps a local tempSelection seeded from the caller's selected value. Tapping a row
 * reports that option's key through onSelect and then calls onDismiss, Apply reports the held
 * tempSelection and dismisses, and Cancel only dismisses.
 */
package com.calteto.overwall.features.main.ui.screens.settings.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.SettingsSuggest
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calteto.overwall.R
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.ui.theme.backgroundColorDark1
import com.calteto.overwall.ui.theme.backgroundColorLight

/**
 * Picker for the theme mode. Callers pass and receive the keys "Default", "Light" or "Dark", while
 * the rows compare against the display form "System Default" for the first option.
 */
@Composable
fun AppearanceSelectionSheet(
    visible: Boolean,
    colors: MainUiColors,
    selected: String,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Returning early drops the remembered tempSelection from composition, so reopening the sheet
    // starts again from the caller's selected value.
    if (!visible) return
    // Maps the stored key to the row title, for example "Default" becomes "System Default" and
    // "Dark" stays "Dark", so the equality checks below can use row titles.
    val displayedSelected = if (selected == "Default") "System Default" else selected
    // Keyed on displayedSelected, so a new value from the caller resets the local choice, while
    // plain recompositions keep it.
    var tempSelection by remember(displayedSelected) {
        mutableStateOf(displayedSelected)
    }

    SelectionSheetScaffold(
        title = stringResource(R.string.sheet_appearance_title),
        colors = colors,
        onDismiss = onDismiss,
        subtitle = stringResource(R.string.sheet_appearance_desc)
    ) {
        // The click reports the key "Default", not the title shown, so the caller never sees
        // "System Default" from this row.
        SelectionOptionRow(
            title = "System Default",
            colors = colors,
            selected = tempSelection == "System Default",
            subtitle = "Follow device's current mode",
            icon = Icons.Default.SettingsSuggest,
            onClick = {
                tempSelection = "System Default"
                onSelect("Default")
                onDismiss()
            }
        )
        Spacer(Modifier.height(10.dp))
        SelectionOptionRow(
            title = "Light",
            colors = colors,
            selected = tempSelection == "Light",
            subtitle = "Bright and clean interface",
            icon = Icons.Default.LightMode,
            onClick = {
                tempSelection = "Light"
                onSelect("Light")
                onDismiss()
            }
        )
        Spacer(Modifier.height(10.dp))
        SelectionOptionRow(
            title = "Dark",
            colors = colors,
            selected = tempSelection == "Dark",
            subtitle = "Eye-friendly dark surfaces",
            icon = Icons.Default.DarkMode,
            onClick = {
                tempSelection = "Dark"
                onSelect("Dark")
                onDismiss()
            }
        )
        ApplyCancelActions(
            colors = colors,
            onApply = { onSelect(if (tempSelection == "System Default") "Default" else tempSelection); onDismiss() },
            onCancel = onDismiss
        )
    }
}

/**
 * Picker for the app language, working with language codes rather than display names.
 */
@Composable
fun LanguageSelectionSheet(
    visible: Boolean,
    colors: MainUiColors,
    selected: String,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit
) {
    if (!visible) return
    // Holds the raw code passed in, which may be a regional form such as "zh-CN" that no row uses
    // directly.
    var tempSelection by remember(selected) { mutableStateOf(selected) }

    SelectionSheetScaffold(
        title = stringResource(R.string.sheet_lang_title),
        colors = colors,
        onDismiss = onDismiss
    ) {
        // Each pair is a code and the label shown for it; the list order is the row order.
        val options = listOf(
            "en" to "English",
            "zh" to "简体中文"
        )
        // A row is highlighted on an exact code match, and the "zh" row also matches "zh-CN" or
        // "zh-TW". For example, selected "zh-TW" highlights the Chinese row, while a value such as
        // "en-US" highlights neither row.
        options.forEachIndexed { index, (code, name) ->
            val isSelected = tempSelection == code || (code == "zh" && (tempSelection == "zh-CN" || tempSelection == "zh-TW"))
            // The empty subtitle makes SelectionOptionRow skip its second line, so these rows show
            // only the name.
            SelectionOptionRow(
                title = name,
                colors = colors,
                selected = isSelected,
                subtitle = "",
                onClick = {
                    tempSelection = code
                    onSelect(code)
                    onDismiss()
                }
            )
            // Adds the 10dp gap only between rows, not after the last one.
            if (index < options.lastIndex) Spacer(Modifier.height(10.dp))
        }
        // Apply sends tempSelection unchanged, so an incoming "zh-CN" is reported back as "zh-CN".
        // Tapping a row instead reports the plain code "zh".
        ApplyCancelActions(
            colors = colors,
            onApply = { onSelect(tempSelection); onDismiss() },
            onCancel = onDismiss
        )
    }
}

/**
 * Picker for the routing mode, with the fixed keys "Global" and "Smart".
 */
@Composable
fun RoutingModeSelectionSheet(
    visible: Boolean,
    colors: MainUiColors,
    selected: String,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit
) {
    if (!visible) return
    var tempSelection by remember(selected) { mutableStateOf(selected) }

    SelectionSheetScaffold(
        title = stringResource(R.string.sheet_route_title),
        colors = colors,
        onDismiss = onDismiss,
        subtitle = stringResource(R.string.sheet_route_desc)
    ) {
        // Titles and descriptions come from string resources, but the selection test and the value
        // reported stay the fixed keys. A selected value other than these two keys highlights no
        // row.
        SelectionOptionRow(
            title = stringResource(R.string.route_global),
            colors = colors,
            selected = tempSelection == "Global",
            subtitle = stringResource(R.string.route_global_desc),
            onClick = {
                tempSelection = "Global"
                onSelect("Global")
                onDismiss()
            }
        )
        Spacer(Modifier.height(10.dp))
        SelectionOptionRow(
            title = stringResource(R.string.route_smart),
            colors = colors,
            selected = tempSelection == "Smart",
            subtitle = stringResource(R.string.route_smart_desc),
            onClick = {
                tempSelection = "Smart"
                onSelect("Smart")
                onDismiss()
            }
        )
        ApplyCancelActions(
            colors = colors,
            onApply = { onSelect(tempSelection); onDismiss() },
            onCancel = onDismiss
        )
    }
}

/**
 * Shared footer for the pickers: a filled Apply button above a text Cancel action, placed 32dp
 * under the last option.
 */
@Composable
private fun ApplyCancelActions(
    colors: MainUiColors,
    onApply: () -> Unit,
    onCancel: () -> Unit
) {
    Spacer(Modifier.height(32.dp))
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Uses a fixed fill color instead of one from colors, so the button looks the same in
        // light and dark themes.
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = Color(0xFF7C5C00),
            shadowElevation = 2.dp,
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clickable(onClick = onApply)
        ) {
            Box(contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(R.string.apply_changes),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        // Because clickable comes before padding, the 4dp vertical padding lies inside the touch
        // area.
        Text(
            text = stringResource(R.string.cancel),
            modifier = Modifier
                .clickable(onClick = onCancel)
                .padding(vertical = 4.dp),
            color = colors.subtext,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Shared modal sheet frame: a rounded top, theme-dependent background, a custom drag handle, and a
 * header with a divider above the caller's content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SelectionSheetScaffold(
    title: String,
    colors: MainUiColors,
    onDismiss: () -> Unit,
    subtitle: String? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // skipPartiallyExpanded = true to pull the sheet straight up to max height
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val isDark = colors.darkTheme
    
    // Picks the sheet background from the theme constants by colors.darkTheme, while text color
    // still comes from colors.
    val containerColor = if (isDark) backgroundColorDark1 else backgroundColorLight
    val contentColor = colors.text

    // Dismissing by swipe or outside tap calls onDismiss, the same callback the pickers call after
    // a choice. The dragHandle slot replaces the default handle with a 36x4dp rounded bar.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
        containerColor = containerColor,
        contentColor = contentColor,
        dragHandle = {
            Box(
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 8.dp)
                    .width(36.dp)
                    .height(4.dp)
                    .background(
                        color = if (isDark) Color(0xFF4A4A4A) else Color(0xFFD1D1D6),
                        shape = RoundedCornerShape(2.dp)
                    )
            )
        }
    ) {
        // The 48dp bottom padding keeps the action buttons clear of the sheet's lower edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 8.dp, bottom = 48.dp),
            horizontalAlignment = Alignment.Start // Sets all child elements (title, desc) to start
        ) {
            // The title's bottom padding shrinks to 4dp when a subtitle follows, which then adds
            // its own 16dp, so the gap above the divider is 16dp either way.
            Text(
                text = title,
                fontSize = 17.sp,
                color = colors.text,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(bottom = if (subtitle != null) 4.dp else 16.dp)
            )
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    fontSize = 13.sp,
                    color = colors.subtext,
                    modifier = Modifier.padding(bottom = 16.dp),
                    lineHeight = 18.sp
                )
            }
            HorizontalDivider(
                color = colors.outlineBorder.copy(alpha = 0.5f),
                thickness = 1.dp,
                modifier = Modifier.padding(bottom = 12.dp)
            )
            // Content runs with this Column as its ColumnScope receiver, so the pickers' rows,
            // spacers and actions stack vertically under the divider.
            content()
        }
    }
}

/**
 * One tappable option card with an optional icon, a title, an optional subtitle and a radio mark
 * at the end. Only the selected flag changes its look.
 */
@Composable
private fun SelectionOptionRow(
    title: String,
    colors: MainUiColors,
    selected: Boolean,
    onClick: () -> Unit,
    subtitle: String,
    icon: ImageVector? = null
) {
    // Clipping before clickable keeps the press ripple inside the rounded shape.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = if (selected) {
            // A selected card is tinted with the indicator color at 8% alpha in dark theme, or
            // with a fixed pale fill in light theme; an unselected card is transparent and has no
            // border.
            if (colors.darkTheme) colors.indicator.copy(alpha = 0.08f) else Color(0xFFFEF9E7)
        } else {
            Color.Transparent
        },
        border = if (selected) BorderStroke(1.dp, colors.indicator) else null
    ) {
        Row(
            modifier = Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon box and its 14dp spacer appear only when an icon is given, so rows without
            // one start directly with the text.
            if (icon != null) {
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .background(
                            if (selected) colors.indicator.copy(alpha = 0.12f) 
                            else colors.subtext.copy(alpha = 0.08f),
                            RoundedCornerShape(10.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = if (selected) colors.indicator else colors.subtext
                    )
                }
                Spacer(Modifier.width(14.dp))
            }
            
            // Weight 1f gives the text all remaining width, which pushes the radio to the end of
            // the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    fontSize = 15.sp,
                    color = colors.text,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium
                )
                // A blank subtitle, such as the empty string the language rows pass, skips the
                // second text line entirely.
                if (subtitle.isNotBlank()) {
                    Text(
                        text = subtitle,
                        fontSize = 12.sp,
                        color = colors.subtext,
                        lineHeight = 16.sp
                    )
                }
            }
            SelectionRadio(selected = selected, colors = colors)
        }
    }
}

// The trailing mark of an option row (unnamed.SelectionOptionRowContent): the radio.
@Composable
internal fun selectionOptionSheet(selected: Boolean, colors: MainUiColors) = SelectionRadio(selected, colors)

/**
 * Circular selection mark. When unselected it shows a 1.5dp outline over a transparent fill; when
 * selected it drops the outline and fills with the indicator color.
 */
@Composable
private fun SelectionRadio(selected: Boolean, colors: MainUiColors) {
    Box(
        modifier = Modifier
            .size(22.dp)
            .border(
                width = if (selected) 0.dp else 1.5.dp,
                color = if (selected) Color.Transparent else colors.outlineBorder.copy(alpha = 0.7f),
                shape = CircleShape
            )
            .background(
                color = if (selected) colors.indicator else Color.Transparent,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        if (selected) {
            // The check is tinted with colors.card so it stands out against the indicator fill,
            // and it carries a content description for accessibility.
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = "Selected",
                modifier = Modifier.size(14.dp),
                tint = colors.card
            )
        }
    }
}
