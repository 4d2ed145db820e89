/*
 * Runs background jobs shared by screen ViewModels on the IO dispatcher with the application
 * context: a location lookup through GoFlyRepository, and masque account generation that a flag
 * lets start only once while it is set.
 */
package com.calteto.overwall.features.main.ui.screens

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.calteto.overwall.core.network.GoFlyRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Volatile makes reads outside the synchronized block see the latest value written from any
     * thread.
     */
    @Volatile
    var isMasqueGenerating = false

    fun fetchUserLocationInBackground(context: Context) {
        // The application context is captured so the coroutine holds no reference to a
        // shorter-lived context.
        val appContext = context.applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            try {
                GoFlyRepository.getOrFetchUserLocation(appContext)
            } catch (e: Exception) {
                // Exceptions are only printed, so a failed lookup changes no state here.
                e.printStackTrace()
            }
        }
    }

    fun generateMasqueAccountInBackground(context: Context) {
        val appContext = context.applicationContext
        // The check and the set happen under one lock, so two simultaneous calls cannot both see
        // false and both launch; later calls return until the flag is reset.
        synchronized(this) {
            if (isMasqueGenerating) return
            isMasqueGenerating = true
        }
        CoroutineScope(Dispatchers.IO).launch {
            generateMasqueAccount(appContext, this@BaseViewModel)
        }
    }
}
