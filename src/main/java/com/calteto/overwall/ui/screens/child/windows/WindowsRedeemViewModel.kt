/*
 * Runs a screen where the user enters an eight-character Windows device ID and watches a rewarded
 * ad to get a six-character redemption code. It merges the user UUID, the saved device ID and the
 * saved redeem record from the data stores into one StateFlow. One-off messages go out as string
 * resource ids through a SharedFlow. requestReward checks the input and the one-hour cooldown,
 * creates a fresh code and turns on loading. showRewardedAd, reached from the load callback's
 * onAdLoaded, attaches verification data holding that code and adds event callbacks.
 * saveRewardedCode marks the reward and stores the code with its time, which starts the cooldown
 * again.
 */
package com.calteto.overwall.ui.screens.child.windows

import adstub.AdStub
import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.calteto.overwall.R
import com.calteto.overwall.dataStore.UserAdDataStore
import com.calteto.overwall.dataStore.WindowsRedeemDataStore
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.rewarded.ServerSideVerificationOptions
import java.security.SecureRandom
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Matches exactly eight characters, each an ASCII capital letter or digit, so lowercase letters or
 * punctuation never match and input must be normalized first.
 */
private val windowsDeviceIdPattern = Regex("^[A-Z0-9]{8}$")

private val secureRandom = SecureRandom()

/**
 * Packs the two ids, the code and the app label into one JSON object string, which is used as the
 * ad's server-side verification data.
 */
private fun buildRewardCustomData(
    userUuid: String,
    windowsDeviceId: String,
    redemptionCode: String,
    appName: String
): String =
    JSONObject()
        .put("user_uuid", userUuid)
        .put("windows_device_id", windowsDeviceId)
        .put("redemption_code", redemptionCode)
        .put("app_name", appName)
        .toString()

// Remaining time of the one-hour cooldown since the code was acquired, never below zero.
private fun cooldownRemainingMillis(acquiredAtMillis: Long?): Long {
    if (acquiredAtMillis == null) {
        return 0L
    }
    // Example: a code acquired 1,000,000 ms ago leaves 3,600,000 − 1,000,000 = 2,600,000 ms, while
    // one acquired two hours ago gives a negative value that is clamped to 0.
    return (3_600_000L - (System.currentTimeMillis() - acquiredAtMillis)).coerceAtLeast(0L)
}

private fun generateLocalRedeemCode(): String {
    val builder = StringBuilder()
    for (i in 0 until 6) {
        // Each of the six characters is picked uniformly from the 36 letters and digits, which
        // gives 36^6 = 2,176,782,336 possible codes.
        builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"[secureRandom.nextInt(36)])
    }
    return builder.toString()
}

private fun isValidWindowsDeviceId(windowsDeviceId: String): Boolean =
    windowsDeviceIdPattern.matches(windowsDeviceId)

class WindowsRedeemViewModel(application: Application) : AndroidViewModel(application) {

    private val mutableUiState = MutableStateFlow(WindowsRedeemUiState())
    val uiState: StateFlow<WindowsRedeemUiState> = mutableUiState.asStateFlow()

    // This flow has no replay and no buffer, so a message emitted while nothing collects is
    // dropped.
    private val mutableMessages = MutableSharedFlow<Int>()
    val messages: SharedFlow<Int> = mutableMessages.asSharedFlow()

    // These fields hold the state of one reward attempt: requestReward resets all three, the ad
    // callbacks clear rewardedAd, and saveRewardedCode sets rewardEarned.
    private var rewardedAd: RewardedAd? = null
    private var redeemCode: String? = null
    private var rewardEarned = false

