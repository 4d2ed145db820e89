package unnamed;

import io.ktor.client.plugins.cache.HttpCacheEntry;
import io.ktor.client.plugins.cache.storage.CachedResponseData;
import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage;
import io.ktor.client.plugins.cache.storage.UnlimitedStorage;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Predicate over cache entries of a storage map: flag 0 checks an {@link HttpCacheEntry}
 * through {@link UnlimitedCacheStorage}, any other flag checks a {@link CachedResponseData}
 * through {@link UnlimitedStorage}.
 */
public final class CacheStorageFilter implements Function1 {
    public final int flag;
    public final Map storage;

    /**
     * The same map object is passed to every check.
     */
    public CacheStorageFilter(int flag, Map storage) {
        this.flag = flag;
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        // Flag 0 takes the HttpCacheEntry path and every other value takes the CachedResponseData
        // path. An input of the other type throws ClassCastException.
        switch (this.flag) {
            case 0:
                result = UnlimitedCacheStorage.d(this.storage, (HttpCacheEntry) obj);
                return Boolean.valueOf(result);
            default:
                result = UnlimitedStorage.a(this.storage, (CachedResponseData) obj);
                return Boolean.valueOf(result);
        }
    }
}
