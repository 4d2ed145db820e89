/*
 * Pairs a language tag with the name shown for that language.
 */
package com.calteto.overwall.core.utils

data class AppLanguage(val tag: String, val displayName: String)