    // The two coroutines each copy only their own fields, so neither overwrites the other. Until
    // the first one finishes, userUuid stays blank and requestReward refuses to start.
    init {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    userUuid = UserAdDataStore.getOrGenerateUuid(),
                    windowsDeviceId = WindowsRedeemDataStore.getWindowsDeviceId()
                )
            }
        }

        viewModelScope.launch {
            WindowsRedeemDataStore.redeemRecordFlow.collect { record ->
                mutableUiState.update {
                    it.copy(
                        redeemCode = record?.code,
                        acquiredAtMillis = record?.acquiredAtMillis
                    )
                }
            }
        }
    }

    fun onWindowsDeviceIdChange(value: String) {
        // Example: "ab-12 cd34ef" becomes "AB-12 CD34EF", then "AB12CD34EF", then "AB12CD34".
        // isLetterOrDigit also keeps non-ASCII letters, and the pattern later rejects those.
        val normalized = value
            .uppercase(Locale.US)
            .filter { it.isLetterOrDigit() }
            .take(8)

        mutableUiState.update {
            it.copy(windowsDeviceId = normalized)
        }

        // Partial or rejected ids stay only in the screen state; only a full valid id is
        // persisted.
        if (isValidWindowsDeviceId(normalized)) {
            viewModelScope.launch {
                WindowsRedeemDataStore.saveWindowsDeviceId(normalized)
            }
        }
    }

    fun requestReward(activity: Activity?) {
        // The checks run in this order, so an invalid id is reported before a missing activity,
        // and both before the cooldown. Each failure emits one message and leaves the state
        // unchanged.
        val state = uiState.value
        val userUuid = state.userUuid
        val windowsDeviceId = state.windowsDeviceId.trim()

        if (!isValidWindowsDeviceId(windowsDeviceId)) {
            emitMessage(R.string.windows_redeem_device_id_invalid)
            return
        }

        if (activity == null || userUuid.isBlank()) {
            emitMessage(R.string.windows_redeem_ad_unavailable)
            return
        }

        if (cooldownRemainingMillis(state.acquiredAtMillis) > 0L) {
            emitMessage(R.string.windows_redeem_cooldown_active)
            return
        }

        // Each attempt gets a fresh code and clears the previous ad and reward flag before
        // isLoadingAd turns on.
        redeemCode = generateLocalRedeemCode()
        rewardEarned = false
        rewardedAd = null
        mutableUiState.update { it.copy(isLoadingAd = true) }

        viewModelScope.launch {
            WindowsRedeemDataStore.saveWindowsDeviceId(windowsDeviceId)
        }

        AdRequest.Builder("v6YurzF").build()
        object : AdLoadCallback<RewardedAd> {
            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
                showRewardedAd(activity, userUuid, windowsDeviceId)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                rewardedAd = null
                mutableUiState.update { it.copy(isLoadingAd = false) }
                emitMessage(R.string.windows_redeem_ad_load_failed)
            }
        }
        AdStub.call()
    }

    private fun showRewardedAd(activity: Activity?, userUuid: String, windowsDeviceId: String) {
        // The fields are copied into locals so that the checks and the later calls use the same ad
        // and code.
        val ad = rewardedAd
        val code = redeemCode
        if (ad == null || code.isNullOrBlank()) {
            mutableUiState.update { it.copy(isLoadingAd = false) }
            emitMessage(R.string.windows_redeem_ad_unavailable)
            return
        }

        // Example: an app_name of "X" gives "X_5.1.1".
        val versionName = getApplication<Application>().getString(R.string.app_name) + "_5.1.1"

        ad.setServerSideVerificationOptions(
            ServerSideVerificationOptions(
                userUuid,
                buildRewardCustomData(
                    userUuid = userUuid,
                    windowsDeviceId = windowsDeviceId,
                    redemptionCode = code,
                    appName = versionName
                )
            )
        )

        // Both callbacks drop the ad and end loading. Dismissal warns only while rewardEarned is
        // still false, so saveRewardedCode must run before dismissal for a watched ad to close
        // without a message.
        ad.setAdEventCallback(object : RewardedAdEventCallback {
            override fun onAdDismissedFullScreenContent() {
                rewardedAd = null
                mutableUiState.update { it.copy(isLoadingAd = false) }
                if (!rewardEarned) {
                    emitMessage(R.string.windows_redeem_ad_unavailable)
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
                rewardedAd = null
                mutableUiState.update { it.copy(isLoadingAd = false) }
                emitMessage(R.string.windows_redeem_ad_unavailable)
            }
        })

        RedeemRewardListener(this, code)
        AdStub.call()
    }

    fun saveRewardedCode(code: String) {
        // The flag is set synchronously, unlike the save below, so a dismissal right after this
        // still sees the reward. The stored time starts a new one-hour cooldown and reaches
        // uiState through the record flow.
        rewardEarned = true
        viewModelScope.launch {
            WindowsRedeemDataStore.saveRedeemRecord(code, System.currentTimeMillis())
        }
    }

    private fun emitMessage(messageId: Int) {
        // The emit is launched in a coroutine so that non-suspending callers, such as the ad
        // callbacks, can send a message.
        viewModelScope.launch {
            mutableMessages.emit(messageId)
        }
    }

    override fun onCleared() {
        // Drops the ad and code of the current attempt; the framework cancels viewModelScope,
        // which ends the collector started in init.
        super.onCleared()
        rewardedAd = null
        redeemCode = null
    }
}
