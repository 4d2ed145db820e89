package com.calteto.overwall

import androidx.lifecycle.ViewModelProvider
import com.calteto.overwall.ComposeTestSupport.backend
import com.calteto.overwall.ComposeTestSupport.click
import com.calteto.overwall.ComposeTestSupport.launch
import com.calteto.overwall.ComposeTestSupport.settle
import com.calteto.overwall.ComposeTestSupport.texts
import com.calteto.overwall.core.network.GoFlyRepository
import com.calteto.overwall.features.main.ui.screens.main.MainViewModel
import com.calteto.overwall.service.store.ServiceStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The server list from the mirrors, the notice and update dialogs, the location. */
@RunWith(RobolectricTestRunner::class)
class ServerListFetchTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    private fun fetch(vm: MainViewModel = ComposeTestSupport.viewModel()): MainViewModel {
        backend()
        vm.fetchBackendDataAndPrepareAccount()
        settle(10000) { !vm.showLoadingDialog || vm.isLoadingError }
        return vm
    }

    /** The stand-in's data file with [edits] applied (plain text replacements). */
    private fun data(vararg edits: Pair<String, String>): File {
        var text = File("stubs/backend/nodes.json").readText()
        edits.forEach { (from, to) -> assertTrue(from in text); text = text.replace(from, to) }
        return File.createTempFile("nodes", ".json").apply { writeText(text); deleteOnExit() }
    }

    @Test
    fun homeShowsTheFirstDecryptedNode() {
        ServiceStore(app).isFirstLaunch = false
        val activity = launch()
        val vm = ViewModelProvider(activity)[MainViewModel::class.java]
        settle(10000) { "Tokyo" in texts(activity) }
        assertTrue(texts(activity).toString() + " loading=${vm.showLoadingDialog} err=${vm.isLoadingError} nodes=${vm.backendNodes.size} ad=${vm.interstitialAdLoaded.value}", "Tokyo" in texts(activity))
        assertTrue(vm.backendNodes.first().url.startsWith("trojan://"))
        assertEquals("85", backend().lastHeaders!!["G-App-Version"])
    }

    @Test
    fun allMirrorsDownShowsTheErrorAndATapLoadsAgain() {
        ServiceStore(app).isFirstLaunch = false
        backend()
        ComposeTestSupport.stopBackend()
        val activity = launch(withBackend = false)
        settle(10000) { app.getString(R.string.main_loading_error) in texts(activity) }
        assertTrue(texts(activity).toString(), app.getString(R.string.main_loading_error) in texts(activity))
        backend()
        click(activity, app.getString(R.string.main_loading_error))
        settle(10000) { "Tokyo" in texts(activity) }
        assertTrue(texts(activity).toString(), "Tokyo" in texts(activity))
    }

    @Test
    fun aNodeThatDoesNotDecryptKeepsItsCiphertext() {
        ComposeTestSupport.stopBackend()
        backend(key = ByteArray(32) { 7 })
        val vm = fetch()
        assertFalse(vm.isLoadingError)
        assertFalse(vm.backendNodes.first().url.startsWith("trojan://"))
    }

    @Test
    fun noticeShowsOncePerTitleVersionUnlessForced() {
        val first = fetch()
        assertTrue(first.showNoticeDialog)
        assertEquals("This list comes from the local stand-in backend.", first.noticeDialogText)
        assertFalse(fetch().showNoticeDialog)
    }

    @Test
    fun aForcedNoticeShowsEveryTime() {
        backend().dataFile = data("\"goFlyShowTitleText\": false" to "\"goFlyShowTitleText\": true")
        assertTrue(fetch().showNoticeDialog)
        assertTrue(fetch().showNoticeDialog)
    }

    @Test
    fun sameVersionShowsNoUpdate() {
        val vm = fetch()
        vm.dismissNoticeDialog()
        assertFalse(vm.showUpdateDialog)
    }

    @Test
    fun aNewerVersionShowsTheUpdateAfterTheNotice() {
        backend().dataFile = data("\"goFlyLastVersion\": 85" to "\"goFlyLastVersion\": 86")
        val vm = fetch()
        assertFalse(vm.showUpdateDialog)
        vm.dismissNoticeDialog()
        assertTrue(vm.showUpdateDialog)
        assertFalse(vm.mustUpdate)
    }

    @Test
    fun aMandatoryUpdateShowsForTheSameVersion() {
        backend().dataFile = data("\"goFlyMustUpdate\": false" to "\"goFlyMustUpdate\": true")
        val vm = fetch()
        vm.dismissNoticeDialog()
        assertTrue(vm.showUpdateDialog && vm.mustUpdate)
    }

    @Test
    fun locationComesFromTheTraceAndIsKeptSevenDays() {
        backend().loc = "JP"
        assertEquals("JP", runBlocking { GoFlyRepository.getOrFetchUserLocation(app) })
        assertEquals("JP", ServiceStore(app).getValidUserLocation())
        backend().loc = "DE"
        assertEquals("JP", runBlocking { GoFlyRepository.getOrFetchUserLocation(app) })
    }
}
