/*
 * Runs a phone OTP screen. In onCreate, the fragment's arguments pass the phone number and a
 * strategy type to the view model. In onViewCreated, listeners and LiveData observers bind the
 * layout to that view model. Typing a fourth character or pressing Verify starts verification. The
 * view model reports back through observed LiveData (button enablement, resend countdown, error
 * state) and through doAction notifications. After "ACTION_OTP_VERIFIED", sign-up tells the
 * nearest FragmentContainer, while forgot-password navigates to the new-password screen using the
 * phone number carried in the notification tag.
 */
package com.melmerio.oneorder.ui.authentication.phoneverification.otp

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.asHtml
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.hideKeyboard
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentPhoneOtpBinding
import com.melmerio.oneorder.ui.authentication.changepassword.CreateNewPasswordFragment
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneOtpFragment : Hilt_PhoneOtpFragment<PhoneOtpViewModel>() {

    companion object {

        private const val KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"
        private const val KEY_STRATEGY_TYPE = "KEY_STRATEGY_TYPE"

        const val TYPE_SIGN_UP = "TYPE_SIGN_UP"
        const val TYPE_FORGOT_PASSWORD = "TYPE_FORGOT_PASSWORD"

        // can be used to show loading on going on top of Verify button.
        const val LOADING_BUTTON = -1356

        /**
         * strategyType should be TYPE_SIGN_UP or TYPE_FORGOT_PASSWORD, because doAction reacts
         * only to those two values. With any other value, a verified OTP leads nowhere.
         */
        fun bundle(phoneNumber: String, strategyType: String) = bundleOf(
            KEY_PHONE_NUMBER to phoneNumber,
            KEY_STRATEGY_TYPE to strategyType
        )
    }

    private lateinit var binding: FragmentPhoneOtpBinding
    /**
     * Stays null when no ancestor fragment and no activity implements FragmentContainer. In that
     * case the safe call in doAction makes a sign-up verification do nothing.
     */
    private var fragmentContainer: FragmentContainer? = null

    /**
     * A host implements this to be told when a sign-up phone number has been verified.
     */
    interface FragmentContainer {
        fun phoneNumberVerified()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated directly. The binding is attached to it later, in onViewCreated.
        return inflater.inflate(R.layout.fragment_phone_otp, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // nearest parent fragment implementing the container, otherwise the activity
        var parent = parentFragment
        while (parent != null && parent !is FragmentContainer) {
            parent = parent.parentFragment
        }
        fragmentContainer = (parent as? FragmentContainer) ?: (activity as? FragmentContainer)
        // The phone number is passed on only when the argument exists. This runs once per fragment
        // instance, before any view observers are attached, and those observers then receive the
        // current LiveData values.
        val phoneNumber = arguments?.getString(KEY_PHONE_NUMBER)
        phoneNumber?.let {
            viewModel.updatePhoneNumber(it)
        }
        // A missing strategy argument defaults to sign-up.
        viewModel.updateStrategyType(arguments?.getString(KEY_STRATEGY_TYPE) ?: TYPE_SIGN_UP)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be assigned before the init calls below, because each of them uses the
        // lateinit binding.
        binding = FragmentPhoneOtpBinding.bind(view)
        initViewListeners()
        initDataObservers()
        onOTPChanged()
        initOtpLineColors()
    }

    private fun initViewListeners() {
        binding.fPoOtpView.setOnSingleClickListener {
            binding.fPoOtpView.requestFocus()
        }

        binding.fPoVerifyButton.setOnSingleClickListener {
            verifyOtp()
        }

        binding.fPoTvResend.setOnSingleClickListener {
            resendOtp()
        }
        binding.fMnIvBack.setOnSingleClickListener {
            backPress()
        }
        // Verify starts disabled and changes only when ldNextEnabled emits.
        binding.fPoVerifyButton.isEnabled = false

        // Tapping an empty part of the root layout dismisses the keyboard.
        binding.fPoLayoutRoot.setOnSingleClickListener {
            hideKeyboard()
        }
    }

    private fun initDataObservers() {
        // These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are attached again if the view is recreated.
        viewModel.ldPhoneNumber.observe(viewLifecycleOwner) {
            onPhoneNumberUpdated(it)
        }

        viewModel.ldNextEnabled.observe(viewLifecycleOwner) {
            binding.fPoVerifyButton.isEnabled = it
        }
        viewModel.ldResendEnabled.observe(viewLifecycleOwner) {
            binding.fPoTvResend.isEnabled = it
        }
        viewModel.ldResendSeconds.observe(viewLifecycleOwner) {
            updateRendSeconds(it)
        }
        viewModel.ldShowError.observe(viewLifecycleOwner) {
            onShowErrorChanged(it)
        }
    }

    /**
     * A null value counts as false: the error label is hidden and the line turns grey. Either way,
     * a single flat color replaces the state list set by initOtpLineColors.
     */
    private fun onShowErrorChanged(showError: Boolean?) {
        binding.fPoTvInvalidCode.isVisible = (showError == true)
        binding.fPoOtpView.setLineColor(
            ContextCompat.getColor(
                requireContext(),
                if (showError == true) R.color.app_red else R.color.rvp_grey_border
            )
        )
    }

    private fun updateRendSeconds(secondsRemaining: Long) {
        // With 12 seconds left, the countdown string is filled with "12". At 0 or below, the plain
        // resend text is shown. Both strings are rendered as HTML.
        binding.fPoTvResend.text = if (secondsRemaining > 0) {
            getString(R.string.resend_otp_in_x_seconds, secondsRemaining.toString()).asHtml()
        } else {
            getString(R.string.resend_otp).asHtml()
        }
    }

    private fun onPhoneNumberUpdated(phoneNumber: String) {
        binding.fPoTvPhoneNumber.text =
            getString(R.string.otp_title_and_numper, phoneNumber).asHtml()
    }

    override val statusBarColor: Int
        get() = ContextCompat.getColor(requireContext(), R.color.white)

    /**
     * ColorStateList uses the first state set that matches, so selected comes first. A view that
     * is selected and focused therefore gets black, while a view that is only focused or unfocused
     * gets grey.
     */
    private fun initOtpLineColors() {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(-android.R.attr.state_focused)
        )

        val colors = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.black),
            ContextCompat.getColor(requireContext(), R.color.rvp_grey_border),
            ContextCompat.getColor(requireContext(), R.color.rvp_grey_border)
        )

        binding.fPoOtpView.setLineColor(ColorStateList(states, colors))
    }

    private fun onOTPChanged() {
        binding.fPoOtpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit

            // Each change sends the full current text to the view model. When the length is
            // exactly 4, verification runs automatically: typing "1234" calls verifyOtp once, and
            // deleting a digit then retyping it calls verifyOtp again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateOtpText(s.toString())

                if (s?.length == 4) {
                    verifyOtp()
                }
            }
        })
    }

    /**
     * This is shared by the Verify button and the auto-submit path, so the keyboard is hidden on
     * both paths before the view model verifies.
     */
    private fun verifyOtp() {
        hideKeyboard()
        viewModel.verifyOtp()
    }

    private fun resendOtp() {
        viewModel.sendOtp()
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        when (vmNotification.action) {
            "ACTION_OTP_VERIFIED" -> {
                if (viewModel.strategyType == TYPE_SIGN_UP) {
                    fragmentContainer?.phoneNumberVerified()
                } else if (viewModel.strategyType == TYPE_FORGOT_PASSWORD) {
                    // For forgot-password, the notification's tagType must be a non-null String,
                    // or this cast throws. An empty number skips navigation.
                    val phoneNumber = vmNotification.tagType!! as String
                    if (phoneNumber.isNotEmpty()) {
                        navigateToFragment(
                            findNavController(),
                            R.id.createNewPasswordFragment,
                            CreateNewPasswordFragment.bundle(phoneNumber)
                        )
                    }
                }
            }
        }
    }

    /**
     * The base class handles general loading. Only LOADING_BUTTON also switches the Verify button
     * into its loading state, and hideLoading reverses this for the same mode.
     */
    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        if (LOADING_BUTTON == loadingMode) {
            binding.fPoVerifyButton.setLoading(true)
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        if (LOADING_BUTTON == loadingMode) {
            binding.fPoVerifyButton.setLoading(false)
        }
    }
}
