/*
 * Single-argument function whose action depends on kind. Kind 0 forwards a nested-prefetch request
 * for item index to the LazyListState's prefetch strategy. Kind 1 passes index, a captured Source
 * and the byte array argument to ktor's RawWebSocketCommonKt.a. Any other kind inserts a captured
 * collection into the list argument at index.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import io.ktor.websocket.RawWebSocketCommonKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.io.Source;

public final class LazyListPrefetchLambda implements Function1 {
    public final int kind;
    public final Object target;
    /**
     * Item position for kind 0, insertion position for the default kind, and the first argument of
     * RawWebSocketCommonKt.a for kind 1.
     */
    public final int index;

    public LazyListPrefetchLambda(LazyListState lazyListState, int index) {
        this.kind = 0;
        this.target = lazyListState;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object target = this.target;
        int index = this.index;
        switch (kind) {
            case 0:
                LazyListState lazyListState = (LazyListState) target;
                NestedPrefetchScope nestedPrefetchScope = (NestedPrefetchScope) argument;
                LazyListPrefetchStrategy lazyListPrefetchStrategy = lazyListState.a;
                Snapshot.Companion companion = Snapshot.Companion;
                // The current snapshot's read observer is saved here so restoreNonObservable can
                // reinstall it afterwards.
                Snapshot currentThreadSnapshot = companion.getCurrentThreadSnapshot();
                Function1<Object, Unit> readObserver = currentThreadSnapshot != null ? currentThreadSnapshot.getReadObserver() : null;
                Object makeCurrentNonObservable = companion.makeCurrentNonObservable(currentThreadSnapshot);
                try {
                    // The snapshot is not yet restored here, so this call runs without read
                    // observation.
                    lazyListPrefetchStrategy.onNestedPrefetch(nestedPrefetchScope, index);
                } finally {
                    // Runs in finally so read observation comes back even if onNestedPrefetch
                    // throws.
                    companion.restoreNonObservable(currentThreadSnapshot, makeCurrentNonObservable, readObserver);
                }
                return Unit.INSTANCE;
            case 1:
                return RawWebSocketCommonKt.a(index, (Source) target, (byte[]) argument);
            default:
                Collection collection = (Collection) target;
                List list = (List) argument;
                SnapshotStateList.Companion snapshotListCompanion = SnapshotStateList.Companion;
                // Returns whether the list changed. index 2 on a five-element list inserts before
                // the third element, and a negative index or one above the size throws
                // IndexOutOfBoundsException.
                return list.addAll(index, collection);
        }
    }

    public LazyListPrefetchLambda(int index, int kind, Object target) {
        this.kind = kind;
        this.index = index;
        this.target = target;
    }
}
