/*
 * Holds the main screen's Compose-observable state and fills it from one background load.
 * fetchBackendDataAndPrepareAccount runs on the IO dispatcher and does the following in order:
 * checks the stored reward's age, requests the node list, picks the API notice or the cached one,
 * decides the notice and update dialogs, decrypts each node's servers, may register a native
 * account, waits briefly for an interstitial ad, and then publishes the nodes. Every UI-state
 * write goes through withContext(Dispatchers.Main). The notice and update dialogs are chained
 * through pendingUpdateDialog, so a queued update dialog appears only after dismissNoticeDialog is
 * called. unlockMoreServers records a reward and reruns the load with that type.
 */
package com.calteto.overwall.features.main.ui.screens.main

import android.app.Application
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.calteto.overwall.ad.AdmobViewModel
import com.calteto.overwall.core.bridge.Bridge
import com.calteto.overwall.core.network.GoFlyRepository
import com.calteto.overwall.core.network.TraceStore
import com.calteto.overwall.features.main.model.BackendNode
import com.calteto.overwall.features.main.model.GoFlyV3NoticeBean
import com.calteto.overwall.features.main.model.GoFlyV3Response
import com.calteto.overwall.service.store.ServiceStore
import com.calteto.overwall.util.secure.AppKeyHolder
import com.calteto.overwall.core.security.SecureIdentityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

class MainViewModel(application: Application) : AdmobViewModel(application) {
    // 1. 核心存储引擎
    private val serviceStore = ServiceStore(application)

    // 2. 状态托管
    var backendNodes by mutableStateOf<List<BackendNode>>(emptyList())
        private set
    /**
     * Increments once per successful load, so observers can detect each completed load even when
     * the node list is unchanged.
     */
    var backendRequestVersion by mutableStateOf(0)
        private set
    var goflyBetaConfig by mutableStateOf<String?>(serviceStore.goflyBetaConfig)
        private set
    /**
     * Starts true so the dialog covers the first load; only a successful load sets it false, while
     * a failure leaves it true and sets isLoadingError instead.
     */
    var showLoadingDialog by mutableStateOf(true)
    var isLoadingError by mutableStateOf(false)
    var needReward by mutableStateOf(false)
        private set

    // 公告弹窗状态
    var noticeDialogText by mutableStateOf("")
    var showNoticeDialog by mutableStateOf(false)

    // 更新弹窗状态
    var showUpdateDialog by mutableStateOf(false)
    var mustUpdate by mutableStateOf(false)
        private set
    var latestVersion by mutableStateOf(0)
        private set

    // 标记：公告和更新同时存在时，等公告关闭后再显示更新
    private var pendingUpdateDialog = false

    /**
     * 判断奖励是否已过期（超过 24 小时）
     */
    private fun isRewardExpired(now: Long): Boolean {
        // Expired when no timestamp was ever stored (<= 0) or at least 86,400,000 ms have passed;
        // a reward watched exactly 86,400,000 ms ago already counts as expired.
        val watchedAt = serviceStore.rewardedAdWatchedAt
        return watchedAt <= 0L || (now - watchedAt) >= 24 * 60 * 60 * 1000L
    }

    /**
     * 获取当前 App 版本号（Int）
     */
    private fun getAppVersionCode(): Int {
        return try {
            val pm = getApplication<Application>().packageManager
            val info = pm.getPackageInfo(getApplication<Application>().packageName, 0)
            // The long version code is truncated to Int; any exception falls back to 1, so an
            // appBean with goFlyLastVersion 2 would then show the update dialog.
            info.longVersionCode.toInt()
        } catch (_: Exception) {
            1
        }
    }

    /**
     * 关闭公告弹窗
     * 如果需要显示更新弹窗，在公告关闭后再弹出，形成排队链路
     */
    fun dismissNoticeDialog() {
        showNoticeDialog = false
        // This is the only place a queued update dialog becomes visible; clearing the flag keeps
        // later notice dismissals from reopening it.
        if (pendingUpdateDialog) {
            showUpdateDialog = true
            pendingUpdateDialog = false
        }
    }

