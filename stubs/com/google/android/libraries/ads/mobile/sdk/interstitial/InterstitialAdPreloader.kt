// Stand-in for the Google Mobile Ads (next-gen) SDK's interstitial ads (ad service). The preloader
// keeps up to bufferSize ads ready for each preload ID and reports each one as preloaded; pollAd
// hands one out, reports the ID exhausted when none is left and fills up again. A failed preload is
// retried after a pause, as the real preloader does. Showing an ad reports showed, impression and
// dismissed; showing it a second time reports a show error.
package com.google.android.libraries.ads.mobile.sdk.interstitial

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback
import com.google.android.libraries.ads.mobile.sdk.common.PreloadConfiguration
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo

interface InterstitialAdEventCallback {
    fun onAdShowedFullScreenContent() {}

    fun onAdImpression() {}

    fun onAdClicked() {}

    fun onAdDismissedFullScreenContent() {}

    fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {}
}

class InterstitialAd internal constructor() {
    private var adEventCallback: InterstitialAdEventCallback? = null
    private var shown = false

    fun setAdEventCallback(adEventCallback: InterstitialAdEventCallback?) {
        this.adEventCallback = adEventCallback
    }

    fun show(activity: Activity) {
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
            adEventCallback?.onAdDismissedFullScreenContent()
        }
    }
}

/**
 * Used on the main thread, where the callers use it and where its answers come.
 */
object InterstitialAdPreloader {
    private const val RETRY_DELAY_MILLIS = 10_000L

    private class Preload(
        val preloadId: String,
        val configuration: PreloadConfiguration,
        val callback: PreloadCallback,
    ) {
        val ads = ArrayDeque<InterstitialAd>()
        var pending = 0
    }

    private val preloads = HashMap<String, Preload>()

    fun start(preloadId: String, preloadConfiguration: PreloadConfiguration, preloadCallback: PreloadCallback) {
        if (preloads.containsKey(preloadId)) return
        val preload = Preload(preloadId, preloadConfiguration, preloadCallback)
        preloads[preloadId] = preload
        fill(preload)
    }

    fun isAdAvailable(preloadId: String): Boolean = preloads[preloadId]?.ads?.isNotEmpty() == true

    fun pollAd(preloadId: String): InterstitialAd? {
        val preload = preloads[preloadId] ?: return null
        val ad = preload.ads.removeFirstOrNull() ?: return null
        if (preload.ads.isEmpty()) {
            MobileAds.post { if (isActive(preload)) preload.callback.onAdsExhausted(preloadId) }
        }
        fill(preload)
        return ad
    }

    fun destroy(preloadId: String) {
        preloads.remove(preloadId)
    }

    private fun isActive(preload: Preload): Boolean = preloads[preload.preloadId] === preload

    private fun fill(preload: Preload) {
        repeat(preload.configuration.bufferSize - preload.ads.size - preload.pending) {
            preload.pending++
            MobileAds.request(
                onFailed = { error ->
                    preload.pending--
                    if (isActive(preload)) {
                        preload.callback.onAdFailedToPreload(preload.preloadId, error)
                        MobileAds.postDelayed(RETRY_DELAY_MILLIS) { if (isActive(preload)) fill(preload) }
                    }
                },
            ) {
                preload.pending--
                if (isActive(preload)) {
                    preload.ads.addLast(InterstitialAd())
                    preload.callback.onAdPreloaded(preload.preloadId, ResponseInfo())
                }
            }
        }
    }
}
