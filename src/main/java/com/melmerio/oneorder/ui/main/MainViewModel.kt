/*
 * Main-screen view model that caches the Firebase installation id through the device gateway and
 * switches the stored locale. It turns launch intents into notification actions that are published
 * through ldNotificationAction. It also logs out and checks the app version. Logout and version
 * checks run in viewModelScope, do their gateway and use-case calls on the injected IO dispatcher,
 * and report outcomes by passing the ACTION_ tokens to addAction.
 */
package com.melmerio.oneorder.ui.main

import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.installations.FirebaseInstallations
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.DeviceGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.LanguageGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper
import com.melmerio.oneorder.pushnotification.model.NotificationActionObject
import com.melmerio.oneorder.pushnotification.operators.NotificationActionFactory
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.usecases.LogoutUseCase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class MainViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT") internal val ioDispatcher: CoroutineDispatcher,
    internal val authenticationGateway: AuthenticationGateway,
    languageGateway: LanguageGateway,
    internal val deviceGateway: DeviceGateway,
    val iCartPresenter: CartPresenter,
    internal val networkModule: ProvideNetworkModule,
    internal val logoutUseCase: LogoutUseCase,
    private val preferencesHelper: IPreferencesHelper
) : OOBaseViewModel(application) {
    /**
     * Read once at construction and never refreshed; updateLanguage compares against the currently
     * stored locale instead.
     */
    val lang = languageGateway.loadLocale()

    /**
     * Keeps the constructor's language gateway as a property so updateLanguage can read and write
     * the stored locale after construction.
     */
    private val languageGateway: LanguageGateway = languageGateway

    /**
     * Holds the pending notification action; null means none is pending or it was already handled.
     */
    val ldNotificationAction = MutableLiveData<NotificationActionObject?>()

    companion object {
        const val ACTION_CART_DUPLICATED = "ACTION_CART_DUPLICATED"
        const val ACTION_BRANCH_CHANGED = "ACTION_BRANCH_CHANGED"
        const val ACTION_FORCE_UPDATED = "ACTION_FORCE_UPDATED"
        const val ACTION_LOGGED_OUT = "ACTION_LOGGED_OUT"
    }

    /**
     * Returns true only when the stored locale actually changed; for example, passing the already
     * stored value returns false and writes nothing.
     */
    fun updateLanguage(lang: String): Boolean {
        if (lang == languageGateway.loadLocale()) return false
        languageGateway.updateLocale(lang)
        return true
    }

    /**
     * Runs asynchronously; on failure the error is only logged and no device id is cached.
     */
    fun cacheFirebaseId() {
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                cacheDeviceId(task.result)
            } else {
                Timber.w("firebase installation id failed", task.exception)
            }
        }
    }

    private fun cacheDeviceId(result: String?) {
        Timber.d("got firebase installation id: $result")
        // A null installation id is cached as an empty string rather than skipped.
        deviceGateway.cacheDeviceId(result ?: "")
    }

    internal fun getBaseUrl() = preferencesHelper.loadString("key.current.api.url")

    fun updateNotificationAction(intent: Intent?) {
        // A null intent leaves any pending notification action untouched.
        if (intent == null) return
        val notificationAction = NotificationActionFactory.fromIntent(intent)
        ldNotificationAction.value = notificationAction
    }

    fun clearNotificationAction() {
        ldNotificationAction.value = null
    }

    fun logout() {
        // The finally block adds ACTION_LOGGED_OUT even when clearing the cart or the logout use
        // case throws.
        viewModelScope.launch {
            try {
                iCartPresenter.clearCartValue()
                withContext(ioDispatcher) { logoutUseCase.logout() }
            } catch (t: Throwable) {
                printThrowable(t)
            } finally {
                addAction(ACTION_LOGGED_OUT)
            }
        }
    }

    fun checkVersionAvailability() {
        viewModelScope.launch {
            try {
                // Stops without any action while a country still has to be chosen.
                if (authenticationGateway.needToSelectCountry()) return@launch
                // Without a stored API URL there is nothing to check, so the session is treated as
                // logged out.
                if (getBaseUrl() == null) {
                    addAction(ACTION_LOGGED_OUT)
                    logoutUseCase.logout()
                    return@launch
                }
                // The service must be set up with the stored URL before the version request below
                // can use it.
                networkModule.initService(getBaseUrl()!!)

                val isForceUpdated = withContext(ioDispatcher) {
                    "force_update" == deviceGateway.checkAppVersion().status
                }
                // Only the exact status force_update triggers an action; any other status does
                // nothing.
                if (isForceUpdated) {
                    addAction(ACTION_FORCE_UPDATED)
                }
            } catch (t: Throwable) {
                // Failures are only printed, so no action is added.
                printThrowable(t)
            }
        }
    }
}
