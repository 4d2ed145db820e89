/*
 * Persists one redeem record and a device identifier in a private SharedPreferences file, and each
 * save overwrites the earlier values. Reads return null or an empty string when nothing valid is
 * stored.
 */
package com.calteto.overwall.clash.store

import android.content.Context
import androidx.core.content.edit

class WindowsRedeemStore(context: Context) {

    private val prefs = context.getSharedPreferences("windows_redeem_prefs", Context.MODE_PRIVATE)

    fun getRedeemRecord(): WindowsRedeemRecord? {
        val code = prefs.getString("redeem_code", null)
        val acquiredAt = prefs.getLong("acquired_at", 0L)
        // A blank code or a non-positive timestamp counts as absent, so partial or default data
        // yields null.
        if (code.isNullOrBlank() || acquiredAt <= 0L) {
            return null
        }
        return WindowsRedeemRecord(code = code, acquiredAtMillis = acquiredAt)
    }

    fun saveRedeemRecord(code: String, acquiredAtMillis: Long) {
        prefs.edit {
            putString("redeem_code", code)
            putLong("acquired_at", acquiredAtMillis)
        }
    }

    fun getWindowsDeviceId(): String {
        return prefs.getString("windows_device_id", "").orEmpty()
    }

    fun setWindowsDeviceId(value: String) {
        prefs.edit {
            putString("windows_device_id", value)
        }
    }
}
