/*
 * Tracks the new-password and confirmation inputs, recomputes a combined validation state whenever
 * either one changes, and sends a password reset using a stored token. Both input LiveData objects
 * feed ldValidationObject through a mediator set up in init, so the view observes a single result.
 * updateToken must be called before resetPassword. resetPassword reads the token and the latest
 * validation state, runs the gateway call on the IO dispatcher, and then posts
 * ACTION_PASSWORD_CHANGER or passes the error on.
 */
package com.melmerio.oneorder.ui.authentication.changepassword

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.ui.authentication.changepassword.models.CreatePasswordValidationObject
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.utils.validation.PasswordValidator
import com.melmerio.oneorder.utils.validation.ValidationObject
import com.melmerio.oneorder.vo.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class CreateNewPasswordViewModel @Inject constructor(
  application: Application,
  @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
  private val authenticationGateway: AuthenticationGateway
) : OOBaseViewModel(application) {

  /**
   * resetPassword reads this as its default token at call time, so a later updateToken affects
   * only later calls.
   */
  private var token: String? = null

  val ldNewPassword: MutableLiveData<ValidationObject> = MutableLiveData()
  val ldConfirmPassword: MutableLiveData<ValidationObject> = MutableLiveData()

  private val passwordValidator = PasswordValidator()
  val ldValidationObject: MediatorLiveData<CreatePasswordValidationObject> = MediatorLiveData()

  init {
    initMediator()
  }

  private fun initMediator() {
    ldValidationObject.addSource(ldNewPassword) { onValidationChanged() }
    ldValidationObject.addSource(ldConfirmPassword) { onValidationChanged() }
  }

  /**
   * Only the new password goes through the validator; the confirmation is only compared with it.
   * For example, "secret12" against "secret1" gives isPasswordMisMatch true and isEnabled false,
   * whatever the validator says.
   */
  private fun onValidationChanged(
    passwordConfirmation: String? = ldConfirmPassword.value?.input.toString(),
    newPassword: String? = ldNewPassword.value?.input.toString()
  ) {
    val validationResult = passwordValidator.validate(newPassword ?: "")
    val isEnabled = validationResult.isValid && passwordConfirmation == newPassword
    val isPasswordMisMatch = passwordConfirmation != newPassword
    ldValidationObject.value = CreatePasswordValidationObject(
      validationResult, isEnabled, isPasswordMisMatch)
  }

  /**
   * Null is accepted here, but resetPassword then returns without doing anything.
   */
  fun updateToken(token: String?) {
    this.token = token
  }

  fun resetPassword(password: String = ldNewPassword.value?.input.toString(),
                    passwordConfirmation: String = ldConfirmPassword.value?.input.toString(),
                    token: String? = this.token,
                    validationObject: CreatePasswordValidationObject? = ldValidationObject.value) {
    viewModelScope.launch {

      Timber.d("resetPassword $token")

      if(token == null)
        return@launch

      // Rechecks the same state that enables the button, so a call made while the inputs are
      // invalid or mismatched stops before any loading marker or network work.
      if(validationObject == null || !validationObject.btnEnabled || validationObject.isPasswordMisMatch ||
        !validationObject.passwordValidationResult.isValid)
        return@launch

      addLoadingObject(231312, User::class)
      try {
        withContext(ioDispatcher) {
          authenticationGateway.resetPassword(password, passwordConfirmation, token)
        }
        addAction(ACTION_PASSWORD_CHANGER)
      } catch (err: Throwable) {
        handleNetworkError(err)
      }
      // Runs after both the success path and the caught-error path, so the User loading marker is
      // cleared either way.
      removeLoadingObject(User::class)
    }
  }

  companion object {
    const val ACTION_PASSWORD_CHANGER = "ACTION_PASSWORD_CHANGER"
  }
}
