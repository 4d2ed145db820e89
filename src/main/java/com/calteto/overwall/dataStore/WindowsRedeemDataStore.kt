/*
 * Keeps a Windows redeem code with its acquisition time, a Windows device id and a card-visibility
 * flag in one Preferences DataStore. Writes use suspending edit calls. Reads are flows mapped from
 * the store's data, except the device id, which is read once.
 */
package com.calteto.overwall.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.calteto.overwall.core.application.GoFlyApplication

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private val Context.windowsRedeemDataStore by preferencesDataStore(name = "windows_redeem_prefs")

/**
 * Windows 激活码领取状态持久化
 */
object WindowsRedeemDataStore {

    private val redeemCodeKey = stringPreferencesKey("redeem_code")
    private val acquiredAtKey = longPreferencesKey("acquired_at")
    private val windowsDeviceIdKey = stringPreferencesKey("windows_device_id")
    private val windowsCardVisibleKey = booleanPreferencesKey("windows_card_visible")

    // Resolved from the application singleton on each access, so GoFlyApplication.application must
    // be set before any member is used.
    private val dataStore: DataStore<Preferences>
        get() = GoFlyApplication.application.windowsRedeemDataStore

    /**
     * 保存已领取的激活码和获取时间
     */
    suspend fun saveRedeemRecord(code: String, acquiredAtMillis: Long) {
        // Both keys are written in one edit, so readers never see a code without its time.
        dataStore.edit {
            it[redeemCodeKey] = code
            it[acquiredAtKey] = acquiredAtMillis
        }
    }

    /**
     * 获取已领取的激活码记录（flow）
     */
    val redeemRecordFlow: Flow<WindowsRedeemRecord?>
        get() = dataStore.data.map { prefs ->
            val code = prefs[redeemCodeKey]
            val acquiredAt = prefs[acquiredAtKey]
            // A blank code or a missing time yields no record. For example, code "" with time 1000
            // gives null.
            if (code.isNullOrBlank() || acquiredAt == null) {
                null
            } else {
                WindowsRedeemRecord(code = code, acquiredAtMillis = acquiredAt)
            }
        }

    /**
     * 保存/获取 Windows 设备唯一标识
     */
    suspend fun saveWindowsDeviceId(deviceId: String) {
        dataStore.edit {
            it[windowsDeviceIdKey] = deviceId
        }
    }

    suspend fun getWindowsDeviceId(): String {
        // first() returns the current snapshot, or an empty string when no id has been saved.
        return dataStore.data.map { it[windowsDeviceIdKey] ?: "" }.first()
    }

    /**
     * WindowsCard 是否显示
     */
    val windowsCardVisibleFlow: Flow<Boolean>
        get() = dataStore.data.map { prefs ->
            prefs[windowsCardVisibleKey] ?: true
        }

    // The visibility flow reads true until a value is stored, so only saving false hides the card.
    suspend fun saveWindowsCardVisible(visible: Boolean) {
        dataStore.edit {
            it[windowsCardVisibleKey] = visible
        }
    }
}
