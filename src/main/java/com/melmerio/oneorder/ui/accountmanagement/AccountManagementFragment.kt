/*
 * Shows the signed-in user's name, email and phone number, and opens the flows for editing them,
 * changing the password, verifying the phone and deleting the account. User data comes from the
 * view model's ldUserDetails into onProfileUpdated and is reloaded on every onResume. Clicks
 * either navigate straight away or call the view model, whose notifications come back through
 * doAction. Loading modes from the view model switch either the verify button's spinner or a
 * full-screen loader on and off. The logout target is found once in onCreate and is used only
 * after the account is deleted.
 */
package com.melmerio.oneorder.ui.accountmanagement

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentAccountManagementBinding
import com.melmerio.oneorder.ui.accountmanagement.updatephonenumber.otp.UpdatePhoneOtpFragment
import com.melmerio.oneorder.ui.base.FragmentAnimation
import com.melmerio.oneorder.ui.main.LogoutExecutor
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.vo.UserDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountManagementFragment : Hilt_AccountManagementFragment<AccountManagementViewModel>() {

    /**
     * Assigned in onViewCreated, so observers and listeners that touch it must be registered after
     * that assignment, which is the order onViewCreated uses.
     */
    private lateinit var binding: FragmentAccountManagementBinding
    /**
     * Stays null if neither an enclosing fragment nor the activity implements LogoutExecutor, and
     * then a deletion notification triggers no logout.
     */
    private var logoutExecutor: LogoutExecutor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Walks up the chain of parent fragments, so the nearest enclosing LogoutExecutor wins
        // over any farther one and over the activity.
        var parent = parentFragment
        while (parent != null) {
            if (parent is LogoutExecutor) {
                logoutExecutor = parent as LogoutExecutor?
                break
            }
            parent = parent.parentFragment
        }
        // The activity is only a fallback, checked when no parent fragment matched.
        if (logoutExecutor == null) {
            if (activity is LogoutExecutor) {
                logoutExecutor = activity as LogoutExecutor?
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_account_management, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAccountManagementBinding.bind(view)
        initDataObservers()
        initViewListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume lets changes made in the edit screens appear once the user
        // returns here.
        viewModel.updateUserData()
    }

    private fun initDataObservers() {
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed and is
        // not added twice when the view is re-created.
        viewModel.ldUserDetails.observe(viewLifecycleOwner) { onProfileUpdated(it) }
    }

    private fun initViewListeners() {
        binding.fAmToolbar.setNavigationOnClickListener { backPress() }

        binding.fAmBtnChangePassword.setOnSingleClickListener {
            navigateToChangePassword()
        }

        binding.fAmTvEditName.setOnSingleClickListener {
            navigateToEditName()
        }

        binding.fAmTvEditEmail.setOnSingleClickListener {
            navigateToEditEmail()
        }

        binding.fAmTvEditPhoneNumber.setOnSingleClickListener {
            navigateToEditPhoneNumber()
        }

        binding.fAmBtnVerifyPhoneNumber.setOnSingleClickListener {
            navigateToVerifyPhoneNumber()
        }

        binding.fAmTvDeleteMyAccount.setOnSingleClickListener {
            showDeleteAccountPopup()
        }
    }

    /**
     * Despite the name, this does not navigate; the OTP screen opens only when the view model
     * reports ACTION_OTP_SENT in doAction.
     */
    private fun navigateToVerifyPhoneNumber() {
        viewModel.sendOtp()
    }

    private fun navigateToEditPhoneNumber() {
        navigateToFragment(
            findNavController(),
            R.id.updatePhoneNumberFragment,
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM
        )
    }

    private fun navigateToEditEmail() {
        navigateToFragment(
            findNavController(),
            R.id.editEmailFragment,
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM
        )
    }

    private fun navigateToEditName() {
        navigateToFragment(
            findNavController(),
            R.id.editNameFragment,
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM
        )
    }

    private fun navigateToChangePassword() {
        navigateToFragment(
            findNavController(),
            R.id.changePasswordFragment,
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM
        )
    }

    private fun onProfileUpdated(userDetails: UserDetails?) {
        // Null details leave the values already on screen unchanged.
        if (userDetails == null) return
        binding.fAmTvEmail.text = userDetails.email
        binding.fAmTvPhone.text = userDetails.phoneNumber
        // The button shows only when the flag is explicitly false; a null flag hides it, just as
        // true does.
        binding.fAmBtnVerifyPhoneNumber.isVisible =
            userDetails.isPhoneNumberVerified?.not() ?: false
        binding.fAmTvName.text = userDetails.name
    }

    /**
     * Deletion starts only from the positive button, and logout follows later through
     * ACTION_ACCOUNT_DELETED.
     */
    private fun showDeleteAccountPopup() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.delete_my_account))
            .setMessage(getString(R.string.confirmation_msg_for_delete_account))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                viewModel.deleteAccount()
            }
            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }
        val dialog = builder.create()
        // The colours are applied in the show listener because the dialog's buttons are only
        // available from getButton once it is shown.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.RED)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.BLACK)

        }
        dialog.show()
    }

    override fun doAction(vmNotification: VMNotification) {
        // The base class handles the notification first; actions not matched below are ignored
        // here.
        super.doAction(vmNotification)
        when (vmNotification.action) {
            "ACTION_OTP_SENT" -> {
                // For this action tagType must be a non-null String, or the cast throws; it is
                // passed to the OTP screen as its argument.
                navigateToFragment(
                    findNavController(),
                    R.id.updatePhoneOtpFragment,
                    args = UpdatePhoneOtpFragment.bundle(vmNotification.tagType!! as String)
                )
            }

            "ACTION_ACCOUNT_DELETED" -> {
                // The safe call skips logout when onCreate found no LogoutExecutor.
                logoutExecutor?.logout()
            }
        }
    }

    // 231312 drives the verify button's spinner, -231312 the full-screen loader
    override fun showLoading(loadingMode: Int) {
        // The base class sees every mode first; only the two modes below change this screen's
        // views.
        super.showLoading(loadingMode)
        when (loadingMode) {

            231312 -> {
                binding.fAmBtnVerifyPhoneNumber.setLoading(true)
            }

            -231312 -> {
                binding.fAmLoadingView.root.isVisible = true
            }
        }
    }

    override fun hideLoading(loadingMode: Int) {
        // Mirrors showLoading, so each indicator is switched off by the same mode value that
        // switched it on.
        super.hideLoading(loadingMode)
        when (loadingMode) {

            231312 -> {
                binding.fAmBtnVerifyPhoneNumber.setLoading(false)
            }

            -231312 -> {
                binding.fAmLoadingView.root.isVisible = false
            }
        }
    }
}
