/*
 * Serializable notice pairing app update data with a title bean, as nested in the reward response.
 */
package com.calteto.overwall.network.model

import com.calteto.overwall.features.main.model.GoFlyV3TitleBean as GoFlyTitleBean
import kotlinx.serialization.Serializable

@Serializable
data class GoFlyRewardNoticeBean(
    val appBean: AppBean,
    val titleBean: GoFlyTitleBean
)
