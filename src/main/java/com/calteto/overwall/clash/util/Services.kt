package com.calteto.overwall.clash.util

import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.core.content.ContextCompat
import com.calteto.overwall.common.constants.Intents
import com.calteto.overwall.service.overwall.OverwallVpnService

/**
 * Starts the gofly tunnel. While the user has not yet allowed the VPN, nothing starts and the
 * system's consent intent is returned for the caller to launch; otherwise null.
 */
fun startGoflyService(context: Context): Intent? {
    VpnService.prepare(context)?.let { return it }
    ContextCompat.startForegroundService(
        context,
        Intent(context, OverwallVpnService::class.java).setAction(OverwallVpnService.ACTION_CONNECT),
    )
    return null
}

/**
 * Asks a running gofly tunnel to stop; it answers with ACTION_GOFLY_STOPPED.
 */
fun stopGoflyService(context: Context) {
    context.sendBroadcast(Intent(Intents.ACTION_GOFLY_REQUEST_STOP).setPackage(context.packageName))
}
