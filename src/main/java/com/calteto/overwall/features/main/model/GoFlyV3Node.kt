/*
 * Serializable node: server strings, mask flag, nullable tag and name.
 */
package com.calteto.overwall.features.main.model

import kotlinx.serialization.Serializable

@Serializable
data class GoFlyV3Node(
    val server: List<String>,
    val mask: Boolean,
    val tag: String?,
    val name: String
)
