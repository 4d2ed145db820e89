/*
 * Static forwarders onto the platform android.net.http builders for HttpEngine, QuicOptions,
 * DnsOptions and its stale-DNS options. Each method passes its arguments unchanged to exactly one
 * setter. Nothing is validated or built here. The caller owns the builder, must make these calls
 * before building it, and receives any exception the platform setter throws.
 */
package unnamed;

import android.net.http.DnsOptions;
import android.net.http.HttpEngine;
import android.net.http.QuicOptions;

import java.time.Duration;
import java.time.Instant;
import java.util.Set;

public abstract class NetworkOptionsBuilders {
    public static void addAllowedQuicHostName(QuicOptions.Builder builder, String host) {
        builder.addAllowedQuicHost(host);
    }

    public static void setServerConfigsCacheSize(QuicOptions.Builder builder, int size) {
        builder.setInMemoryServerConfigsCacheSize(size);
    }

    public static void setBrotliEnabled(HttpEngine.Builder builder, boolean enabled) {
        builder.setEnableBrotli(enabled);
    }

    /**
     * The raw Set of pins and the other arguments go through unchanged. includeSubdomains extends
     * the pins beyond host, and expiration bounds how long they apply.
     */
    public static void addPinnedPublicKeys(HttpEngine.Builder builder, String host, Set pins, boolean includeSubdomains, Instant expiration) {
        builder.addPublicKeyPins(host, pins, includeSubdomains, expiration);
    }

    /**
     * Forwards in the platform's order: host, then port, then alternatePort.
     */
    public static void addQuicHostHint(HttpEngine.Builder builder, String host, int port, int alternatePort) {
        builder.addQuicHint(host, port, alternatePort);
    }

    public static void setStorageDirectory(HttpEngine.Builder builder, String path) {
        builder.setStoragePath(path);
    }

    public static void applyQuicOptions(HttpEngine.Builder builder, QuicOptions options) {
        builder.setQuicOptions(options);
    }

    /**
     * mode is passed as the platform's cache-mode int and maxSize as the cache size limit, both
     * unchanged.
     */
    public static void setHttpCacheEnabled(HttpEngine.Builder builder, int mode, long maxSize) {
        builder.setEnableHttpCache(mode, maxSize);
    }

    public static void setFreshLookupTimeoutValue(DnsOptions.StaleDnsOptions.Builder builder, Duration timeout) {
        builder.setFreshLookupTimeout(timeout);
    }

    /**
     * The setter takes an int option, so enabled must be one of the platform's option constants
     * rather than a boolean-like 0 or 1 assumed here.
     */
    public static void setUseStaleOnUnresolvedName(DnsOptions.StaleDnsOptions.Builder builder, int enabled) {
        builder.setUseStaleOnNameNotResolved(enabled);
    }

    public static void setHostCachePeriod(DnsOptions.Builder builder, Duration period) {
        builder.setPersistHostCachePeriod(period);
    }

    /**
     * Same int-option contract as setUseStaleOnUnresolvedName: the value is forwarded as-is.
     */
    public static void setPersistHostCacheEnabled(DnsOptions.Builder builder, int enabled) {
        builder.setPersistHostCache(enabled);
    }

    public static void setStaleMaxExpiredDelay(DnsOptions.StaleDnsOptions.Builder builder, Duration duration) {
        builder.setMaxExpiredDelay(duration);
    }
}
