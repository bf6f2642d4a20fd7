/*
 * Collects a country dial code and a mobile number, then asks the view model to send a one-time
 * code, and opens the OTP screen when the view model reports success. The view model holds the
 * state: ldCurrentCode drives the country selector, and ldPhoneNumber both enables the Continue
 * button and feeds field validation. Picking a country opens a child dialog, and its
 * onItemSelected callback writes the chosen code back to the view model. The base class delivers
 * loading changes and notifications through showLoading, hideLoading and doAction.
 */
package com.melmerio.oneorder.ui.authentication.phoneverification.mobilenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.setOnActionClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.hideKeyboard
import com.lorlerex.utils.showKeyboardPostDelayed
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentMobileNumberBinding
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
class MobileNumberFragment : Hilt_MobileNumberFragment<MobileNumberViewModel>(),
    CountryCodeSelectorFragment.FragmentContainer {

    companion object {
        /**
         * Loading mode that showLoading and hideLoading compare against to show or hide the
         * spinner on the Continue button. Any other mode reaches only the base class.
         */
        const val LOADING_BUTTON = -2378
    }

    private lateinit var binding: FragmentMobileNumberBinding
    private lateinit var phoneKeySelector: SmallSelectorViewViewHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mobile_number, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is inflated by hand in onCreateView, so the binding is created here. It must
        // be set before the listeners and observers below, because they dereference it.
        binding = FragmentMobileNumberBinding.bind(view)
        initViewListeners()
        initDataObservers()

        // focus on the text field
        showKeyboardPostDelayed(binding.fCiMobileNumber.inputEditText)
    }

    private fun initViewListeners() {
        initPhoneKySelector()

        binding.fMnBtnContinue.setOnSingleClickListener { sendOtp() }

        binding.fCiMobileNumber.inputEditText.setOnActionClicked { _, _, _ -> sendOtp() }

        binding.fMnIvBack.setOnSingleClickListener { backPress() }

        // Continue starts disabled, and only the ldPhoneNumber observer turns it on.
        binding.fMnBtnContinue.isEnabled = false
        // The listener is tied to viewLifecycleOwner. It receives false when the keyboard closes,
        // and updateEditText then clears focus from the number field.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner) {
            updateEditText(it)
        }

        binding.fMnLayoutRootInner.setOnSingleClickListener {
            hideKeyboard()
        }
    }

    private fun initPhoneKySelector() {
        phoneKeySelector = SmallSelectorViewViewHolder.Builder(binding.fMnEdtCountryCode)
            .buttonAction { showPhoneKeysSelector() }
            .label(getString(R.string.country))
            .title(getString(R.string.select_country))
            .build()
    }

    private fun initDataObservers() {

        viewModel.ldCurrentCode.observe(viewLifecycleOwner) { countryCodeWithFlag ->
            onCountryCodeChanged(countryCodeWithFlag)
        }

        viewModel.ldPhoneNumber.observe(viewLifecycleOwner) {
            // Only checks that the input is non-empty. For example, "" disables the button and "5"
            // enables it. Full validation waits until sendOtp.
            binding.fMnBtnContinue.isEnabled = it.input.toString().length > 0
        }

        ValidationBinder.bind(
            viewLifecycleOwner,
            viewModel.ldPhoneNumber,
            LabeledTextInputLayoutValidation(binding.fCiMobileNumber)
        )
    }

    private fun onCountryCodeChanged(codeWithFlag: CountryCodeWithFlag?) {
        // A null code or a code without flags shows an empty image and an empty title.
        phoneKeySelector.setImage(codeWithFlag?.flags?.png ?: "")
        phoneKeySelector.title = codeWithFlag?.combinedDialCode ?: ""
    }

    /**
     * Reached both from the Continue button and from the keyboard action. The request is sent only
     * if viewModel.validate() returns true, so invalid input never calls sendOtp.
     */
    private fun sendOtp() {
        hideKeyboard()
        if (viewModel.validate()) {
            viewModel.sendOtp()
        }
    }

    override val statusBarColor get() = ContextCompat.getColor(requireContext(), R.color.white)

    private fun updateEditText(it: Boolean) {
        if (!it) binding.fCiMobileNumber.inputEditText.clearFocus()
    }

    private fun showPhoneKeysSelector() {
        // The view model's current selection is passed in, and the dialog goes on
        // childFragmentManager. This fragment implements FragmentContainer, so the pick comes back
        // through onItemSelected.
        CountryCodeSelectorFragment.newInstance(viewModel.getSelectedCountry())
            .show(childFragmentManager, null)
    }

    override fun onItemSelected(selectionObject: CountryCodesSelection?) {
        // A null selection leaves the current dial code unchanged.
        if (selectionObject == null) return
        viewModel.setPhoneKey(selectionObject.countryCode)
    }


    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        // Only ACTION_OTP_SENT is handled. Its tagType must be a non-null String, or the !! or the
        // cast throws, and it goes to the OTP screen together with "TYPE_SIGN_UP".
        when (vmNotification.action) {
            "ACTION_OTP_SENT" -> {
                navigateToFragment(
                    findNavController(),
                    R.id.phoneOtpFragment,
                    PhoneOtpFragment.bundle(
                        vmNotification.tagType!! as String,
                        "TYPE_SIGN_UP"
                    )
                )
            }
        }
    }

    override fun showLoading(loadingMode: Int) {
        // The base class handles every mode first, and the Continue spinner is added only for
        // LOADING_BUTTON.
        super.showLoading(loadingMode)
        when (loadingMode) {
            LOADING_BUTTON -> {
                binding.fMnBtnContinue.setLoading(true)
            }
        }
    }

    override fun hideLoading(loadingMode: Int) {
        // Mirrors showLoading: the base class runs first, and then LOADING_BUTTON stops the
        // Continue spinner.
        super.hideLoading(loadingMode)
        when (loadingMode) {
            LOADING_BUTTON -> {
                binding.fMnBtnContinue.setLoading(false)
            }
        }
    }

}
