/*
 * Keeps the core's list of installed apps current: it reads the installed packages, reduces them
 * to pairs of uid and name, and passes the list to Gofly. It then waits for a package-added or
 * package-removed broadcast before it rebuilds the list.
 */
package com.calteto.overwall.service.gofly.module

import android.app.Service
import android.content.Intent

import com.calteto.overwall.common.log.Log
import com.calteto.overwall.core.Gofly

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay

class AppListCacheModule(service: Service) : Module<Unit>(service) {
    override suspend fun run() {
        val packageChanges = receiveBroadcast(false, Channel.CONFLATED) { addAction(Intent.ACTION_PACKAGE_ADDED); addAction(Intent.ACTION_PACKAGE_REMOVED); addDataScheme("package") }
        while (true) {
            // Packages sharing a user id are reported once, under that id
            val packages = service.packageManager
                .getInstalledPackages(0)
                .filter { it.applicationInfo != null }
                .groupBy { it.sharedUserId?.takeIf { it.isNotBlank() } ?: it.packageName }
                .map { (_, groupedPackages) ->
                    val packageInfo = groupedPackages[0]
                    // Only groups with two or more members report the shared user id; a single
                    // package that has a shared id still reports its own package name, and each
                    // pair takes the uid of the group's first member.
                    val packageName = if (groupedPackages.size == 1) {
                        packageInfo.applicationInfo!!.uid to packageInfo.packageName
                    } else {
                        packageInfo.applicationInfo!!.uid to (packageInfo.sharedUserId
                            ?.takeIf { it.isNotBlank() } ?: packageInfo.packageName)
                    }
                    packageName
                }

            Gofly.notifyInstalledAppsChanged(packages)
            Log.d("Installed ${packages.size} packages cached")

            packageChanges.receive()

            // The ten-second pause after each change spaces out the rescans, so a new list is
            // built only once a package broadcast has arrived and the pause has ended.
            delay(10000)
        }
    }
}
