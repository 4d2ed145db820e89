/*
 * Forwards debug, warning, error and info messages to the Android logger under one fixed tag,
 * optionally with a throwable.
 */
package com.calteto.overwall.common.log

object Log {

    private const val TAG = "GoflyAndroid"

    /**
     * Returns the platform logger's result, and a null throwable logs only the message.
     */
    fun d(msg: String, throwable: Throwable? = null) : Int {
        return android.util.Log.d(TAG, msg, throwable)
    }

    fun w(msg: String, throwable: Throwable? = null) : Int {
        return android.util.Log.w(TAG, msg, throwable)
    }

    fun e(msg: String, throwable: Throwable? = null) : Int{
        return android.util.Log.e(TAG, msg, throwable)
    }

    fun i(msg: String, throwable: Throwable? = null) : Int{
        return android.util.Log.i(TAG, msg, throwable)
    }
}