    /**
     * 关闭更新弹窗
     */
    fun dismissUpdateDialog() {
        showUpdateDialog = false
    }

    /**
     * 核心业务入口：获取后端配置并准备账号
     */
    fun fetchBackendDataAndPrepareAccount(premiumType: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val now = System.currentTimeMillis()

                // 先检查是否过期，过期则清除旧奖励类型
                val isExpired = isRewardExpired(now)
                // Clearing an expired type before the request keeps a stale reward from being
                // sent.
                if (isExpired && serviceStore.rewardedAdType.isNotBlank()) {
                    serviceStore.rewardedAdType = ""
                }

                withContext(Dispatchers.Main) {
                    showLoadingDialog = true
                    isLoadingError = false
                    goflyBetaConfig = serviceStore.goflyBetaConfig
                }

                // 根据奖励状态决定 API 请求参数
                val rewardAdType = if (premiumType != null) {
                    premiumType
                } else {
                    val existing = serviceStore.rewardedAdType
                    if (existing.isNotBlank() && !isExpired) {
                        existing
                    } else {
                        null
                    }
                }
                // reqAppReward is premiumType when given, else the stored type if it is non-blank
                // and unexpired, else null.
                val jsonStr = GoFlyRepository.fetchGoFlyList(getApplication(), reqAppReward = rewardAdType)
                val parser = Json
                // A network or decode failure jumps to the outer catch, so none of the state below
                // is touched.
                val response = parser.decodeFromString<GoFlyV3Response>(jsonStr)
                serviceStore.supportWindows = response.supportWindows
                response.notice?.appBean.toString()

                // 更新本地存储记录
                if (premiumType != null) {
                    // The reward is stamped with the time captured before the request, and only
                    // once the request and decode have succeeded.
                    serviceStore.rewardedAdType = premiumType
                    serviceStore.rewardedAdWatchedAt = now
                }

                // 再次检查最新过期状态
                val isExpiredNow = isRewardExpired(System.currentTimeMillis())
                // This check runs after any new stamp, so a just-granted premiumType is never
                // cleared; its result also gates needReward.
                if (isExpiredNow && serviceStore.rewardedAdType.isNotBlank()) {
                    serviceStore.rewardedAdType = ""
                }

                // 优先用 API 返回的 notice，缺失时用缓存的
                val noticeToUse = if (response.notice != null) {
                    try {
                        // Each API notice overwrites the cache; a serialization failure is only
                        // logged and the API notice is still used.
                        serviceStore.cachedNoticeJson = parser.encodeToString(GoFlyV3NoticeBean.serializer(), response.notice)
                    } catch (e: Exception) {
                        Log.e("MainViewModel", "Failed to serialize notice", e)
                    }
                    response.notice
                } else {
                    try {
                        // The cache is used only when the response has no notice; a blank cache or
                        // a parse failure gives null, which disables both dialogs.
                        if (serviceStore.cachedNoticeJson.isNotBlank()) {
                            val cached = serviceStore.cachedNoticeJson
                            parser.decodeFromString<GoFlyV3NoticeBean>(cached)
                        } else null
                    } catch (e: Exception) {
                        Log.e("MainViewModel", "Failed to deserialize notice", e)
                        null
                    }
                }

                // 公告弹窗逻辑：版本号不同才显示（强制显示或本地无记录时始终显示）
                val traceStore = TraceStore(getApplication())
                var showAnnouncement = false
                val titleBean = noticeToUse?.titleBean
                if (titleBean != null) {
                    val titleText = titleBean.goFlyTitleText
                    val titleVersion = titleBean.goFlyTitleVersion
                    val forceNotice = titleBean.goFlyShowTitleText
                    if (!titleText.isNullOrBlank()) {
                        val lastShoVersion = traceStore.goFlyTitleVersion
                        // Shown when forced, when no version is stored (-1), or when versions
                        // differ: stored 3 with incoming 4 shows, stored 4 with incoming 4
                        // unforced skips. The version is saved after showing, so the next load
                        // stays silent unless forced.
                        val shouldDialog = forceNotice || lastShoVersion == -1 || titleVersion != lastShoVersion
                        if (shouldDialog) {
                            showAnnouncement = true
                            withContext(Dispatchers.Main) {
                                noticeDialogText = titleText
                                showNoticeDialog = true
                            }
                            traceStore.goFlyTitleVersion = titleVersion
                        }
                    }
                }

                // 更新弹窗逻辑：强制更新时总是弹出，否则仅在有新版本时弹出
                val appVersionCode = getAppVersionCode()
                val appBean = noticeToUse?.appBean
                val shouldShowUpdate = if (appBean != null) {
                    // With app version 10 and goFlyLastVersion 12 this is true; goFlyMustUpdate
                    // makes it true whatever the versions.
                    appBean.goFlyMustUpdate || appVersionCode < appBean.goFlyLastVersion
                } else {
                    false
                }

                val isMustUpdate = appBean?.goFlyMustUpdate ?: false
                val latestVer = appBean?.goFlyLastVersion ?: 0

                withContext(Dispatchers.Main) {
                    mustUpdate = isMustUpdate
                    latestVersion = latestVer

                    // 如果同时存在公告和更新，让公告先关闭后再显示更新
                    if (showAnnouncement) {
                        // While a notice is showing, the update dialog is only queued, and
                        // dismissNoticeDialog releases it.
                        pendingUpdateDialog = shouldShowUpdate
                    } else {
                        showUpdateDialog = shouldShowUpdate
                    }
                }

                // 解析节点并执行解密
                val decryptTool = SecureIdentityManager(getApplication())
                val appKey = AppKeyHolder.INSTANCE.get()

                val resultNodes = response.nodes.map { nb ->
                    val decryptedServers = nb.server.map { encrypted ->
                        try {
                            // A null result or an exception keeps the encrypted string, so every
                            // server still yields a line in the newline-joined url.
                            decryptTool.decryptDataWithKey(encrypted, appKey) ?: encrypted
                        } catch (e: Exception) {
                            encrypted
                        }
                    }

                    BackendNode(
                        name = nb.name,
                        mask = if (nb.mask) "true" else "false",
                        url = decryptedServers.joinToString("\n"),
                        desc = nb.name,
                        tag = nb.tag
                    )
                }

                // 关键预热逻辑：如果没有 Config ID，在此触发第一次原生注册
                if (serviceStore.goflyBetaConfig.isNullOrBlank()) {
                    try {
                        val nativeRes = Bridge.nativeRegisterAccount()
                        // The native result is kept only when it is non-null, has no spaces and is
                        // longer than 20 characters; otherwise the config stays blank and
                        // registration is tried again on the next load. Exceptions are printed and
                        // do not fail the load.
                        if (nativeRes != null && !nativeRes.contains(" ") && nativeRes.length > 20) {
                            serviceStore.goflyBetaConfig = nativeRes
                            withContext(Dispatchers.Main) { goflyBetaConfig = nativeRes }
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                }

                // 后台等待广告缓存完毕
                if (!interstitialAdLoaded.value) {
                    // Waits at most 5000 ms for interstitialAdLoaded to become true; a timeout
                    // simply continues, so publishing the nodes is delayed by at most about five
                    // seconds.
                    withTimeoutOrNull(5000) {
                        interstitialAdLoaded.first { it }
                    }
                }

                // 更新 UI 状态
                withContext(Dispatchers.Main) {
                    // needReward follows the server flag only while the reward is expired, so a
                    // valid reward suppresses it.
                    backendNodes = resultNodes
                    // 仅在奖励已过期时才需要重新获取奖励
                    needReward = response.needReward && isExpiredNow
                    backendRequestVersion++
                    showLoadingDialog = false
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // The loading dialog is left as it was, so the UI shows both loading and error
                    // state after a failure.
                    isLoadingError = true
                }
            }
        }
    }

    fun unlockMoreServers(rewardType: String) {
        // The type and time are stored before fetching, and a successful fetch stamps them again
        // with its own start time.
        serviceStore.rewardedAdType = rewardType
        serviceStore.rewardedAdWatchedAt = System.currentTimeMillis()
        fetchBackendDataAndPrepareAccount(rewardType)
    }

    companion object
}
