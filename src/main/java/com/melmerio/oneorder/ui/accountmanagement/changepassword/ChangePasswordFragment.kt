/*
 * Shows the change-password screen and passes its input and events to ChangePasswordViewModel.
 * onViewCreated binds the layout, wires the two buttons and ties each of the three password fields
 * to the view model's matching LiveData through ValidationBinder. Pressing update runs the view
 * model's validator and starts the change only if it passes. The view model reports back through
 * loading mode 231312, which toggles the button's loading state, and through
 * ACTION_PASSWORD_CHANGED, which shows a toast and returns to the account management screen.
 */
package com.melmerio.oneorder.ui.accountmanagement.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.hideKeyboard
import com.lorlerex.utils.showKeyboardPostDelayed
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentChangePasswordBinding
import com.melmerio.oneorder.utils.validation.ValidationBinder
import com.melmerio.oneorder.utils.validation.view.TextInputLayoutValidation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment<ChangePasswordViewModel>() {

    /**
     * Set in onViewCreated; the listener and validation setup read it, so they must run after the
     * bind.
     */
    private lateinit var binding: FragmentChangePasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentChangePasswordBinding.bind(view)

        initViewsListeners()
        initValidation()
    }

    private fun initValidation() {
        // Bound with viewLifecycleOwner, so each binding is tied to this view's lifecycle rather
        // than the fragment's.
        ValidationBinder.bind(viewLifecycleOwner, viewModel.lOldPassword, TextInputLayoutValidation(binding.fVpEdtOldPassword))
        ValidationBinder.bind(viewLifecycleOwner, viewModel.ldNewPassword, TextInputLayoutValidation(binding.fCpEdtNewPassword))
        ValidationBinder.bind(
            viewLifecycleOwner,
            viewModel.ldNewPasswordConfirmation,
            TextInputLayoutValidation(binding.fCpEdtConfirmNewPassword)
        )

        showKeyboardPostDelayed(binding.fVpEdtOldPassword.editText)
    }


    private fun initViewsListeners() {
        binding.apply {
            fCpBtnUpdatePassword.setOnSingleClickListener(onViewClick = { updatePassword() })

            fCpIvBackIconGrey.setOnSingleClickListener(onViewClick = { backPress() })
        }
    }

    /**
     * Validation runs first, so changePassword, whose defaults read the three fields' current
     * values, is reached only with input that passed every rule.
     */
    private fun updatePassword() {
        if (viewModel.validate()) {
            viewModel.changePassword()
            hideKeyboard()
        }
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Matches the mode that ChangePasswordViewModel.changePassword registers, so only that
        // request changes the update button's loading state.
        if (loadingMode == 231312) {
            binding.fCpBtnUpdatePassword.setLoading(true)
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        if (loadingMode == 231312) {
            binding.fCpBtnUpdatePassword.setLoading(false)
        }
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        when (vmNotification.action) {
            ChangePasswordViewModel.ACTION_PASSWORD_CHANGED -> {
                Toast.makeText(context, R.string.password_has_changed, Toast.LENGTH_LONG).show()
                // Passing false keeps accountManagementFragment on the stack and pops only the
                // screens above it.
                findNavController().popBackStack(R.id.accountManagementFragment, false)
            }
        }
    }
}
