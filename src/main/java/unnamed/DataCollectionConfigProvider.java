/*
 * Builds a DataCollectionConfigStorage for one FirebaseApp each time get is called. It reads the
 * app's persistence key and fetches a Publisher through d.get(Publisher.class), then passes both
 * with the stored Context to the storage constructor.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class DataCollectionConfigProvider implements Provider {
    public final FirebaseApp firebaseApp;
    public final Context context;

    public DataCollectionConfigProvider(FirebaseApp firebaseApp, Context context) {
        this.firebaseApp = firebaseApp;
        this.context = context;
    }

    /**
     * A fresh storage instance is created on every call; nothing is cached here.
     */
    @Override
    public final Object get() {
        FirebaseApp firebaseApp = this.firebaseApp;
        String persistenceKey = firebaseApp.getPersistenceKey();
        Publisher publisher = firebaseApp.d.get(Publisher.class);
        return new DataCollectionConfigStorage(this.context, persistenceKey, publisher);
    }
}
