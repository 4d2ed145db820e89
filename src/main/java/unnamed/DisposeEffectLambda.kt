/*
 * Implements a Compose DisposableEffect body in two variants that share one private constructor of
 * untyped slots. Each public constructor fixes kind and places its arguments into the slots, and
 * invoke casts them back in the same order, so the two must change together or a cast fails when
 * the effect runs. Kind 0 registers a broadcast receiver for the main screen, and kind 1 pushes or
 * withholds per-app proxy content through a setter. Both return a dispose handle, which Compose
 * runs when the effect leaves composition or its keys change.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.IntentFilter

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.internal.composableLambdaInstance

import com.calteto.overwall.common.compat.registerReceiverCompat
import com.calteto.overwall.common.constants.Intents
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.main.MainActions
import com.calteto.overwall.features.main.ui.screens.main.MainScreenOnDispose
import com.calteto.overwall.features.main.ui.screens.main.MainScreenReceiver
import com.calteto.overwall.features.main.ui.screens.main.MainViewModel
import com.calteto.overwall.features.main.ui.screens.settings.perapp.PerAppProxyOnDispose

import kotlinx.coroutines.CoroutineScope

/**
 * Each slot name lists both of its meanings. The four Boolean states are typed, and the other
 * slots are Any? and are recovered by unchecked casts.
 */
class DisposeEffectLambda private constructor(
    private val kind: Int,
    private val contextOrFunction: Any?,
    private val scopeOrColors: Any?,
    private val modelOrState: Any?,
    private val actionsOrList: Any?,
    private val activityOrText: Any?,
    private val stateA: androidx.compose.runtime.MutableState<Boolean>,
    private val stateB: androidx.compose.runtime.MutableState<Boolean>,
    private val stateC: androidx.compose.runtime.MutableState<Boolean>,
    private val stateD: androidx.compose.runtime.MutableState<Boolean>,
    private val callbackOrReceiver: Any?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    constructor(
        context: Context,
        scope: CoroutineScope,
        model: MainViewModel,
        actions: MainActions,
        activity: Activity?,
        stateA: androidx.compose.runtime.MutableState<Boolean>,
        stateB: androidx.compose.runtime.MutableState<Boolean>,
        stateC: androidx.compose.runtime.MutableState<Boolean>,
        stateD: androidx.compose.runtime.MutableState<Boolean>,
        state: androidx.compose.runtime.MutableState<Boolean>,
    ) : this(
        0, context, scope, model, actions, activity,
        stateA, stateB, stateC, stateD, state,
    )

    /**
     * The slots are filled out of parameter order: useDynamicColor goes to stateA, isDarkTheme to
     * stateB, showDialog to stateC, saveState to stateD and toggleBypassPackage to
     * callbackOrReceiver.
     */
    constructor(
        setContent: (Any?) -> Unit,
        useDynamicColor: androidx.compose.runtime.MutableState<Boolean>,
        colors: com.calteto.overwall.features.main.ui.components.MainUiColors,
        isDarkTheme: androidx.compose.runtime.MutableState<Boolean>,
        state: MainUiState,
        privacyApps: List<Any?>,
        spUsername: String,
        toggleBypassPackage: (Any?) -> Unit,
        showDialog: androidx.compose.runtime.MutableState<Boolean>,
        saveState: androidx.compose.runtime.MutableState<Boolean>,
    ) : this(
        1, setContent, colors, state, privacyApps, spUsername,
        useDynamicColor, isDarkTheme, showDialog, saveState, toggleBypassPackage,
    )

    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        return when (kind) {
            0 -> {
                val context = contextOrFunction as Context
                val scope = scopeOrColors as CoroutineScope
                val model = modelOrState as MainViewModel
                val actions = actionsOrList as MainActions
                val activity = activityOrText as Activity?
                val state = callbackOrReceiver as androidx.compose.runtime.MutableState<Boolean>
                // A new receiver holding the same states is built on every run of the effect, so a
                // rerun after a key change registers a fresh instance.
                val receiver = MainScreenReceiver(context, scope, model, actions, activity, stateA, stateB, stateC, stateD, state)
                // Only the started and stopped actions defined in Intents reach the receiver.
                val filter = IntentFilter().apply {
                    addAction(Intents.ACTION_GOFLY_STARTED)
                    addAction(Intents.ACTION_GOFLY_STOPPED)
                }
                context.registerReceiverCompat(receiver, filter)
                // The returned handle is given the same context and receiver that were registered
                // here.
                MainScreenOnDispose(context, receiver)
            }
            else -> {
                val setContent = contextOrFunction as (Any?) -> Unit
                val colors = scopeOrColors as MainUiColors
                val state = modelOrState as MainUiState
                val privacyApps = actionsOrList as List<Any?>
                val spUsername = activityOrText as String
                val toggleBypassPackage = callbackOrReceiver as (Any?) -> Unit
                // Content is supplied only while the stateA flag is false. When the flag is true,
                // the setter receives null instead.
                if (!stateA.value) {
                    setContent.invoke(
                        composableLambdaInstance(
                            -1534189820, true,
                            ContentLambda(stateB, stateC, stateD, state, colors,
                                spUsername, privacyApps, toggleBypassPackage),
                        )
                    )
                } else {
                    setContent.invoke(null)
                }
                // The dispose handle is built around the same setter that was just invoked.
                PerAppProxyOnDispose(setContent)
            }
        }
    }
}
