/*
 * Declares the callback for switching the app to another language.
 */
package com.melmerio.oneorder.ui.main

interface LanguageUpdater {
    fun updateLanguage(lang: String)
}
