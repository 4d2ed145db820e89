/*
 * Runs the flow where a user enters a Windows device ID, watches a rewarded ad and receives a
 * redeem code that is kept locally. State starts from WindowsRedeemStore, and the screen reads it
 * through uiState. Short notices go out as string resource ids on messages. requestReward checks
 * its guards, generates a code and loads an ad. On load it calls showRewardedAd, which attaches
 * server-side verification data and, once the reward is earned, saves the code and its time, which
 * starts the cooldown.
 */
package com.calteto.overwall.features.main.ui.screens.settings.redeem

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.calteto.overwall.R
import com.calteto.overwall.clash.store.WindowsRedeemStore
import com.calteto.overwall.core.application.GoFlyApplication
import com.calteto.overwall.dataStore.UserAdDataStore
import com.calteto.overwall.features.main.ui.screens.settings.redeem.WindowsRedeemViewModelKt.cooldownRemainingMillis
import com.calteto.overwall.features.main.ui.screens.settings.redeem.WindowsRedeemViewModelKt.generateRedeemCode
import com.calteto.overwall.features.main.ui.screens.settings.redeem.WindowsRedeemViewModelKt.isValidWindowsDeviceId
import com.calteto.overwall.features.main.ui.screens.settings.redeem.WindowsRedeemViewModelKt.normalizeWindowsDeviceId
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.rewarded.ServerSideVerificationOptions
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

