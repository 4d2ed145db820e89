/*
 * One-argument function that uses a selector, fixed at construction, to pick one of thirty calls.
 * Selectors 0 to 27 cast the argument to HttpRequestBuilder, or to SocketOptions for selector 3,
 * pass it to a library builder function and return that result. Selector 28 gives a semantics
 * receiver the Button role and returns Unit. Any other selector casts the argument to CharSequence
 * and returns what CIOHeaders.c gives for it.
 */
package unnamed;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import io.ktor.client.request.BuildersJvmKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.cio.CIOHeaders;
import io.ktor.network.sockets.BuildersKt;
import io.ktor.network.sockets.SocketOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KtorBuilderLambda implements Function1 {
    /**
     * Decides both the call and the type the argument must have. Values outside 0 to 28, negatives
     * included, use the CharSequence branch.
     */
    public final int selector;

    public KtorBuilderLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p1) {
        // The casts happen only inside invoke, so a mismatched argument throws ClassCastException
        // at that point. For example, selector 3 given an HttpRequestBuilder throws.
        switch (selector) {
            case 0:
                return BuildersJvmKt.k((HttpRequestBuilder)p1);
            case 1:
                return BuildersJvmKt.g((HttpRequestBuilder)p1);
            case 2:
                return BuildersJvmKt.m((HttpRequestBuilder)p1);
            case 3:
                // Only selector 3 uses the socket builders, and only it expects SocketOptions.
                return BuildersKt.a((SocketOptions)p1);
            case 4:
                // Selectors 4 to 27 call websocket or sse builders. They use fully qualified names
                // because both classes share the simple name BuildersKt with the imported socket
                // class.
                return io.ktor.client.plugins.websocket.BuildersKt.a((HttpRequestBuilder)p1);

            case 5:
                return io.ktor.client.plugins.websocket.BuildersKt.c((HttpRequestBuilder)p1);
            case 6:
                return io.ktor.client.plugins.websocket.BuildersKt.j((HttpRequestBuilder)p1);
            case 7:
                return io.ktor.client.plugins.websocket.BuildersKt.m((HttpRequestBuilder)p1);
            case 8:
                return io.ktor.client.plugins.sse.BuildersKt.r((HttpRequestBuilder)p1);
            case 9:
                return io.ktor.client.plugins.sse.BuildersKt.f((HttpRequestBuilder)p1);

            case 10:
                return io.ktor.client.plugins.sse.BuildersKt.e((HttpRequestBuilder)p1);
            case 11:
                return io.ktor.client.plugins.sse.BuildersKt.n((HttpRequestBuilder)p1);
            case 12:
                return io.ktor.client.plugins.sse.BuildersKt.v((HttpRequestBuilder)p1);
            case 13:
                return io.ktor.client.plugins.sse.BuildersKt.q((HttpRequestBuilder)p1);
            case 14:
                return io.ktor.client.plugins.sse.BuildersKt.d((HttpRequestBuilder)p1);

            case 15:
                return io.ktor.client.plugins.sse.BuildersKt.y((HttpRequestBuilder)p1);
            case 16:
                return io.ktor.client.plugins.sse.BuildersKt.g((HttpRequestBuilder)p1);
            case 17:
                return io.ktor.client.plugins.sse.BuildersKt.i((HttpRequestBuilder)p1);
            case 18:
                return io.ktor.client.plugins.websocket.BuildersKt.g((HttpRequestBuilder)p1);
            case 19:
                return io.ktor.client.plugins.sse.BuildersKt.u((HttpRequestBuilder)p1);

            case 20:
                return io.ktor.client.plugins.websocket.BuildersKt.f((HttpRequestBuilder)p1);
            case 21:
                return io.ktor.client.plugins.sse.BuildersKt.j((HttpRequestBuilder)p1);
            case 22:
                return io.ktor.client.plugins.websocket.BuildersKt.h((HttpRequestBuilder)p1);
            case 23:
                return io.ktor.client.plugins.sse.BuildersKt.o((HttpRequestBuilder)p1);
            case 24:
                return io.ktor.client.plugins.sse.BuildersKt.h((HttpRequestBuilder)p1);

            case 25:
                return io.ktor.client.plugins.websocket.BuildersKt.p((HttpRequestBuilder)p1);
            case 26:
                return io.ktor.client.plugins.sse.BuildersKt.s((HttpRequestBuilder)p1);
            case 27:
                return io.ktor.client.plugins.sse.BuildersKt.x((HttpRequestBuilder)p1);
            case 28:
                // The only branch that works by side effect: it sets the role on the receiver and
                // returns Unit instead of a built value.
                SemanticsPropertiesKt.setRole_kuIjeqM((SemanticsPropertyReceiver)p1, Role.Companion.getButton_o7Vup1c());
                return Unit.INSTANCE;
            default:
                return CIOHeaders.c((CharSequence)p1);
        }
    }
}
