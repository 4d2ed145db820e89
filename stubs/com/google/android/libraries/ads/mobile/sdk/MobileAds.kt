// Stand-in for the Google Mobile Ads (next-gen) SDK, an ad service that cannot be had here.
// MobileAds starts the service and keeps the user's mute flag. It also holds what all ad kinds
// share: every request is answered at once without network, and each result is posted to the main
// thread as the real SDK's callbacks come later, never inside the call. Test hook: failNextLoads
// makes the next that-many ad requests fail with a no-fill error.
package com.google.android.libraries.ads.mobile.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener

class MobileAds private constructor() {
    companion object {
        /**
         * Test hook: the number of coming ad requests, of any kind, that fail.
         */
        @Volatile
        var failNextLoads = 0

        @Volatile
        private var userMutedApp = false

        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        fun initialize(
            context: Context,
            initializationConfig: InitializationConfig,
            listener: OnAdapterInitializationCompleteListener,
        ) {
            post { listener.onAdapterInitializationComplete(InitializationStatus()) }
        }

        fun setUserMutedApp(muted: Boolean) {
            userMutedApp = muted
        }

        internal fun post(block: () -> Unit) {
            mainHandler.post(block)
        }

        internal fun postDelayed(delayMillis: Long, block: () -> Unit) {
            mainHandler.postDelayed(block, delayMillis)
        }

        /**
         * Answers one ad request: whether it fails is settled now, the answer comes on the main
         * thread.
         */
        internal fun request(onFailed: (LoadAdError) -> Unit, onLoaded: () -> Unit) {
            val error = synchronized(this) {
                if (failNextLoads > 0) {
                    failNextLoads--
                    LoadAdError("No fill.")
                } else {
                    null
                }
            }
            post { if (error != null) onFailed(error) else onLoaded() }
        }
    }
}
