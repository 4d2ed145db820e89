/*
 * Holds a redeem code together with the millisecond time it was acquired.
 */
package com.calteto.overwall.clash.store

data class WindowsRedeemRecord(
    val code: String,
    val acquiredAtMillis: Long
)
