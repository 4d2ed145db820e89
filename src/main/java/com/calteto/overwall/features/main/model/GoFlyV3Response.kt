/*
 * Serializable server reply with nodes, reward and ad flags and a nullable notice; when
 * supportWindows is absent it decodes as true.
 */
package com.calteto.overwall.features.main.model

import kotlinx.serialization.Serializable

@Serializable
data class GoFlyV3Response(
    val nodes: List<GoFlyV3Node>,
    val needReward: Boolean,
    val supportWindows: Boolean = true,
    val showInterstitialAd: Boolean,
    val notice: GoFlyV3NoticeBean?
)
