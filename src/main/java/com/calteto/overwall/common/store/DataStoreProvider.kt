/*
 * Keeps typed key-value settings in one preferences DataStore and exposes them through blocking
 * getters and setters. The companion lazily builds a single multi-process DataStore, shared by
 * every provider in the process, and each instance reads or edits it with runBlocking. A getter
 * takes the first snapshot of the data flow and returns the default when the key is absent. A
 * setter returns only after its edit completes.
 */
package com.calteto.overwall.common.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.MultiProcessDataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesFileSerializer
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * 基于 androidx.datastore.preferences 实现
 */
class DataStoreProvider(
    private val dataStore: DataStore<Preferences>
) : StoreProvider {

    companion object {
        /**
         * Volatile lets the unlocked first check see an instance another thread published. The
         * second check inside synchronized stops two DataStores from being opened on the same
         * file.
         */
        @Volatile
        private var sharedDataStore: DataStore<Preferences>? = null

        fun createStoreProvider(context: Context): StoreProvider {
            // The application context lives as long as the process, so the shared DataStore's
            // produceFile lambda never holds a shorter-lived context.
            val applicationContext = context.applicationContext
            return DataStoreProvider(getDataStore(applicationContext))
        }

        fun getDataStore(context: Context): DataStore<Preferences> {
            return sharedDataStore ?: synchronized(this) {
                // The file is base.preferences_pb, placed in the directory
                // preferencesDataStoreFile uses. A corrupt file is replaced by empty preferences,
                // so every getter then returns its default. SupervisorJob keeps one failed child
                // from cancelling the scope.
                sharedDataStore ?: MultiProcessDataStoreFactory.create(
                    serializer = PreferencesFileSerializer,
                    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = { File(context.preferencesDataStoreFile("base").parent, "base.preferences_pb") }
                ).also { sharedDataStore = it }
            }
        }

    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return runBlocking {
            // first() reads the current snapshot once, blocking the caller until it is loaded. A
            // missing key yields defValue.
            dataStore.data.first()[booleanPreferencesKey(key)] ?: defValue
        }
    }

    override fun getInt(key: String, defValue: Int): Int {
        return runBlocking {
            dataStore.data.first()[intPreferencesKey(key)] ?: defValue
        }
    }

    override fun getLong(key: String, defValue: Long): Long {
        return runBlocking {
            dataStore.data.first()[longPreferencesKey(key)] ?: defValue
        }
    }

    override fun getString(key: String, defValue: String): String {
        return runBlocking {
            dataStore.data.first()[stringPreferencesKey(key)] ?: defValue
        }
    }

    override fun getStringSet(key: String, defValue: Set<String>): Set<String> {
        return runBlocking {
            dataStore.data.first()[stringSetPreferencesKey(key)] ?: defValue
        }
    }

    override fun setBoolean(key: String, value: Boolean) {
        runBlocking {
            // edit suspends until the change is written, so runBlocking returns only after the
            // value is stored.
            dataStore.edit {
                it[booleanPreferencesKey(key)] = value
            }
        }
    }

    override fun setInt(key: String, value: Int) {
        runBlocking {
            dataStore.edit {
                it[intPreferencesKey(key)] = value
            }
        }
    }

    override fun setLong(key: String, value: Long) {
        runBlocking {
            dataStore.edit {
                it[longPreferencesKey(key)] = value
            }
        }
    }

    override fun setString(key: String, value: String) {
        runBlocking {
            dataStore.edit {
                it[stringPreferencesKey(key)] = value
            }
        }
    }

    override fun setStringSet(key: String, value: Set<String>) {
        runBlocking {
            dataStore.edit {
                // The stored set replaces any earlier set under this key rather than merging with
                // it.
                it[stringSetPreferencesKey(key)] = value
            }
        }
    }
}
