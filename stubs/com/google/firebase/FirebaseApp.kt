// Stand-in for Firebase (crash reporting) start-up: initializeApp makes the one default app for the
// application, the first call creates it and later calls return it. No network.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(internal val applicationContext: Context) {
    companion object {
        private var defaultApp: FirebaseApp? = null

        @JvmStatic
        @Synchronized
        fun initializeApp(context: Context): FirebaseApp =
            defaultApp ?: FirebaseApp(context.applicationContext ?: context).also { defaultApp = it }
    }
}
