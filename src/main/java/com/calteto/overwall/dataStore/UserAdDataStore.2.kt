package com.calteto.overwall.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * 获取用户广告数据持久化实例
 */
private val Context.userAdDataStore: DataStore<Preferences> by preferencesDataStore(name = "goFly_user_uuid_prefs")
