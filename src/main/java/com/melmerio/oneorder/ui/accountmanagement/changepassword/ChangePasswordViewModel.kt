/*
 * Holds the three password fields of the change-password form, validates them and sends the change
 * to AuthenticationGateway. Each field is a MutableLiveData that the fragment binds to an input
 * layout, and the Validator built at construction checks those same LiveData objects.
 * changePassword runs the gateway call on the injected IO dispatcher inside viewModelScope. It
 * brackets that call with a loading object and reports success as ACTION_PASSWORD_CHANGED or
 * failure through handleAuthError.
 */
package com.melmerio.oneorder.ui.accountmanagement.changepassword

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.utils.validation.ValidationObject
import com.melmerio.oneorder.utils.validation.Validator
import com.melmerio.oneorder.utils.validation.rule.NotEmptyRule
import com.melmerio.oneorder.utils.validation.rule.PasswordValidationRule
import com.melmerio.oneorder.utils.validation.rule.SameInputRule
import com.melmerio.oneorder.vo.User
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangePasswordViewModel @Inject
constructor(application: Application,
            @param:Named("IN_OUT")
            private val ioDispatcher: CoroutineDispatcher,
            private val authenticationGateway: AuthenticationGateway) : OOBaseViewModel(application) {

    companion object {
        const val ACTION_PASSWORD_CHANGED = "ACTION_PASSWORD_CHANGED"
    }

    val lOldPassword = MutableLiveData<ValidationObject>()
    val ldNewPassword = MutableLiveData<ValidationObject>()
    val ldNewPasswordConfirmation = MutableLiveData<ValidationObject>()
    // Declared after the three LiveData fields because property initializers run in order.
    // initValidator passes those fields to the builder, and at any earlier point they would still
    // be null.
    private val validator = initValidator()

    // Rules are added per field, with a non-empty check before the format or match check, and each
    // rule has its own error message. The confirmation rule receives the ldNewPassword LiveData
    // itself, not a copied string.
    private fun initValidator(): Validator {
        return Validator.Builder()
            .addValidationRule(
                lOldPassword,
                NotEmptyRule(),
                getString(R.string.required_field)
            )
            .addValidationRule(
                lOldPassword,
                PasswordValidationRule(),
                getString(R.string.required_password_validation)
            )
            .addValidationRule(
                ldNewPassword,
                NotEmptyRule(),
                getString(R.string.required_field)
            )
            .addValidationRule(
                ldNewPassword,
                PasswordValidationRule(),
                getString(R.string.required_password_validation)
            )
            .addValidationRule(
                ldNewPasswordConfirmation,
                NotEmptyRule(),
                getString(R.string.required_field)
            )
            .addValidationRule(
                ldNewPasswordConfirmation,
                SameInputRule(ldNewPassword),
                getString(R.string.required_same_password)
            )
            .build()
    }

    fun validate(): Boolean {
        return validator.validate()
    }

    // The default arguments read each field's current input at the call, before the coroutine
    // starts, so all three LiveData must hold a value. The fragment calls validate() first.
    fun changePassword(
        currentPassword: String = lOldPassword.value?.input!!.toString(),
        newPassword: String = ldNewPassword.value?.input!!.toString(),
        newPasswordConfirmation: String = ldNewPasswordConfirmation.value?.input!!.toString()
    ) {
        viewModelScope.launch {
            // Mode 231312 is the one the fragment's showLoading and hideLoading check to toggle
            // the update button.
            addLoadingObject(231312, User::class.java)
            try {
                withContext(ioDispatcher) {
                    authenticationGateway.changePassword(
                        currentPassword,
                        newPassword,
                        newPasswordConfirmation
                    )
                }
                // Reached only if the gateway call returns without throwing.
                addAction(ACTION_PASSWORD_CHANGED)
            } catch (e: Throwable) {
                handleAuthError(e)
            }
            // Placed outside the try, so the loading object is removed after both a success and a
            // caught failure.
            removeLoadingObject(User::class.java)
        }
    }
}
