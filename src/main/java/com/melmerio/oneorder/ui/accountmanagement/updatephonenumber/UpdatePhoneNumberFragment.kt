/*
 * Lets the user type a new phone number with a country dial code and request a one-time code for
 * it. The view model holds the chosen country and the number. The fragment copies the dial code
 * into its key field, binds validation to the number field, and opens a country picker whose
 * choice returns through onItemSelected. The update button and the keyboard action both validate
 * and then ask the view model to send the code. An "ACTION_OTP_SENT" notification then moves to
 * the OTP screen.
 */
package com.melmerio.oneorder.ui.accountmanagement.updatephonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.setOnActionClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.hideKeyboard
import com.lorlerex.utils.showKeyboardPostDelayed
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentUpdatePhoneNumberBinding
import com.melmerio.oneorder.ui.accountmanagement.updatephonenumber.otp.UpdatePhoneOtpFragment
import com.melmerio.oneorder.ui.authentication.phoneverification.mobilenumber.MobileNumberViewModel
import com.melmerio.oneorder.ui.selectors.countrycodeselector.CountryCodeSelectorFragment
import com.melmerio.oneorder.ui.selectors.countrycodeselector.models.CountryCodesSelection
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.utils.validation.ValidationBinder
import com.melmerio.oneorder.utils.validation.view.EditTextValidation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdatePhoneNumberFragment : Hilt_UpdatePhoneNumberFragment<MobileNumberViewModel>(),
    CountryCodeSelectorFragment.FragmentContainer {

    lateinit var binding: FragmentUpdatePhoneNumberBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_update_phone_number, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is built from the already inflated view, and it must be set before the two
        // init calls, since both read the lateinit binding.
        binding = FragmentUpdatePhoneNumberBinding.bind(view)
        initViewListeners()
        initDataObservers()

        showKeyboardPostDelayed(binding.fUpnEdtNumber)
    }

    private fun initViewListeners() {
        binding.fUpnLayoutPhoneKey.setOnSingleClickListener { showPhoneKeysSelector() }
        binding.fUpnBtnUpdate.setOnSingleClickListener { sendOtp() }
        // The keyboard action on the number field takes the same path as the update button.
        binding.fUpnEdtNumber.setOnActionClicked { _, _, _ ->
            sendOtp()
        }
        binding.fPdIvClose.setOnSingleClickListener {
            backPress()
        }
    }

    private fun initDataObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so a
        // destroyed binding is never written.
        viewModel.ldCurrentCode.observe(viewLifecycleOwner) { selectedCountry ->
            binding.fUpnEdtKey.setText(selectedCountry.combinedDialCode)
        }

        ValidationBinder.bind(
            viewLifecycleOwner,
            liveData = viewModel.ldPhoneNumber,
            validationView = EditTextValidation(binding.fUpnEdtNumber)
        )
    }

    private fun sendOtp() {
        hideKeyboard()
        // If validation fails, no request is sent and only the keyboard is hidden.
        if (viewModel.validate()) {
            viewModel.sendOtp()
            hideKeyboard()
        }
    }

    override fun onItemSelected(selectionObject: CountryCodesSelection?) {
        // A null selection leaves the current dial code unchanged.
        selectionObject ?: return
        viewModel.setPhoneKey(selectionObject.countryCode)
    }

    private fun showPhoneKeysSelector() {
        // The current country is passed in so the picker opens with it preselected.
        CountryCodeSelectorFragment.newInstance(viewModel.getSelectedCountry())
            .show(childFragmentManager, null)
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        // tagType must be a non-null String here, or the cast throws; it becomes the OTP screen's
        // argument.
        when (vmNotification.action) {
            "ACTION_OTP_SENT" -> navigateToFragment(
                findNavController(),
                R.id.updatePhoneOtpFragment,
                args = UpdatePhoneOtpFragment.bundle(vmNotification.tagType!! as String)
            )
        }
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Only the LOADING_BUTTON mode toggles the button's spinner; other modes are handled by
        // the superclass alone.
        if (LOADING_BUTTON == loadingMode) binding.fUpnBtnUpdate.setLoading(true)
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        if (LOADING_BUTTON == loadingMode) binding.fUpnBtnUpdate.setLoading(false)
    }

    companion object {
        const val LOADING_BUTTON = -2378
    }


}
