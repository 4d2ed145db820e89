/*
 * Wraps one of two static accessors on a Ktor HttpClientEngineBase as a Function0, so the value is
 * computed only when invoke runs: kind 0 calls HttpClientEngineBase.a and any other kind
 * HttpClientEngineBase.b, each with the captured engine.
 */
package unnamed;

import io.ktor.client.engine.HttpClientEngineBase;

import kotlin.jvm.functions.Function0;

public final class HttpEngineAccessor implements Function0 {
    public final int kind;
    public final HttpClientEngineBase engine;

    public HttpEngineAccessor(HttpClientEngineBase httpClientEngineBase, int i) {
        this.kind = i;
        this.engine = httpClientEngineBase;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        HttpClientEngineBase httpClientEngineBase = this.engine;
        switch (i) {
            case 0:
                return HttpClientEngineBase.a(httpClientEngineBase);
            default:
                return HttpClientEngineBase.b(httpClientEngineBase);
        }
    }
}
