package com.calteto.overwall.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.calteto.overwall.core.utils.AppLocaleManager

/**
 * Stores the language (a tag of AppLocaleManager, e.g. "en" or "zh") and applies it: the activity
 * showing this context is recreated, so MainActivity.attachBaseContext wraps it in the new locale.
 */
fun setAppLocale(context: Context, language: String) {
    AppLocaleManager.setLanguage(language)
    var current = context
    while (current is ContextWrapper && current !is Activity) current = current.baseContext
    (current as? Activity)?.recreate()
}

/** The display name of a stored language tag; an unknown tag reads as the first (English). */
fun getSelectedLanguageName(language: String): String =
    AppLocaleManager.supportedLanguages.firstOrNull { it.tag == language }?.displayName
        ?: AppLocaleManager.supportedLanguages.first().displayName
