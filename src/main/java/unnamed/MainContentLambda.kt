/*
 * Provides the root composable content as a two-argument lambda over a Composer and its change
 * flags. Kind 0 wraps everything in the app theme and hands the theme a remembered kind 1 instance
 * built from the same store. Kind 1 keeps the current route in remembered snapshot state, seeded
 * once from store.isFirstLaunch, and shows the welcome screen or the main screen for that route.
 * Leaving the welcome screen goes through a StoreStateLambda that receives both the store and the
 * route state.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.calteto.overwall.features.main.navigation.AppRoute
import com.calteto.overwall.features.main.ui.screens.main.MainScreenKt
import com.calteto.overwall.features.main.ui.screens.welcome.WelcomeScreenKt
import com.calteto.overwall.service.store.ServiceStore
import com.calteto.overwall.ui.theme.ThemeKt

/**
 * Activity content: kind 0 applies the theme, any other kind shows the welcome or main screen.
 */
class MainContentLambda(@JvmField val store: ServiceStore, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val store = this.store
        return when (kind) {
            0 -> {
                val composer = first as Composer
                val intValue = second as Int
                // Same skip check as the other content lambdas: when the low two bits equal 2, an
                // unchanged call may skip the body.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(885556142, intValue, -1,
                            "com.calteto.overwall.MainActivity.onCreate.<anonymous> (MainActivity.kt:54)")
                    }
                    // The inner content is remembered under a fixed key, so the same composable
                    // lambda is reused across recompositions instead of being rebuilt; it shares
                    // this store.
                    ThemeKt.GoFlyTheme(false, false,
                        ComposableLambdaKt.rememberComposableLambda(-1088368485, true, MainContentLambda(store, 1),
                            composer, 54), composer, 432, 1)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1088368485, intValue, -1,
                            "com.calteto.overwall.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:55)")
                    }
                    // The route state is created only once per composition slot, so later
                    // recompositions keep the current route even if isFirstLaunch would now give
                    // another answer.
                    var o2 = composer.rememberedValue()
                    val companion = Composer.Companion_2
                    val empty = companion.getEmpty()
                    if (o2 == empty) {
                        // The first launch starts on the welcome screen
                        o2 = SnapshotStateKt.`mutableStateOf$default`(
                            if (store.isFirstLaunch()) AppRoute.Welcome else AppRoute.Main, null, 2, null)
                        composer.updateRememberedValue(o2)
                    }
                    val state = o2 as MutableState<*>
                    // Reading the value during composition subscribes this scope to the state, so
                    // a later write to it recomposes and switches screens.
                    val value = state.getValue() as AppRoute
                    when (value) {
                        AppRoute.Welcome -> {
                            // Each branch uses its own replace group key, so switching routes
                            // discards the other branch's slots instead of mixing them.
                            composer.startReplaceGroup(-877092854)
                            val changedInstance = composer.changedInstance(store)
                            var o3 = composer.rememberedValue()
                            // The callback is rebuilt only when the store instance changes or
                            // nothing is remembered yet; otherwise the same object is passed
                            // again.
                            if (changedInstance || o3 == companion.getEmpty()) {
                                o3 = StoreStateLambda(store, state, 2)
                                composer.updateRememberedValue(o3)
                            }
                            // The welcome screen gets the callback that holds the store and the
                            // route state, with null for its second parameter.
                            WelcomeScreenKt.WelcomeScreen(o3 as () -> Unit, null, composer, 0, 2)
                            composer.endReplaceGroup()
                        }
                        AppRoute.Main -> {
                            composer.startReplaceGroup(-876779413)
                            MainScreenKt.MainScreen(composer, 0)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            // Any other route: an empty group keeps group nesting balanced before
                            // BranchErrors.noMatch is called, and null is returned instead of
                            // Unit.
                            composer.startReplaceGroup(2049914765)
                            composer.endReplaceGroup()
                            BranchErrors.noMatch()
                            return null
                        }
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
