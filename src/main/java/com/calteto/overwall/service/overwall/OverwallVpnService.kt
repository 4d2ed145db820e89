package com.calteto.overwall.service.overwall

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.VpnService
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.calteto.overwall.common.compat.pendingIntentFlags
import com.calteto.overwall.common.log.Log
import com.calteto.overwall.service.StatusProvider
import com.calteto.overwall.service.`R$color`
import com.calteto.overwall.service.`R$drawable`
import com.calteto.overwall.service.`R$id`
import com.calteto.overwall.service.`R$string`
import com.calteto.overwall.service.gofly.module.AppListCacheModule
import com.calteto.overwall.service.gofly.module.CloseModule
import com.calteto.overwall.service.gofly.module.ConfigurationModule
import com.calteto.overwall.service.gofly.module.TunModule
import com.calteto.overwall.service.util.cancelAndJoinBlocking
import com.calteto.overwall.service.util.sendGoflyStarted
import com.calteto.overwall.service.util.sendGoflyStopped
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

/**
 * The gofly tunnel: a foreground VpnService that runs the modules (tun, profile, app list, close
 * request) until the user stops it, the profile fails to load or the system revokes the VPN.
 */
class OverwallVpnService : VpnService(), CoroutineScope by CoroutineScope(Dispatchers.Default) {
    companion object {
        const val ACTION_CONNECT = "com.calteto.overwall.service.overwall.OverwallVpnService.CONNECT"

        private const val CHANNEL_ID = "gofly_service_status"
    }

    override fun onCreate() {
        super.onCreate()
        launch {
            try {
                runModules()
            } catch (e: Exception) {
                Log.e("Gofly service failed", e)
            } finally {
                stopSelf()
            }
        }
    }

    /**
     * Every start (ACTION_CONNECT, or the system's for an always-on VPN) keeps the service in the
     * foreground; the modules already run from onCreate.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(`R$id`.nf_vpn_status, createNotification())
        return START_STICKY
    }

    override fun onRevoke() {
        stopSelf()
    }

    override fun onDestroy() {
        cancelAndJoinBlocking()
        StatusProvider.setCurrentProfile(null)
        sendGoflyStopped(this)
        super.onDestroy()
    }

    private suspend fun runModules() = coroutineScope {
        val self = this@OverwallVpnService
        val close = CloseModule(self)
        val tun = TunModule(self)
        val config = ConfigurationModule(self)
        val apps = AppListCacheModule(self)
        listOf(close, tun, config, apps).forEach { launch { it.execute() } }

        while (true) {
            val quit = select<Boolean> {
                tun.onEvent {
                    sendGoflyStarted(self)
                    false
                }
                close.onEvent { true }
                config.onEvent {
                    Log.w("Profile load failed: ${it.message}")
                    true
                }
            }
            if (quit) break
        }
        coroutineContext.cancelChildren()
    }

    private fun createNotification(): Notification {
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(`R$string`.gofly_service_status_channel), NotificationManager.IMPORTANCE_LOW)
        )
        val launch = packageManager.getLaunchIntentForPackage(packageName)
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(`R$drawable`.ic_logo_service)
            .setColor(getColor(`R$color`.color_gofly))
            .setContentTitle(getString(`R$string`.launch_name))
            .setContentText(getString(`R$string`.running))
            .setOngoing(true)
            .setContentIntent(launch?.let { PendingIntent.getActivity(this, 0, it, pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)) })
            .build()
    }
}
