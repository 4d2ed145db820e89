/*
 * Zero-argument factory with thirty branches, chosen by an index fixed at construction. Most
 * branches return the result of a library or model factory call. Others build objects directly: a
 * new OkHttpClient, a Ktor HttpClient on the OkHttp engine, a boxed 48 dp size, a JSON serializer
 * descriptor, true, or null. Two branches never return and always throw IllegalStateException,
 * naming a composition local that is not present. Indexes 0 to 28 each have their own branch, and
 * any other value uses the default.
 */
package unnamed;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.HostDefaultProviderKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import com.calteto.overwall.core.network.KtorClient;
import com.calteto.overwall.features.main.model.GoFlyV3Node;
import com.calteto.overwall.features.main.model.GoFlyV3Response;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;
import io.ktor.client.plugins.cache.HttpCacheEntryKt;
import io.ktor.client.plugins.cache.storage.HttpCacheStorage;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.utils.HeadersUtilsKt;
import io.ktor.http.HttpHeaderValueParserKt;
import io.ktor.util.date.GMTDate;
import io.ktor.util.debug.IntellijIdeaDebugDetector;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import okhttp3.OkHttpClient;

public final class DefaultProviderLambda implements Function0 {
    /**
     * Not range-checked. For example, 29, 30 and -1 all reach the default branch, which throws.
     */
    public final int index;

    public DefaultProviderLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return FormDslKt.b();
            case 1:
                return FormDslKt.g();
            case 2:
                return FormDslKt.h();
            case 3:
                return FormDslKt.f();
            case 4:
                return FormDslKt.c();
            case 5:
                return GMTDate.b();
            case 6:
                return GMTDate.a();
            case 7:
                return GoFlyV3Node.createLazyValue();
            case 8:
                return GoFlyV3Response.createLazyValue();
            case 9:
                return HeadersUtilsKt.a();
            case 10:
                // This branch always throws, so index 10 never yields a value.
                ProvidableCompositionLocal hostDefaultProvider = HostDefaultProviderKt.a;
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 11:
                return HttpCacheEntryKt.a();
            case 12:
                return HttpCacheStorage.a();
            case 13:
                return HttpClientConfig.f();
            case 14:
                return HttpHeaderValueParserKt.b();
            case 15:
                return HttpHeaderValueParserKt.a();
            case 16:
                return HttpRequestBuilder.a();
            case 17:
                return new OkHttpClient();
            case 18:
                // Indexes 18, 19 and 28 all return null.
                return null;
            case 19:
                ProvidableCompositionLocal inspectionTables = InspectionTablesKt.a;
                return null;
            case 20:
                return IntellijIdeaDebugDetector.a();
            case 21:
                InteractiveComponentSizeKt.a.getClass();
                // Returns a boxed Boolean true.
                return true;
            case 22:
                InteractiveComponentSizeKt.a.getClass();
                // constructor_impl(48.0F) is wrapped by box_impl, so the caller gets a Dp object
                // for 48 dp rather than a raw float.
                return Dp.box_impl(Dp.constructor_impl(48.0F));
            case 23:
                JsonElementSerializer.INSTANCE.getClass();
                // Indexes 23 to 26 return the descriptors of the primitive, null, object and array
                // JSON serializers, in that order.
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 24:
                JsonElementSerializer.INSTANCE.getClass();
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 25:
                JsonElementSerializer.INSTANCE.getClass();
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 26:
                JsonElementSerializer.INSTANCE.getClass();
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 27:
                KtorClient.INSTANCE.getClass();
                // Each call builds a new HttpClient on the OkHttp engine, configured by
                // NetworkSetupLambda(19). Nothing here caches the result.
                return HttpClientKt.HttpClient(OkHttp.INSTANCE, new NetworkSetupLambda(19));
            case 28:
                LocalActivityResultRegistryOwner.INSTANCE.getClass();
                return null;
            default:
                LocalLifecycleOwnerKt.a.getClass();
                // Reached by index 29 and by every out-of-range index, and it always throws.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
    }
}
