@file:JvmName("TitleDataStoreKt")

package com.calteto.overwall.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Internal, so TitleDataStore in this module reads it; the name picks its file.
 */
internal val Context.titleDataStore: DataStore<Preferences> by preferencesDataStore(name = "goFly_title_prefs")
