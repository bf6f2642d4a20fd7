/*
 * Drives a screen where the user types a one-time code sent to a new phone number. On success it
 * shows a toast and returns to the account management screen. onCreate seeds the PhoneOtpViewModel
 * with a strategy string and the number passed through bundle(). onViewCreated binds the views,
 * wires the listeners and observes LiveData that toggles the verify and resend controls and
 * updates a countdown label. Results come back through doAction, and the verify button's spinner
 * follows showLoading and hideLoading.
 */
package com.melmerio.oneorder.ui.accountmanagement.updatephonenumber.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.hideKeyboard
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.asHtml
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentUpdatePhoneOtpBinding
import com.melmerio.oneorder.ui.authentication.phoneverification.otp.PhoneOtpViewModel
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OTPListener

@AndroidEntryPoint
class UpdatePhoneOtpFragment :
    Hilt_UpdatePhoneOtpFragment<PhoneOtpViewModel>(),
    OTPListener {

    private lateinit var binding: FragmentUpdatePhoneOtpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_update_phone_otp, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, which runs once per fragment instance and before onViewCreated attaches
        // observers.
        viewModel.updateStrategyType("TYPE_SIGN_UP")
        // With no arguments or no number in them, the view model keeps whatever phone number it
        // already holds.
        arguments?.getString(KEY_PHONE_NUMBER)?.let { viewModel.updatePhoneNumber(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is inflated in onCreateView and only bound here, so any use of the lateinit
        // binding before this line throws.
        binding = FragmentUpdatePhoneOtpBinding.bind(view)
        initViewListeners()
        initDataObservers()
        binding.fUpoOtpView.requestFocusOTP()
    }

    private fun initViewListeners() {
        binding.fUpoOtpView.setOnSingleClickListener {
            binding.fUpoOtpView.requestFocus()
        }
        binding.fUpoOtpView.otpListener = this
        binding.fUpoVerifyButton.setOnSingleClickListener { verifyOtp() }
        binding.fUpoTvResend.setOnSingleClickListener { resendOtp() }
        binding.fPdIvClose.setOnSingleClickListener { backPress() }
    }

    private fun initDataObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched after that.
        viewModel.ldPhoneNumber.observe(viewLifecycleOwner) { onPhoneNumberUpdated(it) }
        viewModel.ldNextEnabled.observe(viewLifecycleOwner) { binding.fUpoVerifyButton.isEnabled = it }
        viewModel.ldResendEnabled.observe(viewLifecycleOwner) { binding.fUpoTvResend.isEnabled = it }
        viewModel.ldResendSeconds.observe(viewLifecycleOwner) { updateRendSeconds(it) }
    }

    /**
     * For 30 the text becomes resend_otp_in_x_seconds filled with "30", and for 0 or less it
     * becomes the plain resend label. Both go through asHtml, so the strings may carry markup.
     */
    private fun updateRendSeconds(secondsRemaining: Long) {
        binding.fUpoTvResend.text =
            if (secondsRemaining > 0L) {
                getString(R.string.resend_otp_in_x_seconds, secondsRemaining.toString())
            } else {
                getString(R.string.resend_otp)
            }.asHtml()
    }

    private fun onPhoneNumberUpdated(phoneNumber: String) {
        binding.fUpoTvPhoneNumber.text = getString(R.string.rvp_otb_message, phoneNumber)
    }

    override fun onInteractionListener() {
        // A null code is sent as an empty string, so the view model always gets the current field
        // contents.
        viewModel.updateOtpText(binding.fUpoOtpView.otp.orEmpty())
    }

    /**
     * The otp argument is unused, and verification relies on the text already pushed through
     * onInteractionListener.
     */
    override fun onOTPComplete(otp: String) {
        verifyOtp()
    }

    private fun verifyOtp() {
        hideKeyboard()
        viewModel.verifyOtp()
    }

    private fun resendOtp() {
        viewModel.sendOtp()
    }

    /**
     * The base handling runs first, and this override reacts only to ACTION_OTP_VERIFIED.
     */
    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        when (vmNotification.action) {
            "ACTION_OTP_VERIFIED" -> phoneNumberVerified()
        }
    }

    @Suppress("MagicNumber")
    private fun phoneNumberVerified() {
        Toast.makeText(
            requireContext(),
            getString(R.string.phone_number_has_been_updated),
            Toast.LENGTH_LONG
        ).show()
        // With inclusive set to false, accountManagementFragment stays on top and every screen
        // above it is removed.
        findNavController().popBackStack(R.id.accountManagementFragment, false)
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Other loading modes get only the base behaviour.
        if (LOADING_BUTTON == loadingMode) {
            binding.fUpoVerifyButton.setLoading(true)
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        if (LOADING_BUTTON == loadingMode) {
            binding.fUpoVerifyButton.setLoading(false)
        }
    }

    companion object {
        private const val KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"
        const val LOADING_BUTTON = -1356

        /**
         * Callers build navigation arguments here so the key matches the one onCreate reads.
         */
        fun bundle(phoneNumber: String) = bundleOf(KEY_PHONE_NUMBER to phoneNumber)
    }
}
