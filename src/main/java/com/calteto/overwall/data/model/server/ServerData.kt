/*
 * Serializable per-country entry holding the country name, its flag, and its ServerRecord list.
 */
package com.calteto.overwall.data.model.server

import kotlinx.serialization.Serializable

@Serializable
data class ServerData(val country: String, val flag: String, val records: List<ServerRecord>)
