// Stand-in for the Google Mobile Ads (next-gen) SDK's rewarded ads (ad service). RewardedAd.load
// answers through the callback; showing the ad reports showed and impression, then the reward (amount
// 1, type "reward") to the listener, then dismissed; showing it a second time reports a show error.
// The event callback can be set as a property or through setAdEventCallback, as the callers do both.
package com.google.android.libraries.ads.mobile.sdk.rewarded

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError

interface RewardedAdEventCallback {
    fun onAdShowedFullScreenContent() {}

    fun onAdImpression() {}

    fun onAdClicked() {}

    fun onAdDismissedFullScreenContent() {}

    fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {}

    fun onAdMetadataChanged() {}

    fun onAdPaid(adValue: AdValue) {}
}

class RewardItem(val amount: Int, val type: String)

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}

class ServerSideVerificationOptions(internal val userId: String, internal val customData: String)

class RewardedAd private constructor() {
    var adEventCallback: RewardedAdEventCallback? = null

    private var serverSideVerificationOptions: ServerSideVerificationOptions? = null
    private var shown = false

    @JvmName("setAdEventCallbackFunction")
    fun setAdEventCallback(adEventCallback: RewardedAdEventCallback?) {
        this.adEventCallback = adEventCallback
    }

    fun setServerSideVerificationOptions(serverSideVerificationOptions: ServerSideVerificationOptions) {
        this.serverSideVerificationOptions = serverSideVerificationOptions
    }

    fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
        MobileAds.post {
            if (shown) {
                adEventCallback?.onAdFailedToShowFullScreenContent(
                    FullScreenContentError("The ad has already been shown."),
                )
                return@post
            }
            shown = true
            adEventCallback?.onAdShowedFullScreenContent()
            adEventCallback?.onAdImpression()
            onUserEarnedRewardListener.onUserEarnedReward(RewardItem(1, "reward"))
            adEventCallback?.onAdDismissedFullScreenContent()
        }
    }

    companion object {
        fun load(adRequest: AdRequest, adLoadCallback: AdLoadCallback<RewardedAd>) {
            MobileAds.request(onFailed = adLoadCallback::onAdFailedToLoad) {
                adLoadCallback.onAdLoaded(RewardedAd())
            }
        }
    }
}
