@file:JvmName("TitleDataStoreKt")

package com.calteto.overwall.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Private, so only this file can use it; the name picks its file.
 */
private val Context.titleDataStore: DataStore<Preferences> by preferencesDataStore(name = "goFly_title_prefs")
