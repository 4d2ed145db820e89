/*
 * Holds one policy section's heading and body text for display.
 */
package com.calteto.overwall.features.main.ui.screens.settings.policy

internal data class PolicySectionText(
    val title: String,
    val content: String
)
