/*
 * Lets a user enter a phone number with a country code and request a one-time code to reset a
 * password. The binding is inflated in onCreateView, and onViewCreated then wires listeners,
 * validation, the country code selector and LiveData observers in that order. A country picked in
 * the child selector dialog comes back through onItemSelected and goes to the view model. The view
 * model's ldCurrentCode then redraws the selector's title and flag. When the view model sends
 * ACTION_OTP_SENT, the fragment moves to the phone OTP screen, and loading mode 231312 shows or
 * hides a spinner on the reset button.
 */
package com.melmerio.oneorder.ui.authentication.forgotpassword

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.setOnActionClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.hideKeyboard
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentForgotPasswordBinding
import com.melmerio.oneorder.ui.authentication.phoneverification.otp.PhoneOtpFragment
import com.melmerio.oneorder.ui.components.SmallSelectorViewViewHolder
import com.melmerio.oneorder.ui.selectors.countrycodeselector.CountryCodeSelectorFragment
import com.melmerio.oneorder.ui.selectors.countrycodeselector.models.CountryCodesSelection
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.utils.validation.ValidationBinder
import com.melmerio.oneorder.utils.validation.view.LabeledTextInputLayoutValidation
import com.melmerio.oneorder.vo.CountryCodeWithFlag
import dagger.hilt.android.AndroidEntryPoint
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment<ForgotPasswordViewModel>(),
    CountryCodeSelectorFragment.FragmentContainer {
    private lateinit var binding: FragmentForgotPasswordBinding
    private lateinit var phoneKeySelector: SmallSelectorViewViewHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a field because every later init step and callback reads views
        // from it.
        binding = FragmentForgotPasswordBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewListeners()
        initValidation()
        // The selector must be built before initDataObservers runs, because an observer may fire
        // at once with a current value and read the lateinit phoneKeySelector.
        initPhoneKySelector()
        initDataObservers()
        // Closing the keyboard clears focus from the inner layout, so no field stays focused.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner) { isOpen: Boolean ->
            if (!isOpen) {
                binding.fFpLayoutRootInner.clearFocus()
            }
        }
    }

    private fun initValidation() {
        ValidationBinder.bind(
            viewLifecycleOwner,
            viewModel.ldPhoneNumber,
            LabeledTextInputLayoutValidation(binding.fCiMobileNumber)
        )
    }

    private fun initViewListeners() {
        // The button and the keyboard action both go through requestOtp, so either one hides the
        // keyboard before the request.
        binding.fFpBtnResetPassword.setOnSingleClickListener { requestOtp() }
        binding.fFpIvBack.setOnSingleClickListener { backPress() }
        binding.fCiMobileNumber.inputEditText
            .setOnActionClicked { _: View, _: Int, _: KeyEvent? ->
                requestOtp()
            }
        binding.fFpLayoutRootInner.setOnSingleClickListener { hideKeyboard() }
        // The button starts disabled and is only enabled once ldBtnEnabled emits true.
        binding.fFpBtnResetPassword.isEnabled = false
    }

    private fun initDataObservers() {
        viewModel.ldCurrentCode.observe(viewLifecycleOwner) { codeWithFlag: CountryCodeWithFlag? ->
            onCountryCodeChanged(codeWithFlag)
        }
        viewModel.ldBtnEnabled.observe(viewLifecycleOwner) { isEnabled: Boolean? ->
           binding.fFpBtnResetPassword.isEnabled = isEnabled!!
        }
    }

    private fun onCountryCodeChanged(codeWithFlag: CountryCodeWithFlag?) {
        // A null code leaves an empty title and an empty image path, not the last value shown.
        phoneKeySelector.title = codeWithFlag?.combinedDialCode ?: ""
        phoneKeySelector.setImage(codeWithFlag?.flags?.png ?: "")
    }

    private fun initPhoneKySelector() {
        val builder = SmallSelectorViewViewHolder.Builder(binding.fMnEdtCountryCode)
        phoneKeySelector = builder
            .label(getString(R.string.country))
            .buttonAction { showPhoneKeysSelector() }
            .retryAction {}
            .build()
    }

    private fun showPhoneKeysSelector() {
        // The dialog opens with the current selection and reports back through this fragment's
        // FragmentContainer onItemSelected.
        val selector = CountryCodeSelectorFragment.newInstance(viewModel.getSelectedCountryCode())
        selector.show(childFragmentManager, null)
    }

    private fun requestOtp() {
        hideKeyboard()
        viewModel.requestOtp()
    }

    override fun onItemSelected(selectionObject: CountryCodesSelection?) {
        // A null selection is ignored, so the current country code stays.
        if (selectionObject == null) return
        viewModel.updateSelectedCountryCode(selectionObject.countryCode)
    }

    override fun doAction(vmNotification: VMNotification) {
        // The base handling runs for every notification, and only ACTION_OTP_SENT also navigates.
        super.doAction(vmNotification)
        if (vmNotification.action == "ACTION_OTP_SENT") {
            navigateToFragment(
                findNavController(),
                R.id.phoneOtpFragment,
                PhoneOtpFragment.bundle(vmNotification.tagType!! as String, "TYPE_FORGOT_PASSWORD")
            )
        }
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Only mode 231312 drives the button spinner, and any other mode gets just the base
        // handling.
        if (loadingMode == 231312) {
            binding.fFpBtnResetPassword.setLoading(true)
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        // This mirrors showLoading, so the spinner stops for the same mode that started it.
        if (loadingMode == 231312) {
            binding.fFpBtnResetPassword.setLoading(false)
        }
    }
}
