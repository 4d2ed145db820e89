package com.calteto.overwall.clash.remote

import android.content.Context
import android.net.Uri
import com.calteto.overwall.service.StatusProvider

class StatusClient(private val context: Context) {
    private val uri: Uri
        get() = Uri.parse("content://${context.packageName}${StatusProvider.AUTHORITY_SUFFIX}")

    /**
     * The loaded profile's name, or null while the gofly service is not running.
     */
    fun currentProfile(): String? {
        return context.contentResolver
            .call(uri, StatusProvider.METHOD_CURRENT_PROFILE, null, null)
            ?.getString(StatusProvider.KEY_NAME)
    }
}
