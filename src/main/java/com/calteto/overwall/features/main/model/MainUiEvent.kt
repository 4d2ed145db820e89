package com.calteto.overwall.features.main.model

import android.content.Intent
import com.calteto.overwall.core.model.Proxy
import com.calteto.overwall.features.main.navigation.GoFlyRoute

sealed interface MainUiEvent {
    data class Navigate(val route: GoFlyRoute) : MainUiEvent
    /**
     * A URL alone is enough; name defaults to empty and isMask to false.
     */
    data class SaveSubscription(val url: String, val name: String = "", val isMask: Boolean = false) : MainUiEvent
    data class SelectAppearance(val appearance: String) : MainUiEvent
    data class SelectNode(val node: Proxy) : MainUiEvent
    data class SearchQueryChanged(val query: String) : MainUiEvent
    data class SetDynamicNotification(val enabled: Boolean) : MainUiEvent
    data class SelectRoutingMode(val mode: String) : MainUiEvent
    /**
     * Carries a Set, so duplicate package names collapse to one entry.
     */
    data class UpdateAccessControlPackages(val packages: Set<String>) : MainUiEvent
    data object RetryLoad : MainUiEvent
    data object RunSpeedTest : MainUiEvent
    data object ToggleConnection : MainUiEvent
    /** Starts the tunnel service with this intent (sent once notifications are allowed). */
    data class SendVpnStateIntent(val intent: Intent) : MainUiEvent
    /** The settings hub's "Logs" entry: shows the engine's log lines in a dialog. */
    data object OpenLogs : MainUiEvent
}
