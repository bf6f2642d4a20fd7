/*
 * A screen for setting a new password with a token that arrives in the fragment arguments.
 * bundle() stores the token, and onCreate reads it back and hands it to the view model before any
 * view exists. Once the view is created, the two password inputs are bound to view model LiveData,
 * and ldValidationObject is observed to drive the submit button, the mismatch message and the five
 * rule rows. The button and the confirm field's keyboard action both call resetPassword. A
 * notification with the password-changed action moves to the login fragment, and loading callbacks
 * toggle the button's spinner.
 */
package com.melmerio.oneorder.ui.authentication.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.setOnActionClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.hideKeyboard
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentCreateNewPasswordBinding
import com.melmerio.oneorder.ui.authentication.changepassword.models.CreatePasswordValidationObject
import com.melmerio.oneorder.ui.components.PasswordRuleViewHolder
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.utils.validation.PasswordError
import com.melmerio.oneorder.utils.validation.ValidationBinder
import com.melmerio.oneorder.utils.validation.view.LabeledTextInputLayoutValidation
import dagger.hilt.android.AndroidEntryPoint
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

@AndroidEntryPoint
class CreateNewPasswordFragment : Hilt_CreateNewPasswordFragment<CreateNewPasswordViewModel>() {

    /**
     * Assigned only in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCreateNewPasswordBinding
    /**
     * These rule holders must exist before the first ldValidationObject emission reaches
     * onPasswordValidationResult.
     */
    private lateinit var passwordLengthRule: PasswordRuleViewHolder
    private lateinit var passwordNumberRule: PasswordRuleViewHolder
    private lateinit var passwordUpperCaseRule: PasswordRuleViewHolder
    private lateinit var passwordLowerCaseRule: PasswordRuleViewHolder
    private lateinit var passwordSpecialCharRule: PasswordRuleViewHolder

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not created here; onViewCreated attaches it to the inflated view with
        // bind(view).
        return inflater.inflate(R.layout.fragment_create_new_password, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than once per view. A null token, from missing
        // arguments or a missing key, is passed on unchanged.
        viewModel.updateToken(arguments?.getString(KEY_TOKEN))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCreateNewPasswordBinding.bind(view)

        // This order matters. The rule holders are built before initDataObservers, because a
        // LiveData that already holds a value delivers it as soon as it is observed.
        initViewListeners()
        initPasswordValidationRules()
        initValidation()
        initDataObservers()
        // The listener is tied to viewLifecycleOwner, so it goes away with the view. Closing the
        // keyboard removes focus from the inputs.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner) { isOpen ->
            if (isOpen.not()) {
                binding.fCnpLayoutRootInner.clearFocus()
            }
        }
    }

    private fun initViewListeners() {
        binding.fCnpIvBack.setOnClickListener { backPress() }
        // The button starts disabled. Only the validation observer can enable it.
        binding.fCnpBtnChangePassword.setEnabled(false)
        binding.fCnpLayoutRootInner.setOnSingleClickListener { hideKeyboard() }
        binding.fCnpBtnChangePassword.setOnSingleClickListener { viewModel.resetPassword() }
        // The keyboard action on the confirm field submits the same way the button does.
        binding.fCnpConfirmPassword.inputEditText.setOnActionClicked { _, _, _ ->
            viewModel.resetPassword()
        }
    }

    private fun initValidation() {
        ValidationBinder.bind(
            viewLifecycleOwner,
            viewModel.ldNewPassword,
            LabeledTextInputLayoutValidation(binding.fCnpNewPassword)
        )

        ValidationBinder.bind(
            viewLifecycleOwner,
            viewModel.ldConfirmPassword,
            LabeledTextInputLayoutValidation(binding.fCnpConfirmPassword)
        )
    }

    private fun initDataObservers() {
        viewModel.ldValidationObject.observe(viewLifecycleOwner) { onPasswordValidationResult(it) }
    }

    private fun initPasswordValidationRules() {
        passwordLengthRule = PasswordRuleViewHolder(
            binding.fCnpPasswordValidationLength,
            getString(R.string.at_least_8_characters),
            true
        )
        passwordNumberRule = PasswordRuleViewHolder(
            binding.fCnpPasswordValidationNumber,
            getString(R.string.at_least_1_number),
            true
        )
        passwordUpperCaseRule = PasswordRuleViewHolder(
            binding.fCnpPasswordValidationUppercase,
            getString(R.string.at_least_1_uppercase),
            true
        )
        passwordLowerCaseRule = PasswordRuleViewHolder(
            binding.fCnpPasswordValidationLowercase,
            getString(R.string.at_least_1_lowercase),
            true
        )
        passwordSpecialCharRule = PasswordRuleViewHolder(
            binding.fCnpPasswordValidationSpecialCharacter,
            getString(R.string.at_least_1_special_char),
            true
        )
    }

    /**
     * With a null result, the button is disabled, the mismatch is hidden, and every rule is passed
     * true through the ?: fallback. If errors is [DIGIT], only the number rule gets false and the
     * other four get true.
     */
    private fun onPasswordValidationResult(result: CreatePasswordValidationObject?) {
        val validations = result?.passwordValidationResult
        val errors = validations?.errors
        binding.fCnpBtnChangePassword.setEnabled((result != null && result.btnEnabled))
        // The mismatch is shown only once the confirm field has text. An empty confirm field never
        // shows the error while the user is still typing the first password.
        val showPasswordMisMatch = result != null
                && result.isPasswordMisMatch
                && binding.fCnpConfirmPassword.inputEditText.text.isNullOrEmpty().not()
        binding.fCnpTvPasswordMismatch.visibility =
            if (showPasswordMisMatch) View.VISIBLE else View.GONE
        binding.fCnpConfirmPassword.showError(showPasswordMisMatch)

        // A rule passes when its PasswordError is absent from errors. It also passes when errors
        // is unavailable.
        passwordLengthRule.setValidation(
            errors?.contains(PasswordError.LENGTH)?.not() ?: true,
            validations?.password
        )
        passwordNumberRule.setValidation(
            errors?.contains(PasswordError.DIGIT)?.not() ?: true,
            validations?.password
        )
        passwordUpperCaseRule.setValidation(
            errors?.contains(PasswordError.UPPERCASE)?.not() ?: true,
            validations?.password
        )
        passwordLowerCaseRule.setValidation(
            errors?.contains(PasswordError.LOWERCASE)?.not() ?: true,
            validations?.password
        )
        passwordSpecialCharRule.setValidation(
            errors?.contains(PasswordError.SPECIAL_CHARACTER)?.not() ?: true,
            validations?.password
        )
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        // The action is matched by exact string. Any other action only gets the base handling.
        if (vmNotification.action == "ACTION_PASSWORD_CHANGER") {
            navigateToFragment(findNavController(), R.id.loginFragment)
        }
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Loading mode used for the change-password button
        when (loadingMode) {
            231312 -> binding.fCnpBtnChangePassword.setLoading(true)
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        // The same mode value as in showLoading. Keep the two in step, or the button stays in its
        // loading state.
        when (loadingMode) {
            231312 -> binding.fCnpBtnChangePassword.setLoading(false)
        }
    }

    companion object {
        /**
         * The same key is used to write the token in bundle() and to read it in onCreate.
         */
        private const val KEY_TOKEN = "KEY_TOKEN"
        /**
         * Callers pass this as the navigation arguments so that onCreate can find the token.
         */
        fun bundle(token: String) = bundleOf(KEY_TOKEN to token)
    }
}
