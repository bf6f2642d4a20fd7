/*
 * Stores the chosen UI language code in preferences and remembers the one it replaced. When
 * nothing is stored, the current language falls back to the device language if it is en or ar, and
 * to en otherwise. The companion offers this lookup from either a Context or a preferences helper.
 * updateLocale reads the current value before writing the new one so that lastLocale can return
 * it.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import android.content.Context

import com.melmerio.oneorder.gateways.gateways.interfaces.LanguageGateway
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper
import com.melmerio.oneorder.gateways.storage.preferences.createAppPreferences

import java.util.Locale

import javax.inject.Inject

/**
 * language repository
 */
class LanguageRepository @Inject constructor(private val iPreferencesHelper: IPreferencesHelper):
    LanguageGateway {

    companion object {
        private const val KEY_LOCALE = "key.locale.current"
        private const val LAST_KEY_LOCALE = "key.locale.last"
        private val SUPPORTED_LOCALES = arrayListOf("en","ar")
        /**
         * Applies the same fallback as the helper-based overload, but reads app preferences built
         * from a Context, so it works without an injected helper.
         */
        fun loadCurrentLocale(context: Context):String{
            val preferences = context.createAppPreferences()
            // For example, with nothing saved, a device language of fr gives en and a device
            // language of ar gives ar.
            return preferences.getString(KEY_LOCALE, null)?: if(SUPPORTED_LOCALES.firstOrNull {
                    it == Locale.getDefault().language
                } != null) Locale.getDefault().language else "en"
        }
        fun loadCurrentLocale(iPreferencesHelper: IPreferencesHelper):String{
            return iPreferencesHelper.loadString(KEY_LOCALE)?: if(SUPPORTED_LOCALES.firstOrNull {
                    it == Locale.getDefault().language
                } != null) Locale.getDefault().language else "en"
        }
    }


    override fun updateLocale(lang:String) {
        // The old value is saved first; reversing the order would record the new language as the
        // last one.
        saveLastLocale(loadLocale())
        iPreferencesHelper.saveString(KEY_LOCALE, lang)
    }
    override fun loadLocale() = loadCurrentLocale(iPreferencesHelper)

    override fun lastLocale(): String {
        // Returns en when no previous language was ever saved.
        return iPreferencesHelper.loadString(LAST_KEY_LOCALE)?:"en"
    }

    override fun saveLastLocale(lang:String) {
        iPreferencesHelper.saveString(LAST_KEY_LOCALE, lang)
    }


}
