package com.calteto.overwall.dataStore

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/**
 * Top-level delegate keeps one DataStore per process for windows_redeem_prefs.
 */
private val Context.windowsRedeemDataStore by preferencesDataStore(name = "windows_redeem_prefs")
