package com.calteto.overwall

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.VpnService
import android.os.IBinder
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.calteto.overwall.ComposeTestSupport.backend
import com.calteto.overwall.ComposeTestSupport.click
import com.calteto.overwall.ComposeTestSupport.launch
import com.calteto.overwall.ComposeTestSupport.texts
import com.calteto.overwall.clash.remote.Remote
import com.calteto.overwall.clash.remote.StatusClient
import com.calteto.overwall.common.constants.Intents
import com.calteto.overwall.core.Gofly
import com.calteto.overwall.core.application.MainActivity
import com.calteto.overwall.core.model.Proxy
import com.calteto.overwall.core.model.ProxySort
import com.calteto.overwall.core.model.TunnelState
import com.calteto.overwall.core.model.cleanedName
import com.calteto.overwall.core.model.countryCode
import com.calteto.overwall.service.RemoteService
import com.calteto.overwall.service.StatusProvider
import com.calteto.overwall.service.gofly.module.ConfigurationModule
import com.calteto.overwall.service.model.AccessControlMode
import com.calteto.overwall.service.overwall.OverwallVpnService
import com.calteto.overwall.service.remote.IRemoteService
import com.calteto.overwall.service.remote.unwrap
import com.calteto.overwall.service.store.ServiceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowVpnService
import java.io.File
import java.time.Duration

/**
 * VpnService.Builder's system side, which Robolectric lacks: the tunnel's settings are recorded
 * and establish hands back one end of a pipe as the tun fd.
 */
@Implements(VpnService.Builder::class)
class ShadowVpnBuilder {
    @RealObject
    private lateinit var builder: VpnService.Builder

    @Implementation
    fun addAddress(address: String, prefixLength: Int): VpnService.Builder = builder

    @Implementation
    fun addRoute(address: String, prefixLength: Int): VpnService.Builder = builder

    @Implementation
    fun addDnsServer(address: String): VpnService.Builder = builder

    @Implementation
    fun addDisallowedApplication(packageName: String): VpnService.Builder = builder.also { disallowed += packageName }

    @Implementation
    fun establish(): ParcelFileDescriptor = ParcelFileDescriptor.createPipe()[0]

    companion object {
        /** The apps the last tunnels kept outside, in order. */
        val disallowed = mutableListOf<String>()
    }
}

/** The engine with traffic to count: the stand-in counts none. Values packed as the core packs them. */
@Implements(className = "com.calteto.overwall.core.bridge.LibGofly", isInAndroidSdk = false)
class ShadowEngineTraffic {
    @Implementation
    fun queryTrafficNow(): Long = ((1L shl 30) or 300L) shl 32 or ((2L shl 30) or 2L)

    @Implementation
    fun queryTrafficTotal(): Long = ((2L shl 30) or 100L) shl 32 or ((2L shl 30) or 50L)
}

/** An engine that gives no beta account. */
@Implements(className = "com.calteto.overwall.core.bridge.LibGofly", isInAndroidSdk = false)
class ShadowEngineNoAccount {
    @Implementation
    fun registerAccount(): String = ""
}

