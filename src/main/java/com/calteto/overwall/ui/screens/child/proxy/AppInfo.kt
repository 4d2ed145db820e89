/*
 * Holds one installed app's package name, label, optional icon and system-app flag.
 */
package com.calteto.overwall.ui.screens.child.proxy

import android.graphics.drawable.Drawable

data class AppInfo(
    val packageName: String,
    val appName: String,
    val icon: Drawable?,
    val isSystemApp: Boolean
)
