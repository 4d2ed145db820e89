/*
 * Describes one settings row: its label, its icon with background colour, and its tap action.
 */
package com.calteto.overwall.ui.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class SettingsItem(
    val title: String,
    val icon: ImageVector,
    val iconBackground: Color,
    val onClick: () -> Unit
)
