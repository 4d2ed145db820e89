package com.calteto.overwall

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.calteto.overwall.common.store.DataStoreProvider
import com.calteto.overwall.core.application.MainActivity
import com.calteto.overwall.util.secure.AppKeyHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Reads and clicks the Compose semantics tree (no ui-test artifacts are served here). */
object ComposeTestSupport {
    /**
     * The stand-in backend, started on first use (then always on the same port) with the app's key
     * or [key]; the app's backend setting points at it. Frames wait for the clock in [launch]: the
     * app's endless animations would otherwise keep an idle looper busy.
     */
    fun backend(key: ByteArray = AppKeyHolder.INSTANCE.get()): BackendServer = server ?: BackendServer(
        RuntimeEnvironment.getApplication(), key, port = port
    ).also {
        port = it.start()
        System.setProperty("gofly.backend", it.baseUrl)
        server = it
    }

    fun stopBackend() {
        server?.stop()
        server = null
    }

    private var server: BackendServer? = null
    private var port = 0

    fun launch(withBackend: Boolean = true): MainActivity {
        if (withBackend) backend()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        return Robolectric.buildActivity(MainActivity::class.java).also { controllers += it }.setup().get()
    }

    /** A view model of the app as its screens get it, cleared after the test like an activity's. */
    inline fun <reified T : ViewModel> viewModel(): T = ViewModelProvider(
        ViewModelStore().also { stores += it }, ViewModelProvider.AndroidViewModelFactory(RuntimeEnvironment.getApplication())
    )[T::class.java]

    val controllers = mutableListOf<ActivityController<MainActivity>>()
    val stores = mutableListOf<ViewModelStore>()

    fun root(activity: Activity): ViewRootForTest = findRoot(activity.window.decorView) ?: error("no compose root")

    /** The Compose roots of every window shown (sheets, menus and dialogs are windows of their own). */
    fun windowRoots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().filter { it.isAttachedToWindow }.mapNotNull { findRoot(it) }
    }

    private fun findRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    fun texts(activity: Activity): List<String> =
        nodes(root(activity).semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            }

    /** Clicks the innermost clickable node whose merged texts contain [text]. */
    fun click(activity: Activity, text: String) {
        val node = nodes(root(activity).semanticsOwner.rootSemanticsNode).lastOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && (
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) } ||
                    n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.contains(text) })
        } ?: error("nothing clickable shows \"$text\" in ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Runs the main looper in steps while background work (network, IO) gets real time, until [done]
     * or timeout. Each step also runs the layout a device's draw would: Robolectric draws nothing,
     * and Compose lays out pagers and lazy lists only then.
     */
    fun settle(timeoutMs: Long = 3000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + timeoutMs
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            windowRoots().forEach { it.measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }
}

/**
 * One process runs every test, while Robolectric gives each its own app and data folder: after a
 * test its activities and view models end as they would in the app, the main looper runs dry
 * (Compose's main-thread dispatcher would otherwise wait forever on a dropped message), the app's process-wide
 * DataStore is dropped (the next test's app opens it in its own folder) and the stand-in backend
 * stops (the next test starts it fresh, on the same port).
 */
abstract class AppTest {
    /**
     * Lifecycle keeps the first Application it is given in a static factory that activities make
     * their view models with; in one test process that is an earlier test's app (and its files).
     */
    @Before
    fun forgetTheFirstApp() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun resetProcessState() {
        ComposeTestSupport.stopBackend()
        ComposeTestSupport.controllers.onEach { it.pause().stop().destroy() }.clear()
        ComposeTestSupport.stores.onEach { it.clear() }.clear()
        // Compose's main-thread dispatcher must not leave a message behind for the next test's looper;
        // the app's background work (a trace after a fetch) ends before its store is dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        DataStoreProvider::class.java.getDeclaredField("sharedDataStore").apply { isAccessible = true }.set(null, null)
    }
}
