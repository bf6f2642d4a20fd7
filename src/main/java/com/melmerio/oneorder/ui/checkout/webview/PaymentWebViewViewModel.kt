/*
 * Turns the URLs a payment web view loads into success or failure actions, and on creation works
 * out on the IO dispatcher whether the app's country ISO is "ae", publishing the answer through
 * ldIsUae. The tag and url setters only store their argument and ignore null, keeping the previous
 * value.
 */
package com.melmerio.oneorder.ui.checkout.webview

import android.app.Application
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class PaymentWebViewViewModel @Inject constructor(
    application: Application,
    private val authenticationGateway: AuthenticationGateway,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
) : OOBaseViewModel(application) {

    val ldIsUae = MutableLiveData<Boolean>()
    var tag: String = ""
    var url: String = ""

    companion object {
        const val ACTION_PAYMENT_SUCCESS = "ACTION_PAYMENT_SUCCESS"
        const val ACTION_PAYMENT_FAILED = "ACTION_PAYMENT_FAILED"
    }

    init {
        // The country lookup starts as soon as the view model is built, so ldIsUae holds no value
        // until that coroutine finishes.
        initDefaultValues()
    }

    fun setFragmentTag(mTag: String?) {
        if (mTag == null) return
        tag = mTag
    }


    fun setWebUrl(mUrl: String?) {
        if (mUrl == null) return
        url = mUrl
    }

    fun processUrl(url: String?) {
        Timber.d("processUrl: $url")
        val uri = url?.let { Uri.parse(it) }
        val isCallback = uri?.authority == "webhook.site"
        val success = isCallback && uri?.getQueryParameter("success") == "true"
        if (success) {
            addAction(ACTION_PAYMENT_SUCCESS)
            Timber.d("processUrl: $ACTION_PAYMENT_SUCCESS")
        } else if (uri?.authority == "webhook.site" && uri.getQueryParameter("success") == "false") {
            addAction(ACTION_PAYMENT_FAILED)
            Timber.d("processUrl: $ACTION_PAYMENT_FAILED")
        }
    }

    private fun initDefaultValues() {
        viewModelScope.launch {
            val isUae = withContext(ioDispatcher) {
                // A null country from the gateway gives false rather than null.
                authenticationGateway.loadCountryApp()?.iso == "ae"
            }
            // This runs after withContext returns, back on viewModelScope's main dispatcher, so
            // the value can be set directly.
            ldIsUae.value = isUae
        }
    }

}
