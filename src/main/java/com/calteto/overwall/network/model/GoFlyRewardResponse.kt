/*
 * Serializable reward response carrying server links and a reward flag, with a notice that
 * defaults to null so payloads without it still decode.
 */
package com.calteto.overwall.network.model

import com.calteto.overwall.data.model.server.ServerData
import kotlinx.serialization.Serializable

@Serializable
data class GoFlyRewardResponse(
    val links: List<ServerData>,
    val notice: GoFlyRewardNoticeBean? = null,
    val needReward: Boolean
)
