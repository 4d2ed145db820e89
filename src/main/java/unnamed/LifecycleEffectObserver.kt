/*
 * Reacts to lifecycle events in one of four ways chosen by target, reading its three untyped
 * fields as the objects that way needs. On resume, target 0 refreshes a Boolean state from battery
 * optimization exemption, and target 2 refreshes one from a stored notification setting combined
 * with the notification permission. Target 1 runs a start/stop effect, and any other target adds
 * and removes a menu provider as the lifecycle crosses a given state. Callers must supply the
 * field types that the chosen branch casts to, or the first matching event throws a
 * ClassCastException.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager

import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

import com.calteto.overwall.service.store.ServiceStore

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class LifecycleEffectObserver : LifecycleEventObserver {
    val target: Int

    /**
     * What primary, secondary and tertiary hold depends on target.
     */
    val secondary: Any?
    val primary: Any?
    val tertiary: Any?

    constructor(
        inputContext: Context,
        inputService: ServiceStore,
        inputValue: MutableState<Boolean>
       ) {
        // This constructor only builds the notification check, placing the store, context and
        // state in the slots that branch 2 reads.
        this.target = 2
        this.secondary = inputContext
        this.primary = inputService
        this.tertiary = inputValue
    }

    /**
     * The general constructor stores each argument in the field of the same name; the types must
     * match the casts for inputTarget.
     */
    constructor(
        inputPrimary: Any?,
        inputSecondary: Any?,
        inputTertiary: Any?,
        inputTarget: Int
       ) {
        this.target = inputTarget
        this.primary = inputPrimary
        this.secondary = inputSecondary
        this.tertiary = inputTertiary
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
       ) {
        val svc: ServiceStore
        val ctx: Context
        val powerManager: PowerManager
        val mutableState: MutableState<Boolean>

        when (this.target) {
            0 -> {
                powerManager = primary as PowerManager
                ctx = secondary as Context
                mutableState = tertiary as MutableState<Boolean>

                // The check runs on every resume, so a change made in system settings while the
                // owner was paused shows up when it returns.
                if (event == Lifecycle.Event.ON_RESUME) {
                    mutableState.value =
                        powerManager.isIgnoringBatteryOptimizations(ctx.packageName)
                }
            }

            1 -> {
                val scope = primary as LifecycleStartStopEffectScope
                val resultRef =
                    secondary as Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>
                val blockFunc =
                    tertiary as Function1<LifecycleStartStopEffectScope, LifecycleStopOrDisposeEffectResult?>

                when (event) {
                    Lifecycle.Event.ON_START -> {
                        // Each start runs the block again and keeps its result, so the next stop
                        // can undo that run.
                        resultRef.element = blockFunc.invoke(scope)
                    }

                    Lifecycle.Event.ON_STOP -> {
                        // A null result means there is nothing to undo. Clearing the reference
                        // afterwards stops a second stop event from running the effect twice.
                        resultRef.element?.runStopOrDisposeEffect()
                        resultRef.element = null
                    }

                    else -> {}
                }
            }

            2 -> {
                svc = primary as ServiceStore
                ctx = secondary as Context
                mutableState = tertiary as MutableState<Boolean>

                if (event == Lifecycle.Event.ON_RESUME) {
                    // Before API 33 there is no runtime notification permission to check, so
                    // notifications count as granted.
                    val notificationsGranted =
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                            ContextCompat.checkSelfPermission(
                                ctx,
                                Manifest.permission.POST_NOTIFICATIONS
                               ) == PackageManager.PERMISSION_GRANTED
                    // The state becomes true only when the store's setting is on and notifications
                    // may be posted.
                    mutableState.value =
                        svc.dynamicNotification && notificationsGranted
                }
            }

            else -> {
                val localHelper = primary as MenuHostHelper
                // upTo gives the event that moves the lifecycle up into the given state, for
                // example ON_START for STARTED, so the provider is added exactly then.
                if (event == Lifecycle.Event.upTo(
                        secondary as Lifecycle.State
                    )
                ) {
                    localHelper.addMenuProvider(
                        tertiary as MenuProvider
                    )
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // On destroy the provider is removed through the helper's removal method.
                    localHelper.removeMenuProvider(
                        tertiary as MenuProvider
                    )
                } else if (event == Lifecycle.Event.downFrom(
                        secondary as Lifecycle.State
                    )
                ) {
                    // downFrom gives the event that leaves the given state, for example ON_STOP
                    // for STARTED. The provider is dropped from the helper's list directly, and
                    // the stored invalidate callback then runs so the menu is rebuilt without it.
                    localHelper.mMenuProviders.remove(tertiary as MenuProvider)
                    localHelper.mOnInvalidateMenuCallback.run()
                }
            }
        }
    }
}
