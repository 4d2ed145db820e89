package com.calteto.overwall.data.datastore

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.calteto.overwall.core.application.GoFlyApplication
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object PremiumRewardDataStore {
    private val rewardWatchedTimeKey = longPreferencesKey("reward_watched_time")
    private val rewardTypeKey = stringPreferencesKey("reward_type")
    
    // Save the reward type together with the current time
    suspend fun saveReward(rewardType: String) {
        // Both keys are written in one edit, so type and time change together.
        val currentTime = System.currentTimeMillis()
        GoFlyApplication.application.premiumRewardDataStore.edit { prefs ->
            prefs[rewardWatchedTimeKey] = currentTime
            prefs[rewardTypeKey] = rewardType
        }
    }
    
    // Check if reward is still valid (within 12 hours)
    suspend fun isRewardValid(): Boolean {
        // May also clear an expired reward.
        return getValidRewardType() != null
    }
    
    // Get the valid reward type if it's still within 12 hours; an expired reward is cleared
    suspend fun getValidRewardType(): String? {
        val watchedTime = getRewardWatchedTime()
        // Zero means nothing was saved, or it was already cleared.
        if (watchedTime == 0L) return null

        val currentTime = System.currentTimeMillis()
        val twelveHoursInMillis = TimeUnit.HOURS.toMillis(12)
        // Strict comparison: 12 hours is 43,200,000 ms, so a reward exactly that old is expired.
        val isValid = (currentTime - watchedTime) < twelveHoursInMillis

        if (!isValid) {
            // An expired reward is removed on its first read.
            clearReward()
            return null
        }

        // Null if no type is stored, even when a time is.
        return GoFlyApplication.application.premiumRewardDataStore.data
            .map { it[rewardTypeKey] }
            .first()
    }
    
    // Clear reward data
    suspend fun clearReward() {
        GoFlyApplication.application.premiumRewardDataStore.edit { prefs ->
            prefs.remove(rewardWatchedTimeKey)
            prefs.remove(rewardTypeKey)
        }
    }
    
    // Get the watched time timestamp
    suspend fun getRewardWatchedTime(): Long {
        return GoFlyApplication.application.premiumRewardDataStore.data
            .map { it[rewardWatchedTimeKey] ?: 0L }
            .first()
    }

}
