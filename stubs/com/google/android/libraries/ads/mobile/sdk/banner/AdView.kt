// Stand-in for the Google Mobile Ads (next-gen) SDK's banner (ad service). AdView is a plain
// FrameLayout: loadAd answers through the callback and, once loaded, shows a TextView "Ad" at the
// size given by resize. AdSize, BannerAdRequest and BannerAd are what the callers pass around.
package com.google.android.libraries.ads.mobile.sdk.banner

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import kotlin.math.roundToInt

class AdSize(val width: Int, val height: Int) {
    companion object {
        /**
         * Full width; the height is 15 % of it, kept between 50 and 90 dp.
         */
        fun getLargeAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize =
            AdSize(width, (width * 15 / 100).coerceIn(50, 90))
    }
}

class BannerAdRequest private constructor(
    internal val adUnitId: String,
    internal val adSize: AdSize,
    internal val googleExtrasBundle: Bundle?,
) {
    class Builder(private val adUnitId: String, private val adSize: AdSize) {
        private var googleExtrasBundle: Bundle? = null

        fun setGoogleExtrasBundle(googleExtrasBundle: Bundle): Builder = apply {
            this.googleExtrasBundle = googleExtrasBundle
        }

        fun build(): BannerAdRequest = BannerAdRequest(adUnitId, adSize, googleExtrasBundle)
    }
}

class BannerAd internal constructor()

class AdView(context: Context) : FrameLayout(context) {
    private var destroyed = false

    fun resize(adSize: AdSize) {
        minimumHeight = (adSize.height * resources.displayMetrics.density).roundToInt()
    }

    fun loadAd(adRequest: BannerAdRequest, adLoadCallback: AdLoadCallback<BannerAd>) {
        if (destroyed) return
        MobileAds.request(
            onFailed = { if (!destroyed) adLoadCallback.onAdFailedToLoad(it) },
        ) {
            if (!destroyed) {
                removeAllViews()
                addView(
                    TextView(context).apply {
                        text = "Ad"
                        gravity = Gravity.CENTER
                    },
                    LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT),
                )
                adLoadCallback.onAdLoaded(BannerAd())
            }
        }
    }

    /**
     * Removes the ad; no callback comes after this.
     */
    fun destroy() {
        destroyed = true
        removeAllViews()
    }
}
