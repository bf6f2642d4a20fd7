/*
 * Hosts an inner navigation host for the phone verification steps and decides where back presses
 * and completion go. onCreate finds a LogoutExecutor by walking up the parent fragments and then
 * the activity. onViewCreated binds the view, and navController and onBackPressed read the inner
 * host through that binding. Back pops the inner stack and falls back to logout when nothing is
 * left; phoneNumberVerified moves the outer navigation to onboarding.
 */
package com.melmerio.oneorder.ui.authentication.phoneverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.lorlerex.ui.fragment.NavControllerOwner
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentPhoneVerificationBinding
import com.melmerio.oneorder.ui.authentication.phoneverification.otp.PhoneOtpFragment
import com.melmerio.oneorder.ui.base.OOBaseFragment
import com.melmerio.oneorder.ui.main.LogoutExecutor
import com.melmerio.oneorder.ui.onboarding.OnBoardingFragment
import com.melmerio.oneorder.utils.extensions.navigateToFragment

class PhoneVerificationFragment: OOBaseFragment<PhoneVerificationViewModel>(), PhoneOtpFragment.FragmentContainer, NavControllerOwner {

    private lateinit var binding: FragmentPhoneVerificationBinding
    private var logoutExecutor: LogoutExecutor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment itself is checked first. Any exception, such as requireActivity throwing
        // while the fragment is detached, leaves logoutExecutor null, so a back press at the first
        // step then does nothing.
        logoutExecutor = runCatching {
            var fragment: Fragment? = this
            while (fragment != null) {
                if (fragment is LogoutExecutor) return@runCatching fragment

                fragment = fragment.parentFragment
            }
            // The safe cast yields null if the activity does not implement LogoutExecutor.
            return@runCatching this.requireActivity() as? LogoutExecutor
        }.getOrNull()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_phone_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentPhoneVerificationBinding.bind(view)
    }

    /**
     * binding is lateinit and set in onViewCreated, so reading this before then throws.
     */
    override val navController: NavController
        get() = binding.navHostFragment.findNavController()

    override fun onBackPressed(): Boolean {
        // popBackStack returns false only when the inner stack has nothing to pop; only then does
        // logout run.
        if (!binding.navHostFragment.findNavController().popBackStack()) {
           logoutExecutor?.logout()
        }

        // Always true, so the back press is consumed even when no logout runs.
        return true
    }

    override fun phoneNumberVerified() {
        // This is the fragment's own enclosing controller, not the inner host's, so the whole
        // verification container is replaced.
        navigateToFragment(
            findNavController(),
            R.id.onBoardingFragment,
            OnBoardingFragment.bundle(hasCustomer = false)
        )
    }
}
