/*
 * Holds the language code for the auth entry screen, loads it once from LanguageGateway when
 * created, and exposes it as LiveData.
 */
package com.melmerio.oneorder.ui.authentication.authnavigation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.melmerio.oneorder.gateways.gateways.interfaces.LanguageGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AuthNavigationSelectionViewModel @Inject constructor(application: Application, private val languageGateway: LanguageGateway) : OOBaseViewModel(application) {

    val ldLanguage = MutableLiveData<String>()

    init {
        ldLanguage.value = languageGateway.loadLocale()
    }

    /**
     * Returns the opposite code, so "ar" gives "en" and any other value, including null, gives
     * "ar"; ldLanguage itself is left unchanged.
     */
    fun changeLanguage(): String = if (ldLanguage.value == "ar") "en" else "ar"

}
