package com.calteto.overwall.network.model

import kotlinx.serialization.Serializable

/**
 * needPremium has no default, so the payload must contain it to decode.
 */
@Serializable
data class GoFlyAdvertiseBean(
    private val needPremium: Boolean
) {
    // Always reports true, whatever value was decoded.
    fun getNeedPremium(): Boolean {
        return true
    }
}
