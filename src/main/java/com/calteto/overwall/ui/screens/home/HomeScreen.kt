/*
 * Builds the home screen by collecting the HomeViewModel flows and an application-scoped
 * AdmobViewModel, then hands every piece of state and the ad callbacks to HomeContent and
 * HomeScaffoldContent. On first composition it asks for notification permission on Android 13 and
 * above, loads the server configuration and preloads an interstitial ad. Dialog visibility is kept
 * in paired boolean states that LaunchedEffects sync both ways, so that each open request is a
 * fresh change. Rewarded ads are loaded on demand, and if a load fails, the ad is shown later once
 * a load succeeds.
 */
package com.calteto.overwall.ui.screens.home

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import com.calteto.overwall.R
import com.calteto.overwall.ui.screens.home.viewmodel.AdmobViewModel
import com.calteto.overwall.ui.screens.home.viewmodel.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Takes the HomeViewModel from the caller, while AdmobViewModel is created here from the
 * composition's ViewModelStoreOwner.
 */
@Composable
fun HomeScreen(
    onNavigateToSettings: () -> Unit,
    viewModel: HomeViewModel
) {
    // The activity can be null, so every ad load or show below is guarded by a null check and is
    // skipped when it is missing.
    val activity = LocalActivity.current
    val context = LocalContext.current
    // The Application is needed both by AndroidViewModelFactory and by the permission check below.
    val application = context.applicationContext as Application
    val serverConfigState by viewModel.serverConfigState.collectAsState()
    val delayProgress by viewModel.delayProgress.collectAsState()
    val delayList by viewModel.delayList.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    val isDelayTesting = uiState.delayTesting

    // 使用单独的状态来控制对话框显示
    val showDelayResult = remember { mutableStateOf(false) }
    // Mirrors uiState.delayTesting through the effect further down rather than being derived
    // directly.
    val isDelayTestingState = remember { mutableStateOf(false) }
    val shouldShowTitleDialog = remember { mutableStateOf(false) }

    // 添加版本更新对话框状态
    val shouldShowUpdateDialog = remember { mutableStateOf(false) }


    // 将 shouldShowInterstitialAd 转换为 Compose 状态
    val showInterstitialAdState = viewModel.shouldShowInterstitialAd.collectAsState()

    // 创建 SnackbarHostState 用于显示提示
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Resolved here because stringResource is composable and cannot be called inside the ad
    // failure callback.
    val rewardAdFailedMessage = stringResource(R.string.reward_ad_failed)

    // 初始化 AdmobViewModel
    val admobViewModel: AdmobViewModel = composeViewModel(
        factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    )

    // 监听插屏广告状态
    val interstitialAdLoaded by admobViewModel.interstitialAdLoaded.collectAsState()
    // 监听激励广告状态
    val rewardedAdLoaded by admobViewModel.rewardedAdLoaded.collectAsState()

    // 先检查当前通知权限状态
    val hasNotificationPermission = remember {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that the result is
        // treated as granted, and being remembered, it is not rechecked on recomposition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    // 添加通知权限请求启动器
    val notificationPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        // 这里不需要处理结果，因为我们只是请求权限
    }

    // 通知权限请求和启动时加载配置
    LaunchedEffect(Unit) {
        // 只有当权限状态为未授予时才请求
        if (!hasNotificationPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Runs once per entry into composition, since the effect is keyed on Unit; the result
            // callback ignores the outcome.
            notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }

        // 启动时加载服务器配置
        viewModel.loadServerConfiguration()
    }

    // 启动时加载插屏广告
    LaunchedEffect(Unit) {
        // Reads the loaded flag as it stands at first composition, so an ad already loaded in the
        // shared view model is not requested again.
        if (activity != null && !interstitialAdLoaded) {
            admobViewModel.loadInterstitialAd(activity)
        }
    }

    // 使用 LaunchedEffect 来处理插屏广告逻辑
    LaunchedEffect(showInterstitialAdState.value) {
        // The effect restarts on every change of the flag, but only the true value acts.
        if (showInterstitialAdState.value) {
            if (activity != null) {
                // If the ad is not ready, a load starts and the flag is reset right away without
                // showing anything, so the next true value can trigger a new attempt.
                if (interstitialAdLoaded) {
                    // 广告已加载，直接显示
                    admobViewModel.showInterstitialAd(activity) {
                        // 广告关闭后重置标志位
                        viewModel.onInterstitialAdShown()
                    }
                } else {
                    // 广告未加载，重新加载并重置标志位
                    admobViewModel.loadInterstitialAd(activity)
                    viewModel.onInterstitialAdShown()
                }
            }
        }
    }

    // 监听测试状态变化
    LaunchedEffect(isDelayTesting) {
        // Copies the current test flag into state that HomeScaffoldContent receives.
        isDelayTestingState.value = isDelayTesting
    }

    // 测试完成后显示结果弹窗
    LaunchedEffect(isDelayTesting, uiState.hasClickedDelayTest) {
        // For example, delayTesting goes from true to false while hasClickedDelayTest is true and
        // delayList holds results, and the result dialog opens. delayList is not a key, so a list
        // filled later without a key change does not reopen it.
        if (!uiState.delayTesting && uiState.hasClickedDelayTest && delayList.isNotEmpty()) {
            // 测试刚刚完成，显示结果弹窗
            showDelayResult.value = true
        }
    }


    Scaffold(
        topBar = {
            HomeContent(
                uiState,
                onNavigateToSettings,
                isDelayTesting,
                viewModel,
                serverConfigState,
                onOpenUpdateDialog = { shouldShowUpdateDialog.value = true },
                onOpenTitleDialog = { shouldShowTitleDialog.value = true }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { paddingValues ->
        // 标题弹窗与版本更新弹窗的显示状态
        val showTitleDialog = remember { mutableStateOf(false) }
        // These states are remembered inside the Scaffold content lambda and are the ones
        // HomeScaffoldContent reads and clears.
        val showUpdateDialog = remember { mutableStateOf(false) }

        // 激励广告状态
        val isRewardedAdLoadingState = remember { mutableStateOf(false) }
        // Set when a rewarded load fails, which marks that an ad should be shown as soon as a
        // later load succeeds.
        var isRewardedAdCanceled by remember { mutableStateOf(false) }

        // A title open request from the top bar is copied into the dialog state.
        LaunchedEffect(shouldShowTitleDialog.value) {
            showTitleDialog.value = shouldShowTitleDialog.value
        }

        LaunchedEffect(showTitleDialog.value) {
            // When the dialog is closed, the request flag is cleared. Otherwise a second tap would
            // set true over true, no key would change and the dialog would not reopen.
            if (!showTitleDialog.value) shouldShowTitleDialog.value = false
        }

        // 展示版本更新弹窗
        LaunchedEffect(uiState.showUpdateDialog) {
            if (uiState.showUpdateDialog) {
                showUpdateDialog.value = true
            }
        }

        // 根据配置显示标题弹窗
        LaunchedEffect(uiState.shouldShowTitleDialog, uiState.titleText) {
            // A null or blank title never opens the dialog, and in that case a dialog that is
            // already open gets closed.
            if (uiState.shouldShowTitleDialog && uiState.titleText?.isNotBlank() == true) {
                Log.d("HomeScreen", "触发显示标题弹窗 - shouldShowTitleDialog: ${uiState.shouldShowTitleDialog}, titleText: ${uiState.titleText}")
                showTitleDialog.value = true
            } else {
                if (showTitleDialog.value) showTitleDialog.value = false
            }
        }

        LaunchedEffect(shouldShowUpdateDialog.value) {
            // Same request-to-dialog pattern as for the title dialog, here for the update dialog.
            if (shouldShowUpdateDialog.value) showUpdateDialog.value = true
        }

        LaunchedEffect(showUpdateDialog.value) {
            // Clearing the request on close lets the next open from the top bar register as a
            // change.
            if (!showUpdateDialog.value) shouldShowUpdateDialog.value = false
        }

        // 之前加载失败的激励广告加载完成后再显示
        LaunchedEffect(rewardedAdLoaded, isRewardedAdCanceled) {
            // Fires only when a failed load is still pending and a loaded ad has since become
            // available.
            if (rewardedAdLoaded && isRewardedAdCanceled && activity != null) {
                // Cleared before showing, so a recomposition with the same keys cannot show the ad
                // a second time.
                isRewardedAdCanceled = false
                admobViewModel.showRewardedAd(
                    activity,
                    rewarded = { viewModel.onAdRewarded() },
                    onAdClosed = { isRewardedAdCanceled = false }
                )
            }
        }

        // 观看激励广告：未加载时先加载，已加载则稍后显示
        val onWatchRewardedAd: () -> Unit = {
            if (activity != null) {
                // Launched in a coroutine so that the delay below can suspend.
                coroutineScope.launch {
                    if (!rewardedAdLoaded) {
                        // A successful load here shows nothing by itself. A failure sets the
                        // pending flag and shows the snackbar with the pre-resolved message.
                        admobViewModel.loadRewardedAd(
                            activity,
                            onAdFailedToLoad = {
                                isRewardedAdLoadingState.value = false
                                isRewardedAdCanceled = true
                                coroutineScope.launch { snackbarHostState.showSnackbar(rewardAdFailedMessage) }
                            }
                        )
                    } else {
                        // Waits 300 ms before showing an ad that is already loaded. When the ad
                        // closes, the loading state is reset.
                        delay(300)
                        admobViewModel.showRewardedAd(
                            activity,
                            rewarded = { viewModel.onAdRewarded() },
                            onAdClosed = { isRewardedAdLoadingState.value = false }
                        )
                    }
                }
            }
        }

        // All ad, dialog and test state is passed down, and the dialog states passed are the
        // Scaffold-level ones, not the request flags.
        HomeScaffoldContent(
            paddingValues = paddingValues,
            uiState = uiState,
            viewModel = viewModel,
            rewardedAdLoaded = rewardedAdLoaded,
            activity = activity,
            admobViewModel = admobViewModel,
            coroutineScope = coroutineScope,
            snackbarHostState = snackbarHostState,
            rewardAdFailedMessage = rewardAdFailedMessage,
            serverConfigState = serverConfigState,
            showDelayResult = showDelayResult,
            isDelayTestingState = isDelayTestingState,
            delayProgress = delayProgress,
            shouldShowTitleDialog = showTitleDialog,
            shouldShowUpdateDialog = showUpdateDialog,
            isRewardedAdLoadingState = isRewardedAdLoadingState,
            onWatchRewardedAd = onWatchRewardedAd
        )
    }

}
