// Stand-in for the Google Mobile Ads (next-gen) SDK's native ad view (ad service): a FrameLayout,
// usable from code or an XML layout. registerNativeAd shows the ad's texts in a TextView of its
// own when the view has no content of its own (as when created bare from code); a layout with its
// own children keeps them.
package com.google.android.libraries.ads.mobile.sdk.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class NativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private var adText: TextView? = null

    fun registerNativeAd(nativeAd: NativeAd, mediaView: View?) {
        if (childCount > 0 && adText == null) return
        val text = adText ?: TextView(context).also {
            adText = it
            addView(it)
        }
        text.text = "Ad · ${nativeAd.headline}\n${nativeAd.body}\n${nativeAd.callToAction}"
    }
}
