/*
 * Builds the main screen as one composable that owns the UI state, keeps it in step with the
 * tunnel service, and hands it to MainContent and the dialogs. State holders are filled from
 * ServiceStore at launch. They change through the setter lambdas given to MainActions and through
 * GoFly start and stop broadcasts. While isRunning is true, an effect attaches a log observer and
 * polls traffic every second; when it turns false, counters and logs are reset. The pager and
 * currentRoute follow each other both ways, and the first eligible backend node is written to the
 * store as the active subscription.
 */
package com.calteto.overwall.features.main.ui.screens.main

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calteto.overwall.R
import com.calteto.overwall.clash.remote.StatusClient
import com.calteto.overwall.clash.util.startGoflyService
import com.calteto.overwall.clash.util.withGofly
import com.calteto.overwall.common.constants.Intents
import com.calteto.overwall.core.model.LogMessage
import com.calteto.overwall.core.model.Proxy
import com.calteto.overwall.features.main.model.ConnectionState
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.navigation.GoFlyRoute
import com.calteto.overwall.features.main.util.MainFormattersKt
import com.calteto.overwall.service.remote.ILogObserver
import com.calteto.overwall.service.store.ServiceStore
import java.text.DateFormat
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun MainScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on context, so a new ServiceStore is made only when the context changes.
    val store = remember(context) { ServiceStore(context) }
    // Holds a row-content lambda that MainContent can replace through the setter passed to it at
    // the bottom; it starts as null.
    val mainContentSlot = remember { mutableStateOf<(@Composable RowScope.() -> Unit)?>(null) }

    // ── State holders ─────────────────────────────────────────────────────────
    val isRunning         = remember { mutableStateOf(false) }
    val connectionState   = remember { mutableStateOf(ConnectionState.DISCONNECTED) }
    val subscriptionUrl   = remember { mutableStateOf("") }
    val selectedNodeName  = remember { mutableStateOf("") }
    val trafficNow        = remember { mutableStateOf(0L) }
    val trafficTotal      = remember { mutableStateOf(0L) }
    val trafficSpeed      = remember { mutableStateOf(0L) }
    val proxyGroupName    = remember { mutableStateOf("Proxy") }
    val backendNodes      = remember { mutableStateOf<List<Proxy>>(emptyList()) }
    val selectedProxyName = remember { mutableStateOf("Direct Node") }
    val showProxySelector = remember { mutableStateOf(false) }
    val accessGroups      = remember { mutableStateOf<Set<String>>(emptySet()) }
    val appearance        = remember { mutableStateOf("Default") }
    val dynamicNotif      = remember { mutableStateOf(true) }
    val routingMode       = remember { mutableStateOf("Global") }
    val lifecycleOwner = LocalLifecycleOwner.current

    DisposableEffect(lifecycleOwner) {
        // Re-check the notification permission whenever the screen resumes
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so
                // older versions count as granted.
                val notifOk = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                // The shown flag is the stored preference AND the permission, so revoking the
                // permission in system settings turns it off on return without rewriting the
                // store.
                dynamicNotif.value = store.dynamicNotification && notifOk
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer on dispose keeps a replaced lifecycle owner from still calling
            // into this screen.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    val logs             = remember { mutableStateListOf<LogMessage>() }
    val showLogs         = remember { mutableStateOf(false) }
    // The engine's log lines, kept while the tunnel runs
    val logObserver = remember {
        object : ILogObserver {
            override fun newItem(message: LogMessage) {
                // Adding goes through the composition scope rather than touching the snapshot list
                // directly; lines that arrive while not running are dropped.
                scope.launch { if (isRunning.value) logs.add(message) }
            }
        }
    }
    var currentRoute     by remember { mutableStateOf(GoFlyRoute.Home) }

    // Enabled only on routes other than Home and ServerList, so back from any inner screen returns
    // to Home, while those two pager routes leave back to the system.
    BackHandler(enabled = currentRoute != GoFlyRoute.Home && currentRoute != GoFlyRoute.ServerList) {
        currentRoute = GoFlyRoute.Home
    }

    val serverName       = remember { mutableStateOf("") }

    // Page 0 is Home, page 1 is the server list
    val pagerState = rememberPagerState(pageCount = { 2 })

    // Reacts only after a swipe settles; only the two pager routes follow the page, so an inner
    // screen is not replaced by a page change.
    LaunchedEffect(pagerState.settledPage) {
        if (currentRoute == GoFlyRoute.Home || currentRoute == GoFlyRoute.ServerList) {
            // With two pages, any settled page other than 0 means page 1, the server list.
            currentRoute = if (pagerState.settledPage != 0) {
                GoFlyRoute.ServerList
            } else {
                GoFlyRoute.Home
            }
        }
    }

    LaunchedEffect(currentRoute) {
        // Pushes route changes into the pager; inner routes leave the pager where it is.
        if (currentRoute == GoFlyRoute.Home || currentRoute == GoFlyRoute.ServerList) {
            val targetPage = if (currentRoute == GoFlyRoute.Home) 0 else 1
            if (pagerState.currentPage != targetPage) {
                // Skips the animation while a drag or scroll is in progress, so a route change
                // that arrives mid-swipe does not fight the user's gesture.
                if (!pagerState.isScrollInProgress) {
                    pagerState.animateScrollToPage(targetPage)
                }
            }
        }
    }

    // ── ViewModel ─────────────────────────────────────────────────────────────
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    // viewModel() needs a store owner; failing here gives a clear message instead of a null error
    // later.
    checkNotNull(viewModelStoreOwner) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val vm: MainViewModel = viewModel(viewModelStoreOwner)

    // ── Activity result launcher ──────────────────────────────────────────────
    val vpnResult = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Consent given: the service starts and its started broadcast marks the state connected
        if (it.resultCode == Activity.RESULT_OK) startGoflyService(context) else connectionState.value = ConnectionState.DISCONNECTED
    }

    // ── Activity ref (needed for Ad callbacks) ────────────────────────────────
    val activity: Activity? = remember(context) {
        // Unwraps the ContextWrapper chain until an Activity is found; if none is found, activity
        // is null and the interstitial-ad step below is skipped.
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) return@remember ctx
            ctx = ctx.baseContext
        }
        null
    }

    // ── Cross-state MainActions ───────────────────────────────────────────────
    val mainActions = remember(vm, context, scope, vpnResult) {
        // MainActions reads and writes screen state only through these lambdas. The access-group,
        // appearance, notification and routing setters also persist the value to the store.
        // currentRoute is written through its delegated property.
        MainActions(
            context,
            scope,
            vpnResult,
            vm,
            { isRunning.value },
            { isRunning.value = it },
            { connectionState.value },
            { connectionState.value = it },
            { proxyGroupName.value },
            { proxyGroupName.value = it },
            { backendNodes.value = it },
            { selectedProxyName.value },
            { selectedProxyName.value = it },
            { showProxySelector.value },
            { showProxySelector.value = it },
            { subscriptionUrl.value = it },
            { serverName.value = it },
            { currentRoute = it },
            { accessGroups.value = it; store.accessControlPackages = it },
            { appearance.value = it; store.appearance = it },
            { dynamicNotif.value = it; store.dynamicNotification = it },
            { routingMode.value = it; store.routingMode = it },
            { selectedNodeName.value = it },
            { showLogs.value = true }
        )
    }

    // ── On launch: read store, fetch backend data ─────────────────────────────
    LaunchedEffect(Unit) {
        // Subscription
        subscriptionUrl.value    = store.subscriptionUrl
        selectedNodeName.value  = store.selectedBackendNodeName
        // Access control groups
        accessGroups.value        = store.accessControlPackages
        // Appearance
        appearance.value       = store.appearance
        // Routing mode
        routingMode.value      = store.routingMode
        // Dynamic notification
        val notifOk = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        dynamicNotif.value     = store.dynamicNotification && notifOk
        // Running state and connection state
        isRunning.value = StatusClient(context).currentProfile() != null
        // Only a running or stopped state is derived at launch: a current profile means CONNECTED,
        // and anything else means DISCONNECTED.
        connectionState.value = if (isRunning.value) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
        mainActions.refreshState()
        // The ViewModel outlives this composition, so backend data is fetched only when it holds
        // no nodes yet.
        if (vm.backendNodes.isEmpty()) vm.fetchBackendDataAndPrepareAccount()
    }

    // ── GoFly receiver ────────────────────────────────────────────────────────
    DisposableEffect(context) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent?) {
                // Only broadcasts addressed to this app's package are handled; a null intent or an
                // intent with no package also returns here.
                if (intent?.`package` != context.packageName) return
                when (intent?.action) {
                    Intents.ACTION_GOFLY_STARTED -> {
                        scope.launch {
                            // Waits one second before marking the state connected; the stopped
                            // branch below has no such wait.
                            delay(1000)
                            isRunning.value = true
                            connectionState.value = ConnectionState.CONNECTED
                            mainActions.refreshState()
                            // The ad is offered only when the start came from the user's own
                            // connect action; the flag is cleared first so it is not shown twice.
                            if (vm.isUserConnecting) {
                                vm.isUserConnecting = false
                                if (activity != null) {
                                    vm.showInterstitialAdIfAllowed(activity, "Connection Successful") {
                                        currentRoute = GoFlyRoute.Home
                                    }
                                }
                            }
                        }
                    }
                    Intents.ACTION_GOFLY_STOPPED -> {
                        isRunning.value = false
                        connectionState.value = ConnectionState.DISCONNECTED
                        // Clears the connect flag, so a later started broadcast does not show an
                        // ad unless the user connects again.
                        vm.isUserConnecting = false
                        trafficNow.value  = 0L
                        trafficTotal.value = 0L
                    }
                }
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intents.ACTION_GOFLY_STARTED)
            addAction(Intents.ACTION_GOFLY_STOPPED)
        }
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts from reaching this receiver on
        // platform versions that support the flag.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // Unregistering on dispose pairs with the registration above; a context change re-runs the
        // whole effect with a new receiver.
        onDispose { context.unregisterReceiver(receiver) }
    }

    // ── Poll traffic when running ─────────────────────────────────────────────
    LaunchedEffect(isRunning.value) {
        if (isRunning.value) {
            try {
                // The observer is attached once per run; a failure is only printed, and polling
                // still goes ahead.
                withGofly { it.setLogObserver(logObserver) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Fetch immediately before first stats tick
            mainActions.refreshState()
            // tick counts only successful ticks, because a query that throws skips the increment.
            var tick = 0
            try {
                while (isActive) {
                    try {
                        // Each value packs two 32-bit counters: high and low half
                        val now = withGofly { it.queryTrafficNow() }
                        val total = withGofly { it.queryTrafficTotal() }
                        // Example: if now is 0x0000000500000003, the high half is 5 and goes to
                        // trafficNow, and the low half is 3 and goes to trafficTotal; each is
                        // passed through scaleTraffic and divided by 100. trafficSpeed gets the
                        // two halves of total added together the same way.
                        trafficNow.value   = MainFormattersKt.scaleTraffic(now ushr 32) / 100L
                        trafficTotal.value = MainFormattersKt.scaleTraffic(now and 0xffffffffL) / 100L
                        trafficSpeed.value = (MainFormattersKt.scaleTraffic(total ushr 32) + MainFormattersKt.scaleTraffic(total and 0xffffffffL)) / 100L
                        // Refresh every tick while the selector is shown or nothing is loaded, else every third tick
                        if (showProxySelector.value || tick % 3 == 0 || backendNodes.value.isEmpty()) {
                            mainActions.refreshState()
                        }
                        tick++
                    } catch (e: Exception) {
                        // A failed query skips this tick
                    }
                    // The one-second delay also runs after a failed tick, so errors do not cause a
                    // tight loop.
                    delay(1000)
                }
            } finally {
                // Runs when the tunnel stops or the screen leaves composition
                withContext(NonCancellable) {
                    try {
                        withGofly { it.setLogObserver(null) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            // When the tunnel is not running, logs and all three counters go back to empty and
            // zero, so a stopped state never shows old numbers.
            logs.clear()
            trafficNow.value   = 0L
            trafficTotal.value = 0L
            trafficSpeed.value = 0L
        }
    }

    // Masked nodes are only offered when a beta config is present
    val filteredNodes = remember(vm.backendNodes, vm.goflyBetaConfig) {
        vm.backendNodes.filter {
            // Example: a node with mask "true" is dropped when goflyBetaConfig is null, empty or
            // blank; every other node is kept.
            if (it.mask == "true" && vm.goflyBetaConfig.isNullOrBlank()) false else true
        }
    }

    // Re-runs on each new backend request version or a changed node list, and treats the first
    // eligible node as the selected one.
    LaunchedEffect(vm.backendRequestVersion, filteredNodes) {
        // With no eligible nodes, the store and the shown selection are left as they were.
        val node = filteredNodes.firstOrNull() ?: return@LaunchedEffect
        val isMask = node.mask == "true"
        // The comparison is made before the writes below, since after them the store would always
        // match.
        val changed = store.selectedBackendNodeName != node.name ||
                     store.subscriptionUrl != node.url ||
                     store.selectedNodeIsMask != isMask

        store.selectedBackendNodeName = node.name
        store.subscriptionUrl        = node.url
        store.selectedNodeIsMask     = isMask
        selectedNodeName.value      = node.name
        subscriptionUrl.value        = node.url
        // The profile-changed broadcast is sent only when the name, URL or mask flag actually
        // changed, and it is limited to this app's package.
        if (changed) {
            context.sendBroadcast(Intent(Intents.ACTION_PROFILE_CHANGED).apply {
                setPackage(context.packageName)
            })
        }
    }

    // logs is copied, so the state passed down does not change under it.
    val uiState = MainUiState(
        currentRoute,
        isRunning.value,
        connectionState.value,
        subscriptionUrl.value,
        trafficNow.value,
        trafficTotal.value,
        trafficSpeed.value,
        proxyGroupName.value,
        backendNodes.value,
        selectedProxyName.value,
        showProxySelector.value,
        serverName.value,
        logs.toList(),
        accessGroups.value,
        appearance.value,
        dynamicNotif.value,
        routingMode.value,
        vm.showLoadingDialog,
        vm.isLoadingError,
        filteredNodes,
        selectedNodeName.value,
        vm.needReward,
    )

    // The event lambda sends every UI event to MainActions, which updates state through the
    // setters above.
    MainContent(
        vm, uiState, pagerState,
        mainContentSlot.value,
        { mainContentSlot.value = it },
        { mainActions.handleEvent(it) }
    )

    // ── Notice Agreement Dialog ───────────────────────────────────────────────
    if (vm.showNoticeDialog) {
        // Both dismiss flags are off and onDismissRequest does nothing, so only OK, through the
        // ViewModel, closes this notice.
        AlertDialog(
            onDismissRequest = { },
            confirmButton = {
                TextButton(onClick = { vm.dismissNoticeDialog() }) {
                    Text("OK")
                }
            },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            title = { Text("Notice") },
            text = { Text(vm.noticeDialogText) },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        )
    }

    // ── Logs Dialog: time, level and message a line ─────────────────────────
    if (showLogs.value) {
        // Shows one line for each log entry, reading from the snapshot in uiState; tapping outside
        // the dialog or OK clears showLogs.
        AlertDialog(
            onDismissRequest = { showLogs.value = false },
            confirmButton = {
                TextButton(onClick = { showLogs.value = false }) {
                    Text(stringResource(R.string.ok))
                }
            },
            title = { Text(stringResource(R.string.action_logs)) },
            text = {
                Text(
                    if (uiState.logs.isEmpty()) stringResource(R.string.logs_empty)
                    else uiState.logs.joinToString("\n") { "${DateFormat.getTimeInstance().format(it.time)} ${it.level} ${it.message}" },
                    Modifier.verticalScroll(rememberScrollState())
                )
            }
        )
    }

    // ── Update Dialog Rendering ─────────────────────────────────────────────
    UpdateDialog(
        vm.showUpdateDialog,
        vm.mustUpdate,
        vm.latestVersion,
        { vm.dismissUpdateDialog() }
    )
}
