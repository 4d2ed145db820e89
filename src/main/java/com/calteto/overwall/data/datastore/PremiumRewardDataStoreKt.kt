/*
 * Provides the preferences DataStore in which PremiumRewardDataStore keeps the reward time and
 * type.
 */
@file:JvmName("PremiumRewardDataStoreKt")

package com.calteto.overwall.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate yields one shared instance, and its name picks the backing file.
 */
internal val Context.premiumRewardDataStore: DataStore<Preferences> by preferencesDataStore(name = "goFly_premium_reward_prefs")
