package com.calteto.overwall.service.gofly.module

import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build
import com.calteto.overwall.common.log.Log
import com.calteto.overwall.core.Gofly
import com.calteto.overwall.service.`R$array`
import com.calteto.overwall.service.`R$string`
import com.calteto.overwall.service.model.AccessControlMode
import com.calteto.overwall.service.store.ServiceStore
import java.util.Random
import kotlinx.coroutines.awaitCancellation

/**
 * Opens the VPN interface from the stored settings and hands its fd to the core. It queues one
 * event once the tunnel is up and holds it until cancelled.
 */
class TunModule(private val vpn: VpnService) : Module<Unit>(vpn) {
    companion object {
        @JvmField
        val random = Random()

        /**
         * The tunnel's /30 sits in 172.19.<subnet>.0, one subnet per process.
         */
        private val subnet: Int by lazy { random.nextInt(199) + 1 }

        private const val TUN_MTU = 9000
    }

    override suspend fun run() {
        val store = ServiceStore(vpn)
        val gateway = "172.19.$subnet.1"
        val dns = "172.19.$subnet.2"
        val builder = vpn.Builder()
            .setSession(vpn.getString(`R$string`.launch_name))
            .setMtu(TUN_MTU)
            .addAddress(gateway, 30)
            .addDnsServer(dns)

        if (store.bypassPrivateNetwork) {
            vpn.resources.getStringArray(`R$array`.bypass_private_route).forEach {
                builder.addRoute(it.substringBefore('/'), it.substringAfter('/').toInt())
            }
            builder.addRoute(dns, 32)
        } else {
            builder.addRoute("0.0.0.0", 0)
        }

        if (store.allowIpv6) {
            builder.addAddress("fdfe:dcba:9876::1", 126)
            if (store.bypassPrivateNetwork) {
                vpn.resources.getStringArray(`R$array`.bypass_private_route6).forEach {
                    builder.addRoute(it.substringBefore('/'), it.substringAfter('/').toInt())
                }
            } else {
                builder.addRoute("::", 0)
            }
        }

        // The app itself stays outside the tunnel, so the core's own connections go direct.
        builder.addDisallowedApplication(vpn.packageName)
        if (store.accessControlMode == AccessControlMode.DenySelected) {
            store.accessControlPackages.forEach {
                try {
                    builder.addDisallowedApplication(it)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.w("Package $it not installed, not excluded")
                }
            }
        }

        if (store.allowBypass) builder.allowBypass()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) builder.setMetered(false)

        val tun = builder.establish() ?: throw NullPointerException("Establish VPN rejected by system")
        try {
            Gofly.startTun(tun.fd)
            enqueueEvent(Unit)
            awaitCancellation()
        } finally {
            Gofly.stopTun()
            tun.close()
        }
    }
}
