/*
 * Immutable snapshot of what the main screen shows: route, connection status, traffic counters,
 * proxy and backend nodes, logs and settings.
 */
package com.calteto.overwall.features.main.model

import com.calteto.overwall.core.model.LogMessage
import com.calteto.overwall.core.model.Proxy
import com.calteto.overwall.features.main.navigation.GoFlyRoute

/**
 * As a data class, a change is made with copy() naming only the changed fields. Every field has a
 * default, so MainUiState() alone gives a disconnected, not-loading state with empty lists.
 */
data class MainUiState(
    val route: GoFlyRoute = GoFlyRoute.Home,
    val isRunning: Boolean = false,
    val connectionState: ConnectionState = ConnectionState.DISCONNECTED,
    val subscriptionUrl: String = "",
    val uploadSpeed: Long = 0L,
    val downloadSpeed: Long = 0L,
    val totalTraffic: Long = 0L,
    val proxyGroupName: String = "Proxy",
    val proxyNodes: List<Proxy> = emptyList(),
    val selectedNode: String = "Direct Node",
    val isTestingSpeed: Boolean = false,
    val searchQuery: String = "",
    val logs: List<LogMessage> = emptyList(),
    val accessControlPackages: Set<String> = emptySet(),
    val appearance: String = "Default",
    val dynamicNotification: Boolean = true,
    val routingMode: String = "Global",
    val isLoading: Boolean = false,
    val isLoadingError: Boolean = false,
    val backendNodes: List<BackendNode> = emptyList(),
    val selectedBackendNodeName: String = "",
    val needReward: Boolean = false
)
