/*
 * Builds an activity-bound object on each call, with kind choosing which one. The choices are a
 * fully-drawn report, a registered navigation input, a saved-state ViewModel factory or a
 * back-press dispatcher. Every call creates a new object, so a caller that needs one shared
 * instance must cache the result.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.navigationevent.DirectNavigationEventInput

class ActivityProvider(val activity: ComponentActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val b1 = ComponentActivity.b
                activity.reportFullyDrawn()
            }
            1 -> { ComponentActivity.b(activity) }
            2 -> {
                val b1 = ComponentActivity.b
                val input = DirectNavigationEventInput()
                // The input is added to the activity's dispatcher before it is returned, so the
                // caller receives one that is already wired in.
                activity.navigationEventDispatcher.addInput(input)
                input
            }
            3 -> {
                val b1 = ComponentActivity.b
                // The extras come from the launching intent and are null when the activity has no
                // intent, which leaves the factory with no default arguments.
                SavedStateViewModelFactory(
                    activity.application, activity, activity.intent?.extras
                )
            }
            else -> {
                val b1 = ComponentActivity.b
                val activity1 = activity
                OnBackPressedDispatcher(ActivityRunnable(activity1, 0)).also { dispatcher ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The lifecycle observer has to be added on the main thread
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            // Posting delays the registration to a later pass of the main loop, so
                            // the dispatcher is returned before its observer exists.
                            Handler(Looper.getMainLooper()).post(MainThreadRunnable(1, activity1, dispatcher))
                        } else {
                            activity1.lifecycle.addObserver(DispatcherObserver(0, dispatcher, activity1))
                        }
                    }
                }
            }
        }
    }
}
