/*
 * Serializable record pairing a server id with its encryptionGoFlyLink string.
 */
package com.calteto.overwall.data.model.server

import kotlinx.serialization.Serializable

@Serializable
data class ServerRecord(val id: String, val encryptionGoFlyLink: String)
