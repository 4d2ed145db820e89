/*
 * Decodes a list of server entries plus an optional notice, which stays null when the payload
 * omits it.
 */
package com.calteto.overwall.network.model

import com.calteto.overwall.data.model.server.ServerData
import kotlinx.serialization.Serializable

@Serializable
data class NodeLinkResponse(
    val links: List<ServerData>,
    val notice: NoticeBean? = null
)
