/*
 * Serializable flags telling whether an app update is required and which version is the newest.
 */
package com.calteto.overwall.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AppBean(
    val goFlyMustUpdate: Boolean,
    val goFlyLastVersion: Int
)
