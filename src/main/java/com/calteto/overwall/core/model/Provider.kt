package com.calteto.overwall.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Provider(
    val name: String,
    val type: Type,
) {
    @Serializable
    enum class Type {
        Proxy, Rule
    }
}
