/*
 * Turns main-screen UI events into side effects: it reports new screen state back through the
 * caller's callbacks, saves settings in ServiceStore, starts or stops the gofly service, and talks
 * to the running core through withGofly. The class keeps only two pending jobs and a generation
 * counter; all other state is read and written through the constructor lambdas. refreshState is
 * the shared path that reloads the first proxy group and its nodes, and the speed test and node
 * selection both end by calling it. Events that change the profile send ACTION_PROFILE_CHANGED,
 * limited to this app's own package.
 */
package com.calteto.overwall.features.main.ui.screens.main

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.calteto.overwall.clash.remote.StatusClient
import com.calteto.overwall.clash.util.startGoflyService
import com.calteto.overwall.clash.util.stopGoflyService
import com.calteto.overwall.clash.util.withGofly
import com.calteto.overwall.common.constants.Intents
import com.calteto.overwall.core.model.Proxy
import com.calteto.overwall.core.model.ProxySort
import com.calteto.overwall.features.main.model.ConnectionState
import com.calteto.overwall.features.main.model.MainUiEvent
import com.calteto.overwall.features.main.navigation.GoFlyRoute
import com.calteto.overwall.service.model.AccessControlMode
import com.calteto.overwall.service.store.ServiceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActions(
    private val context: Context,
    private val scope: CoroutineScope,
    private val launcher: ActivityResultLauncher<Intent>,
    private val viewModel: MainViewModel,
    private val isRunning: () -> Boolean,
    private val onRunningChanged: (Boolean) -> Unit,
    private val getConnectionState: () -> ConnectionState,
    private val onConnectionStateChanged: (ConnectionState) -> Unit,
    private val getSelectedNode: () -> String,
    private val onSelectedGroupChanged: (String) -> Unit,
    private val onProxiesLoaded: (List<Proxy>) -> Unit,
    private val getDefaultNode: () -> String,
    private val onNowChanged: (String) -> Unit,
    isSpeedTestRunning: () -> Boolean,
    private val onSpeedTestRunning: (Boolean) -> Unit,
    private val onSubscriptionUrlChanged: (String) -> Unit,
    private val onSearchQueryChanged: (String) -> Unit,
    private val onNavigate: (GoFlyRoute) -> Unit,
    private val onAccessControlChanged: (Set<String>) -> Unit,
    private val onAppearanceChanged: (String) -> Unit,
    private val onDynamicNotificationChanged: (Boolean) -> Unit,
    private val onRoutingModeChanged: (String) -> Unit,
    private val onSubscriptionNameChanged: (String) -> Unit,
    private val onOpenLogs: () -> Unit
) {
    /**
     * Holds the pending stop-and-restart so that a newer package change cancels the older one
     * while it is still in its 300 ms delay.
     */
    private var accessControlJob: Job? = null
    private var speedTestJob: Job? = null
    /**
     * Raised once per speed test start. A finishing test clears the running flag only if its
     * number is still the latest. For example, test 1 takes 1 and test 2 takes 2; when test 1 is
     * cancelled, its finally sees 1 != 2 and leaves the flag set for test 2. It is marked volatile
     * because IO threads read it.
     */
    @Volatile private var speedTestGeneration = 0

    fun handleEvent(event: MainUiEvent) {
        when (event) {
            MainUiEvent.ToggleConnection -> {
                // Taps during a transition are ignored, so a double tap cannot start or stop the
                // service twice.
                if (getConnectionState() == ConnectionState.CONNECTING || getConnectionState() == ConnectionState.DISCONNECTING) return

                if (isRunning()) {
                    // State goes straight to DISCONNECTED before the service is stopped; no
                    // DISCONNECTING step is shown here.
                    onConnectionStateChanged(ConnectionState.DISCONNECTED)
                    onRunningChanged(false)
                    stopGoflyService(context)
                } else {
                    onConnectionStateChanged(ConnectionState.CONNECTING)
                    viewModel.isUserConnecting = true
                    // A non-null result is launched through the activity-result launcher;
                    // otherwise nothing more happens here and the state stays CONNECTING.
                    val prepareIntent = startGoflyService(context)
                    if (prepareIntent != null) {
                        launcher.launch(prepareIntent)
                    }
                }
            }
            MainUiEvent.RunSpeedTest -> {
                if (!isRunning()) return
                
                // Cancelling the old job still runs its finally block, which is why the generation
                // check below is needed.
                speedTestJob?.cancel()
                val generation = ++speedTestGeneration
                onSpeedTestRunning(true)
                
                // refreshState only launches a coroutine, so this returns at once and the test
                // starts without waiting for it.
                refreshState()
                
                speedTestJob = scope.launch(Dispatchers.IO) {
                    try {
                        // The selected value is used as a group name here. "GLOBAL" means every
                        // other group gets a health check.
                        val state = getSelectedNode()

                        // coroutineScope makes the test and the polling loop children of
                        // speedTestJob, so cancelling that job stops both.
                        coroutineScope {
                            val testJob = launch {
                                withGofly { client ->
                                    val groupsToTest = if (state == "GLOBAL") {
                                        client.queryProxyGroupNames(false).filter { it != "GLOBAL" }
                                    } else {
                                        listOf(state)
                                    }
                                    for (group in groupsToTest) {
                                        client.healthCheck(group)
                                    }
                                }
                            }

                            // Refresh the UI every 500 ms while the health check runs
                            while (testJob.isActive) {
                                // Each call starts its own coroutine, so a slow refresh does not
                                // hold up the 500 ms cadence.
                                refreshState()
                                delay(500)
                            }
                            // join returns once the test has finished or failed. A failed child
                            // makes coroutineScope throw into the catch below.
                            testJob.join()
                            
                            // Final refresh after results are in
                            refreshState()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // This runs on success, failure and cancellation, so the running flag is
                        // cleared unless a newer test has started.
                        if (generation == speedTestGeneration) onSpeedTestRunning(false)
                        refreshState() // Refresh one last time
                    }
                }
            }
            is MainUiEvent.SelectNode -> {
                val node = event.node
                scope.launch(Dispatchers.IO) {
                    try {
                        // Switches the currently selected group to the tapped node, then reloads
                        // the list so the new selection shows.
                        withGofly { client -> client.patchSelector(getSelectedNode(), node.name) }
                        refreshState()

                        // The ad needs the main thread and an Activity. If the context unwraps to
                        // none, no ad is shown, and the empty lambda means nothing follows the ad.
                        scope.launch(Dispatchers.Main) {
                            findActivity(context)?.let { activity ->
                                viewModel.showInterstitialAdIfAllowed(activity, "Switch Node") { }
                            }
                        }
                    } catch (e: Exception) {
                        // Failures are only printed, so the list is not refreshed after a failed
                        // switch.
                        e.printStackTrace()
                    }
                }
            }
            is MainUiEvent.SearchQueryChanged -> onSearchQueryChanged(event.query)
            is MainUiEvent.Navigate -> onNavigate(event.route)
            is MainUiEvent.SaveSubscription -> {
                val url = event.url
                val name = event.name
                val isMask = event.isMask
                onSubscriptionUrlChanged(url)
                onSubscriptionNameChanged(name)
                
                // The URL, name and mask flag are saved before the broadcast, so receivers reading
                // ServiceStore see the new values.
                val store = ServiceStore(context)
                store.subscriptionUrl = url
                store.selectedBackendNodeName = name
                store.selectedNodeIsMask = isMask
                
                val intent = Intent(Intents.ACTION_PROFILE_CHANGED).apply {
                    setPackage(context.packageName)
                }
                context.sendBroadcast(intent)
            }
            is MainUiEvent.UpdateAccessControlPackages -> {
                val selected = event.packages
                onAccessControlChanged(selected)
                // Any package update forces DenySelected mode, so the chosen packages act as the
                // excluded list.
                ServiceStore(context).accessControlMode = AccessControlMode.DenySelected
                
                if (isRunning()) {
                    accessControlJob?.cancel()
                    accessControlJob = scope.launch(Dispatchers.IO) {
                        // Debounce rapid toggles before restarting
                        delay(300)

                        // Stop the current instance
                        stopGoflyService(context)

                        // Poll StatusClient until the profile is cleared, up to 50 times
                        var attempts = 0
                        // Polls every 100 ms for at most 50 tries, about 5 seconds. If the profile
                        // never clears, the service stays stopped.
                        while (attempts < 50) {
                            // A new StatusClient is built for each check.
                            val status = StatusClient(context)
                            if (status.currentProfile() == null) {
                                // Start the new instance with updated rules
                                startGoflyService(context)
                                return@launch
                            }
                            delay(100)
                            attempts++
                        }
                    }
                }
            }
            is MainUiEvent.SelectAppearance -> {
                val appearance = event.appearance
                onAppearanceChanged(appearance)
                ServiceStore(context).appearance = event.appearance
                
                // setApplicationNightMode exists only from API 31. On older versions the choice is
                // only saved and reported.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val uiModeManager = context.getSystemService(UiModeManager::class.java)
                    // "Dark Mode" maps to MODE_NIGHT_YES, "Light" to MODE_NIGHT_NO, and any other
                    // label, such as "System", to MODE_NIGHT_AUTO.
                    val selector = when (event.appearance) {
                        "Dark", "Dark Mode" -> UiModeManager.MODE_NIGHT_YES
                        "Light", "Light Mode" -> UiModeManager.MODE_NIGHT_NO
                        else -> UiModeManager.MODE_NIGHT_AUTO
                    }
                    uiModeManager?.setApplicationNightMode(selector)
                }
            }
            is MainUiEvent.SetDynamicNotification -> {
                val enabled = event.enabled
                onDynamicNotificationChanged(enabled)
                // Only saved; nothing here applies it to a running service.
                ServiceStore(context).dynamicNotification = event.enabled
            }
            is MainUiEvent.SelectRoutingMode -> {
                val mode = event.mode
                onRoutingModeChanged(mode)
                ServiceStore(context).routingMode = event.mode
                // The tunnel's configuration module regenerates the profile for the new mode.
                context.sendBroadcast(Intent(Intents.ACTION_PROFILE_CHANGED).setPackage(context.packageName))
            }
            is MainUiEvent.SendVpnStateIntent -> ContextCompat.startForegroundService(context, event.intent)
            MainUiEvent.OpenLogs -> onOpenLogs()
            MainUiEvent.RetryLoad -> {
                viewModel.fetchBackendDataAndPrepareAccount()
            }
        }
    }

    /**
     * Loads the first proxy group from the core in the background and reports the group, its node
     * list and the current node. It does nothing when the service is not running and returns
     * before the load finishes.
     */
    fun refreshState() {
        if (!isRunning()) return

        scope.launch(Dispatchers.IO) {
            try {
                val groupNames = withGofly { it.queryProxyGroupNames(false) }
                // With no groups, none of the callbacks run and the screen keeps its previous
                // list.
                if (groupNames.isEmpty()) return@launch
                
                // The first group name returned by the core is treated as the selected group.
                val firstGroup = groupNames[0]
                onSelectedGroupChanged(firstGroup)
                
                val group = withGofly { it.queryProxyGroup(firstGroup, ProxySort.Default) }
                // For GLOBAL, nested groups and built-in targets are removed, leaving real nodes.
                // For example, [DIRECT, Auto (URLTest), Node A] becomes [Node A].
                val proxiesList = when (firstGroup) {
                    "GLOBAL" -> group.proxies.filter { !it.isGroup && it.type !in GROUP_PROXY_TYPES && it.name !in BUILT_IN_PROXIES }
                    else -> group.proxies
                }

                onProxiesLoaded(proxiesList)

                // For GLOBAL the order is: the core's choice if it survived filtering, then the
                // default node, then the first node. For example, if the core has "DIRECT" and the
                // default "Node B" is listed, the result is "Node B".
                val now = when (firstGroup) {
                    "GLOBAL" -> proxiesList.firstOrNull { it.name == group.now }?.name 
                        ?: proxiesList.firstOrNull { it.name == getDefaultNode() }?.name 
                        ?: proxiesList.firstOrNull()?.name
                    else -> group.now
                }

                // For GLOBAL, push the chosen node to the backend when it differs
                if (firstGroup == "GLOBAL" && now != null && now != group.now) {
                    // Writes the fallback choice back, so the core stops routing through a
                    // filtered-out entry such as DIRECT.
                    withGofly { it.patchSelector(firstGroup, now) }
                }

                // now is null only when the filtered GLOBAL list is empty; then the core's raw
                // selection is shown.
                onNowChanged(now ?: group.now)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Names of built-in targets that the GLOBAL list hides from the user.
         */
        val BUILT_IN_PROXIES: Set<String> = setOf("DIRECT", "REJECT", "REJECT-DROP", "COMPATIBLE", "PASS", "PASS-RULE")
        /**
         * Proxy types that mark an entry as a group rather than a node; these are also hidden from
         * the GLOBAL list.
         */
        val GROUP_PROXY_TYPES: Set<String> = setOf("Selector", "URLTest", "Fallback", "LoadBalance", "Relay", "Smart")
    }
}

// Unwraps context wrappers until an Activity is found
private fun findActivity(context: Context): Activity? {
    var current = context
    // Returns null once the chain reaches a context that is not a wrapper, such as the base
    // context behind the application context.
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
