// Stand-in for the Google Mobile Ads (next-gen) SDK's start-up types (ad service): the config that
// names the application, the status handed to the listener once the service is ready, and that
// listener.
package com.google.android.libraries.ads.mobile.sdk.initialization

class InitializationConfig private constructor(internal val applicationId: String) {
    class Builder(private val applicationId: String) {
        fun build(): InitializationConfig = InitializationConfig(applicationId)
    }
}

class InitializationStatus internal constructor()

fun interface OnAdapterInitializationCompleteListener {
    fun onAdapterInitializationComplete(initializationStatus: InitializationStatus)
}
