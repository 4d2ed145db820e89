// Stand-in for Firebase Crashlytics (crash reporting): Firebase.crashlytics gives the one
// FirebaseCrashlytics, whose setCustomKey keeps the key and value in memory. Nothing is sent.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase
import java.util.concurrent.ConcurrentHashMap

class FirebaseCrashlytics internal constructor() {
    private val customKeys = ConcurrentHashMap<String, String>()

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }
}

private val defaultCrashlytics = FirebaseCrashlytics()

val Firebase.crashlytics: FirebaseCrashlytics
    get() = defaultCrashlytics
