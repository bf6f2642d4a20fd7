/*
 * Stores the chosen currency label in app preferences and reads it back, defaulting by the device
 * locale's language when none is saved.
 */
package com.melmerio.oneorder.utils

import android.content.Context
import androidx.core.content.edit
import com.melmerio.oneorder.gateways.gateways.interfaces.LanguageGateway
import com.melmerio.oneorder.gateways.storage.preferences.createAppPreferences
import java.util.Locale

object CurrencyUtils {
    private const val KEY_CURRENCY = "key.currency"

    fun loadCurrency(context: Context): String  {
        // The elvis repeats the fallback because getString is nullable, so the result is never
        // null.
        return context.createAppPreferences().getString(KEY_CURRENCY, defaultCurrency())
            ?: defaultCurrency()
    }

    fun saveCurrency(context: Context, currency: String?)  {
        context.createAppPreferences().edit {
            putString(KEY_CURRENCY, currency)
        }
    }

    private fun defaultCurrency(): String {
        val language = Locale.getDefault().language
        return if (language == LanguageGateway.LANG_AR) "ج.م" else "EGP"
    }
}
