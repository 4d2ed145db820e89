package com.calteto.overwall.core.model

import kotlinx.serialization.Serializable

/**
 * One entry of a proxy group. type is the core's adapter name (Shadowsocks, Vmess, Selector, ...);
 * delay is the last health-check result in ms, 0 when untested and 65535 when it failed.
 */
@Serializable
data class Proxy(
    val name: String,
    val type: String,
    val delay: Int,
    val isGroup: Boolean,
)