class WindowsRedeemViewModel(application: Application) : AndroidViewModel(application) {
    private val tag = "WindowsRedeemViewModel"
    private val store = WindowsRedeemStore(application)
    /**
     * Initial state comes from the stored device ID and any saved redeem record, so a code and its
     * acquisition time survive across view model instances; both stay null when no record exists.
     */
    private val mutableUiState = store.getRedeemRecord().let { redeemRecord ->
        MutableStateFlow(
            WindowsRedeemUiState(
                windowsDeviceId = normalizeWindowsDeviceId(store.getWindowsDeviceId()),
                redeemCode = redeemRecord?.code,
                acquiredAtMillis = redeemRecord?.acquiredAtMillis
            )
        )
    }
    val uiState: StateFlow<WindowsRedeemUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // userUuid is filled in asynchronously; until this finishes it keeps whatever value
            // WindowsRedeemUiState defaults to, and requestReward refuses to start while it is
            // blank.
            mutableUiState.update { it.copy(userUuid = UserAdDataStore.getOrGenerateUuid()) }
        }
    }

    /**
     * Carries string resource ids. A MutableSharedFlow built with no arguments has no replay, so a
     * message emitted while nothing collects is lost.
     */
    private val mutableMessages = MutableSharedFlow<Int>()
    val messages: SharedFlow<Int> = mutableMessages.asSharedFlow()

    private var rewardedAd: RewardedAd? = null
    /**
     * Code generated for the current attempt; showRewardedAd reads it and sends it in the
     * verification data.
     */
    private var redeemCode: String? = null
    /**
     * Reset on each request and set in the reward callback, so dismissal can tell a completed view
     * from an abandoned one.
     */
    private var rewardEarned = false
    /**
     * Counts consecutive load failures; only a successful load resets it.
     */
    private var failedAdLoads = 0

    /**
     * The field always shows the normalized text, but only a value that passes validation is
     * persisted, so a half-typed ID never overwrites the stored one.
     */
    fun onWindowsDeviceIdChange(windowsDeviceId: String) {
        val normalized = normalizeWindowsDeviceId(windowsDeviceId)
        mutableUiState.update { current ->
            current.copy(windowsDeviceId = normalized)
        }
        if (isValidWindowsDeviceId(normalized)) {
            store.setWindowsDeviceId(normalized)
        }
    }

    /**
     * The guards run in order: device ID validity, then activity and uuid, then cooldown, then the
     * failure limit. Each one emits its own message and returns before any ad work starts.
     */
    fun requestReward(activity: Activity?) {
        val currentState = mutableUiState.value
        val windowsDeviceId = currentState.windowsDeviceId.trim()
        if (!isValidWindowsDeviceId(windowsDeviceId)) {
            emitMessage(R.string.windows_redeem_device_id_invalid)
            return
        }
        val userUuid = currentState.userUuid
        if (activity == null || userUuid.isBlank()) {
            emitMessage(R.string.windows_redeem_ad_unavailable)
            return
        }
        // A positive remaining time, derived from the last saved acquisition time, blocks a new
        // attempt.
        if (cooldownRemainingMillis(currentState.acquiredAtMillis) > 0L) {
            emitMessage(R.string.windows_redeem_cooldown_active)
            return
        }
        // Stop requesting ads after three failed loads in a row
        if (failedAdLoads >= 3) {
            mutableUiState.update { current -> current.copy(isLoadingAd = false) }
            emitMessage(R.string.windows_redeem_ad_load_failed)
            return
        }

        // Every attempt that passes the guards gets a fresh code and clears the previous reward
        // flag and ad before loading.
        store.setWindowsDeviceId(windowsDeviceId)
        redeemCode = generateRedeemCode()
        rewardEarned = false
        rewardedAd = null
        mutableUiState.update { current -> current.copy(isLoadingAd = true) }

        // The loading flag was just raised, so it is lowered again here; otherwise the screen
        // would stay in its loading state.
        if (!GoFlyApplication.isAdmobInitialized) {
            mutableUiState.update { current -> current.copy(isLoadingAd = false) }
            emitMessage(R.string.windows_redeem_ad_load_failed)
            return
        }

        RewardedAd.load(
            AdRequest.Builder("ca-app-pub-0000000000000000/0000000000").build(),
            object : AdLoadCallback<RewardedAd> {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    rewardedAd = null
                    failedAdLoads++
                    mutableUiState.update { current -> current.copy(isLoadingAd = false) }
                    emitMessage(R.string.windows_redeem_ad_load_failed)
                }

                // Shows the ad as soon as it loads, passing along the device ID and uuid captured
                // when the request was made.
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    failedAdLoads = 0
                    showRewardedAd(activity, userUuid, windowsDeviceId)
                }
            }
        )
    }

    private fun showRewardedAd(activity: Activity, userUuid: String, windowsDeviceId: String) {
        val ad = rewardedAd
        val code = redeemCode
        // Guards against the ad or code having been cleared, for example by onCleared, between
        // load and show.
        if (ad == null || code.isNullOrBlank()) {
            mutableUiState.update { current -> current.copy(isLoadingAd = false) }
            emitMessage(R.string.windows_redeem_ad_unavailable)
            return
        }

        // JSON sent with the server-side verification so the reward can be matched to this user,
        // device and code; the uuid is also passed as the verification user id.
        val customData = JSONObject()
            .put("user_uuid", userUuid)
            .put("windows_device_id", windowsDeviceId)
            .put("redemption_code", code)
            .put(
                "app_name",
                "${getApplication<Application>().getString(R.string.app_name)}_6.1.0"
            )
            .toString()

        ad.setServerSideVerificationOptions(
            ServerSideVerificationOptions(userUuid, customData)
        )

        ad.adEventCallback = object : RewardedAdEventCallback {
            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
            }

            override fun onAdImpression() {
                super.onAdImpression()
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            // Dismissal without the reward flag means the user closed the ad early, so no code is
            // saved and the user is told the ad was unavailable.
            override fun onAdDismissedFullScreenContent() {
                rewardedAd = null
                mutableUiState.update { current -> current.copy(isLoadingAd = false) }
                if (!rewardEarned) {
                    emitMessage(R.string.windows_redeem_ad_unavailable)
                }
            }

            override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                rewardedAd = null
                mutableUiState.update { current -> current.copy(isLoadingAd = false) }
                emitMessage(R.string.windows_redeem_ad_unavailable)
            }

            override fun onAdMetadataChanged() {
                super.onAdMetadataChanged()
            }

            override fun onAdPaid(adValue: AdValue) {
                super.onAdPaid(adValue)
            }
        }

        // The reward callback is the only place a code is saved. Storing it with the current time
        // makes later requests hit the cooldown check.
        ad.show(activity) {
            rewardEarned = true
            val acquiredAtMillis = System.currentTimeMillis()
            store.saveRedeemRecord(code, acquiredAtMillis)
            mutableUiState.update { current ->
                current.copy(
                    isLoadingAd = false,
                    redeemCode = code,
                    acquiredAtMillis = acquiredAtMillis
                )
            }
            emitMessage(R.string.windows_redeem_ad_completed)
        }
    }

    /**
     * Emitting inside viewModelScope lets the Android ad callbacks, which are not suspending,
     * publish messages.
     */
    private fun emitMessage(messageRes: Int) {
        viewModelScope.launch {
            mutableMessages.emit(messageRes)
        }
    }

    /**
     * Drops the ad and pending code so a late callback finds nothing to show.
     */
    override fun onCleared() {
        rewardedAd = null
        redeemCode = null
    }
}
