/*
 * Collects one-line static wrappers around android.net.http builder methods for HttpEngine,
 * UrlRequest, ConnectionMigrationOptions, DnsOptions and QuicOptions. Each setter passes its
 * arguments to the given builder unchanged and returns void, so the caller keeps working with the
 * same builder object. The four factory methods each return a new option builder, which the caller
 * configures and builds before handing the result to the matching engine setter.
 */
package unnamed;

import android.net.Network;
import android.net.http.ConnectionMigrationOptions;
import android.net.http.DnsOptions;
import android.net.http.HttpEngine;
import android.net.http.QuicOptions;
import android.net.http.UploadDataProvider;
import android.net.http.UrlRequest;

import java.time.Duration;
import java.util.concurrent.Executor;

/**
 * Declared abstract with only static methods, so it is used without an instance.
 */
public abstract class HttpEngineBuilders {

    /**
     * Passes the tag to UrlRequest.Builder and drops the builder's return value, as every setter
     * here does.
     */
    public static void setTrafficStatsTag(UrlRequest.Builder builder, int i) {
        builder.setTrafficStatsTag(i);
    }

    public static void setDirectExecutorAllowed(UrlRequest.Builder builder, boolean z) {
        builder.setDirectExecutorAllowed(z);
    }

    /**
     * The int is a ConnectionMigrationOptions option constant and is passed through without any
     * check here.
     */
    public static void setAllowNonDefaultNetworkUsage(ConnectionMigrationOptions.Builder builder, int i) {
        builder.setAllowNonDefaultNetworkUsage(i);
    }

    public static void setEnablePublicKeyPinningBypassForLocalTrustAnchors(HttpEngine.Builder builder, boolean z) {
        builder.setEnablePublicKeyPinningBypassForLocalTrustAnchors(z);
    }

    /**
     * Returns a new builder on each call. Build it and pass the result to
     * setConnectionMigrationOptions.
     */
    public static ConnectionMigrationOptions.Builder newConnectionMigrationOptionsBuilder() {
        return new ConnectionMigrationOptions.Builder();
    }

    /**
     * Returns a new builder whose built DnsOptions goes to setDnsOptions.
     */
    public static DnsOptions.Builder newDnsOptionsBuilder() {
        return new DnsOptions.Builder();
    }

    /**
     * Builder for the stale DNS options nested under DnsOptions.
     */
    public static DnsOptions.StaleDnsOptions.Builder newStaleDnsOptionsBuilder() {
        return new DnsOptions.StaleDnsOptions.Builder();
    }

    public static QuicOptions.Builder newQuicOptionsBuilder() {
        return new QuicOptions.Builder();
    }

    /**
     * Like the other migration setters, this takes an int option constant unchanged.
     */
    public static void setDefaultNetworkMigration(ConnectionMigrationOptions.Builder builder, int i) {
        builder.setDefaultNetworkMigration(i);
    }

    public static void setConnectionMigrationOptions(HttpEngine.Builder builder, ConnectionMigrationOptions connectionMigrationOptions) {
        builder.setConnectionMigrationOptions(connectionMigrationOptions);
    }

    public static void setDnsOptions(HttpEngine.Builder builder, DnsOptions dnsOptions) {
        builder.setDnsOptions(dnsOptions);
    }

    public static void setUserAgent(HttpEngine.Builder builder, String str) {
        builder.setUserAgent(str);
    }

    public static void setEnableQuic(HttpEngine.Builder builder, boolean z) {
        builder.setEnableQuic(z);
    }

    /**
     * Sets the user agent sent during the QUIC handshake. This is separate from the engine-level
     * setUserAgent.
     */
    public static void setHandshakeUserAgent(QuicOptions.Builder builder, String str) {
        builder.setHandshakeUserAgent(str);
    }

    /**
     * Takes a java.time Duration and passes it through as given.
     */
    public static void setIdleConnectionTimeout(QuicOptions.Builder builder, Duration duration) {
        builder.setIdleConnectionTimeout(duration);
    }

    /**
     * The priority int is a UrlRequest priority constant and is passed through as given.
     */
    public static void setPriority(UrlRequest.Builder builder, int i) {
        builder.setPriority(i);
    }

    /**
     * Binds this one request to the given Network instead of the engine's default.
     */
    public static void bindToNetwork(UrlRequest.Builder builder, Network network) {
        builder.bindToNetwork(network);
    }

    /**
     * The upload provider's callbacks run on the given executor.
     */
    public static void setUploadDataProvider(UrlRequest.Builder builder, UploadDataProvider uploadDataProvider, Executor executor) {
        builder.setUploadDataProvider(uploadDataProvider, executor);
    }

    public static void setHttpMethod(UrlRequest.Builder builder, String str) {
        builder.setHttpMethod(str);
    }

    /**
     * Each call adds one header name and value pair to the request builder.
     */
    public static void addHeader(UrlRequest.Builder builder, String str, String str2) {
        builder.addHeader(str, str2);
    }

    public static void setCacheDisabled(UrlRequest.Builder builder, boolean z) {
        builder.setCacheDisabled(z);
    }

    public static void setPathDegradationMigration(ConnectionMigrationOptions.Builder builder, int i) {
        builder.setPathDegradationMigration(i);
    }

    public static void setEnableHttp2(HttpEngine.Builder builder, boolean z) {
        builder.setEnableHttp2(z);
    }
}
