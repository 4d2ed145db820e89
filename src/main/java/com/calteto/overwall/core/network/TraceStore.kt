/*
 * Persists check timestamps, notice state, version markers and a country code in a private
 * preferences file through delegated properties. A valid country code is also mirrored into a
 * second store from DataStoreProvider, and all country input passes through normalizeCountryCode
 * first.
 */
package com.calteto.overwall.core.network

import android.content.Context
import com.calteto.overwall.common.store.DataStoreProvider
import com.calteto.overwall.common.store.Store
import com.calteto.overwall.common.store.asStoreProvider
import java.util.Locale

@Suppress("MagicNumber")
class TraceStore(context: Context) {
    companion object {
        @JvmStatic
        fun normalizeCountryCode(value: String?): String? {
            return value
                ?.trim()
                ?.uppercase(Locale.ROOT)
                ?.takeIf { it in Locale.getISOCountries() }
        }
    }

    private val store = Store(
        context.getSharedPreferences("gofly_trace_prefs", Context.MODE_PRIVATE).asStoreProvider()
    )

    private val dataStore = Store(DataStoreProvider.createStoreProvider(context))

    /**
     * Normalizes on both read and write, so an invalid code is stored and returned as an empty
     * string.
     */
    private var rawCfLoc by store.typedString(
        "cf_loc",
        { value -> normalizeCountryCode(value).orEmpty() },
        { value -> normalizeCountryCode(value).orEmpty() }
    )
    var cfLastCheck: Long by store.long("cf_last_check", 0L)

    var cfHasSavedNotice: Boolean by store.boolean("cf_has_saved_notice", false)
    var cfLastNoticeCheck: Long by store.long("cf_last_notice_check", 0L)

    var goFlyTitleVersion: Int by store.int("gofly_title_version", -1)
    var lastRunVersionName: String by store.string("last_run_version_name", "")

    var cfNoticeText: String by store.string("cf_notice_text", "")

    // A valid country code is also mirrored into the shared data store as "user_location"
    var cfLoc: String?
        get() {
            // An empty raw value becomes null here, and the mirror is rewritten only when it
            // differs.
            return normalizeCountryCode(rawCfLoc)?.also {
                if (dataStore.provider.getString("user_location", "") != it) {
                    dataStore.provider.setString("user_location", it)
                }
            }
        }
        set(value) {
            // Null or invalid input is ignored, which leaves the saved code unchanged.
            val normalized = normalizeCountryCode(value) ?: return
            rawCfLoc = normalized
            dataStore.provider.setString("user_location", normalized)
        }
}
