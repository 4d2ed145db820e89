/*
 * A Function1 over an HttpRequestBuilder. It passes the stored method, host, port, path and block,
 * together with the builder, to one of two BuildersKt helpers chosen by the variant.
 */
package unnamed;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpMethod;

import kotlin.jvm.functions.Function1;

public final class WebSocketRequestConfig implements Function1 {
    public final int variant;
    public final Function1 block;
    public final HttpMethod method;
    public final String host;
    /**
     * A nullable Integer that is passed on as is, null included.
     */
    public final Integer port;
    public final String path;

    public WebSocketRequestConfig(HttpMethod httpMethod, String str, Integer num, String str2, Function1 function1, int i) {
        this.variant = i;
        this.method = httpMethod;
        this.host = str;
        this.port = num;
        this.path = str2;
        this.block = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variant 0 calls BuildersKt.e and every other value calls BuildersKt.i. The argument must
        // be an HttpRequestBuilder.
        return switch (this.variant) {
            case 0 -> {
                yield BuildersKt.e(this.method, this.host, this.port, this.path, this.block, (HttpRequestBuilder) obj);

            }
            default -> {
                yield BuildersKt.i(this.method, this.host, this.port, this.path, this.block, (HttpRequestBuilder) obj);

            }
        };
    }
}
