package com.calteto.overwall.core.bridge

/**
 * Entry points of the gofly proxy core. Structured answers travel as JSON strings; failures are
 * thrown. The core's native library can't be had here, so each entry point calls LibGofly, the
 * stand-in engine in stubs/, in place of the JNI side.
 */
object Bridge {
    fun nativeRegisterAccount(): String? = LibGofly.registerAccount()

    fun nativeGenerateConfigFromSub(sub: String, template: String, betaConfig: String, isMask: Boolean): String =
        LibGofly.generateConfigFromSub(sub, template, betaConfig, isMask)

    fun nativeLoad(path: String) = LibGofly.load(path)

    fun nativeQueryTunnelState(): String = LibGofly.queryTunnelState()

    fun nativeQueryTrafficNow(): Long = LibGofly.queryTrafficNow()

    fun nativeQueryTrafficTotal(): Long = LibGofly.queryTrafficTotal()

    fun nativeQueryGroupNames(excludeNotSelectable: Boolean): String =
        LibGofly.queryGroupNames(excludeNotSelectable)

    fun nativeQueryGroup(name: String, sort: String): String? = LibGofly.queryGroup(name, sort)

    fun nativeQueryConfiguration(): String = LibGofly.queryConfiguration()

    fun nativeQueryProviders(): String = LibGofly.queryProviders()

    fun nativePatchSelector(selector: String, name: String): Boolean = LibGofly.patchSelector(selector, name)

    fun nativeHealthCheck(name: String) = LibGofly.healthCheck(name)

    fun nativeUpdateProvider(type: String, name: String) = LibGofly.updateProvider(type, name)

    fun nativeReadOverride(slot: Int): String = LibGofly.readOverride(slot)

    fun nativeWriteOverride(slot: Int, content: String) = LibGofly.writeOverride(slot, content)

    fun nativeClearOverride(slot: Int) = LibGofly.clearOverride(slot)

    fun nativeNotifyInstalledAppChanged(uidList: String) = LibGofly.notifyInstalledAppChanged(uidList)

    fun nativeStartTun(fd: Int) = LibGofly.startTun(fd)

    fun nativeStopTun() = LibGofly.stopTun()

    fun nativeSubscribeLogcat(callback: (String) -> Unit) = LibGofly.subscribeLogcat(callback)

    fun nativeUnsubscribeLogcat(callback: (String) -> Unit) = LibGofly.unsubscribeLogcat(callback)
}
