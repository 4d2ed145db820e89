/*
 * Process-wide holder for the Application and a coroutine scope on the IO dispatcher.
 */
package com.calteto.overwall.common

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

object Global : CoroutineScope by CoroutineScope(Dispatchers.IO) {

    private lateinit var application_: Application

    /**
     * Reading this before init throws, because the lateinit backing field is still unset.
     */
    val application: Application
        get() = application_

    fun init(application: Application) {
        application_ = application
    }


    fun destroy() {
        cancel()
    }
}
