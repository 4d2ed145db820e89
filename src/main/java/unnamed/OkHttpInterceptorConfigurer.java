/*
 * Configuration block for an OkHttpClient.Builder. It passes the stored Interceptor and the
 * builder to OkHttpConfig.b when variant is 0, and to OkHttpConfig.c otherwise, returning that
 * call's result.
 */
package unnamed;

import io.ktor.client.engine.okhttp.OkHttpConfig;

import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpInterceptorConfigurer implements Function1 {
    public final int variant;
    public final Interceptor interceptor;

    public OkHttpInterceptorConfigurer(Interceptor interceptor, int variant) {
        this.variant = variant;
        this.interceptor = interceptor;
    }

    @Override
    public final Object invoke(Object builderArg) {
        Interceptor interceptor = this.interceptor;
        // The argument must be an OkHttpClient.Builder; anything else throws ClassCastException.
        OkHttpClient.Builder builder = (OkHttpClient.Builder) builderArg;
        switch (this.variant) {
            case 0:
                return OkHttpConfig.b(interceptor, builder);
            default:
                return OkHttpConfig.c(interceptor, builder);
        }
    }
}
