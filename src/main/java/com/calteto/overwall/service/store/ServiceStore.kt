/*
 * Persists service and app settings as typed properties, each backed by a delegate from one Store
 * with a key string and a default. The Store wraps the provider that
 * DataStoreProvider.createStoreProvider returns for the context. getValidUserLocation normalizes
 * the stored location against the ISO country list. migrateLegacyProxyAppsDataIfNeeded runs once,
 * guarded by a stored flag. It turns older per-app proxy settings, taken from the primary store or
 * a legacy SQLite file, into accessControlMode and accessControlPackages.
 */
package com.calteto.overwall.service.store

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.calteto.overwall.common.store.DataStoreProvider
import com.calteto.overwall.common.store.Store
import com.calteto.overwall.service.model.AccessControlMode
import java.nio.ByteBuffer
import java.util.Locale
import java.util.UUID

class ServiceStore(context: Context) {
    /**
     * All delegates below share this single Store, and the migration also reaches its provider
     * directly to read keys that no property exposes.
     */
    private val store = Store(DataStoreProvider.createStoreProvider(context))

    /**
     * The profile is stored as text: a blank string reads back as null and null is written as an
     * empty string, so clearing it round-trips. A non-blank value that is not a UUID makes
     * UUID.fromString throw on read.
     */
    private val activeProfileDelegate = store.typedString(
        "active_profile",
        { if (it.isBlank()) null else UUID.fromString(it) },
        { it?.toString() ?: "" }
    )
    var activeProfile: UUID? by activeProfileDelegate

    private val bypassPrivateNetworkDelegate = store.boolean("bypass_private_network", true)
    var bypassPrivateNetwork: Boolean by bypassPrivateNetworkDelegate

    /**
     * Defaults to AcceptAll; the legacy migration below switches it to DenySelected.
     */
    private val accessControlModeDelegate = store.enum("access_control_mode", AccessControlMode.AcceptAll, AccessControlMode.values())
    var accessControlMode: AccessControlMode by accessControlModeDelegate

    private val accessControlPackagesDelegate = store.stringSet("access_control_packages", emptySet())
    var accessControlPackages: Set<String> by accessControlPackagesDelegate

    private val dnsHijackingDelegate = store.boolean("dns_hijacking", true)
    var dnsHijacking: Boolean by dnsHijackingDelegate

    private val systemProxyDelegate = store.boolean("system_proxy", true)
    var systemProxy: Boolean by systemProxyDelegate

    private val allowBypassDelegate = store.boolean("allow_bypass", true)
    var allowBypass: Boolean by allowBypassDelegate

    private val allowIpv6Delegate = store.boolean("allow_ipv6", false)
    var allowIpv6: Boolean by allowIpv6Delegate

    private val tunStackModeDelegate = store.string("tun_stack_mode", "system")
    var tunStackMode: String by tunStackModeDelegate

    private val dynamicNotificationDelegate = store.boolean("dynamic_notification", true)
    var dynamicNotification: Boolean by dynamicNotificationDelegate

    private val subscriptionUrlDelegate = store.string("subscription_url", "")
    var subscriptionUrl: String by subscriptionUrlDelegate

    private val selectedLoaderDelegate = store.string("selected_loader", "Default")
    var selectedLoader: String by selectedLoaderDelegate

    private val appearanceDelegate = store.string("appearance", "Default")
    var appearance: String by appearanceDelegate

    private val languageDelegate = store.string("language", "en")
    var language: String by languageDelegate

    private val routingModeDelegate = store.string("routing_mode", "Global")
    var routingMode: String by routingModeDelegate

    private val userLocationDelegate = store.string("user_location", "")
    var userLocation: String by userLocationDelegate

    /**
     * Trims and upper-cases the stored value and returns it only if it is a two-letter ISO country
     * code, so " us " gives "US" while "usa" or an empty value gives null.
     */
    fun getValidUserLocation(): String? {
        val code = userLocation.trim().uppercase()
        return if (code in Locale.getISOCountries()) code else null
    }

    private val selectedBackendNodeNameDelegate = store.string("selected_backend_node_name", "")
    var selectedBackendNodeName: String by selectedBackendNodeNameDelegate

    private val firstLaunchDelegate = store.boolean("is_first_launch", true)
    var isFirstLaunch: Boolean by firstLaunchDelegate

    private val goflyBetaConfigDelegate = store.string("gofly_beta_config", "")
    var goflyBetaConfig: String by goflyBetaConfigDelegate

    private val selectedNodeIsMaskDelegate = store.boolean("selected_node_is_mask", false)
    var selectedNodeIsMask: Boolean by selectedNodeIsMaskDelegate

