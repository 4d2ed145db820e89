/*
 * Serializable title settings: a version number, a show-text flag and text that may be null.
 */
package com.calteto.overwall.features.main.model

import kotlinx.serialization.Serializable

@Serializable
data class GoFlyV3TitleBean(
    val goFlyTitleVersion: Int,
    val goFlyShowTitleText: Boolean,
    val goFlyTitleText: String?,
)
