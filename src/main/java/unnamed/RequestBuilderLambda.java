/*
 * Captures two strings, an optional port, a path and a configuration block. When invoked with an
 * HttpRequestBuilder, it forwards all six values to one of four BuildersKt functions chosen by
 * kind and returns that function's result.
 */
package unnamed;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class RequestBuilderLambda implements Function1 {
    public final int kind;
    public final String firstText;
    public final String secondText;
    /**
     * Boxed, so null can be stored and passed through as is.
     */
    public final Integer port;
    public final String path;
    public final Function1 block;

    public RequestBuilderLambda(String firstText, String secondText, Integer port, String path, Function1 block, int kind) {
        this.kind = kind;
        this.firstText = firstText;
        this.secondText = secondText;
        this.port = port;
        this.path = path;
        this.block = block;
    }

    @Override
    public final Object invoke(Object builder) {
        switch (this.kind) {
            case 0:
                // The builder argument is cast on every call, so anything other than an
                // HttpRequestBuilder fails here before the target runs.
                return BuildersKt.c(this.firstText, this.secondText, this.port, this.path, this.block, (HttpRequestBuilder) builder);
            case 1:
                return BuildersKt.p(this.firstText, this.secondText, this.port, this.path, this.block, (HttpRequestBuilder) builder);
            case 2:
                return BuildersKt.b(this.firstText, this.secondText, this.port, this.path, this.block, (HttpRequestBuilder) builder);
            // Reached by any kind other than 0, 1 or 2.
            default:
                return BuildersKt.l(this.firstText, this.secondText, this.port, this.path, this.block, (HttpRequestBuilder) builder);
        }
    }
}
