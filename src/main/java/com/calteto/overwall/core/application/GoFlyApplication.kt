/*
 * Sets up app-wide services once per process and then applies the stored theme. onCreate stores
 * this instance in the companion and applies the saved locale. It then starts ad SDK
 * initialization, whose completion callback raises isAdmobInitialized and pushes the stored mute
 * preference. After that it initializes the key holder and Firebase, and tags crash reports with a
 * user id. applicationScope is shared by the mute-state and crash-key jobs: store reads run on the
 * IO dispatcher, and SDK calls that need the UI thread hop to Main.
 */
package com.calteto.overwall.core.application

import androidx.appcompat.app.AppCompatDelegate
import com.calteto.overwall.core.utils.AppLocaleManager
import com.calteto.overwall.dataStore.UserAdDataStore
import com.calteto.overwall.util.secure.AppKeyHolder
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.crashlytics
import io.nekohasekai.sagernet.SagerNet
import com.calteto.overwall.service.store.ServiceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoFlyApplication : SagerNet() {
    /**
     * SupervisorJob keeps one failed launch from cancelling the other jobs in this scope; the
     * scope is never cancelled, so it lives as long as the process.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun applyAdMutedState() {
        applicationScope.launch {
            // The store is read on the IO dispatcher, and the result is handed to the SDK only
            // after switching to Main.
            val isMuted = ServiceStore(this@GoFlyApplication).isAdMuted
            withContext(Dispatchers.Main) {
                MobileAds.setUserMutedApp(isMuted)
            }
        }
    }

    private fun applyTheme() {
        // Any value other than "Dark" or "Light" falls back to following the system setting.
        val mode = when (ServiceStore(this).appearance) {
            "Dark" -> {
                AppCompatDelegate.MODE_NIGHT_YES
            }

            "Light" -> {
                AppCompatDelegate.MODE_NIGHT_NO
            }

            else -> {
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    companion object
    {
        // Global instance for easy access from anywhere
        lateinit var application: GoFlyApplication

        // Volatile so that a write from the initialization callback is seen by readers on other
        // threads without locking.
        @Volatile
        var isAdmobInitialized = false
    }


    override fun onCreate() {
        super.onCreate()
        // Assigned first so that anything reading application later in onCreate finds it set.
        application = this

        // Apply the saved language preference
        AppLocaleManager.applySavedLocale()

        MobileAds.initialize(
            this,
            InitializationConfig.Builder("v6YurzF")
                .build(),
            object : OnAdapterInitializationCompleteListener {
                override fun onAdapterInitializationComplete(initializationStatus: InitializationStatus) {
                    // Set only once adapter initialization reports completion, so the mute state
                    // is never applied before then.
                    isAdmobInitialized = true
                    applyAdMutedState()
                }
            }
        )
        AppKeyHolder.INSTANCE.init(this)
        FirebaseApp.initializeApp(this)

        applicationScope.launch {
            // Launched after FirebaseApp.initializeApp has returned, so Crashlytics is ready;
            // running on IO keeps the uuid lookup off onCreate's path.
            Firebase.crashlytics.setCustomKey(
                "uuid",
                UserAdDataStore.getOrGenerateUuid()
            )
        }

        applyTheme()
    }
}
