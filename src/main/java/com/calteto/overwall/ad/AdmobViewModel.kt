/*
 * Loads, caches and shows banner, interstitial, native and rewarded mobile ads for screens built
 * on this ViewModel. Each load starts a coroutine on viewModelScope and completes in an SDK
 * callback, which updates private fields and the public StateFlows that screens watch to know
 * whether an ad is ready. Interstitials are kept by the SDK preloader, keyed by ad unit ID, while
 * native and rewarded ads are each held as one instance behind a loading flag. Each show path ends
 * in the caller's onFinished, either at once or from the dismissed or failed-to-show callback, and
 * onCleared releases what is held.
 */
package com.calteto.overwall.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.calteto.overwall.features.main.ui.screens.BaseViewModel
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback
import com.google.android.libraries.ads.mobile.sdk.common.PreloadConfiguration
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdPreloader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 广告视图模型，管理 AdMob 广告的加载与展示状态。
 *
 * @param application 应用级 Application Context
 */
open class AdmobViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 原生广告实例。
     */
    private var nativeAd: NativeAd? = null

    /**
     * 原生广告是否正在加载。
     */
    private var nativeAdLoading = false

    /**
     * 当前持有的横幅广告视图实例。
     */
    private var bannerAdView: AdView? = null

    /**
     * 当前正在使用或等待加载的横幅广告单元 ID。
     */
    private var bannerAdUnitId: String? = null

    /**
     * 插屏广告预加载器是否已启动。
     */
    private var interstitialPreloadActive = false

    /**
     * 插屏广告冷却标记，用于控制在一分钟内重复展示广告的限制。
     */
    private var interstitialCooldownActive = false

    /**
     * 最近一次插屏广告展示的时间戳（毫秒）。
     */
    private var lastInterstitialTimeMillis = 0L

    /**
     * 激励广告实例。
     */
    private var rewardedAd: RewardedAd? = null

    /**
     * 激励广告是否正在加载。
     */
    private var rewardedAdLoading = false

    /**
     * 用户是否正在连接。
     */
    var isUserConnecting: Boolean = false

    /**
     * 当前激活的插屏广告单元 ID。
     */
    private var interstitialAdUnitId = INTERSTITIAL_AD_UNIT_ID

    /**
     * 激励广告连续加载失败次数可变状态流。
     */
    private val mutableConsecutiveRewardedLoadFailures = MutableStateFlow(0)

    /**
     * 激励广告连续加载失败次数只读状态流。
     */
    val consecutiveRewardedLoadFailures: StateFlow<Int> = mutableConsecutiveRewardedLoadFailures.asStateFlow()

    /**
     * 原生广告可变状态流。
     */
    private val mutableNativeAdState = MutableStateFlow<NativeAd?>(null)

    /**
     * 原生广告只读状态流。
     */
    val nativeAdState: StateFlow<NativeAd?> = mutableNativeAdState.asStateFlow()

    /**
     * 插屏广告加载状态可变流。
     */
    private val mutableInterstitialAdLoaded = MutableStateFlow(false)

    /**
     * 插屏广告加载状态只读流。
     */
    val interstitialAdLoaded: StateFlow<Boolean> = mutableInterstitialAdLoaded.asStateFlow()

    /**
     * 激励广告加载状态可变流。
     */
    private val mutableRewardedAdLoaded = MutableStateFlow(false)

    /**
     * 激励广告加载状态只读流。
     */
    val rewardedAdLoaded: StateFlow<Boolean> = mutableRewardedAdLoaded.asStateFlow()

    init {
        // Interstitial preloading starts when the ViewModel is constructed, using the default
        // unit, so showInterstitialAdIfAllowed can find an ad ready on its first call.
        loadInterstitialAd()
    }

    /**
     * 创建并加载 Google AdMob 横幅广告。
     *
     * @param activity 必须是 Activity 上下文
     * @param width 当前 UI 容器的宽度
     * @param adUnitId 广告单元 ID
     * @param onLoaded 广告加载成功的回调
     * @param onFailed 广告加载失败的回调
     * @return 配置好的横幅广告子视图实例
     */
    fun createBannerAdView(
        activity: Activity,
        width: Int,
        adUnitId: String = BANNER_AD_UNIT_ID,
        onLoaded: ((BannerAd) -> Unit)? = null,
        onFailed: ((LoadAdError) -> Unit)? = null,
    ): AdView {
        // 检查现有 Banner 广告是否适配当前的条件
        bannerAdView?.let {
            // The cached view is reused only when both the hosting Activity and the unit ID match,
            // so recomposition in the same screen does not start a second request; a new Activity,
            // such as after rotation, gets a fresh view.
            if (it.context == activity && bannerAdUnitId == adUnitId) {
                return it
            }
        }
        // 释放旧的 Banner 广告实例
        bannerAdView?.destroy()
        // 创建广告尺寸
        val adSize = AdSize.getLargeAnchoredAdaptiveBannerAdSize(activity, width)
        // The "collapsible" key goes in the Google extras bundle so the banner collapses toward
        // the bottom anchor; other code reads no value from this bundle.
        val bundle = Bundle()
        // 设置可折叠横幅的锚定位置
        bundle.putString("collapsible", "bottom")
        // 设置广告大小和广告单元 ID
        val adRequest = BannerAdRequest.Builder(adUnitId, adSize)
            .setGoogleExtrasBundle(bundle)
            .build()
        // 创建广告视图
        val newAdView = AdView(activity)
        // The new view and its unit ID are stored before loading, so the next call can match them
        // at the reuse check and onCleared can destroy the view.
        bannerAdView = newAdView
        bannerAdUnitId = adUnitId
        newAdView.resize(adSize)
        viewModelScope.launch {
            // 广告视图已被替换时不再加载
            if (bannerAdView != newAdView) {
                // If another call has replaced bannerAdView by the time this coroutine runs, the
                // stale view skips its request, so no load goes out for a view that was already
                // destroyed.
                return@launch
            }
            newAdView.loadAd(
                adRequest,
                object : AdLoadCallback<BannerAd> {
                    /**
                     * 横幅广告加载成功。
                     */
                    override fun onAdLoaded(ad: BannerAd) {
                        // Callers learn the outcome only through these optional callbacks; this
                        // class keeps no StateFlow for banner load state.
                        onLoaded?.invoke(ad)
                    }

                    /**
                     * 横幅广告加载失败。
                     * @param e 加载错误信息
                     */
                    override fun onAdFailedToLoad(e: LoadAdError) {
                        e.toString()
                        onFailed?.invoke(e)
                    }
                },
            )
        }
        // The view is returned at once, before its ad arrives, so the caller can place it in the
        // layout and it fills in when loading completes.
        return newAdView
    }

    /**
     * 加载插屏广告。
     *
     * @param adUnitId 广告单元 ID
     */
    fun loadInterstitialAd(adUnitId: String = INTERSTITIAL_AD_UNIT_ID) {
        // A repeat call for the unit that is already preloading only re-reads availability,
        // because starting the preloader again for the same ID is not needed.
        if (interstitialPreloadActive && interstitialAdUnitId == adUnitId) {
            // 同一配置已预加载时只刷新可用状态
            mutableInterstitialAdLoaded.value = InterstitialAdPreloader.isAdAvailable(interstitialAdUnitId)
            return
        }
        // Switching to a different unit destroys the old unit's preloader first, so at most one
        // preloader this class started is running at a time.
        if (interstitialPreloadActive) {
            // 更换广告单元时释放旧预加载器
            InterstitialAdPreloader.destroy(interstitialAdUnitId)
        }
        interstitialPreloadActive = true
        interstitialAdUnitId = adUnitId
        // The ready flag is cleared before the new preloader reports, so screens do not treat an
        // ad from the previous unit as available.
        mutableInterstitialAdLoaded.value = false

        viewModelScope.launch {
            // 构建广告请求并设置预加载容量
            val adRequest = AdRequest.Builder(adUnitId).build()
            // The second argument makes the preloader keep one ad in its buffer; each pollAd in
            // showInterstitialAd takes that ad, and the preloader refills it.
            val preloadConfig = PreloadConfiguration(adRequest, 1)
            InterstitialAdPreloader.start(
                adUnitId,
                preloadConfig,
                object : PreloadCallback {
                    /**
                     * 广告预加载成功。
                     * @param preloadId 预加载对应的广告单元 ID
                     * @param responseInfo 广告服务器返回的响应信息
                     */
                    override fun onAdPreloaded(
                        preloadId: String,
                        responseInfo: ResponseInfo,
                    ) {
                        // adUnitId is the one captured by this call, so callbacks from an earlier
                        // preloader for another unit are ignored and cannot overwrite the current
                        // ready flag.
                        if (preloadId != adUnitId) return
                        mutableInterstitialAdLoaded.value = true
                    }

                    /**
                     * 广告预加载失败。
                     * @param preloadId 出错对应的广告单元 ID
                     * @param loadAdError 加载失败的错误信息
                     */
                    override fun onAdFailedToPreload(
                        preloadId: String,
                        loadAdError: LoadAdError,
                    ) {
                        if (preloadId != adUnitId) return
                        // After a failure, the flag is read from the preloader rather than set to
                        // false, because an ad loaded earlier may still be in the buffer.
                        mutableInterstitialAdLoaded.value = InterstitialAdPreloader.isAdAvailable(interstitialAdUnitId)
                        loadAdError.toString()
                    }

                    /**
                     * 广告预加载库存耗尽。
                     * @param preloadId 耗尽的广告单元 ID
                     */
                    override fun onAdsExhausted(preloadId: String) {
                        if (preloadId != adUnitId) return
                        // When the buffer runs out, availability is rechecked so the ready flag
                        // falls to false and showInterstitialAdIfAllowed takes its reload path.
                        mutableInterstitialAdLoaded.value = InterstitialAdPreloader.isAdAvailable(interstitialAdUnitId)
                    }
                },
            )
        }
    }

    /**
     * 加载原生广告。
     *
     * @param adUnitId 广告单元 ID
     */
    fun loadNativeAd(adUnitId: String) {
        // Only one native request runs at a time; calls made while one is pending are dropped, not
        // queued, and the flag is cleared only in the two load callbacks.
        if (nativeAdLoading) return
        nativeAdLoading = true

        val adRequest = NativeAdRequest.Builder(
            adUnitId,
            listOf(NativeAd.NativeAdType.NATIVE),
        ).build()

        viewModelScope.launch {
            NativeAdLoader.load(
                adRequest,
                object : NativeAdLoaderCallback {
                    /**
                     * 原生广告加载成功。
                     * @param ad 成功获取到的原生广告资源
                     */
                    override fun onNativeAdLoaded(ad: NativeAd) {
                        nativeAdLoading = false
                        nativeAd?.destroy()
                        // The previous native ad is destroyed before it is replaced, so only the
                        // newest ad is held and published through nativeAdState.
                        nativeAd = ad
                        mutableNativeAdState.value = ad
                    }

                    /**
                     * 原生广告加载失败。
                     * @param loadAdError 加载错误信息
                     */
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // On failure, the previous nativeAd and nativeAdState stay unchanged, so a
                        // screen keeps showing whatever ad it already had.
                        nativeAdLoading = false
                        loadAdError.toString()
                    }
                },
            )
        }
    }

    /**
     * 加载激励广告。
     *
     * @param adUnitId 广告单元 ID
     * @param onFailed 激励广告加载失败或连续失败次数达到上限时的回调
     */
    fun loadRewardedAd(
        adUnitId: String = REWARDED_AD_UNIT_ID,
        onFailed: (() -> Unit)? = null,
    ) {
        // This guard returns without calling onFailed when an ad is already held or a request is
        // in flight; only the failure-limit path and a failed load report back.
        if (rewardedAd != null || rewardedAdLoading) return
        // With a limit of 3, three failures in a row bring the count to 3, and after that every
        // call just invokes onFailed. The count goes back to zero only after a successful load.
        if (mutableConsecutiveRewardedLoadFailures.value >= MAX_REWARDED_LOAD_FAILURES) {
            onFailed?.invoke()
            return
        }
        // The loading flag is set before the coroutine starts, so a second call made in the
        // meantime is turned away by the guard above.
        rewardedAdLoading = true

        viewModelScope.launch {
            val adRequest = AdRequest.Builder(adUnitId).build()
            RewardedAd.load(
                adRequest,
                object : AdLoadCallback<RewardedAd> {
                    /**
                     * 激励广告加载成功。
                     * @param ad 成功获取到的全屏激励广告实例
                     */
                    override fun onAdLoaded(ad: RewardedAd) {
                        rewardedAd = ad
                        rewardedAdLoading = false
                        // Setting the ready flag together with the held instance keeps
                        // rewardedAdLoaded true only while showRewardedAd has an ad to show.
                        mutableRewardedAdLoaded.value = true
                        // 加载成功后重置连续失败次数
                        mutableConsecutiveRewardedLoadFailures.value = 0
                    }

                    /**
                     * 激励广告加载失败。
                     * @param loadAdError 加载错误信息
                     */
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        loadAdError.toString()
                        rewardedAd = null
                        rewardedAdLoading = false
                        mutableRewardedAdLoaded.value = false
                        // Each failure adds one to the consecutive count; the screen can observe
                        // it through consecutiveRewardedLoadFailures, and loadRewardedAd checks it
                        // against the limit.
                        mutableConsecutiveRewardedLoadFailures.value += 1
                        // 通知调用方加载失败
                        onFailed?.invoke()
                    }
                },
            )
        }
    }

    /**
     * ViewModel 清除时释放持有的广告资源。
     */
    override fun onCleared() {
        super.onCleared()
        // Native and banner objects are destroyed and their fields and flows are reset, so
        // observers see nothing ready after clearing.
        nativeAd?.destroy()
        nativeAd = null
        nativeAdLoading = false
        mutableNativeAdState.value = null

        bannerAdView?.destroy()
        bannerAdView = null
        bannerAdUnitId = null

        // The preloader is destroyed only if this instance started it, using the unit ID that was
        // last active.
        if (interstitialPreloadActive) {
            InterstitialAdPreloader.destroy(interstitialAdUnitId)
            interstitialPreloadActive = false
        }
        mutableInterstitialAdLoaded.value = false

        // The rewarded ad is dropped and its flags are reset, which also lets a later call to
        // loadRewardedAd pass its guard.
        rewardedAd = null
        rewardedAdLoading = false
        mutableRewardedAdLoaded.value = false
    }

    /**
     * 直接展示已加载好的插屏广告。
     *
     * @param context 用于展示广告的上下文
     * @param onFinished 广告关闭或失败时执行的回调
     */
    fun showInterstitialAd(
        context: Context,
        onFinished: () -> Unit,
    ) {
        val activity = context as? Activity
        // An ad can be shown only from an Activity, so with any other context the flow goes
        // straight on to onFinished.
        if (activity == null) {
            onFinished()
            return
        }
        // pollAd removes the ad from the preloader buffer, and the flag is refreshed right after,
        // so the ready state reflects what is left once this ad is taken.
        val adToShow = InterstitialAdPreloader.pollAd(interstitialAdUnitId)
        mutableInterstitialAdLoaded.value = InterstitialAdPreloader.isAdAvailable(interstitialAdUnitId)
        if (adToShow != null) {
            // The event callback is attached before show so that the dismissed or failed result
            // reaches onFinished exactly once for this ad.
            adToShow.setAdEventCallback(
                object : InterstitialAdEventCallback {
                    /**
                     * 插屏广告展示成功。
                     */
                    override fun onAdShowedFullScreenContent() {
                    }

                    /**
                     * 插屏广告展示失败。
                     * @param fullScreenContentError 全屏内容出错详情
                     */
                    override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                        // After a failed show, the flag is refreshed from the preloader, since the
                        // buffer may already hold a replacement ad.
                        mutableInterstitialAdLoaded.value =
                            InterstitialAdPreloader.isAdAvailable(interstitialAdUnitId)
                        onFinished()
                    }

                    /**
                     * 插屏广告全屏内容被用户关闭。
                     */
                    override fun onAdDismissedFullScreenContent() {
                        mutableInterstitialAdLoaded.value =
                            InterstitialAdPreloader.isAdAvailable(interstitialAdUnitId)
                        onFinished()
                    }
                },
            )
            // From here onFinished runs only when the ad is dismissed or fails to show, not when
            // this method returns.
            adToShow.show(activity)
        } else {
            // If the buffer was empty, the caller goes on at once with no ad.
            onFinished()
        }
    }

    /**
     * 检查冷却期后决定是否展示插屏广告。
     *
     * @param context 上下文
     * @param adUnitId 广告单元 ID
     * @param onFinished 处理结束后的收尾回调
     */
    fun showInterstitialAdIfAllowed(
        context: Context,
        adUnitId: String,
        onFinished: () -> Unit,
    ) {
        val currentTime = System.currentTimeMillis()
        val timeSinceLastAd = currentTime - lastInterstitialTimeMillis
        // The window only applies after a first attempt has set the cooldown flag. For example, if
        // the last attempt was at 0 ms, a call at 30,000 ms is skipped, while one at 61,000 ms
        // goes ahead.
        if (interstitialCooldownActive && timeSinceLastAd < 60_000) {
            onFinished()
            return
        }
        // The timestamp is stored even when no ad ends up shown, so a call that only starts a
        // reload also begins a new 60-second window.
        interstitialCooldownActive = true
        lastInterstitialTimeMillis = currentTime
        if (interstitialAdLoaded.value) {
            // A native ad request goes out together with the interstitial, so one may be ready
            // through nativeAdState when the interstitial closes.
            loadNativeAd(NATIVE_AD_UNIT_ID)
            showInterstitialAd(context, onFinished)
        } else {
            // 广告未加载时重新加载，并让用户直接继续操作
            loadInterstitialAd()
            // loadInterstitialAd() uses the default unit, so if that unit is already preloading
            // this only refreshes the ready flag.
            onFinished()
        }
    }

    /**
     * 展示激励广告。
     *
     * @param context 用于展示广告的上下文
     * @param onReward 达成奖励条件时的回调
     * @param onFinished 广告全屏展示结束后的回调
     */
    fun showRewardedAd(
        context: Context,
        onReward: (String) -> Unit,
        onFinished: () -> Unit,
    ) {
        val activity = context as? Activity
        // With no loaded ad or no Activity, the caller goes on at once; loading a new ad is left
        // to loadRewardedAd.
        if (rewardedAd == null || activity == null) {
            onFinished()
            return
        }

        rewardedAd?.setAdEventCallback(
            object : RewardedAdEventCallback {
                /**
                 * 激励广告展示成功。
                 */
                override fun onAdShowedFullScreenContent() {
                }

                /**
                 * 激励广告关闭。
                 */
                override fun onAdDismissedFullScreenContent() {
                    // A rewarded ad is shown once, so it is cleared on dismissal to let the next
                    // loadRewardedAd request a fresh one.
                    rewardedAd = null
                    mutableRewardedAdLoaded.value = false
                    onFinished()
                }

                /**
                 * 激励广告展示发生错误。
                 */
                override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                    // A failed show also drops the ad and clears the flag, so the same instance is
                    // never shown twice.
                    rewardedAd = null
                    mutableRewardedAdLoaded.value = false
                    onFinished()
                }
            },
        )
        // onReward may run before onFinished, while the ad is still on screen, with the reward's
        // type string as its only data.
        rewardedAd?.show(
            activity,
            object : OnUserEarnedRewardListener {
                /**
                 * 用户达成观看奖励条件。
                 * @param rewardItem 奖励的具体包内容
                 */
                override fun onUserEarnedReward(rewardItem: RewardItem) {
                    onReward(rewardItem.type)
                }
            },
        )
    }

    /**
     * These are the default unit IDs used when callers give none, plus the limit on consecutive
     * rewarded load failures checked in loadRewardedAd.
     */
    companion object {
        /**
         * 默认插屏广告单元 ID。
         */
        private const val INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000001"

        /**
         * 默认横幅广告单元 ID。
         */
        private const val BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000002"

        /**
         * 默认激励广告单元 ID。
         */
        private const val REWARDED_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000003"

        /**
         * 展示插屏广告时预加载的原生广告单元 ID。
         */
        private const val NATIVE_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000004"

        /**
         * 激励广告连续加载失败的上限次数。
         */
        private const val MAX_REWARDED_LOAD_FAILURES = 3
    }
}
