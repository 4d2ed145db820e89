package com.calteto.overwall.features.main.ui.screens.settings.performance

/**
 * Appearance values as ServiceStore.appearance holds them: the appearance sheet stores "Default",
 * "Light" or "Dark". Auto and Dynamic are never stored, so their labels never show.
 */
object SettingsStore {
    const val APPEARANCE_SYSTEM = "Default"
    const val APPEARANCE_AUTO = "Auto"
    const val APPEARANCE_DYNAMIC = "Dynamic"
    const val APPEARANCE_DARK = "Dark"
    const val APPEARANCE_LIGHT = "Light"
}
