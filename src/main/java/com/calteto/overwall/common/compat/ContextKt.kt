package com.calteto.overwall.common.compat

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(this, colorResId)
}

/**
 * Register a broadcast receiver across API levels.
 *
 * On Android 13+ (API 33+) this forwards the required `RECEIVER_NOT_EXPORTED` / `RECEIVER_EXPORTED`
 * flag to the system call.
 */
@SuppressLint("UnspecifiedRegisterReceiverFlag")
fun Context.registerReceiverCompat(
    receiver: BroadcastReceiver,
    filter: IntentFilter,
    permission: String? = null,
    handler: Handler? = null,
): Intent? {
    // From API 33 an explicit export flag is passed; older levels use the flagless overload.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Without a permission the receiver is not exported; with one it is exported and guarded by that permission.
        val flags = if (permission == null) ContextCompat.RECEIVER_NOT_EXPORTED else ContextCompat.RECEIVER_EXPORTED
        // Like the platform call, returns the current sticky broadcast matching the filter, or
        // null.
        registerReceiver(receiver, filter, permission, handler, flags)
    } else {
        // The flagless overload is deprecated; the suppression covers only this call.
        @Suppress("DEPRECATION")
        registerReceiver(receiver, filter, permission, handler)
    }
}
