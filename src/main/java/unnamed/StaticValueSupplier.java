/*
 * Returns one of thirty fixed results chosen by an index set at construction. Cases 0–9, 26 and 27
 * return serializers from ConfigurationOverride's nested types and from FetchStatus. Case 10
 * returns Unit, case 23 returns 1.0f and case 25 returns TRUE. The remaining numbered cases return
 * values from ktor's Cookie, CookieDateParser, plugin and content-type helpers. Cases 18–20 build
 * a Crashlytics thread-check message at call time, and every index outside 0–28 takes the default
 * branch.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;

import com.calteto.overwall.core.model.ConfigurationOverride;
import com.calteto.overwall.core.model.FetchStatus;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import io.ktor.http.Cookie;
import io.ktor.http.CookieDateParser;
import io.ktor.http.FileContentTypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StaticValueSupplier implements Function0 {
    /**
     * The index is positional. Renumbering a case changes what every holder of that index
     * receives.
     */
    public final int index;

    public StaticValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        switch (i) {
            case 0:
                return ConfigurationOverride.DnsFallbackFilter.lazySerializer1();
            case 1:
                return ConfigurationOverride.DnsFallbackFilter.lazySerializer0();
            case 2:
                return ConfigurationOverride.ExternalControllerCors.lazySerializer();
            case 3:
                return ConfigurationOverride.FilterMode.lazySerializer();
            case 4:
                return ConfigurationOverride.FindProcessMode.lazySerializer();
            case 5:
                return ConfigurationOverride.ProtocolConig.lazySerializer();
            case 6:
                // The Sniffer serializers are not in numeric order: 6 maps to lazySerializer2, 7
                // to lazySerializer1, 8 to lazySerializer0 and 9 to lazySerializer3.
                return ConfigurationOverride.Sniffer.lazySerializer2();
            case 7:
                return ConfigurationOverride.Sniffer.lazySerializer1();
            case 8:
                return ConfigurationOverride.Sniffer.lazySerializer0();
            case 9:
                return ConfigurationOverride.Sniffer.lazySerializer3();
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Cookie.a();
            case 12:
                return Cookie.b();
            case 13:
                return CookieDateParser.f();
            case 14:
                return CookieDateParser.d();
            case 15:
                return CookieDateParser.a();
            case 16:
                return CookieDateParser.g();
            case 17:
                return CookieDateParser.b();
            case 18:
                CrashlyticsWorkers.Companion_2.getClass();
                // The thread name is read each time invoke runs, so the message names the calling
                // thread. Called from a thread named main, it reads "Must be called on a
                // background thread, was called on main."
                return "Must be called on a background thread, was called on " + Thread.currentThread().getName() + ".";
            case 19:
                CrashlyticsWorkers.Companion_2.getClass();
                return "Must not be called on a main thread, was called on " + Thread.currentThread().getName() + ".";
            case 20:
                CrashlyticsWorkers.Companion_2.getClass();
                return "Must be called on a blocking thread, was called on " + Thread.currentThread().getName() + ".";
            case 21:
                return CreatePluginUtilsKt.a();
            case 22:
                return DefaultRequest.DefaultRequestBuilder.b();
            case 23:
                return Float.valueOf(1.0f);
            case 24:
                return DoubleReceivePluginKt.b();
            case 25:
                float ignored = DragGestureDetectorKt.a;
                return Boolean.TRUE;
            case 26:
                return FetchStatus.lazySerializer0();
            case 27:
                return FetchStatus.lazySerializer1();
            case 28:
                return FileContentTypeKt.b();
            // Index 29, negative indices and anything above 29 all return FileContentTypeKt.a.
            default:
                return FileContentTypeKt.a();
        }
    }
}
