/*
 * Backs a screen that edits the signed-in user's name. On creation it loads the current account on
 * the IO dispatcher, keeps it for later comparison, and seeds ldUserName with its name. The
 * validator checks that same LiveData with a not-empty rule. updateName neither validates nor
 * compares, so callers check with validate and isTheSameName first; on success it posts
 * ACTION_NAME_CHANGED, and any error goes to handleAuthError.
 */
package com.melmerio.oneorder.ui.accountmanagement.editname

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.utils.validation.ValidationObject
import com.melmerio.oneorder.utils.validation.Validator
import com.melmerio.oneorder.utils.validation.rule.NotEmptyRule
import com.melmerio.oneorder.vo.User
import com.melmerio.oneorder.vo.UserDetails
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditNameViewModel @Inject constructor(
    application: Application,
    private val authenticationGateway: AuthenticationGateway,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher
) : OOBaseViewModel(application) {

    private var user: UserDetails? = null
    val ldUserName = MutableLiveData<ValidationObject>()
    /**
     * Must stay below ldUserName, since initValidator binds the rule to that LiveData and would
     * see it uninitialised if declared earlier.
     */
    private val validator = initValidator()

    init {
        initDefaultData()
    }

    fun isTheSameName(
        oldName: String? = user?.name,
        userName: String? = ldUserName.value?.input.toString()
    ): Boolean {
        // The comparison is exact, so a change only in case or whitespace still counts as a new
        // name.
        return oldName == userName
    }

    fun updateName(userName: String = ldUserName.value?.input?.toString() ?: "") {
        viewModelScope.launch {

            addLoadingObject(231312, User::class.java)
            try {
                withContext(ioDispatcher) {
                    val id = authenticationGateway.loadLoggedUser()?.id.orEmpty()
                    authenticationGateway.editName(id, userName)
                }
                // Reached only when editName returned without throwing.
                addAction(ACTION_NAME_CHANGED)

            } catch (t: Throwable) {
                handleAuthError(t)
            }
            // Runs after both success and failure, because the catch swallows every Throwable, so
            // the loading state never sticks.
            removeLoadingObject(User::class.java)
        }
    }

    private fun initValidator(): Validator {
        return Validator.Builder()
            .addValidationRule(ldUserName, NotEmptyRule(), getString(R.string.required_field))
            .build()
    }

    fun validate(): Boolean {
        return validator.validate()
    }

    private fun initDefaultData() {
        viewModelScope.launch {
            try {
                val userDetails = withContext(ioDispatcher) {
                    authenticationGateway.loadCurrentAccount()
                }

                // Set only on success; after a failed load it stays null, and isTheSameName then
                // compares against null.
                user = userDetails
                ldUserName.value = ValidationObject(userDetails?.name.orEmpty(), null)
            } catch (t: Throwable) {
                handleAuthError(t)
            }
        }
    }

    companion object {
        const val ACTION_NAME_CHANGED = "ACTION_NAME_CHANGED"
    }
}
