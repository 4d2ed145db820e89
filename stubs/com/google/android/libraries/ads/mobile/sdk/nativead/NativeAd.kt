// Stand-in for the Google Mobile Ads (next-gen) SDK's native ads (ad service): NativeAdLoader.load
// answers through the callback with a NativeAd carrying placeholder headline, body and
// call-to-action texts.
package com.google.android.libraries.ads.mobile.sdk.nativead

import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

class NativeAd internal constructor(
    val headline: String?,
    val body: String?,
    val callToAction: String?,
) {
    enum class NativeAdType { NATIVE }

    /**
     * The stand-in holds no images or media, so there is nothing to release.
     */
    fun destroy() {}
}

class NativeAdRequest private constructor(
    internal val adUnitId: String,
    internal val nativeAdTypes: List<NativeAd.NativeAdType>,
) {
    class Builder(private val adUnitId: String, private val nativeAdTypes: List<NativeAd.NativeAdType>) {
        fun build(): NativeAdRequest = NativeAdRequest(adUnitId, nativeAdTypes)
    }
}

interface NativeAdLoaderCallback {
    fun onNativeAdLoaded(nativeAd: NativeAd) {}

    fun onAdFailedToLoad(adError: LoadAdError) {}
}

object NativeAdLoader {
    fun load(adRequest: NativeAdRequest, adLoadCallback: NativeAdLoaderCallback) {
        MobileAds.request(onFailed = adLoadCallback::onAdFailedToLoad) {
            adLoadCallback.onNativeAdLoaded(NativeAd("Sample ad", "Served by the stand-in ad service.", "Open"))
        }
    }
}
