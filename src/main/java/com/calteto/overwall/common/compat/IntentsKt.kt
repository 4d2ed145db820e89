package com.calteto.overwall.common.compat

import android.app.PendingIntent
import android.os.Build

/**
 * Apply [PendingIntent] flags across API levels.
 *
 * On Android 12+ (API 31+), PendingIntent mutability flags are required.
 * We default to immutable intents, and only switch to mutable when callers explicitly request it.
 */
fun pendingIntentFlags(flags: Int, mutable: Boolean = false): Int {
    // SDK_INT > R means API 31 and up. Below that, or when mutable is false, FLAG_IMMUTABLE is
    // added to the caller's flags.
    val mutabilityFlag = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R && mutable) {
        PendingIntent.FLAG_MUTABLE
    } else {
        PendingIntent.FLAG_IMMUTABLE
    }
    return flags or mutabilityFlag
}