    private val rewardedAdTypeDelegate = store.string("rewarded_ad_type", "")
    var rewardedAdType: String by rewardedAdTypeDelegate

    private val rewardedAdWatchedAtDelegate = store.long("rewarded_ad_watched_at", 0L)
    var rewardedAdWatchedAt: Long by rewardedAdWatchedAtDelegate

    private val adMutedDelegate = store.boolean("is_ad_muted", false)
    var isAdMuted: Boolean by adMutedDelegate

    private val hideWindowsCardDelegate = store.boolean("hide_windows_card", false)
    var hideWindowsCard: Boolean by hideWindowsCardDelegate

    private val supportWindowsDelegate = store.boolean("support_windows", true)
    var supportWindows: Boolean by supportWindowsDelegate

    private val cachedNoticeJsonDelegate = store.string("cached_notice_json", "")
    var cachedNoticeJson: String by cachedNoticeJsonDelegate

    private val legacyProxyAppsMigratedDelegate = store.boolean("is_legacy_proxy_apps_migrated", false)
    var isLegacyProxyAppsMigrated: Boolean by legacyProxyAppsMigratedDelegate

    fun migrateLegacyProxyAppsDataIfNeeded(context: Context) {
        // Once a run finishes without an exception the flag is set, so later calls return at once.
        if (isLegacyProxyAppsMigrated) return

        try {
            // 1. Read directly from primary DataStore
            var enabled = store.provider.getBoolean("proxyApps", false)
            var packages = store.provider.getStringSet("proxyAppDisallow", emptySet())

            // 2. If primary is empty, read directly from legacy SQLite DB files
            if (!enabled || packages.isEmpty()) {
                // configuration.db is preferred, and public.db is tried only when the first file
                // does not exist.
                val dbFile = context.getDatabasePath("configuration.db").takeIf { it.exists() }
                    ?: context.getDatabasePath("public.db").takeIf { it.exists() }

                if (dbFile != null && dbFile.exists()) {
                    dbFile.absolutePath.let { path ->
                        SQLiteDatabase.openDatabase(
                            path,
                            null,
                            SQLiteDatabase.OPEN_READONLY
                        )
                    }?.use { db ->
                        db.rawQuery("SELECT value FROM KeyValuePair WHERE key = 'proxyApps'", null).use { cursor ->
                            if (cursor.moveToFirst()) {
                                val blob = cursor.getBlob(0)
                                // Any non-zero first byte of the stored value counts as enabled;
                                // the file can only turn enabled on, never off.
                                if (blob != null && blob.isNotEmpty() && blob[0] != 0.toByte()) {
                                    enabled = true
                                }
                            }
                        }

                        db.rawQuery("SELECT value FROM KeyValuePair WHERE key = 'proxyAppDisallow'", null).use { cursor ->
                            if (cursor.moveToFirst()) {
                                val blob = cursor.getBlob(0)
                                if (blob != null && blob.isNotEmpty()) {
                                    // Entries are stored as a 4-byte length followed by UTF-8 bytes
                                    val bb = ByteBuffer.wrap(blob)
                                    val extracted = mutableSetOf<String>()
                                    // Each entry is a 4-byte big-endian length (ByteBuffer's
                                    // default order) followed by that many bytes; for example 00
                                    // 00 00 03 and then three bytes yields one string built from
                                    // those three bytes, and fewer than 4 bytes left ends the
                                    // loop.
                                    while (bb.hasRemaining() && bb.remaining() >= 4) {
                                        val len = bb.int
                                        // A length outside 1..1024, or longer than the bytes left,
                                        // ends parsing but keeps the entries already read.
                                        if (len in 1..1024 && bb.remaining() >= len) {
                                            val bytes = ByteArray(len)
                                            bb.get(bytes)
                                            extracted.add(String(bytes))
                                        } else {
                                            break // invalid entry, stop parsing
                                        }
                                    }
                                    // An empty result leaves packages as read from the primary
                                    // store.
                                    if (extracted.isNotEmpty()) {
                                        packages = extracted
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // 3. If legacy state is active, migrate to new state
            if (enabled) {
                // An empty set keeps the current accessControlPackages while the mode is still
                // switched.
                if (packages.isNotEmpty()) {
                    accessControlPackages = packages
                }
                accessControlMode = AccessControlMode.DenySelected

                // Clean up legacy enabled flag
                store.provider.setBoolean("proxyApps", false)
            }

            // Set even when nothing was enabled, so the check runs once rather than on each call.
            isLegacyProxyAppsMigrated = true
        } catch (e: Exception) {
            // The flag stays false on failure, so the next call repeats the whole migration.
            e.printStackTrace()
        }
    }
}
