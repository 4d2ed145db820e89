/*
 * Stores a per-install user UUID and an ad-muted flag in a Preferences DataStore bound to the
 * application context. One-shot reads take the current snapshot with first(), while getAdMutedFlow
 * keeps emitting as values change. Writes go through edit. An unset muted flag reads as false, and
 * the UUID is created either lazily or on demand.
 */
package com.calteto.overwall.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.calteto.overwall.core.application.GoFlyApplication
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The preferencesDataStore delegate yields one DataStore per process for the file "user_ad_state",
 * shared by every caller.
 */
private val Context.userAdDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_ad_state")

/**
 * 广告状态DataStore，用于存储用户UUID和广告屏蔽状态
 */
object UserAdDataStore {
    
    private val USER_UUID_KEY = stringPreferencesKey("user_uuid")
    private val AD_MUTED_KEY = booleanPreferencesKey("ad_muted")
    
    // This is resolved on each access, so GoFlyApplication.application must be set before any
    // method here runs.
    private val appContext: Context get() = GoFlyApplication.application
    private val dataStore: DataStore<Preferences> get() = appContext.userAdDataStore
    
    /**
     * 获取广告静音状态
     */
    suspend fun getAdMuted(): Boolean {
        return dataStore.data.map { preferences ->
            preferences[AD_MUTED_KEY] ?: false
        }.first()
    }
    
    /**
     * 获取广告静音状态的Flow
     */
    fun getAdMutedFlow(): Flow<Boolean> {
        // The Flow emits the stored value again after each edit, falling back to false while the
        // key is absent.
        return dataStore.data.map { preferences ->
            preferences[AD_MUTED_KEY] ?: false
        }
    }
    
    /**
     * 设置广告静音状态
     */
    suspend fun setAdMuted(muted: Boolean) {
        dataStore.edit { preferences ->
            preferences[AD_MUTED_KEY] = muted
        }
    }
    
    /**
     * 获取或生成用户UUID
     * 如果不存在则自动生成新的用户UUID
     */
    suspend fun getOrGenerateUuid(): String {
        val existingUuid = dataStore.data.map { preferences ->
            preferences[USER_UUID_KEY]
        }.first()
        
        // A stored UUID is returned unchanged, so the id stays stable across calls and restarts.
        return if (existingUuid != null) {
            existingUuid
        } else {
            // randomUUID gives a 36-character version 4 string.
            val newUuid = UUID.randomUUID().toString()
            dataStore.edit { preferences ->
                preferences[USER_UUID_KEY] = newUuid
            }
            newUuid
        }
    }
    
    /**
     * 获取用户UUID（不生成新的）
     */
    suspend fun getUuid(): String? {
        return dataStore.data.map { preferences ->
            preferences[USER_UUID_KEY]
        }.first()
    }
    
    /**
     * 生成并保存新的用户UUID
     */
    suspend fun generateAndSaveUuid(): String {
        // This overwrites any existing id, so a later getUuid or getOrGenerateUuid returns this
        // new value.
        val newUuid = UUID.randomUUID().toString()
        dataStore.edit { preferences ->
            preferences[USER_UUID_KEY] = newUuid
        }
        return newUuid
    }
}
