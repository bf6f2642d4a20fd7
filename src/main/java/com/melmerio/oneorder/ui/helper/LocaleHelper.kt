/*
 * Builds contexts whose resources use a chosen language and its layout direction, with the
 * language either passed in or loaded from LanguageRepository.
 */
package com.melmerio.oneorder.ui.helper

import android.content.Context
import android.content.ContextWrapper
import com.melmerio.oneorder.gateways.gateways.repositories.LanguageRepository
import java.util.Locale

fun Context.setAppLocale(language: String): Context {
    val locale = Locale(language)
    // Also changes the process-wide default locale, so later formatting that uses the default
    // locale follows this language.
    Locale.setDefault(locale)

    val config = resources.configuration
    config.setLocale(locale)
    config.setLayoutDirection(locale)

    return createConfigurationContext(config)
}

fun Context.localedContext(): Context {
    val language = LanguageRepository.loadCurrentLocale(this)
    return ContextWrapper(setAppLocale(language))
}
