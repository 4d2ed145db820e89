/*
 * Function1 that adapts one argument to a wrapped delegate in a way chosen by variant. Variants 0,
 * 9, 11 and 12 wrap the argument in a MainUiEvent and pass it to the delegate, returning Unit;
 * variants 1 through 8 and 10 hand delegate and argument to static Ktor helper functions and
 * return whatever they return; variant 13 creates a snapshot and registers its id; other values
 * forward a Long unchanged.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;

import com.calteto.overwall.features.main.model.MainUiEvent;
import com.calteto.overwall.features.main.navigation.GoFlyRoute;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.api.MonitoringEvent;
import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.plugins.sse.SSEConfig;
import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.CodecsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.io.Buffer;

public final class DispatchingFunction1 implements Function1 {
    public final int variant;
    public final Function1 delegate;

    /**
     * Every branch uses delegate; variant selects the branch, with any value above 13 or below 0
     * taking the default Long pass-through.
     */
    public DispatchingFunction1(int variant, Function1 delegate) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String appearance = (String) obj;
                // getClass serves as a null check: a null string throws NullPointerException here
                // before any event is built.
                appearance.getClass();
                this.delegate.invoke(new MainUiEvent.SelectAppearance(appearance));
                return Unit.INSTANCE;
            case 1:
                return BuildersKt.w(this.delegate, (SSEConfig) obj);
            case 2:
                return io.ktor.client.plugins.websocket.BuildersKt.l(this.delegate, (WebSockets.Config) obj);
            case 3:
                return io.ktor.client.plugins.websocket.BuildersKt.o(this.delegate, (HttpRequestBuilder) obj);
            case 4:
                return CodecsKt.a(this.delegate, (Buffer) obj);
            case 5:
                return DefaultRequestKt.b(this.delegate, (DefaultRequest.DefaultRequestBuilder) obj);
            case 6:
                return DefaultRequestKt.c(this.delegate, (DefaultRequest.DefaultRequestBuilder) obj);
            case 7:
                return DefaultRequestKt.a(this.delegate, (DefaultRequest.DefaultRequestBuilder) obj);
            case 8:
                return HttpClientConfig.b(this.delegate, obj);
            case 9:
                GoFlyRoute route = (GoFlyRoute) obj;
                route.getClass();
                this.delegate.invoke(new MainUiEvent.Navigate(route));
                return Unit.INSTANCE;
            case 10:
                return MonitoringEvent.a(this.delegate, obj);
            case 11:
                String query = (String) obj;
                query.getClass();
                this.delegate.invoke(new MainUiEvent.SearchQueryChanged(query));
                return Unit.INSTANCE;
            case 12:
                String routingMode = (String) obj;
                routingMode.getClass();
                this.delegate.invoke(new MainUiEvent.SelectRoutingMode(routingMode));
                return Unit.INSTANCE;
            case 13:
                // Records the new snapshot's id in the global set under the snapshot lock.
                Snapshot snapshot = (Snapshot) this.delegate.invoke((SnapshotIdSet) obj);
                synchronized (SnapshotKt.getLock()) {
                    // The result of set replaces SnapshotKt.d, and doing the read and the write
                    // inside one lock keeps two concurrent registrations from each writing back a
                    // set that lacks the other's id.
                    SnapshotKt.d = SnapshotKt.d.set(snapshot.getSnapshotId());
                }
                return snapshot;
            default:
                // A null Long throws at getClass; the boxed value is passed on as is.
                Long value = (Long) obj;
                value.getClass();
                return this.delegate.invoke(value);
        }
    }
}
