package com.calteto.overwall.service.remote

import android.os.IBinder
import com.calteto.overwall.core.Gofly
import com.calteto.overwall.core.model.ConfigurationOverride
import com.calteto.overwall.core.model.Provider
import com.calteto.overwall.core.model.ProviderList
import com.calteto.overwall.core.model.ProxyGroup
import com.calteto.overwall.core.model.ProxySort
import com.calteto.overwall.core.model.TunnelState
import com.calteto.overwall.core.model.UiConfiguration
import kotlin.reflect.KClass

/**
 * The gofly core's remote API. IGoflyManagerDelegate serves it over a Binder and
 * IGoflyManagerProxy calls it.
 */
interface IGoflyManager {
    fun queryTunnelState(): TunnelState
    fun queryTrafficTotal(): Long
    fun queryTrafficNow(): Long
    fun queryProxyGroupNames(excludeNotSelectable: Boolean): List<String>
    fun queryProxyGroup(name: String, proxySort: ProxySort): ProxyGroup
    fun queryConfiguration(): UiConfiguration
    fun queryProviders(): ProviderList
    fun patchSelector(group: String, name: String): Boolean
    suspend fun healthCheck(group: String)
    suspend fun updateProvider(type: Provider.Type, name: String)
    fun queryOverride(slot: Gofly.OverrideSlot): ConfigurationOverride
    fun patchOverride(slot: Gofly.OverrideSlot, configuration: ConfigurationOverride)
    fun clearOverride(slot: Gofly.OverrideSlot)
    fun setLogObserver(observer: ILogObserver?)
}

fun IGoflyManager.wrap(): IBinder = this as? IGoflyManagerDelegate ?: IGoflyManagerDelegate(this)

fun IBinder.unwrap(@Suppress("UNUSED_PARAMETER") clazz: KClass<IGoflyManager>): IGoflyManager = IGoflyManagerProxy(this)
