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
import com.calteto.overwall.core.application.MainActivity
import com.calteto.overwall.util.secure.AppKeyHolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Reads and clicks the Compose semantics tree (no ui-test artifacts are served here). */
object ComposeTestSupport {
    /**
     * Starts the stand-in backend (once per class loader) and points the app's backend setting at it.
     * Frames wait for the clock: the app's endless animations would otherwise keep an idle looper busy.
     */
    fun backend(): BackendServer = server ?: BackendServer(RuntimeEnvironment.getApplication(), AppKeyHolder.INSTANCE.get()).also {
        it.start()
        System.setProperty("gofly.backend", it.baseUrl)
        server = it
    }

    private var server: BackendServer? = null

    fun launch(): MainActivity {
        backend()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun root(activity: Activity): ViewRootForTest = findRoot(activity.window.decorView) ?: error("no compose root")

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

    /** Runs the main looper in steps while background work (network, IO) gets real time, until [done] or timeout. */
    fun settle(timeoutMs: Long = 3000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + timeoutMs
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }
}
