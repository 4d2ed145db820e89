package com.calteto.overwall.service

import android.content.Context
import android.os.RemoteException
import com.calteto.overwall.common.log.Log
import com.calteto.overwall.core.Gofly
import com.calteto.overwall.core.model.ConfigurationOverride
import com.calteto.overwall.core.model.Provider
import com.calteto.overwall.core.model.ProviderList
import com.calteto.overwall.core.model.ProxyGroup
import com.calteto.overwall.core.model.ProxySort
import com.calteto.overwall.core.model.TunnelState
import com.calteto.overwall.core.model.UiConfiguration
import com.calteto.overwall.service.remote.IGoflyManager
import com.calteto.overwall.service.remote.ILogObserver
import com.calteto.overwall.service.util.sendOverrideChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The service side of IGoflyManager: every call goes to the core through Gofly.
 */
class GoflyManager(private val context: Context) : IGoflyManager,
    CoroutineScope by CoroutineScope(Dispatchers.IO) {
    private var logObserver: Job? = null

    override fun queryTunnelState(): TunnelState = Gofly.queryTunnelState()

    override fun queryTrafficTotal(): Long = Gofly.queryTrafficTotal()

    override fun queryTrafficNow(): Long = Gofly.queryTrafficNow()

    override fun queryProxyGroupNames(excludeNotSelectable: Boolean): List<String> =
        Gofly.queryGroupNames(excludeNotSelectable)

    override fun queryProxyGroup(name: String, proxySort: ProxySort): ProxyGroup =
        Gofly.queryGroup(name, proxySort)

    override fun queryConfiguration(): UiConfiguration = Gofly.queryConfiguration()

    override fun queryProviders(): ProviderList = ProviderList(Gofly.queryProviders())

    override fun patchSelector(group: String, name: String): Boolean = Gofly.patchSelector(group, name)

    override suspend fun healthCheck(group: String) {
        Gofly.healthCheck(group).await()
    }

    override suspend fun updateProvider(type: Provider.Type, name: String) {
        Gofly.updateProvider(type, name).await()
    }

    override fun queryOverride(slot: Gofly.OverrideSlot): ConfigurationOverride = Gofly.queryOverride(slot)

    override fun patchOverride(slot: Gofly.OverrideSlot, configuration: ConfigurationOverride) {
        Gofly.patchOverride(slot, configuration)
        sendOverrideChanged(context)
    }

    override fun clearOverride(slot: Gofly.OverrideSlot) {
        Gofly.clearOverride(slot)
        sendOverrideChanged(context)
    }

    /**
     * One observer at a time: a new one, or null, ends the previous subscription. A failing
     * observer (its process gone) ends its own.
     */
    @Synchronized
    override fun setLogObserver(observer: ILogObserver?) {
        logObserver?.cancel()
        logObserver = observer?.let {
            launch {
                val logs = Gofly.subscribeLogcat()
                try {
                    for (message in logs) {
                        it.newItem(message)
                    }
                } catch (e: RemoteException) {
                    Log.w("Log observer failed", e)
                } finally {
                    logs.cancel()
                }
            }
        }
    }
}
