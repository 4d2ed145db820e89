/*
 * Turns a URL string and a configuration block into a function over HttpRequestBuilder, handing
 * all three to a ktor builder helper chosen by kind. Kinds 0, 1, 3 and 4 call the SSE helpers m,
 * k, a and t. Kinds 2 and 5 call the WebSocket helpers k and n.
 */
package unnamed;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class RequestBuilderLambda2 implements Function1 {
    public final int kind;
    public final String urlString;
    public final Function1 block;

    public RequestBuilderLambda2(String urlString, Function1 block, int kind) {
        this.kind = kind;
        this.urlString = urlString;
        this.block = block;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object request) {
        switch (this.kind) {
            case 0:
                return BuildersKt.m(this.urlString, this.block, (HttpRequestBuilder) request);
            case 1:
                return BuildersKt.k(this.urlString, this.block, (HttpRequestBuilder) request);
            case 2:
                return io.ktor.client.plugins.websocket.BuildersKt.k(this.urlString, this.block, (HttpRequestBuilder) request);
            case 3:
                return BuildersKt.a(this.urlString, this.block, (HttpRequestBuilder) request);
            case 4:
                return BuildersKt.t(this.urlString, this.block, (HttpRequestBuilder) request);
            case 5:
                return io.ktor.client.plugins.websocket.BuildersKt.n(this.urlString, this.block, (HttpRequestBuilder) request);
            // Every other kind, including negative values, uses the WebSocket helper d.
            default:
                return io.ktor.client.plugins.websocket.BuildersKt.d(this.urlString, this.block, (HttpRequestBuilder) request);
        }
    }
}
