package com.calteto.overwall.features.main.ui.screens.settings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calteto.overwall.features.main.ui.components.MainUiColors

/** Title of a settings document (e.g. the privacy policy) with its last-updated line below. */
@Composable
fun SettingsDocumentHeader(
    title: String,
    lastUpdated: String,
    colors: MainUiColors
) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(
            text = title,
            color = colors.text,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = lastUpdated,
            color = colors.subtext,
            fontSize = 13.sp
        )
    }
}

/** One section of a settings document: a bold heading and its body text. */
@Composable
fun SettingsDocumentSection(
    title: String,
    content: String,
    colors: MainUiColors
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = title,
            color = colors.text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = content,
            color = colors.subtext,
            fontSize = 14.sp,
            lineHeight = 22.sp
        )
    }
}
