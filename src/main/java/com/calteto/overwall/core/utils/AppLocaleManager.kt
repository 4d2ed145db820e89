/*
 * Chooses and applies the app language. setLanguage checks a tag against a fixed list and saves it
 * through ServiceStore; currentLanguageTag reads it back, defaulting to "en", and wrapContext and
 * applySavedLocale apply it as the default Locale.
 */
package com.calteto.overwall.core.utils

import android.content.Context
import android.content.res.Configuration
import com.calteto.overwall.core.application.GoFlyApplication
import com.calteto.overwall.service.store.ServiceStore
import java.util.Locale

object AppLocaleManager {
    /**
     * Tags are matched exactly, so "zh-TW" and "zh" are separate entries.
     */
    val supportedLanguages = listOf(
        AppLanguage("en", "English"),
        AppLanguage("zh-TW", "繁體中文"),
        AppLanguage("ja", "日本語"),
        AppLanguage("ko", "한국어"),
        AppLanguage("zh", "简体中文"),
        AppLanguage("fr", "Français"),
        AppLanguage("ru", "Русский")
    )

    fun wrapContext(context: Context): Context {
        val tag = currentLanguageTag()
        val locale = Locale.forLanguageTag(tag)
        Locale.setDefault(locale)
        // Copying the existing configuration keeps its other settings, so only the locale changes.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    fun currentLanguageTag(): String {
        val saved = ServiceStore(GoFlyApplication.application).language
        // A saved value that is missing or not in the list, such as "de", yields "en".
        return supportedLanguages.firstOrNull { it.tag == saved }?.tag ?: "en"
    }

    fun currentLanguageName(): String {
        val tag = currentLanguageTag()
        return supportedLanguages.firstOrNull { it.tag == tag }?.displayName
            ?: supportedLanguages.first().displayName
    }

    fun setLanguage(languageTag: String) {
        // An unknown tag is saved as "en" rather than as given.
        val selected = supportedLanguages.firstOrNull { it.tag == languageTag }?.tag ?: "en"
        ServiceStore(GoFlyApplication.application).language = selected
        Locale.setDefault(Locale.forLanguageTag(selected))
    }

    /**
     * Sets the default locale to the saved language.
     *
     * 將預設語系設為已儲存的語言。
     */
    fun applySavedLocale() {
        // Unlike wrapContext, this leaves resource configurations unchanged.
        val tag = currentLanguageTag()
        Locale.setDefault(Locale.forLanguageTag(tag))
    }
}
