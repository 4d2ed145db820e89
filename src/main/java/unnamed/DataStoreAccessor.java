/*
 * Exposes two lookups on a DataStoreImpl as a Function0: kind 0 calls createConnection on the
 * store's storage, and any other kind returns the coordinator of the storage connection from
 * getStorageConnection$datastore_core. Nothing is cached here, so kind 0 calls createConnection
 * again on each invoke.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;

import kotlin.jvm.functions.Function0;

public final class DataStoreAccessor implements Function0 {
    public final int kind;
    public final DataStoreImpl dataStore;

    public DataStoreAccessor(DataStoreImpl dataStoreImpl, int i) {
        this.kind = i;
        this.dataStore = dataStoreImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.dataStore.storage.createConnection();
            default:
                DataStoreImpl.Companion companion = DataStoreImpl.Companion;
                return this.dataStore.getStorageConnection$datastore_core().getCoordinator();
        }
    }
}
