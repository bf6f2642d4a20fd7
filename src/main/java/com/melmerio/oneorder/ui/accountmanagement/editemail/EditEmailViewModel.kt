/*
 * Lets the signed-in user change their account email. On creation it loads the current account on
 * the IO dispatcher and puts its email into ldEmail, which the validator checks for being
 * non-empty and well-formed. updateEmail looks up the logged user's id, sends the new email
 * through the gateway, and then either posts ACTION_EMAIL_CHANGED or passes the error to
 * handleAuthError, keeping a loading marker up while it runs.
 */
package com.melmerio.oneorder.ui.accountmanagement.editemail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.utils.validation.ValidationObject
import com.melmerio.oneorder.utils.validation.Validator
import com.melmerio.oneorder.utils.validation.rule.EmailRule
import com.melmerio.oneorder.utils.validation.rule.NotEmptyRule
import com.melmerio.oneorder.vo.User
import com.melmerio.oneorder.vo.UserDetails
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditEmailViewModel @Inject constructor(application: Application,
                                             private val authenticationGateway: AuthenticationGateway,
                                             @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher)
    : OOBaseViewModel(application) {
    val ldEmail = MutableLiveData<ValidationObject>()

    private val validator: Validator

    private var userDetails: UserDetails? = null

    companion object {
        const val ACTION_EMAIL_CHANGED = "ACTION_EMAIL_CHANGED"
    }

    /**
     * ldEmail is declared above this block, so it already exists when the validator rules bind to
     * it.
     */
    init {
        validator = initValidator()
        initDefaultData()
    }

    /**
     * Both defaults read current state, so the screen can call this with no arguments to compare
     * the loaded email with the typed one.
     */
    fun isTheSameEmail(oldEmail: String? = userDetails?.email,
                       userEmail: String? = ldEmail.value?.input.toString()): Boolean {
        return oldEmail == userEmail
    }

    /**
     * If nothing has been typed, an empty string is sent.
     */
    fun updateEmail(email: String = ldEmail.value?.input?.toString()
            ?: ""): Unit {
        viewModelScope.launch {
            addLoadingObject(231312, User::class.java)
            try {
                withContext(ioDispatcher) {
                    val user = authenticationGateway.loadLoggedUser()
                    // With no logged user, an empty id is passed on to editEmail.
                    val id = user?.id ?: ""

                    authenticationGateway.editEmail(id, email)
                }
                // Reached only when editEmail returned without throwing.
                addAction(ACTION_EMAIL_CHANGED)
            } catch (e: Throwable) {
                handleAuthError(e)
            }
            // This sits outside the try/catch, so the loading marker is removed after success and
            // after failure.
            removeLoadingObject(User::class.java)
        }
    }

    private fun initValidator(): Validator {
        return Validator.Builder()
                .addValidationRule(this@EditEmailViewModel.ldEmail, NotEmptyRule(), getString(R.string.required_field))
                .addValidationRule(this@EditEmailViewModel.ldEmail, EmailRule(), getString(R.string.error_email_format))
                .build()
    }

    fun validate(): Boolean {
        return validator.validate()
    }

    private fun initDefaultData(): Unit {
        viewModelScope.launch {
            try {
                userDetails = withContext(ioDispatcher) {
                    authenticationGateway.loadCurrentAccount()
                }
                // A missing account or email gives an empty input with no error attached.
                ldEmail.value = ValidationObject(userDetails?.email
                        ?: "", null)
            } catch (e: Throwable) {
                handleAuthError(e)
            }
        }
    }
}
