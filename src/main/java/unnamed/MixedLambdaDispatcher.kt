/*
 * Packs many unrelated one-argument lambdas into one class, with kind selecting the body on each
 * call. The bodies include forwarding to ktor logging and OkHttp engine helpers, Compose semantics
 * setters, transitions and keyframe specs, and a query for text-processing activities. The
 * argument is cast to whatever type the chosen body expects, so a caller must pair each kind with
 * a matching argument or get a ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.defaultOverscrollFactory
import androidx.compose.material3.SheetValue
import androidx.compose.material3.tokens.MotionTokens
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.input.ImeAction
import androidx.datastore.preferences.core.Preferences

import com.calteto.overwall.features.main.ui.screens.settings.perapp.AppItem

import io.ktor.client.call.HttpClientCall
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.LookAheadSuspendSession

import kotlinx.io.Source

import okhttp3.OkHttpClient

class MixedLambdaDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0, 7, 16, 21 and 23 only cast their argument and return Unit, so they act
                // as no-op callbacks of the matching type.
                o as ImeAction
                Unit
            }
            1 -> { io.ktor.client.plugins.logging.g(o as LoggingConfig) }
            2 -> { io.ktor.client.plugins.logging.e(o as ByteReadChannel) }
            3 -> { io.ktor.client.plugins.logging.d(o as HttpClientCall) }
            4 -> { io.ktor.client.plugins.logging.f(o as ByteReadChannel) }
            5 -> { io.ktor.client.plugins.logging.a(o as ClientPluginBuilder<*>) }
            6 -> { LookAheadSuspendSession.a(o as Source) }
            7 -> {
                o as Long
                Unit
            }
            8 -> {
                o as AnimatedContentTransitionScope<*>
                // Content changes cross-fade: the new content fades in while the old content fades
                // out, both using default specs.
                fadeIn() togetherWith fadeOut()
            }
            9 -> { io.ktor.util.collections.b(o as Boolean) }
            10 -> { io.ktor.util.collections.a(o as String) }
            11 -> {
                // Every sheet state is accepted, so a state-change check built on this never
                // vetoes a change.
                o as SheetValue
                true
            }
            12 -> {
                (o as SemanticsPropertyReceiver).isTraversalGroup = true
                Unit
            }
            13 -> {
                (o as SemanticsPropertyReceiver).dialog()
                Unit
            }
            14 -> {
                // For startIndex 3 and endIndex 8 this gives "[3, 8)", a half-open range.
                val info = o as ParagraphInfo
                "[${info.startIndex}, ${info.endIndex})"
            }
            15 -> {
                val entry = o as Map.Entry<*, *>
                val value = entry.value
                // Byte arrays are spelled out element by element because their own toString gives
                // only an identity, and a null value prints as null. For the key name with bytes 1
                // and 2, the line is "  name = [1, 2]".
                val s = if (value is ByteArray) value.joinToString(", ", "[", "]") else entry.value.toString()
                "  ${(entry.key as Preferences.Key<*>).name} = $s"
            }
            16 -> {
                o as Long
                Unit
            }
            // x component of a packed Offset
            17 -> { Float.fromBits(((o as Long) shr 32).toInt()) }
            // y component of a packed Offset
            18 -> { Float.fromBits(((o as Long) and 0xffffffffL).toInt()) }
            19 -> { OkHttpConfig.a(o as OkHttpClient.Builder) }
            20 -> { OkHttpEngine.e(o as OkHttpClient) }
            21 -> {
                o as SemanticsPropertyReceiver
                Unit
            }
            22 -> { (o as CompositionLocalAccessorScope).defaultOverscrollFactory() }
            23 -> {
                o as Placeable.PlacementScope
                Unit
            }
            24 -> { (o as AppItem).packageName }
            25 -> {
                // Kind 25 ignores its context and always returns an empty list.
                o as Context
                emptyList<Any?>()
            }
            26 -> {
                val context = o as Context
                val packageManager = context.packageManager
                // Asks the package manager, with no flags, for every activity that handles
                // PROCESS_TEXT for plain text.
                val list = packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0
                )
                // The list is presized to the query result, which is the upper bound on how many
                // entries are kept.
                val list1 = ArrayList<ResolveInfo>(list.size)
                for (i in 0 until list.size) {
                    val info = list[i]
                    // Foreign activities must be exported and their permission granted
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        if (permission != null &&
                            context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                        ) {
                            continue
                        }
                    }
                    // Entries from this app's own package skip both checks and are always kept.
                    list1.add(info)
                }
                list1
            }
            27 -> {
                val config = o as KeyframesSpec.KeyframesSpecConfig<Float>
                with(config) {
                    // The value reaches 0.87 at 3000 ms, with androidx.compose.material3.b
                    // attached to that keyframe, and reaches 0.1 at 6000 ms, which ends the 6000
                    // ms cycle.
                    durationMillis = 6000
                    0.87f at 3000 using androidx.compose.material3.b
                    0.1f at 6000
                }
                Unit
            }
            28 -> {
                val config = o as KeyframesSpec.KeyframesSpecConfig<Float>
                with(config) {
                    // Four steps of 90 each, with each step reached 300 ms after the previous hold
                    // ends and then held for 1200 ms. For example, the value is 90 from 300 to
                    // 1500 ms and 180 from 1800 to 3000 ms, and it ends at 360 from 4800 to 6000
                    // ms. The emphasized-decelerate easing is attached to the 300 ms keyframe.
                    durationMillis = 6000
                    90.0f at 300 using MotionTokens.EasingEmphasizedDecelerateCubicBezier
                    90.0f at 1500
                    180.0f at 1800
                    180.0f at 3000
                    270.0f at 3300
                    270.0f at 4500
                    360.0f at 4800
                    360.0f at 6000
                }
                Unit
            }
            else -> {
                (o as SemanticsPropertyReceiver).progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
                Unit
            }
        }
    }
}
