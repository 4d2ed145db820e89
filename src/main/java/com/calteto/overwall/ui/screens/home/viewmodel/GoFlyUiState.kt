/*
 * Holds the home screen's state as one immutable value, grouping the selected server and node, the
 * server list, the delay-test progress and results, connection status, update and title dialog
 * flags, premium and reward flags, and an error message. Every field has a default, so a fresh
 * state is empty strings, zeros, false and empty lists.
 */
package com.calteto.overwall.ui.screens.home.viewmodel

import com.calteto.overwall.data.model.delay.GoFlyServerDelay
import com.calteto.overwall.data.model.server.ServerData

/**
 * Changes go through the generated copy, and equality compares every constructor parameter,
 * including the private shouldShowProFlag. The computed shouldShowPro is not a parameter, so it
 * plays no part in equals or copy.
 */
data class GoFlyUiState(
    val selectedServer: String = "",
    val goFlyDataList: List<ServerData> = emptyList(),
    val selectedServerId: String? = null,
    val selectedNodeLink: String = "",
    val appVersion: Int = 0,
    val appLocal: String = "",
    val currentBulletinTitleVersion: Int = 0,
    val flagUrl: String = "",
    val changeServerListScreen: Boolean = false,
    val delayTesting: Boolean = false,
    val delayProgress: Int = 0,
    val delayProgressPercent: Float = 0f,
    val delayList: List<GoFlyServerDelay> = emptyList(),
    val hasClickedDelayTest: Boolean = false,
    val isConnected: Boolean = false,
    val checkNotificationPermission: Boolean = false,
    val showUpdateDialog: Boolean = false,
    val mustUpdate: Boolean = false,
    val latestVersion: Int = 0,
    val titleText: String? = null,
    val shouldShowTitleDialog: Boolean = false,
    private val shouldShowProFlag: Boolean = false,
    val needPremium: Boolean? = null,
    val needReward: Boolean = false,
    val errorMessage: String? = null
) {
    // Always reports true, whatever flag is stored.
    val shouldShowPro: Boolean
        get() = true

    /**
     * Prints every constructor property in declaration order, labelling the private flag as
     * shouldShowPro, so the printed value can be false while the shouldShowPro property reads
     * true.
     */
    override fun toString(): String =
        "GoFlyUiState(selectedServer=$selectedServer, goFlyDataList=$goFlyDataList, " +
            "selectedServerId=$selectedServerId, selectedNodeLink=$selectedNodeLink, appVersion=$appVersion, " +
            "appLocal=$appLocal, currentBulletinTitleVersion=$currentBulletinTitleVersion, flagUrl=$flagUrl, " +
            "changeServerListScreen=$changeServerListScreen, delayTesting=$delayTesting, " +
            "delayProgress=$delayProgress, delayProgressPercent=$delayProgressPercent, delayList=$delayList, " +
            "hasClickedDelayTest=$hasClickedDelayTest, isConnected=$isConnected, " +
            "checkNotificationPermission=$checkNotificationPermission, showUpdateDialog=$showUpdateDialog, " +
            "mustUpdate=$mustUpdate, latestVersion=$latestVersion, titleText=$titleText, " +
            "shouldShowTitleDialog=$shouldShowTitleDialog, shouldShowPro=$shouldShowProFlag, " +
            "needPremium=$needPremium, needReward=$needReward, errorMessage=$errorMessage)"
}
