/*
 * Holds a redeemed code together with the epoch-millisecond time at which it was acquired.
 */
package com.calteto.overwall.dataStore

data class WindowsRedeemRecord(
    val code: String,
    val acquiredAtMillis: Long,
)
