/*
 * Bundles several small no-argument actions in one class: mode chooses which one invoke runs, and
 * the four untyped fields are cast to whatever that action needs. The actions toggle a dynamic
 * notification setting behind the notification permission, refresh three status flags from the
 * system, request the notification permission with a fallback to the app's settings page, update
 * an infinite animation's values, replace a sheet's motion specs, and clear two boolean states
 * while maybe raising a third. The two secondary constructors fix the field order and mode for the
 * permission request and the status refresh. The other modes depend on callers passing each value
 * in exactly the slot that invoke casts.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.calteto.overwall.features.main.model.MainUiEvent
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.ui.screens.welcome.hasOtherInstalledPackages
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * Each field's meaning changes with mode; a value of the wrong type in a slot fails with a
 * ClassCastException only when invoke runs, not at construction.
 */
class PermissionLambda(
    val stateA: Any?,
    val context: Any?,
    val stateB: Any?,
    val launcher: Any?,
    val mode: Int
) : Function0<Unit> {

    /**
     * Maps the permission-request arguments to mode 5, which lands in the else branch: the granted
     * state goes to stateA, the requested state to stateB and the launcher to launcher.
     */
    constructor(
        context: Context,
        launcher: ManagedActivityResultLauncher<String, Boolean>,
        permissionGranted: MutableState<Boolean>,
        permissionRequested: MutableState<Boolean>
    ) : this(permissionGranted, context, permissionRequested, launcher, 5)

    /**
     * Maps the status-refresh arguments to mode 4: the notification state goes to stateA, the
     * package state to stateB and the battery state to the launcher slot.
     */
    constructor(
        context: Context,
        notificationState: MutableState<Boolean>,
        packageState: MutableState<Boolean>,
        batteryState: MutableState<Boolean>
    ) : this(notificationState, context, packageState, batteryState, 4)

    override fun invoke() {
        when (mode) {
            0 -> {
                val uiState = stateA as MainUiState
                val ctx = context as Context
                val onEvent = stateB as (MainUiEvent) -> Unit
                val permissionLauncher = launcher as ManagedActivityResultLauncher<String, *>
                // Turning the setting on from API 33 first checks the runtime permission, where 0
                // from checkSelfPermission means granted; if it is missing, only the request is
                // launched and no event is sent here. Turning the setting off never needs the
                // permission.
                if (!uiState.dynamicNotification) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(ctx, "android.permission.POST_NOTIFICATIONS") == 0) {
                            onEvent(MainUiEvent.SetDynamicNotification(true))
                        } else {
                            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                        }
                    } else {
                        onEvent(MainUiEvent.SetDynamicNotification(true))
                    }
                } else {
                    onEvent(MainUiEvent.SetDynamicNotification(false))
                }
            }
            1 -> {
                val animationState = context as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                val spec = launcher as InfiniteRepeatableSpec<Any?>
                // New values are pushed only when the initial or target value differs from what
                // the animation already holds, so repeated calls with the same pair do nothing.
                if (stateA != animationState.initialValue || stateB != animationState.targetValue) {
                    animationState.updateValues(stateA, stateB, spec)
                }
            }
            2 -> {
                val sheetState = stateA as SheetState
                val showSpec = context as FiniteAnimationSpec<Float>
                val hideSpec = stateB as FiniteAnimationSpec<Float>
                val dragSpec = launcher as FiniteAnimationSpec<Float>
                val sheetConstant = ModalBottomSheetKt.a
                // The show, hide and drag motion specs are replaced together, so the sheet's next
                // show, hide or drag settle uses the specs passed in.
                sheetState.showMotionSpec = showSpec
                sheetState.hideMotionSpec = hideSpec
                sheetState.anchoredDraggableMotionSpec = dragSpec
            }
            3 -> {
                val ref = stateA as Ref.BooleanRef
                val firstState = context as MutableState<Boolean>
                val secondState = stateB as MutableState<Boolean>
                val thirdState = launcher as MutableState<Boolean>
                // Both states are always cleared; the third is raised only while the ref's flag is
                // false. For example, element false makes the third state true, and element true
                // leaves it as it was.
                firstState.value = false
                secondState.value = false
                if (!ref.element) {
                    thirdState.value = true
                }
            }
            4 -> {
                val ctx = context as Context
                val notificationState = stateA as MutableState<Boolean>
                val packageState = stateB as MutableState<Boolean>
                val batteryState = launcher as MutableState<Boolean>
                // Below API 33 notifications need no runtime permission, so the flag is true; from
                // API 33 on, it is true only if the permission check returns granted.
                notificationState.value = if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(ctx, "android.permission.POST_NOTIFICATIONS") != 0) false else true
                // Each call re-reads all three values from the system instead of keeping earlier
                // ones.
                packageState.value = hasOtherInstalledPackages(ctx)
                val powerManager = ctx.getSystemService(Context.POWER_SERVICE) as PowerManager
                // True when the system exempts this app's package from battery optimizations.
                batteryState.value = powerManager.isIgnoringBatteryOptimizations(ctx.packageName)
            }
            else -> {
                val ctx = context as Context
                val permissionLauncher = launcher as ManagedActivityResultLauncher<String, *>
                val permissionGranted = stateA as MutableState<Boolean>
                val permissionRequested = stateB as MutableState<Boolean>
                // Nothing happens when the granted state is already true or the device is below
                // API 33.
                if (!permissionGranted.value && Build.VERSION.SDK_INT >= 33) {
                    // A context that is not an Activity cannot be asked for the rationale, so
                    // showRationale falls back to false; once a request has been made, the
                    // settings-page path is taken.
                    val activity = ctx as? Activity
                    val showRationale = if (activity != null) {
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")
                    } else {
                        false
                    }
                    if (permissionRequested.value && !showRationale) {
                        // Already asked and no rationale to show: open the app's settings page instead
                        try {
                            // Targets this app's details page in system settings through a package
                            // URI built from the context's package name.
                            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                            intent.data = Uri.fromParts("package", ctx.packageName, null)
                            ctx.startActivity(intent)
                        } catch (e: Exception) {
                            // Any failure to open settings is printed and swallowed, and the
                            // states are left unchanged.
                            e.printStackTrace()
                        }
                    } else {
                        // The flag is set before launching, so the next call that finds the
                        // permission still missing and no rationale to show goes to settings.
                        permissionRequested.value = true
                        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                    }
                }
            }
        }
    }
}
