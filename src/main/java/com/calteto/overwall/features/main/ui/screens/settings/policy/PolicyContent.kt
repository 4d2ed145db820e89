/*
 * Shows the privacy policy as a single vertically scrolling column: a header with a title and a
 * formatted last-updated line, then twelve titled sections, then trailing space. policySections
 * rebuilds the section list from string resources on each composition. PolicyContent walks that
 * list in order and hands each title and content pair, with the shared colors, to
 * SettingsDocumentSection, so list order is on-screen order. policySections calls stringResource,
 * so it can only run inside composition.
 */
package com.calteto.overwall.features.main.ui.screens.settings.policy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calteto.overwall.R
import com.calteto.overwall.features.main.model.MainUiEvent
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsDocumentHeader
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsDocumentSection

@Composable
internal fun PolicyContent(
    state: MainUiState,
    colors: MainUiColors,
    onAction: (MainUiEvent) -> Unit
) {
    // Remembering the scroll state keeps the scroll offset across recompositions; a plain
    // ScrollState would reset to the top each time.
    val scrollState = rememberScrollState()
    // padding comes after verticalScroll, so it applies to the scrolled content and moves with it
    // instead of staying fixed around the viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The last-updated resource is formatted with one argument, so its string must declare
        // exactly one matching placeholder.
        SettingsDocumentHeader(
            title = stringResource(R.string.privacy_title),
            lastUpdated = stringResource(
                R.string.privacy_last_updated,
                "January 8, 2026"
            ),
            colors = colors
        )
        // Each entry becomes its own section, placed by list position and separated from its
        // neighbours by the column's 28dp spacing.
        policySections().forEach {
            SettingsDocumentSection(it.title, it.content, colors)
        }
        // spacedBy also puts 28dp before this Spacer, so the last section is followed by 28 + 24 +
        // 18 = 70dp of space at the bottom.
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Only the twelfth content string takes format arguments (two), and they are filled in order.
 */
@Composable
private fun policySections(): List<PolicySectionText> = listOf(
    PolicySectionText(
        title = stringResource(R.string.privacy_section_1_title),
        content = stringResource(R.string.privacy_section_1_content)
    ),
    PolicySectionText(
        title = stringResource(R.string.privacy_section_2_title),
        content = stringResource(R.string.privacy_section_2_content)
    ),
    PolicySectionText(
        title = stringResource(R.string.privacy_section_3_title),
        content = stringResource(R.string.privacy_section_3_content)
    ),
    PolicySectionText(
        title = stringResource(R.string.privacy_section_4_title),
        content = stringResource(R.string.privacy_section_4_content)
    ),
    PolicySectionText(
        title = stringResource(R.string.privacy_section_5_title),
        content = stringResource(R.string.privacy_section_5_content)
    ),
    PolicySectionText(
        title = stringResource(R.string.privacy_section_6_title),
        content = stringResource(R.string.privacy_section_6_content)
    ),
    PolicySectionText(
        title = stringResource(R.string.privacy_section_7_title),
        content = stringResource(R.string.privacy_section_7_content)
    ),
    PolicySectionText(
        title = stringResource(R.string.privacy_section_8_title),
        content = stringResource(R.string.privacy_section_8_content)
    ),
    PolicySectionText(
        title = stringResource(R.string.privacy_section_9_title),
        content = stringResource(R.string.privacy_section_9_content)
    ),
    PolicySectionText(
        title = stringResource(R.string.privacy_section_10_title),
        content = stringResource(R.string.privacy_section_10_content)
    ),
    PolicySectionText(
        title = stringResource(R.string.privacy_section_11_title),
        content = stringResource(R.string.privacy_section_11_content)
    ),
    PolicySectionText(
        title = stringResource(R.string.privacy_section_12_title),
        content = stringResource(
            R.string.privacy_section_12_content,
            "support@product.example",
            "https://product.example"
        )
    )
)
