/*
 * Packs many unrelated one-argument callbacks into one class, with kind selecting the body. Some
 * kinds forward to library helpers, some test a single character, some unpack pointer coordinates,
 * and one replaces corrupted preferences with an empty set. Kinds 19 to 24 nest: 19 sets the
 * OkHttp engine and installs content negotiation and logging by creating instances of kinds 20, 21
 * and 22, which in turn create 23 for timeouts and 24 for JSON options. No state is kept beyond
 * kind, so an instance can be called any number of times.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.PreferencesFactory
import com.calteto.overwall.core.network.`KtorClient$client$2$1$3$1`
import com.google.firebase.datastorage.JavaDataStorage
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.logging.LoggingKt
import io.ktor.client.request.HttpRequestKt
import io.ktor.http.HttpUrlEncodedKt
import io.ktor.http.URLBuilder
import io.ktor.serialization.kotlinx.json.JsonSupportKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElementSerializersKt
import kotlinx.serialization.json.JsonKt
import kotlinx.serialization.json.JsonObject
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Single-argument lambda whose body is chosen by [kind]; kinds 19 to 24 build the Ktor client setup.
 */
class NetworkSetupLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * The storage argument is ignored; this constructor only fixes kind 15, the corruption
     * handler.
     */
    constructor(ignored: JavaDataStorage) : this(15)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Kinds 0 to 5 only cast and delegate, returning whatever the called helper returns.
            0 -> HttpRequestKt.a(value as URLBuilder)
            1 -> HttpRequestKt.b(value as URLBuilder)
            2 -> HttpRequestLifecycleKt.c(value as ClientPluginBuilder<*>)
            3 -> HttpRequestRetryKt.a(value as ClientPluginBuilder<*>)
            4 -> HttpTimeoutKt.a(value as ClientPluginBuilder<*>)
            5 -> HttpUrlEncodedKt.a(value as Pair<*, *>)
            6 -> {
                // Kinds 6, 25 and 28 and every unlisted kind only cast the argument and return
                // Unit.
                value as Placeable.PlacementScope
                Unit
            }
            7 -> {
                val change = value as IndirectPointerInputChange
                // x coordinate packed in the high 32 bits
                Float.fromBits((change.getPosition_F1C5BW0() shr 32).toInt())
            }
            8 -> {
                val change = value as IndirectPointerInputChange
                // y coordinate packed in the low 32 bits
                Float.fromBits((change.getPosition_F1C5BW0() and 0xffffffffL).toInt())
            }
            // Kinds 9 to 14 are character predicates returning Boolean: a dash, a T in either
            // case, a colon, or a digit.
            9 -> (value as Char) == '-'
            10 -> (value as Char) == '-'
            11 -> {
                val charValue = value as Char
                charValue == 'T' || charValue == 't'
            }
            12 -> (value as Char) == ':'
            13 -> (value as Char) == ':'
            // The range check accepts '0' through '9', since ':' is the character right after '9'
            // in ASCII; for example '7' passes and ':' fails.
            14 -> {
                val charValue = value as Char
                '0' <= charValue && charValue < ':'
            }
            15 -> {
                // Corrupted preferences are replaced by an empty set
                value as CorruptionException
                JavaDataStorage::class.simpleName
                android.os.Process.myPid()
                // The exception itself is not inspected, so every kind of corruption gets the same
                // empty result.
                PreferencesFactory.createEmpty()
            }
            16 -> {
                // Registers five named elements, each with a descriptor that defer resolves lazily
                // on first use, so none of the five is built while this descriptor is still being
                // assembled.
                val builder = value as ClassSerialDescriptorBuilder
                ClassSerialDescriptorBuilder.`element$default`(builder, "JsonPrimitive",
                    JsonElementSerializersKt.`_access$defer`(DescriptorProviderLambda(23)), null, false, 12, null)
                ClassSerialDescriptorBuilder.`element$default`(builder, "JsonNull",
                    JsonElementSerializersKt.`_access$defer`(DescriptorProviderLambda(24)), null, false, 12, null)
                ClassSerialDescriptorBuilder.`element$default`(builder, "JsonLiteral",
                    JsonElementSerializersKt.`_access$defer`(kotlinx.serialization.json.a()), null, false, 12, null)
                ClassSerialDescriptorBuilder.`element$default`(builder, "JsonObject",
                    JsonElementSerializersKt.`_access$defer`(DescriptorProviderLambda(25)), null, false, 12, null)
                ClassSerialDescriptorBuilder.`element$default`(builder, "JsonArray",
                    JsonElementSerializersKt.`_access$defer`(DescriptorProviderLambda(26)), null, false, 12, null)
                Unit
            }
            17 -> JsonObject.a(value as Map.Entry<*, *>)
            18 -> JsonSupportKt.a(value as JsonBuilder)
            19 -> {
                // The lambdas are cast to receiver function types; this works because at runtime a
                // receiver function and a one-argument function have the same shape, and the
                // receiver arrives as value.
                val config = value as HttpClientConfig<OkHttpConfig>
                config.engine(NetworkSetupLambda(20) as OkHttpConfig.() -> Unit)
                config.install(ContentNegotiationKt.getContentNegotiation(),
                    NetworkSetupLambda(21) as ContentNegotiationConfig.() -> Unit)
                // Logging is installed with kind 22, which sets the level to NONE, so the plugin
                // is present but logs nothing.
                config.install(LoggingKt.getLogging(), NetworkSetupLambda(22) as LoggingConfig.() -> Unit)
                Unit
            }
            20 -> {
                val config = value as OkHttpConfig
                // Engine settings go straight to the OkHttp client builder through kind 23.
                config.config(NetworkSetupLambda(23) as OkHttpClient.Builder.() -> Unit)
                Unit
            }
            21 -> {
                val config = value as ContentNegotiationConfig
                // A Json instance configured by kind 24 is registered as the JSON converter, with
                // default arguments for the rest.
                JsonSupportKt.`json$default`(config, JsonKt.`Json$default`(null, NetworkSetupLambda(24), 1, null), null, 2, null)
                Unit
            }
            22 -> {
                val config = value as LoggingConfig
                // Logger first, then level; with LogLevel.NONE no request or response text reaches
                // the logger.
                config.setLogger(`KtorClient$client$2$1$3$1`())
                config.setLevel(LogLevel.NONE)
                Unit
            }
            23 -> {
                val builder = value as OkHttpClient.Builder
                val unit = TimeUnit.MILLISECONDS
                // 18000 ms is 18 seconds, applied alike to connecting, reading and writing.
                builder.connectTimeout(18000L, unit)
                builder.readTimeout(18000L, unit)
                builder.writeTimeout(18000L, unit)
                Unit
            }
            24 -> {
                val builder = value as JsonBuilder
                // Unknown keys in a response are dropped instead of failing decoding, encoded
                // output is pretty-printed, and lenient parsing accepts relaxed JSON such as
                // unquoted strings.
                builder.setIgnoreUnknownKeys(true)
                builder.setPrettyPrint(true)
                builder.setLenient(true)
                Unit
            }
            25 -> {
                value as Placeable.PlacementScope
                Unit
            }
            26 -> LazyListScope.a(value as Int)
            27 -> {
                val list = value as List<*>
                // Restores a list state from a two-element list: element 0 is the first visible
                // item index and element 1 its scroll offset, so [5, 120] puts item 5 first,
                // shifted by 120 pixels. Number.toInt accepts any numeric type; fewer than two
                // elements throws.
                LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            28 -> {
                value as TextFieldValue
                Unit
            }
            else -> {
                value as List<*>
                Unit
            }
        }
    }
}
