package com.calteto.overwall

import android.app.Activity
import android.app.UiModeManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.WindowCompat
import com.calteto.overwall.ComposeTestSupport.click
import com.calteto.overwall.ComposeTestSupport.launch
import com.calteto.overwall.ComposeTestSupport.settle
import com.calteto.overwall.ComposeTestSupport.texts
import com.calteto.overwall.ComposeTestSupport.windowRoots
import com.calteto.overwall.common.constants.Intents
import com.calteto.overwall.core.application.MainActivity
import com.calteto.overwall.dataStore.UserAdDataStore
import com.calteto.overwall.service.model.AccessControlMode
import com.calteto.overwall.service.store.ServiceStore
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The settings hub and its screens, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    // Choosing a language sets the process's default locale
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    private fun s(id: Int) = app.getString(id)

    /** Main with the server list loaded (the settings button is off while loading), then Settings. */
    private fun openSettings(): MainActivity {
        ServiceStore(app).isFirstLaunch = false
        val activity = launch()
        settle(10000) { "SESSION USAGE" in texts(activity) && "Tokyo" in texts(activity) }
        toSettings(activity)
        return activity
    }

    private fun toSettings(activity: Activity) {
        click(activity, "Settings")
        val network = activity.getString(R.string.settings_sec_network)
        settle(500) { network in texts(activity) }
        assertTrue(texts(activity).toString(), network in texts(activity))
    }

    private fun open(activity: Activity, entry: String, marker: String) {
        click(activity, entry)
        settle(1000) { marker in allTexts() }
        assertTrue("$entry: ${allTexts()}", marker in allTexts())
    }

    private fun back(activity: Activity) {
        (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
        settle(500) { "SESSION USAGE" in texts(activity) }
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun SemanticsNode.labels() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun allTexts(): List<String> = windowRoots().flatMap { r -> nodes(r.semanticsOwner.unmergedRootSemanticsNode).flatMap { it.labels() } }

    private fun mergedNodes() = windowRoots().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }

    /** Clicks, in the topmost window that has one, the innermost clickable whose texts contain [text]. */
    private fun clickAny(text: String) {
        mergedNodes().lastOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.labels().any { text in it } }
            ?.let { it.config[SemanticsActions.OnClick].action!!.invoke() }
            ?: error("nothing clickable shows \"$text\" in ${allTexts()}")
        settle(600)
    }

    private fun clickable(activity: Activity, text: String) =
        nodes(ComposeTestSupport.root(activity).semanticsOwner.rootSemanticsNode).any { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.labels().any { text in it }
        }

    @Test
    fun hubListsItsEntriesAndEachOpensItsScreenThenBackGoesHome() {
        val activity = openSettings()
        val entries = listOf(
            s(R.string.settings_per_app_proxy) to s(R.string.per_app_note),
            s(R.string.action_backpressure) to s(R.string.text_alarm),
            s(R.string.settings_ad_preferences) to s(R.string.secret_information),
            s(R.string.settings_announcement) to s(R.string.announcement_title),
            s(R.string.settings_redeem_code) to s(R.string.redeem_pc_experience),
            s(R.string.action_about) to "See more. Go further.",
            s(R.string.settings_privacy_policy) to s(R.string.privacy_title),
            s(R.string.faq_title) to s(R.string.faq_header_title),
            s(R.string.settings_contact_us) to s(R.string.contact_send_email),
        )
        for ((entry, marker) in entries) {
            assertTrue(entry, clickable(activity, entry))
            open(activity, entry, marker)
            back(activity)
            assertTrue("$entry back: ${texts(activity)}", "SESSION USAGE" in texts(activity))
            assertFalse(s(R.string.settings_sec_network) in texts(activity))
            toSettings(activity)
        }
    }

    // ── per-app proxy ────────────────────────────────────────────────────────────

    private fun install(pkg: String, label: String, installedAt: Long, system: Boolean = false) =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            firstInstallTime = installedAt
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                if (system) flags = ApplicationInfo.FLAG_SYSTEM
            }
        })

    private fun openPerApp(): MainActivity {
        install("com.example.zeta", "Zeta Maps", 2000)
        install("org.sample.notes", "alpha Notes", 1000)
        install("com.example.core", "System Core", 3000, system = true)
        val activity = openSettings()
        open(activity, s(R.string.settings_per_app_proxy), "Zeta Maps")
        return activity
    }

    /** The per-app list's labels, top to bottom. */
    private fun listed(activity: Activity) = texts(activity).filter { it in setOf("Zeta Maps", "alpha Notes", "System Core") }.distinct()

    private fun search(activity: Activity, query: String) {
        nodes(ComposeTestSupport.root(activity).semanticsOwner.rootSemanticsNode)
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
        settle(300)
    }

    @Test
    fun perAppListsInstalledAppsAndATapKeepsOneOutOfTheProxy() {
        val activity = openPerApp()
        assertEquals(listOf("alpha Notes", "Zeta Maps"), listed(activity))
        click(activity, "alpha Notes")
        settle(300)
        val store = ServiceStore(app)
        assertEquals(setOf("org.sample.notes"), store.accessControlPackages)
        assertEquals(AccessControlMode.DenySelected, store.accessControlMode)
        click(activity, "alpha Notes")
        settle(300)
        assertEquals(emptySet<String>(), ServiceStore(app).accessControlPackages)
    }

    @Test
    fun perAppWithoutAccessSaysSoAndRetryLoadsTheList() {
        val activity = openSettings()
        open(activity, s(R.string.settings_per_app_proxy), s(R.string.per_app_no_permission))
        install("com.example.zeta", "Zeta Maps", 2000)
        clickAny(s(R.string.per_app_retry))
        settle(1000) { "Zeta Maps" in allTexts() }
        assertEquals(listOf("Zeta Maps"), listed(activity))
    }

    @Test
    fun perAppSearchMatchesLabelOrPackageIgnoringCase() {
        val activity = openPerApp()
        search(activity, "ZETA")
        assertEquals(listOf("Zeta Maps"), listed(activity))
        search(activity, "org.sample")
        assertEquals(listOf("alpha Notes"), listed(activity))
        search(activity, "core")
        assertEquals(emptyList<String>(), listed(activity))
        search(activity, "")
        assertEquals(listOf("alpha Notes", "Zeta Maps"), listed(activity))
    }

    @Test
    fun perAppSortsByNameOrNewestInstallAndShowsSystemAppsOnRequest() {
        val activity = openPerApp()
        assertEquals(listOf("alpha Notes", "Zeta Maps"), listed(activity))
        openPerAppMenu(activity)
        clickAny(s(R.string.sort_by_time))
        assertEquals(listOf("Zeta Maps", "alpha Notes"), listed(activity))
        openPerAppMenu(activity)
        clickAny("Show System Apps")
        assertEquals(listOf("System Core", "Zeta Maps", "alpha Notes"), listed(activity))
        openPerAppMenu(activity)
        clickAny(s(R.string.sort_by_name))
        assertEquals(listOf("alpha Notes", "System Core", "Zeta Maps"), listed(activity))
    }

    /** The per-app screen's menu button in the top bar: the one clickable there with no text. */
    private fun openPerAppMenu(activity: Activity) {
        nodes(ComposeTestSupport.root(activity).semanticsOwner.rootSemanticsNode).filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.labels().isEmpty() &&
                it.config.getOrNull(SemanticsProperties.ToggleableState) == null &&
                it.config.getOrNull(SemanticsProperties.EditableText) == null
        }.minBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!.invoke()
        settle(600) { s(R.string.sort_by_name) in allTexts() }
    }

    // ── language and appearance ──────────────────────────────────────────────────

    private fun openPerformance(activity: Activity) =
        open(activity, activity.getString(R.string.action_backpressure), activity.getString(R.string.text_theme))

    /** Opens a selection sheet from its row and picks [option] there. */
    private fun pick(activity: Activity, row: String, option: String) {
        click(activity, row)
        settle(1000) { option in allTexts() }
        clickAny(option)
    }

    private fun lightStatusBars(activity: Activity) =
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars

    private fun nightMode() = shadowOf(app.getSystemService(UiModeManager::class.java)).applicationNightMode

    @Test
    fun languageIsStoredAppliedOnRecreateAndKeptForTheNextStart() {
        val activity = openSettings()
        openPerformance(activity)
        // Robolectric's recreate ends by giving the new window focus before the paused choreographer
        // has laid it out (an NPE in ActivityController.windowFocusChanged); the new activity is up by then.
        try {
            pick(activity, s(R.string.text_language), "简体中文")
        } catch (e: NullPointerException) {
            if (e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e
        }
        settle(500)
        assertTrue(ComposeTestSupport.controllers.last().get() !== activity)
        assertEquals("zh", ServiceStore(app).language)
        assertEquals("zh", ComposeTestSupport.controllers.last().get().resources.configuration.locales[0].language)

        val again = openSettings()
        assertEquals("zh", again.resources.configuration.locales[0].language)
        openPerformance(again)
        assertTrue(texts(again).toString(), "简体中文" in texts(again))
    }

    @Test
    fun appearanceIsStoredRecoloursTheAppAndIsKeptForTheNextStart() {
        val activity = openSettings()
        openPerformance(activity)
        assertTrue(lightStatusBars(activity))
        pick(activity, s(R.string.text_theme), "Dark")
        assertEquals("Dark", ServiceStore(app).appearance)
        assertFalse(lightStatusBars(activity))
        assertEquals(UiModeManager.MODE_NIGHT_YES, nightMode())
        assertTrue(s(R.string.text_appearance_dark) in texts(activity))

        val again = openSettings()
        assertFalse(lightStatusBars(again))
        openPerformance(again)
        pick(again, s(R.string.text_theme), "Light")
        assertEquals("Light", ServiceStore(app).appearance)
        assertTrue(lightStatusBars(again))
        assertEquals(UiModeManager.MODE_NIGHT_NO, nightMode())
        pick(again, s(R.string.text_theme), "System Default")
        assertEquals("Default", ServiceStore(app).appearance)
        assertEquals(UiModeManager.MODE_NIGHT_AUTO, nightMode())
        assertTrue(s(R.string.text_follow_system) in texts(again))
        pick(again, s(R.string.text_theme), s(R.string.apply_changes))
        assertEquals("Default", ServiceStore(app).appearance)
    }

    // ── routing mode ─────────────────────────────────────────────────────────────

    @Test
    fun withALocationSmartRoutingCanBeChosenAndTheProfileIsRebuilt() {
        ServiceStore(app).userLocation = "JP"
        val activity = openSettings()
        pick(activity, s(R.string.action_routing_mode), s(R.string.route_smart))
        assertEquals("Smart", ServiceStore(app).routingMode)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == Intents.ACTION_PROFILE_CHANGED })
        assertTrue(texts(activity).toString(), s(R.string.route_smart) in texts(activity))
    }

    @Test
    fun withoutALocationRoutingFallsBackToGlobalAndItsEntryTakesNoTap() {
        ComposeTestSupport.backend().loc = "XX"
        ServiceStore(app).routingMode = "Smart"
        val activity = openSettings()
        settle(500) { ServiceStore(app).routingMode == "Global" }
        assertEquals(null, ServiceStore(app).getValidUserLocation())
        assertEquals("Global", ServiceStore(app).routingMode)
        assertFalse(clickable(activity, s(R.string.action_routing_mode)))
    }

    // ── contact, FAQ, policy, about, battery ─────────────────────────────────────

    /** The activity intents started since the last call; the last one. */
    private fun lastStarted(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull()

    @Test
    fun contactMailCarriesTheUuidAndTheDevice() {
        val activity = openSettings()
        open(activity, s(R.string.settings_contact_us), s(R.string.contact_email_btn))
        val uuid = runBlocking { UserAdDataStore.getOrGenerateUuid() }
        settle(300)
        lastStarted()
        click(activity, s(R.string.contact_email_btn))
        val mail = lastStarted()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        val text = Uri.decode(mail.dataString)
        assertTrue(text, "Device UUID: $uuid" in text)
        assertTrue(text, "Device: ${Build.BRAND} - ${Build.MODEL}" in text)
    }

    @Test
    fun faqShowsTheQuestionsAndOneAnswerAtATime() {
        val activity = openSettings()
        open(activity, s(R.string.faq_title), s(R.string.faq_question_1))
        assertTrue((1..23).all { n -> app.getString(app.resources.getIdentifier("faq_question_$n", "string", app.packageName)) in texts(activity) })
        assertFalse(s(R.string.faq_answer_1) in texts(activity))
        click(activity, s(R.string.faq_question_1))
        settle(300)
        assertTrue(s(R.string.faq_answer_1) in texts(activity))
        click(activity, s(R.string.faq_question_2))
        settle(300)
        assertTrue(s(R.string.faq_answer_2) in texts(activity))
        assertFalse(s(R.string.faq_answer_1) in texts(activity))
    }

    @Test
    fun privacyPolicyShows() {
        val activity = openSettings()
        open(activity, s(R.string.settings_privacy_policy), s(R.string.privacy_section_1_title))
        assertTrue(app.getString(R.string.privacy_last_updated, "January 8, 2026") in texts(activity))
    }

    @Test
    fun aboutShowsTheVersionAndSharesAndRates() {
        val activity = openSettings()
        open(activity, s(R.string.action_about), "Version 6.1.0 (Build 85)")
        lastStarted()
        click(activity, s(R.string.about_share_app))
        val share = lastStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        @Suppress("DEPRECATION") val send = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=${app.packageName}"))
        click(activity, s(R.string.about_rate_us))
        val rate = lastStarted()!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=${app.packageName}", rate.dataString)
    }

    @Test
    fun batteryOptimisationAndKeepAliveOpenTheSystemSettings() {
        val activity = openSettings()
        openPerformance(activity)
        lastStarted()
        click(activity, s(R.string.text_alarm))
        val request = lastStarted()!!
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        assertEquals("package:${app.packageName}", request.dataString)
        click(activity, s(R.string.text_persistAlive))
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, lastStarted()!!.action)

        // Once exempt (read again on resume), switching keep-alive off opens the system's list
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        ComposeTestSupport.controllers.last().pause().resume()
        settle(300)
        click(activity, s(R.string.text_persistAlive))
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, lastStarted()!!.action)
    }

    // ── ad preferences and the announcement ──────────────────────────────────────

    private fun adsMuted() = MobileAds::class.java.getDeclaredField("userMutedApp").apply { isAccessible = true }.getBoolean(null)

    @Test
    fun adPreferencesMuteAdsAndHideTheWindowsCard() {
        val activity = openSettings()
        open(activity, s(R.string.settings_ad_preferences), s(R.string.secret_information))
        click(activity, s(R.string.secret_information))
        click(activity, s(R.string.hide_windows_card))
        settle(300)
        assertTrue(ServiceStore(app).isAdMuted)
        assertTrue(adsMuted())
        assertTrue(ServiceStore(app).hideWindowsCard)
        back(activity)
        toSettings(activity)
        open(activity, s(R.string.settings_redeem_code), "COPY")
        assertFalse(s(R.string.redeem_pc_experience) in texts(activity))
        back(activity)
        toSettings(activity)
        open(activity, s(R.string.action_ad_mute), s(R.string.settings_sec_network))
        assertFalse(ServiceStore(app).isAdMuted)
        assertFalse(adsMuted())
    }

    @Test
    fun announcementShowsTheNoticeCachedFromTheBackend() {
        val activity = openSettings()
        assertTrue("stand-in backend" in ServiceStore(app).cachedNoticeJson)
        open(activity, s(R.string.settings_announcement), "This list comes from the local stand-in backend.")
        assertTrue(texts(activity).toString(), app.getString(R.string.announcement_updated_time, "v1") in texts(activity))
    }
}
