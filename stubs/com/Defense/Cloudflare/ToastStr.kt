// Stand-in for an outside start-up check (com.Defense.Cloudflare.ToastStr) that can't be had here.
// It keeps the call of MainActivity.onCreate and does nothing: it decodes and shows nothing.
package com.Defense.Cloudflare

import android.app.Activity

object ToastStr {
    @JvmStatic
    fun check(activity: Activity) = Unit
}
