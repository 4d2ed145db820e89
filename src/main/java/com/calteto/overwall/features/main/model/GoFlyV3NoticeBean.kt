/*
 * Serializable notice: a required app bean plus a nullable title bean.
 */
package com.calteto.overwall.features.main.model

import kotlinx.serialization.Serializable

@Serializable
data class GoFlyV3NoticeBean(
    val appBean: GoFlyV3AppBean,
    val titleBean: GoFlyV3TitleBean?
)
