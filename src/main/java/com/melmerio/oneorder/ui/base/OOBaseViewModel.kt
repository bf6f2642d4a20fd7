/*
 * Base view model adding coroutine launching, conversion of throwables into UiError models and
 * detection of expired authorization. An HTTP 401 ErrorResponse shows a toast and posts an action,
 * ACTION_LOG_OUT by default, which OOBaseFragment answers by logging out; any other throwable
 * passed to handleAuthError goes on to handleNetworkError.
 */
package com.melmerio.oneorder.ui.base

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.UiError
import com.lorlerex.viewmodel.BaseViewModel
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.network.response.ErrorResponse
import com.melmerio.oneorder.utils.extensions.UiError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

open class OOBaseViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        const val ACTION_LOG_OUT = "ACTION_LOG_OUT"
    }

    /**
     * Defaults to viewModelScope, so the work is cancelled when the view model is cleared; callers
     * may pass another scope.
     */
    internal fun launchDataLoad(
        coroutineScope: CoroutineScope = viewModelScope,
        block: suspend () -> Unit
    ) {
        coroutineScope.launch { block() }
    }

    /**
     * Logs the throwable, then builds a model with retry requested and no retry runnable.
     */
    fun createUiErrorModel(throwable: Throwable?): UiError {
        throwable?.let { printThrowable(it) }
        return createUiErrorModel(throwable, true, null)
    }

    override fun createUiErrorModel(
        throwable: Throwable?,
        mustRetry: Boolean,
        runnable: Runnable?
    ): UiError {
        // A null throwable, or a null result from it.UiError(context), falls back to the generic
        // message.
        throwable?.let { it.UiError(context) }?.let { return it }

        // Text and resource id name the same generic string, so either display path shows it.
        return UiError(
            errorText = context.getString(R.string.error_message_generic),
            errorTextRes = R.string.error_message_generic
        )
    }

    fun handleAuthError(throwable: Throwable) {
        if (checkInvalidAuth(throwable).not()) handleNetworkError(throwable)
    }

    /**
     * Returns true only for an ErrorResponse with code 401; a null action skips posting and
     * showToast false suppresses the message, while every throwable is logged first.
     */
    fun checkInvalidAuth(
        throwable: Throwable,
        action: String? = ACTION_LOG_OUT,
        showToast: Boolean = true
    ): Boolean {
        Timber.w(throwable)
        if (throwable is ErrorResponse && throwable.code == 401) {
            if (showToast) Toast.makeText(context, R.string.token_expired_message, Toast.LENGTH_SHORT).show()
            action?.let { addAction(it) }
            return true
        }
        return false
    }

    fun printThrowable(throwable: Throwable) {
        Timber.w(throwable)
    }

}
