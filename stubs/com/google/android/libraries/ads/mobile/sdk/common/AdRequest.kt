// Stand-in for the Google Mobile Ads (next-gen) SDK's shared types (ad service): the ad request and
// preload configuration, the load and preload callbacks, and the error, response and value objects
// they carry. The callbacks' methods do nothing unless overridden, as in the real SDK.
package com.google.android.libraries.ads.mobile.sdk.common

class AdRequest private constructor(internal val adUnitId: String) {
    class Builder(private val adUnitId: String) {
        fun build(): AdRequest = AdRequest(adUnitId)
    }
}

class PreloadConfiguration(internal val request: AdRequest, internal val bufferSize: Int)

interface AdLoadCallback<T> {
    fun onAdLoaded(ad: T) {}

    fun onAdFailedToLoad(adError: LoadAdError) {}
}

interface PreloadCallback {
    fun onAdPreloaded(preloadId: String, responseInfo: ResponseInfo) {}

    fun onAdFailedToPreload(preloadId: String, adError: LoadAdError) {}

    fun onAdsExhausted(preloadId: String) {}
}

class LoadAdError internal constructor(private val message: String) {
    override fun toString(): String = "LoadAdError(message=$message)"
}

class FullScreenContentError internal constructor(private val message: String) {
    override fun toString(): String = "FullScreenContentError(message=$message)"
}

class ResponseInfo internal constructor()

class AdValue internal constructor()
