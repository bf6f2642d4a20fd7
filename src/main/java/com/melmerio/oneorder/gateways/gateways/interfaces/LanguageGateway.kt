/*
 * Declares how the app language is applied, saved and read back, and names the English and Arabic
 * codes.
 */
package com.melmerio.oneorder.gateways.gateways.interfaces

interface LanguageGateway {

    companion object {
        const val LANG_EN = "en"
        const val LANG_AR = "ar"
    }

    fun updateLocale(lang: String)
    fun saveLastLocale(lang: String)
    fun lastLocale(): String?
    fun loadLocale(): String
}
