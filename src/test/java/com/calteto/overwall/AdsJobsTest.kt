package com.calteto.overwall

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.calteto.overwall.ComposeTestSupport.backend
import com.calteto.overwall.ComposeTestSupport.click
import com.calteto.overwall.ComposeTestSupport.launch
import com.calteto.overwall.ComposeTestSupport.root
import com.calteto.overwall.ComposeTestSupport.settle
import com.calteto.overwall.ComposeTestSupport.texts
import com.calteto.overwall.ad.AdmobViewModel
import com.calteto.overwall.clash.store.WindowsRedeemStore
import com.calteto.overwall.common.constants.Intents
import com.calteto.overwall.core.application.MainActivity
import com.calteto.overwall.features.main.ui.screens.main.MainViewModel
import com.calteto.overwall.features.main.ui.screens.settings.redeem.WindowsRedeemViewModel
import com.calteto.overwall.service.RemoteService
import com.calteto.overwall.service.store.ServiceStore
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewarded.ServerSideVerificationOptions
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Rewarded premium time, interstitial/banner/native ads and ad mute, Windows redeem;
 * then the rules they rest on: the 24 h reward, the rewarded-load failure caps, the interstitial
 * cooldown, the device id check and the redeem cooldown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AdsJobsTest.ShadowRewardedAd::class], instrumentedPackages = ["com.google.android.libraries.ads.mobile.sdk.rewarded"])
class AdsJobsTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    private val day = 24 * 60 * 60 * 1000L
    private val plain = mutableListOf<ActivityController<Activity>>()

    /** Records the server-side verification data the app gives a rewarded ad. */
    @Implements(RewardedAd::class)
    class ShadowRewardedAd {
        @RealObject
        private lateinit var real: RewardedAd

        @Implementation
        fun setServerSideVerificationOptions(options: ServerSideVerificationOptions) {
            verification = options
            reflector(RewardedAdReflector::class.java, real).setServerSideVerificationOptions(options)
        }

        companion object {
            var verification: ServerSideVerificationOptions? = null
        }
    }

    @ForType(RewardedAd::class)
    interface RewardedAdReflector {
        @Direct
        fun setServerSideVerificationOptions(options: ServerSideVerificationOptions)
    }

    @After
    fun resetAds() {
        MobileAds.failNextLoads = 0
        ShadowRewardedAd.verification = null
        plain.forEach { it.pause().stop().destroy() }
    }

    /** A bare activity to show full-screen ads from, with no ad requests of its own. */
    private fun bareActivity(): Activity = Robolectric.buildActivity(Activity::class.java).also { plain += it }.setup().get()

    /** MainActivity on Main/Home with the stand-in backend's nodes loaded. */
    private fun main(): Pair<MainActivity, MainViewModel> {
        ServiceStore(app).isFirstLaunch = false
        val activity = launch()
        val vm = ViewModelProvider(activity)[MainViewModel::class.java]
        settle(10000) { "Tokyo" in texts(activity) && vm.interstitialAdLoaded.value }
        assertTrue(texts(activity).toString(), "Tokyo" in texts(activity))
        return activity to vm
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun type(activity: Activity, text: String) = nodes(root(activity).semanticsOwner.rootSemanticsNode)
        .single { it.config.getOrNull(SemanticsActions.SetText) != null }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    private fun enabled(activity: Activity, text: String) = nodes(root(activity).semanticsOwner.rootSemanticsNode)
        .last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        .config.getOrNull(SemanticsProperties.Disabled) == null

    private fun allViews(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : View> views(v: View): List<T> = allViews(v).filterIsInstance<T>()

    private fun adTexts(v: View) = views<TextView>(v).map { it.text.toString() }

    private fun messages(vm: WindowsRedeemViewModel) = mutableListOf<Int>().also { list ->
        vm.viewModelScope.launch { vm.messages.collect { list += it } }
    }

    private fun fetch(): MainViewModel = ComposeTestSupport.viewModel<MainViewModel>().also { vm ->
        backend()
        vm.fetchBackendDataAndPrepareAccount()
        settle(10000) { !vm.showLoadingDialog || vm.isLoadingError }
        assertFalse(vm.isLoadingError)
    }

    /** The names of the servers of the first node, the one the app loads. */
    private fun MainViewModel.names() = backendNodes[0].url.lines().map { it.substringAfter('#').replace("%20", " ") }

    @Test
    fun unlockMoreServersWatchesARewardedAdAndRefetchesWithTheReward() {
        val (activity, vm) = main()
        assertTrue(vm.needReward)
        assertNull(backend().lastHeaders!!["G-App-Reward"])
        assertFalse("Los Angeles" in vm.names())
        val before = System.currentTimeMillis()

        click(activity, app.getString(R.string.main_server_list_view))
        settle(5000) { app.getString(R.string.server_unlock_more_title) in texts(activity) }
        click(activity, app.getString(R.string.server_unlock_more_title))
        settle(10000) { "Los Angeles" in vm.names() }

        assertTrue(vm.names().toString(), "Los Angeles" in vm.names())
        assertEquals("reward", backend().lastHeaders!!["G-App-Reward"])
        val store = ServiceStore(app)
        assertEquals("reward", store.rewardedAdType)
        assertTrue(store.rewardedAdWatchedAt in before..System.currentTimeMillis())
        assertFalse(vm.needReward)
        settle(1000) { app.getString(R.string.server_unlock_more_title) !in texts(activity) }
        assertFalse(app.getString(R.string.server_unlock_more_title) in texts(activity))
    }

    @Test
    fun bannerOnHomeInterstitialAfterConnectAndTheNativeAdInTheList() {
        val (activity, vm) = main()
        val banner = views<AdView>(activity.window.decorView).single()
        assertEquals(listOf("Ad"), adTexts(banner))
        assertNull(vm.nativeAdState.value)

        // What the home switch sets before it starts the tunnel; the tunnel then reports it started
        // and Main binds the app's RemoteService for the state.
        val service = Robolectric.buildService(RemoteService::class.java).create().get()
        val intent = Intent(app, RemoteService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.binder)
        vm.isUserConnecting = true
        app.sendBroadcast(Intent(Intents.ACTION_GOFLY_STARTED).setPackage(app.packageName))
        settle(3000) { vm.nativeAdState.value != null }
        // The native ad loads only alongside a shown interstitial.
        assertNotNull(vm.nativeAdState.value)
        assertFalse(vm.isUserConnecting)

        click(activity, app.getString(R.string.main_server_list_view))
        settle(5000) { views<NativeAdView>(activity.window.decorView).isNotEmpty() }
        val native = views<NativeAdView>(activity.window.decorView).single()
        assertTrue(adTexts(native).toString(), adTexts(native).single().startsWith("Ad · Sample ad"))
    }

    @Test
    fun theStoredAdMuteIsAppliedAtStart() {
        val muted = MobileAds::class.java.getDeclaredField("userMutedApp").apply { isAccessible = true }
        muted.set(null, false)
        ServiceStore(app).isAdMuted = true
        settle(3000) { muted.get(null) == true }
        assertEquals(true, muted.get(null))
    }

    @Test
    fun redeemFromSettingsShowsTheCodeAndKeepsTheCooldownAcrossARestart() {
        val (activity, _) = main()
        click(activity, "Settings")
        settle(5000) { app.getString(R.string.settings_redeem_code) in texts(activity) }
        click(activity, app.getString(R.string.settings_redeem_code))
        settle(5000) { "USER UUID" in texts(activity) && "Loading..." !in texts(activity) }
        type(activity, "ab12-cd34")
        settle(5000) { "AB12CD34" in texts(activity) }
        click(activity, app.getString(R.string.redeem_watch_ad))
        val store = WindowsRedeemStore(app)
        settle(5000) { store.getRedeemRecord() != null }

        val record = store.getRedeemRecord()!!
        assertTrue(record.code.matches(Regex("[A-Z0-9]{6}")))
        val shown = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", activity.resources.configuration.locales[0]).format(Date(record.acquiredAtMillis))
        settle(5000) { record.code in texts(activity) }
        assertTrue(texts(activity).toString(), record.code in texts(activity))
        assertTrue(app.getString(R.string.redeem_last_acquired, shown) in texts(activity))
        assertEquals("AB12CD34", store.getWindowsDeviceId())
        val verification = ShadowRewardedAd.verification!!
        val data = JSONObject(verification.customData)
        assertTrue(data.getString("user_uuid").isNotBlank())
        assertEquals(data.getString("user_uuid"), verification.userId)
        assertEquals("AB12CD34", data.getString("windows_device_id"))
        assertEquals(record.code, data.getString("redemption_code"))
        assertFalse(enabled(activity, app.getString(R.string.redeem_watch_ad)))

        val again = launch()
        settle(10000) { "Tokyo" in texts(again) }
        click(again, "Settings")
        settle(5000) { app.getString(R.string.settings_redeem_code) in texts(again) }
        click(again, app.getString(R.string.settings_redeem_code))
        settle(5000) { record.code in texts(again) }
        assertTrue(texts(again).toString(), record.code in texts(again))
        assertTrue(app.getString(R.string.redeem_last_acquired, shown) in texts(again))
        assertFalse(enabled(again, app.getString(R.string.redeem_watch_ad)))
    }

    @Test
    fun theRewardLastsADay() {
        val store = ServiceStore(app)
        store.rewardedAdType = "reward"
        store.rewardedAdWatchedAt = System.currentTimeMillis() - day - 1000
        val expired = fetch()
        assertNull(backend().lastHeaders!!["G-App-Reward"])
        assertEquals("", store.rewardedAdType)
        assertTrue(expired.needReward)
        assertFalse("Los Angeles" in expired.names())

        store.rewardedAdType = "reward"
        store.rewardedAdWatchedAt = System.currentTimeMillis() - day + 60_000
        val valid = fetch()
        assertEquals("reward", backend().lastHeaders!!["G-App-Reward"])
        assertFalse(valid.needReward)
        assertTrue("Los Angeles" in valid.names())
    }

    @Test
    fun rewardedLoadsStopAfterThreeFailuresInARow() {
        val vm = ComposeTestSupport.viewModel<MainViewModel>()
        settle(3000) { vm.interstitialAdLoaded.value }
        var failures = 0
        fun load() = vm.loadRewardedAd { failures++ }

        // Two failures, then a load that succeeds: the count starts again.
        MobileAds.failNextLoads = 2
        repeat(2) { load(); settle(1000) { failures == it + 1 } }
        assertEquals(2, vm.consecutiveRewardedLoadFailures.value)
        load()
        settle(1000) { vm.rewardedAdLoaded.value }
        assertEquals(0, vm.consecutiveRewardedLoadFailures.value)
        vm.showRewardedAd(bareActivity(), {}, {})
        settle(1000) { !vm.rewardedAdLoaded.value }

        MobileAds.failNextLoads = 4
        repeat(3) { load(); settle(1000) { failures == 2 + it + 1 } }
        assertEquals(3, vm.consecutiveRewardedLoadFailures.value)
        load()
        assertEquals(6, failures)
        assertEquals("no request after the third failure", 1, MobileAds.failNextLoads)
    }

    @Test
    fun windowsRedeemStopsLoadingAdsAfterThreeFailures() {
        val activity = bareActivity()
        val vm = ComposeTestSupport.viewModel<WindowsRedeemViewModel>()
        val messages = messages(vm)
        settle(3000) { vm.uiState.value.userUuid.isNotBlank() }
        vm.onWindowsDeviceIdChange("AB12CD34")

        MobileAds.failNextLoads = 4
        repeat(3) { vm.requestReward(activity); settle(1000) { messages.size == it + 1 } }
        vm.requestReward(activity)
        settle(500) { messages.size == 4 }
        assertEquals(List(4) { R.string.windows_redeem_ad_load_failed }, messages)
        assertEquals("no request after the third failure", 1, MobileAds.failNextLoads)
        assertNull(vm.uiState.value.redeemCode)
        assertFalse(vm.uiState.value.isLoadingAd)
    }

    @Test
    fun theInterstitialWaitsSixtySecondsAfterTheLastOne() {
        val activity = bareActivity()
        val vm = ComposeTestSupport.viewModel<MainViewModel>()
        settle(3000) { vm.interstitialAdLoaded.value }
        // Shown: the ad is taken from the preloader and onFinished comes when it is dismissed.
        var finished = false
        vm.showInterstitialAdIfAllowed(activity, "Switch Node") { finished = true }
        assertFalse(finished)
        assertFalse(vm.interstitialAdLoaded.value)
        settle(1000) { finished && vm.interstitialAdLoaded.value }
        assertTrue(finished && vm.interstitialAdLoaded.value)

        // Within 60 s: no ad, onFinished at once, the ready ad stays.
        finished = false
        vm.showInterstitialAdIfAllowed(activity, "Connection Successful") { finished = true }
        assertTrue(finished)
        assertTrue(vm.interstitialAdLoaded.value)

        // 60 s after the last one: shown again.
        AdmobViewModel::class.java.getDeclaredField("lastInterstitialTimeMillis").apply { isAccessible = true }
            .let { it.setLong(vm, it.getLong(vm) - 60_000) }
        finished = false
        vm.showInterstitialAdIfAllowed(activity, "Switch Node") { finished = true }
        assertFalse(finished)
        assertFalse(vm.interstitialAdLoaded.value)
    }

    @Test
    fun aDeviceIdMustBeEightLettersOrDigits() {
        val vm = ComposeTestSupport.viewModel<WindowsRedeemViewModel>()
        val messages = messages(vm)
        settle(3000) { vm.uiState.value.userUuid.isNotBlank() }
        val store = WindowsRedeemStore(app)

        vm.onWindowsDeviceIdChange("ab12-cd3")
        assertEquals("AB12CD3", vm.uiState.value.windowsDeviceId)
        vm.requestReward(bareActivity())
        settle(500) { messages.isNotEmpty() }
        assertEquals(listOf(R.string.windows_redeem_device_id_invalid), messages)
        assertEquals("", store.getWindowsDeviceId())
        assertFalse(vm.uiState.value.isLoadingAd)

        vm.onWindowsDeviceIdChange("ab12-cd34x")
        assertEquals("AB12CD34", vm.uiState.value.windowsDeviceId)
        assertEquals("AB12CD34", store.getWindowsDeviceId())
    }

    @Test
    fun theRedeemCooldownIsAnHourFromTheSavedCode() {
        val store = WindowsRedeemStore(app)
        store.setWindowsDeviceId("AB12CD34")
        val activity = bareActivity()

        store.saveRedeemRecord("OLD123", System.currentTimeMillis() - 59 * 60_000)
        val waiting = ComposeTestSupport.viewModel<WindowsRedeemViewModel>()
        val refused = messages(waiting)
        settle(3000) { waiting.uiState.value.userUuid.isNotBlank() }
        assertEquals("OLD123", waiting.uiState.value.redeemCode)
        waiting.requestReward(activity)
        settle(500) { refused.isNotEmpty() }
        assertEquals(listOf(R.string.windows_redeem_cooldown_active), refused)
        assertEquals("OLD123", store.getRedeemRecord()!!.code)

        val past = System.currentTimeMillis() - 61 * 60_000
        store.saveRedeemRecord("OLD123", past)
        val ready = ComposeTestSupport.viewModel<WindowsRedeemViewModel>()
        val done = messages(ready)
        settle(3000) { ready.uiState.value.userUuid.isNotBlank() }
        ready.requestReward(activity)
        settle(1000) { done.isNotEmpty() }
        assertEquals(listOf(R.string.windows_redeem_ad_completed), done)
        assertTrue(store.getRedeemRecord()!!.acquiredAtMillis > past)
        assertEquals(store.getRedeemRecord()!!.code, ready.uiState.value.redeemCode)
    }
}
