package com.calteto.overwall.ui.screens.child.windows

import java.security.SecureRandom
import org.json.JSONObject

/**
 * Matches the whole string, so lowercase letters are rejected.
 */
private val windowsDeviceIdPattern = Regex("^[A-Z0-9]{8}$")

private val secureRandom = SecureRandom()

private fun buildRewardCustomData(
    userUuid: String,
    windowsDeviceId: String,
    redemptionCode: String,
    appName: String
): String =
    JSONObject()
        .put("user_uuid", userUuid)
        .put("windows_device_id", windowsDeviceId)
        .put("redemption_code", redemptionCode)
        .put("app_name", appName)
        .toString()

// Remaining time of the one-hour cooldown since the code was acquired, never below zero.
private fun cooldownRemainingMillis(acquiredAtMillis: Long?): Long {
    if (acquiredAtMillis == null) {
        return 0L
    }
    // Twenty minutes elapsed gives 3,600,000 − 1,200,000 = 2,400,000 ms left. An acquiredAtMillis
    // in the future yields more than an hour.
    return (3_600_000L - (System.currentTimeMillis() - acquiredAtMillis)).coerceAtLeast(0L)
}

private fun generateLocalRedeemCode(): String {
    val builder = StringBuilder()
    for (i in 0 until 6) {
        // The bound 36 equals the alphabet length, so all 36^6 codes are equally likely.
        builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"[secureRandom.nextInt(36)])
    }
    return builder.toString()
}

private fun isValidWindowsDeviceId(windowsDeviceId: String): Boolean =
    windowsDeviceIdPattern.matches(windowsDeviceId)
