/*
 * Compose pieces for the settings screen: SettingsSection puts a title above a rounded card from
 * SettingsPreferenceGroup, and the card stacks its content in a Column. PreferenceRow lays out
 * each entry as a fixed-size icon slot, a title that takes the spare width and a trailing slot.
 * The smaller icon, arrow, value and divider pieces fit those slots. Every piece reads its colors
 * from the MainUiColors it is given, so one set should be passed through a section and its rows.
 */
package com.calteto.overwall.features.main.ui.screens.settings.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calteto.overwall.features.main.ui.components.MainUiColors

@Composable
fun PreferenceArrow(colors: MainUiColors) {
    // The arrow uses the subtext color at 45% alpha, so it is fainter than the value text beside
    // it.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = colors.subtext.copy(alpha = 0.45f),
    )
}

@Composable
fun PreferenceDivider(colors: MainUiColors) {
    // The start inset of 56dp equals the row's 14dp padding plus the 30dp icon box plus the 12dp
    // gap, so the line begins under the title text rather than under the icon.
    HorizontalDivider(
        modifier = Modifier.padding(start = 56.dp, end = 38.dp),
        color = colors.outlineBorder.copy(alpha = 0.25f),
        thickness = 0.25.dp,
    )
}

@Composable
fun PreferenceIcon(
    vector: ImageVector,
    colors: MainUiColors,
) {
    Icon(
        imageVector = vector,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = colors.indicator,
    )
}

@Composable
fun PreferenceRow(
    colors: MainUiColors,
    icon: @Composable () -> Unit,
    title: String,
    trailing: @Composable () -> Unit,
    onClick: (() -> Unit)? = null,
) {
    // Rows get click handling only when onClick is non-null, so rows that only display a value
    // have no ripple or click semantics. Clickable comes before padding, so the whole 64dp-high
    // row, its side padding included, is the touch target.
    val rowModifier =
        Modifier
            .fillMaxWidth()
            .height(64.dp)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
    Row(
        modifier = rowModifier.padding(horizontal = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(30.dp),
            contentAlignment = Alignment.Center,
        ) {
            icon()
        }
        // The weight of 1f gives the title whatever width is left after the 30dp icon box, the
        // trailing Row and the two 12dp gaps, which pushes the trailing content to the end edge.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colors.text,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )
        // The nested Row keeps 12dp between trailing items, for example a PreferenceValue followed
        // by a PreferenceArrow.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            trailing()
        }
    }
}

@Composable
fun PreferenceValue(
    value: String,
    colors: MainUiColors,
) {
    Text(
        text = value,
        color = colors.text,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp,
    )
}

@Composable
fun SettingsPreferenceGroup(
    colors: MainUiColors,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The shadow and the Surface use the same 24dp shape, so the shadow outline follows the card's
    // rounded corners. A 1dp border is drawn only in the dark theme.
    Surface(
        modifier = Modifier
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(24.dp),
                ambientColor = colors.shadow,
                spotColor = colors.shadow,
            )
            .fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        color = colors.card,
        border = if (colors.darkTheme) BorderStroke(1.dp, colors.outlineBorder) else null,
    ) {
        Column(content = content)
    }
}

@Composable
fun SettingsSection(
    title: String,
    colors: MainUiColors,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column {
        SettingsSectionTitle(title, colors)
        SettingsPreferenceGroup(colors, content)
    }
}

@Composable
fun SettingsSectionTitle(title: String, colors: MainUiColors) {
    // The 18dp bottom padding is the gap between the section title and its card.
    Text(
        text = title,
        modifier = Modifier.padding(start = 12.dp, bottom = 18.dp),
        color = colors.subtext,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 2.sp,
)}