/**
 * The tunnel from the home switch, server choice, the rewarded servers, logs, delays, traffic,
 * routing and per-app changes, the beta account and the engine's remote API; then the profile
 * rules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class], qualifiers = "w400dp-h860dp")
class EngineJobsTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    private val services = mutableListOf<ServiceController<OverwallVpnService>>()
    private val consent = Intent().setClassName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog")
    private val configFile get() = File(app.filesDir, "gofly/config.yaml")

    @Before
    fun bindEngine() {
        ShadowVpnBuilder.disallowed.clear()
        // The VPN is allowed unless a test asks for the consent dialog.
        ShadowVpnService.setPrepareResult(null)
        // The app binds RemoteService once per process; each test's app binds its own.
        Remote::class.java.getDeclaredField("remote").apply { isAccessible = true }.set(null, null)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, RemoteService::class.java),
            ComponentName(app, RemoteService::class.java),
            Robolectric.setupService(RemoteService::class.java).onBind(null),
        )
    }

    @After
    fun stopTunnels() {
        services.onEach { it.destroy() }.clear()
        // The process-wide profile a test's engine loaded without a service
        StatusProvider.setCurrentProfile(null)
    }

    // ---- helpers ----

    /** Main with the server list loaded (Home shows the first node). */
    private fun home(vararg edits: Pair<String, String>, first: String = "Tokyo"): MainActivity {
        ServiceStore(app).isFirstLaunch = false
        if (edits.isNotEmpty()) backend().dataFile = data(*edits)
        val activity = launch()
        settleUi(10000) { first in texts(activity) }
        assertTrue(texts(activity).toString(), first in texts(activity))
        return activity
    }

    private fun data(vararg edits: Pair<String, String>): File {
        var text = File("stubs/backend/nodes.json").readText()
        edits.forEach { (from, to) -> assertTrue(from in text); text = text.replace(from, to) }
        return File.createTempFile("nodes", ".json").apply { writeText(text); deleteOnExit() }
    }

    private fun flatten(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { flatten(it) }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Taps the home switch: the clickable beside the switch's label. */
    private fun tapSwitch(activity: Activity) {
        val labels = setOf("TAP TO CONNECT", "TAP TO DISCONNECT", "CONNECTING...", "DISCONNECTING...")
        val label = flatten(ComposeTestSupport.root(activity).semanticsOwner.unmergedRootSemanticsNode)
            .first { n -> n.texts().any { it in labels } }
        label.parent!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * [ComposeTestSupport.settle] frame by frame with the layout each frame does on a device:
     * Robolectric draws no frames, and Compose lays out pagers and lazy lists while drawing (the
     * ui-test rule lays them out the same way).
     */
    private fun settleUi(timeoutMs: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + timeoutMs
        do {
            repeat(3) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                ComposeTestSupport.windowRoots().forEach { it.measureAndLayoutForTest() }
            }
            if (done()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Clicks [text] in whichever window shows it last. */
    private fun clickInWindows(text: String) {
        val node = ComposeTestSupport.windowRoots().flatMap { flatten(it.semanticsOwner.rootSemanticsNode) }.lastOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.texts().any { it.contains(text) }
        } ?: error("nothing clickable shows \"$text\"")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Runs the tunnel service the app asked for, as the system would. */
    private fun runTunnel(): ServiceController<OverwallVpnService> {
        var intent: Intent? = null
        settleUi(6000) {
            // RemoteService, bound on the way, is listed among the started services too
            while (intent == null && shadowOf(app).peekNextStartedService() != null) {
                intent = shadowOf(app).nextStartedService.takeIf { it.component?.className == OverwallVpnService::class.java.name }
            }
            intent != null
        }
        assertNotNull("no tunnel service started", intent)
        return Robolectric.buildService(OverwallVpnService::class.java, intent).create().startCommand(0, 0).also { services += it }
    }

    /** The system ends a service that stopped itself. */
    private fun destroyWhenStopped(service: ServiceController<OverwallVpnService>) {
        settleUi(5000) { shadowOf(service.get()).isStoppedBySelf }
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
        services -= service
    }

    /** Connects from Home without a consent dialog (the VPN is already allowed). */
    private fun connect(activity: MainActivity): ServiceController<OverwallVpnService> {
        tapSwitch(activity)
        val service = runTunnel()
        settleUi(8000) { "CONNECTED" in texts(activity) }
        assertTrue(texts(activity).toString(), "CONNECTED" in texts(activity))
        return service
    }

    private fun openServerList(activity: MainActivity) {
        click(activity, app.getString(R.string.main_server_list_view))
        settleUi(5000) { "Osaka" in texts(activity) }
        assertTrue(texts(activity).toString(), "Osaka" in texts(activity))
    }

    // ---- jobs ----

    @Test
    fun theHomeSwitchAsksConsentRunsTheTunnelAndStopsIt() {
        val activity = home()
        assertTrue("TAP TO CONNECT" in texts(activity))
        ShadowVpnService.setPrepareResult(consent)
        tapSwitch(activity)
        settleUi(300)
        assertTrue("CONNECTING" in texts(activity))
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(consent.component, asked.intent.component)
        assertNull(shadowOf(app).peekNextStartedService())

        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        val service = runTunnel()
        settleUi(8000) { "CONNECTED" in texts(activity) }
        assertTrue(texts(activity).toString(), "CONNECTED" in texts(activity) && "TAP TO DISCONNECT" in texts(activity))
        assertEquals("config.yaml", StatusClient(app).currentProfile())
        assertEquals(listOf("Tokyo", "Osaka"), Gofly.queryGroup("Proxy", ProxySort.Default).proxies.map { it.name })
        assertEquals(listOf(app.packageName), ShadowVpnBuilder.disallowed)

        tapSwitch(activity)
        settleUi(300)
        assertTrue("DISCONNECTED" in texts(activity) && "TAP TO CONNECT" in texts(activity))
        destroyWhenStopped(service)
        settleUi(300)
        assertNull(StatusClient(app).currentProfile())
        assertTrue("DISCONNECTED" in texts(activity))
    }

    @Test
    fun consentPendingOrRefusedStartsNothingAndAnAllowedVpnStartsAtOnce() {
        val activity = home()
        ShadowVpnService.setPrepareResult(consent)
        tapSwitch(activity)
        settleUi(300)
        val asked = shadowOf(activity).nextStartedActivityForResult
        // while the consent is pending a second tap does nothing
        tapSwitch(activity)
        settleUi(300)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertTrue("CONNECTING" in texts(activity))
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        settleUi(300)
        assertTrue("DISCONNECTED" in texts(activity))
        assertNull(shadowOf(app).peekNextStartedService())

        ShadowVpnService.setPrepareResult(null)
        tapSwitch(activity)
        runTunnel()
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun aServerPickedInTheListIsSelectedAndShownOnHome() {
        val activity = home()
        connect(activity)
        openServerList(activity)
        click(activity, "Osaka")
        settleUi(3000) { Gofly.queryGroup("GLOBAL", ProxySort.Default).now == "Osaka" }
        assertEquals("Osaka", Gofly.queryGroup("GLOBAL", ProxySort.Default).now)
        click(activity, app.getString(R.string.main_home_view))
        settleUi(3000) { texts(activity).none { it.startsWith("ALL SERVERS") } }
        assertTrue(texts(activity).toString(), "Osaka" in texts(activity))
    }

    @Test
    fun afterTheRewardTheServerListHoldsTheUnlockedServers() {
        val activity = home()
        connect(activity)
        openServerList(activity)
        assertFalse("Los Angeles" in texts(activity))
        click(activity, app.getString(R.string.server_unlock_more_title))
        settleUi(10000) { "Los Angeles" in texts(activity) }
        assertTrue(texts(activity).toString(), "Los Angeles" in texts(activity) && "Osaka" in texts(activity))
    }

    @Test
    fun logsShowTheLinesTheEngineLoggedAfterAConnect() {
        val activity = home()
        connect(activity)
        openServerList(activity)
        click(activity, "Osaka")
        settleUi(3000) { Gofly.queryGroup("GLOBAL", ProxySort.Default).now == "Osaka" }
        click(activity, "Settings")
        settleUi(1000)
        click(activity, app.getString(R.string.action_logs))
        val shown = { ComposeTestSupport.windowRoots().flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }.flatMap { it.texts() } }
        settleUi(3000) { shown().any { "Info [GLOBAL] selected Osaka" in it } }
        assertTrue(shown().toString(), shown().any { "Info [GLOBAL] selected Osaka" in it })
    }

    @Test
    fun testSpeedShowsEachServersDelayAndAFailure() {
        val activity = home()
        connect(activity)
        openServerList(activity)
        click(activity, "Test Speed")
        settleUi(10000) { "-1 ms" in texts(activity) && texts(activity).any { Regex("""\d+ ms""").matches(it) } }
        assertTrue(texts(activity).toString(), "-1 ms" in texts(activity))
        assertTrue(texts(activity).toString(), texts(activity).any { Regex("""\d+ ms""").matches(it) })
        assertTrue("Test Speed" in texts(activity))
    }

    @Test
    @Config(shadows = [ShadowEngineTraffic::class], instrumentedPackages = ["com.calteto.overwall.core.bridge"])
    fun homeShowsSpeedAndSessionUsageWhileConnected() {
        val activity = home()
        assertFalse("UPLOAD" in texts(activity))
        connect(activity)
        settleUi(3000) { "3.0 KB/s" in texts(activity) }
        val shown = texts(activity)
        assertTrue(shown.toString(), "3.0 KB/s" in shown && "20.5 KB/s" in shown)
        assertTrue(shown.toString(), "1.5" in shown && "MB" in shown)
    }

    @Test
    fun aRoutingModeChangeRegeneratesTheProfile() {
        val activity = home()
        connect(activity)
        assertTrue(configFile.readText().contains(Regex("(?m)^mode: global$")))
        click(activity, "Settings")
        settleUi(1000)
        click(activity, app.getString(R.string.action_routing_mode))
        settleUi(1000)
        clickInWindows(app.getString(R.string.route_smart))
        settleUi(5000) { configFile.readText().contains("mode: rule") }
        assertEquals("Smart", ServiceStore(app).routingMode)
        assertTrue(configFile.readText().contains("  - GEOIP,${ServiceStore(app).getValidUserLocation()},DIRECT\n"))
        assertEquals(TunnelState.Mode.Rule, Gofly.queryTunnelState().mode)
    }

    @Test
    fun aPerAppChangeRestartsTheRunningTunnelWithoutThatApp() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.browser"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.browser"; nonLocalizedLabel = "Browser" }
        })
        val activity = home()
        val first = connect(activity)
        click(activity, "Settings")
        settleUi(1000)
        click(activity, app.getString(R.string.settings_per_app_proxy))
        settleUi(5000) { "Browser" in texts(activity) }
        click(activity, "Browser")
        destroyWhenStopped(first)
        val second = runTunnel()
        settleUi(5000) { StatusClient(app).currentProfile() != null }
        assertEquals(AccessControlMode.DenySelected, ServiceStore(app).accessControlMode)
        assertEquals(listOf(app.packageName, app.packageName, "com.example.browser"), ShadowVpnBuilder.disallowed)
        assertFalse(shadowOf(second.get()).isStoppedBySelf)
    }

    @Test
    fun aBetaAccountIsRegisteredAndShowsMaskedServers() {
        home(masked, first = "Beta Busan")
        assertTrue(ServiceStore(app).goflyBetaConfig.isNotBlank())
        assertTrue(ServiceStore(app).selectedNodeIsMask)
    }

    @Test
    @Config(shadows = [ShadowEngineNoAccount::class], instrumentedPackages = ["com.calteto.overwall.core.bridge"])
    fun withoutABetaAccountMaskedServersStayHidden() {
        val activity = home(masked)
        assertEquals("", ServiceStore(app).goflyBetaConfig)
        assertFalse("Beta Busan" in texts(activity))
    }

    private val masked = "\"nodes\": [" to "\"nodes\": [\n    { \"name\": \"Beta Busan\", \"tag\": \"beta\", \"mask\": true, \"server\": [\"trojan://stand-in@127.0.0.1:{port}#Beta%20Busan\"] },"

    @Test
    fun aCallerQueriesTheEngineThroughRemoteService() {
        ServiceStore(app).subscriptionUrl = "trojan://a@${backend().baseUrl.substringAfter("//")}#Tokyo\ntrojan://a@127.0.0.1:1#Osaka"
        services += Robolectric.buildService(OverwallVpnService::class.java).create().startCommand(0, 0)
        settleUi(5000) { StatusClient(app).currentProfile() != null }

        var remote: IRemoteService? = null
        app.bindService(Intent(app, RemoteService::class.java), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder) {
                remote = service.unwrap(IRemoteService::class)
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }, Context.BIND_AUTO_CREATE)
        settleUi(500) { remote != null }
        val gofly = remote!!.gofly()
        assertEquals(TunnelState.Mode.Global, gofly.queryTunnelState().mode)
        assertEquals(listOf("GLOBAL", "Proxy"), gofly.queryProxyGroupNames(false))
        assertEquals(listOf("Tokyo", "Osaka"), gofly.queryProxyGroup("Proxy", ProxySort.Default).proxies.map { it.name })
        assertTrue(gofly.patchSelector("Proxy", "Osaka"))
        assertFalse(gofly.patchSelector("Proxy", "Nowhere"))
        assertEquals("Osaka", gofly.queryProxyGroup("Proxy", ProxySort.Default).now)
        runBlocking { gofly.healthCheck("Proxy") }
        val delays = gofly.queryProxyGroup("Proxy", ProxySort.Delay).proxies.map { it.name to it.delay }
        assertEquals("Tokyo", delays[0].first)
        assertTrue(delays[0].second in 1..65534)
        assertEquals("Osaka" to 65535, delays[1])
    }

    // ---- the profile rules (ConfigurationModule) ----

    /** The profile ConfigurationModule writes and loads for [sub] in [mode] with the user in [loc]. */
    private fun profile(sub: String, mode: String = "Global", loc: String = ""): String {
        ServiceStore(app).apply { subscriptionUrl = sub; routingMode = mode; userLocation = loc }
        var loaded = false
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { loaded = true }
        }, IntentFilter(Intents.ACTION_PROFILE_LOADED), Context.RECEIVER_NOT_EXPORTED)
        val module = ConfigurationModule(Robolectric.setupService(RemoteService::class.java))
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch { module.execute() }
        settleUi(5000) { loaded }
        scope.cancel()
        assertTrue(loaded)
        return configFile.readText()
    }

    private val links = "trojan://a@127.0.0.1:1#Tokyo"

    @Test
    fun globalModeDropsGeositeLocalAndAdRules() {
        val text = profile(links, loc = "JP")
        assertTrue(text, text.contains(Regex("(?m)^mode: global$")))
        assertFalse(text.contains("GEOSITE") || text.contains("GEOIP,AUTO") || text.contains("GEOIP,JP"))
        assertFalse(text.contains("googleads") || text.contains("vungle.com"))
        assertTrue(text.contains("  - GEOIP,LAN,DIRECT,no-resolve\n  - MATCH,Proxy"))
    }

    @Test
    fun smartModeRoutesTheUsersCountryDirect() {
        val text = profile(links, mode = "Smart", loc = "JP")
        assertTrue(text, text.contains(Regex("(?m)^mode: rule$")))
        assertTrue(text.contains("  - GEOIP,JP,DIRECT\n"))
        assertTrue(text.contains("DOMAIN-KEYWORD,googleads,Proxy"))
        assertFalse(text.contains("GEOSITE"))
    }

    @Test
    fun smartModeWithoutAKnownLocationStaysGlobal() {
        assertTrue(profile(links, mode = "Smart", loc = "XX").contains(Regex("(?m)^mode: global$")))
    }

    @Test
    fun aSubscriptionWithoutServersLoadsTheDirectProfile() {
        val text = profile("https://example.invalid/sub")
        assertTrue(text, text.contains("\"Direct Node\"") && text.contains(Regex("(?m)^mode: global$")))
        assertEquals(listOf("Direct Node"), Gofly.queryGroup("Proxy", ProxySort.Default).proxies.map { it.name })
    }

    // ---- node names ----

    @Test
    fun nodeNamesGiveTheirCountry() {
        val flagged = Proxy("\uD83C\uDDEF\uD83C\uDDF5 Tokyo 01", "Trojan", 0, false)
        assertEquals("Tokyo 01", flagged.cleanedName)
        assertEquals("jp", flagged.countryCode)
        assertEquals("us", Proxy("US-West 2", "Vmess", 0, false).countryCode)
        assertEquals("de", Proxy("Frankfurt Germany", "Vmess", 0, false).countryCode)
        assertEquals("ro", Proxy("Bucharest Romania", "Vmess", 0, false).countryCode)
        assertNull(Proxy("Osaka", "Trojan", 0, false).countryCode)
    }
}
