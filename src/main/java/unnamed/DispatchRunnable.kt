/*
 * Performs one short action on a target object, chosen by the integer taskType fixed at
 * construction, so a single Runnable class can serve many call sites. Each branch casts target to
 * the type that branch expects and then calls one or two of its methods, so whoever creates an
 * instance must pair each taskType with a target of the matching type. The actions include Compose
 * layout and semantics checks, closing streams and connections, lifecycle dispatch and showing the
 * soft keyboard. Branch 14 does not act on its target directly but wraps it in a further
 * CriticalSectionDispatch of type 20.
 */
package unnamed

import ads_mobile_sdk.e32
import ads_mobile_sdk.ew1
import ads_mobile_sdk.mk2
import ads_mobile_sdk.wl3
import ads_mobile_sdk.yn3
import android.os.Trace
import android.view.ActionMode
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentDialog
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.core.util.Consumer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.window.layout.WindowLayoutInfo
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Utils
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.firebase.installations.FirebaseInstallations
import java.io.InputStream
import java.net.HttpURLConnection
import org.chromium.base.metrics.ScopedSysTraceEvent
import org.chromium.net.impl.JavaUploadDataSinkBase

// Runs one of several small tasks on the target object, selected by taskType.
class DispatchRunnable(
    val target: Any?,
    val taskType: Int
) : Runnable {
    /**
     * Nothing is caught at this level, so any exception from a branch propagates to whoever runs
     * this Runnable, including a failed cast when target does not match taskType.
     */
    override fun run() {
        // For example, taskType 8 with an InputStream closes the stream, while the same stream
        // with taskType 18 fails the HttpURLConnection cast.
        when (taskType) {

            0 -> {
                (target as AbstractComposeView).a()
            }

            1 -> {
                val comp = target as AndroidComposeViewAccessibilityDelegateCompat
                // Each Trace section is closed in its own finally block, so begin and end calls
                // stay paired on this thread even when the traced call throws.
                Trace.beginSection("measureAndLayout")
                try {
                    // Perform measurement/layout for the owner.
                    comp.e.measureAndLayout()
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    comp.b() // check semantics changes
                } finally {
                    Trace.endSection()
                }
                // This assignment runs only after both traced calls return; if either one throws,
                // L keeps its previous value.
                comp.L = false
            }

            2 -> {
                // Finish the action mode, if any.
                val provider = target as AndroidTextContextMenuToolbarProvider
                val mode: ActionMode? = provider.h
                if (mode != null) {
                    mode.finish()
                }
            }

            3 -> {
                ComponentDialog.a(target as ComponentDialog)
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as Consumer<WindowLayoutInfo>
                // Report an empty layout info.
                callback.accept(WindowLayoutInfo(emptyList()))
            }

            5 -> {
                val storage = target as FirebaseInstallations
                storage.a(false)
            }

            6 -> {
                val sink = target as JavaUploadDataSinkBase
                // Increase the 'h' field by 1.
                sink.h += 1
            }

            7 -> {
                val req = target as org.chromium.net.impl.f
                // Use ScopedSysTraceEvent to trace this section.
                ScopedSysTraceEvent.scoped("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback").use {
                    // use closes the trace event when the block ends, whether run returns normally
                    // or throws.
                    req.run()
                }
            }

            8 -> {
                val closeable = target as InputStream
                Utils.closeQuietly(closeable)
            }

            9 -> {
                val lottieDrawable = target as LottieDrawable
                val semaphore = lottieDrawable.O
                val compositionLayer = lottieDrawable.q
                // With no composition layer the branch does nothing and the semaphore is never
                // touched.
                if (compositionLayer != null) {
                    try {
                        // If acquire is interrupted, setProgress is skipped for this run.
                        semaphore.acquire()
                        compositionLayer.setProgress(lottieDrawable.c.animatedValueAbsolute)
                    } catch (e: InterruptedException) {
                        // Interruption is ignored.
                    } finally {
                        semaphore.release()
                    }
                }
            }

            10 -> {
                val performer = target as LottieTask<*>
                performer.a()
            }

            11 -> {
                val lifecycle = target as ProcessLifecycleOwner
                // Pause is dispatched before stop, matching the lifecycle order in which ON_PAUSE
                // comes before ON_STOP.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                lifecycle.dispatchPauseIfNeeded()
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                lifecycle.dispatchStopIfNeeded()
            }

            12 -> {
                RippleHostView.a(target as RippleHostView)
            }

            13 -> {
                val view = target as View
                // Get InputMethodManager and show soft input.
                val imm = view.context.getSystemService("input_method") as InputMethodManager
                // A flags value of 0 asks for the keyboard with no extra show flags, and the
                // Boolean result of the call is discarded.
                imm.showSoftInput(view, 0)
            }

            14 -> {
                val initializationTask = target as WorkInitializer
                // The initializer is wrapped in a CriticalSectionDispatch of type 20, and that
                // wrapper is handed to runCriticalSection on the initializer's d field.
                initializationTask.d.runCriticalSection(CriticalSectionDispatch(initializationTask, 20))
            }

            15 -> {
                val x = target as e32
                x.c()
            }

            16 -> {
                ew1.a(target as ew1)
            }

            17 -> {
                val x = target as mk2
                x.c()
            }

            18 -> {
                val conn = target as HttpURLConnection
                conn.disconnect()
            }

            19 -> {
                val logger = target as wl3
                logger.a()
            }

            else -> {
                // Every taskType outside 0 to 19, including negative values, reaches this branch
                // and needs a yn3 target.
                val client = target as yn3
                client.d()
            }
        }
    }
}
