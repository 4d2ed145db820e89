/*
 * Serialized update-check reply giving the latest version and whether upgrading is needed or
 * forced.
 */
package com.calteto.overwall.features.main.model

import kotlinx.serialization.Serializable

@Serializable
data class GoFlyV3AppBean(
    val goFlyMustUpdate: Boolean, // 是否强制更新
    val goFlyLastVersion: Int, // 最新版本
    val needUpdate: Boolean, // 是否需要升级
)
