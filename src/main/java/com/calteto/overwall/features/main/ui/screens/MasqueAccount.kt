package com.calteto.overwall.features.main.ui.screens

import android.content.Context
import com.calteto.overwall.core.bridge.Bridge
import com.calteto.overwall.service.store.ServiceStore

/**
 * Registers the beta (masque) account with the engine once and keeps its config; accepted only
 * when longer than 20 characters and free of spaces, as MainViewModel accepts it.
 */
fun generateMasqueAccount(context: Context, viewModel: BaseViewModel) {
    try {
        val store = ServiceStore(context)
        if (store.goflyBetaConfig.isBlank()) {
            val nativeRes = Bridge.nativeRegisterAccount()
            if (nativeRes != null && !nativeRes.contains(" ") && nativeRes.length > 20) {
                store.goflyBetaConfig = nativeRes
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        viewModel.isMasqueGenerating = false
    }
}
