/*
 * Bundles ad, app and title data into one notice; none has a default, so decoding fails if any
 * field is absent.
 */
package com.calteto.overwall.network.model

import com.calteto.overwall.features.main.model.GoFlyV3TitleBean as GoFlyTitleBean
import kotlinx.serialization.Serializable

@Serializable
data class NoticeBean(
    val adBean: GoFlyAdvertiseBean,
    val appBean: AppBean,
    val titleBean: GoFlyTitleBean
)
