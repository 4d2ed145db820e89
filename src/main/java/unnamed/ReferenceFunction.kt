/*
 * invoke casts its single argument to the type expected by the chosen id and then does one of
 * three things. It returns Unit, returns a fixed value, or passes the argument to a helper and
 * returns that helper's result. The same instance always runs the same branch, because functionId
 * is fixed at construction. A value of the wrong type throws ClassCastException at the cast.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.createSingleProcessCoordinator

import com.google.firebase.sessions.settings.SessionConfigsSerializer

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientJvmKt
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.plugins.HttpCallValidatorKt
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpPlainTextKt
import io.ktor.client.plugins.HttpRedirectKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.cache.HttpCacheEntry
import io.ktor.client.plugins.cache.HttpCacheLegacyKt
import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormBuildersKt
import io.ktor.client.utils.HeadersKt
import io.ktor.events.EventDefinition
import io.ktor.events.Events
import io.ktor.http.FileContentTypeKt
import io.ktor.http.HeadersBuilder
import io.ktor.http.auth.HttpAuthHeaderKt

import java.io.File

import kotlin.coroutines.CoroutineContext
import kotlin.text.MatchResult

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.json.JsonBuilder

// One function object standing for several small functions, picked by functionId
@Suppress(
    "UNCHECKED_CAST",
)
class ReferenceFunction(@JvmField val functionId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Ids 0 through 28 have their own branches; any other id, including negatives, falls into
        // the else branch.
        return when (this.functionId) {
            // Ids 0, 6, 7 and 8 only check the argument's type and return Unit, without using the
            // value.
            0 -> {
                value as Placeable.PlacementScope
                Unit
            }
            1 -> Events.a(value as EventDefinition<*>)
            // The first cast throws unless value is a CoroutineContext.Element; the safe cast then
            // yields null for any element that is not an ExecutorCoroutineDispatcher.
            2 -> value as CoroutineContext.Element as? ExecutorCoroutineDispatcher
            3 -> FileContentTypeKt.c(value as Pair<*, *>)
            4 -> createSingleProcessCoordinator(value as File)
            // The exception is ignored, and the serializer's default value is returned in place of
            // the unreadable data.
            5 -> {
                value as CorruptionException
                SessionConfigsSerializer.defaultValue
            }
            6 -> {
                value as TypefaceResult.Immutable
                Unit
            }
            7 -> {
                value as TypefaceResult.Immutable
                Unit
            }
            8 -> {
                value as TypefaceRequest
                Unit
            }
            9 -> FormBuildersKt.b(value as HttpRequestBuilder)
            10 -> FormBuildersKt.a(value as HttpRequestBuilder)
            11 -> {
                // Notify every registered global write observer
                synchronized(SnapshotKt.getLock()) {
                    // The loop runs while holding the snapshot lock, and the bound is read once
                    // before iterating; each observer receives the same value, in list order.
                    val observers = SnapshotKt.i
                    for (index in 0 until observers.size) {
                        (observers[index] as Function1<Any?, Any?>).invoke(value)
                    }
                }
                Unit
            }
            // The configured Json skips input fields the target class lacks, and does not write
            // properties that still hold their default values.
            12 -> {
                val builder = value as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = false
                Unit
            }
            13 -> {
                // For example Pair("host", 443) becomes "host:443"; a null component prints as
                // "null".
                val pair = value as Pair<*, *>
                "${pair.first}:${pair.second}"
            }
            14 -> HeadersKt.a(value as HeadersBuilder)
            15 -> {
                value as AnimatedContentTransitionScope<*>
                // Every content change gets the same fade-in paired with a fade-out, whatever the
                // initial and target states are.
                fadeIn() togetherWith fadeOut()
            }
            16 -> HttpAuthHeaderKt.a(value as MatchResult)
            17 -> HttpCache.a(value as CachedResponseData)
            18 -> HttpCacheLegacyKt.a(value as HttpCacheEntry)
            19 -> HttpCallValidatorKt.a(value as ClientPluginBuilder<*>)
            20 -> HttpClient.a(value as HttpClient)
            // Ids 21, 23 and 27 hand the value over without casting it first.
            21 -> HttpClientConfig.h(value)
            22 -> HttpClientConfig.c(value as HttpClientEngineConfig)
            23 -> HttpClientConfig.a(value)
            24 -> HttpClientEngineFactory.a(value as HttpClientEngineConfig)
            25 -> HttpClientJvmKt.a(value as HttpClientConfig<*>)
            26 -> HttpClientKt.a(value as HttpClientConfig<*>)
            27 -> HttpClientPlugin.a(value)
            28 -> HttpPlainTextKt.a(value as ClientPluginBuilder<*>)
            else -> HttpRedirectKt.a(value as ClientPluginBuilder<*>)
        }
    }
}
