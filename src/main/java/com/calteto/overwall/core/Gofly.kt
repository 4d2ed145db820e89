package com.calteto.overwall.core

import com.calteto.overwall.common.Global
import com.calteto.overwall.core.bridge.Bridge
import com.calteto.overwall.core.model.ConfigurationOverride
import com.calteto.overwall.core.model.LogMessage
import com.calteto.overwall.core.model.Provider
import com.calteto.overwall.core.model.ProxyGroup
import com.calteto.overwall.core.model.ProxySort
import com.calteto.overwall.core.model.TunnelState
import com.calteto.overwall.core.model.UiConfiguration
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.serialization.json.Json

/**
 * The app's face of the gofly core: turns Bridge's JSON answers into models and runs the slow
 * calls (load, health check, provider update) off the caller's thread.
 */
object Gofly {
    enum class OverrideSlot {
        Persist, Session
    }

    private val json = Json { ignoreUnknownKeys = true }

    fun generateConfigFromSub(sub: String, template: String, betaConfig: String, isMask: Boolean): String {
        return Bridge.nativeGenerateConfigFromSub(sub, template, betaConfig, isMask)
    }

    /**
     * Loads dir/config.yaml into the core. The result fails with the core's error.
     */
    fun load(dir: File): Deferred<Unit> = Global.async {
        Bridge.nativeLoad(dir.absolutePath)
    }

    fun queryTunnelState(): TunnelState = json.decodeFromString(Bridge.nativeQueryTunnelState())

    fun queryTrafficNow(): Long = Bridge.nativeQueryTrafficNow()

    fun queryTrafficTotal(): Long = Bridge.nativeQueryTrafficTotal()

    fun queryGroupNames(excludeNotSelectable: Boolean): List<String> =
        json.decodeFromString(Bridge.nativeQueryGroupNames(excludeNotSelectable))

    /**
     * An unknown group answers an empty group.
     */
    fun queryGroup(name: String, sort: ProxySort): ProxyGroup {
        return Bridge.nativeQueryGroup(name, sort.name)?.let { json.decodeFromString<ProxyGroup>(it) }
            ?: ProxyGroup(emptyList(), "")
    }

    fun queryConfiguration(): UiConfiguration = json.decodeFromString(Bridge.nativeQueryConfiguration())

    fun queryProviders(): List<Provider> = json.decodeFromString(Bridge.nativeQueryProviders())

    fun patchSelector(selector: String, name: String): Boolean = Bridge.nativePatchSelector(selector, name)

    fun healthCheck(name: String): Deferred<Unit> = Global.async {
        Bridge.nativeHealthCheck(name)
    }

    fun updateProvider(type: Provider.Type, name: String): Deferred<Unit> = Global.async {
        Bridge.nativeUpdateProvider(type.name, name)
    }

    fun queryOverride(slot: OverrideSlot): ConfigurationOverride =
        json.decodeFromString(Bridge.nativeReadOverride(slot.ordinal))

    fun patchOverride(slot: OverrideSlot, configuration: ConfigurationOverride) {
        Bridge.nativeWriteOverride(slot.ordinal, json.encodeToString(ConfigurationOverride.serializer(), configuration))
    }

    fun clearOverride(slot: OverrideSlot) {
        Bridge.nativeClearOverride(slot.ordinal)
    }

    /**
     * Each pair is (uid, package name); the core uses it to tell apps apart.
     */
    fun notifyInstalledAppsChanged(uidList: List<Pair<Int, String>>) {
        Bridge.nativeNotifyInstalledAppChanged(uidList.joinToString("\n") { "${it.first}:${it.second}" })
    }

    fun startTun(fd: Int) {
        Bridge.nativeStartTun(fd)
    }

    fun stopTun() {
        Bridge.nativeStopTun()
    }

    /**
     * The core keeps one log subscriber; closing the channel unsubscribes it.
     */
    fun subscribeLogcat(): ReceiveChannel<LogMessage> {
        val channel = Channel<LogMessage>(Channel.BUFFERED)
        val callback: (String) -> Unit = { channel.trySend(json.decodeFromString(it)) }
        Bridge.nativeSubscribeLogcat(callback)
        channel.invokeOnClose { Bridge.nativeUnsubscribeLogcat(callback) }
        return channel
    }
}
