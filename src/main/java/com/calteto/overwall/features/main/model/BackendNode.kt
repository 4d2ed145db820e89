/*
 * Serializable backend entry where name and url are required, while mask, desc and tag default to
 * null when absent.
 */
package com.calteto.overwall.features.main.model

import kotlinx.serialization.Serializable

@Serializable
data class BackendNode(
    val name: String,
    val mask: String? = null,
    val url: String,
    val desc: String? = null,
    val tag: String? = null
)
