/*
 * Shows the startup screen while the view model loads user details, and moves to the next screen
 * when the view model sends action notifications. onCreate looks up the fragment tree for a
 * force-update handler. onViewCreated binds the layout, wires the error retry to fetchUserDetails
 * and observes the user resource, which toggles the loader, the error layout and the animation.
 * doAction maps each action string to a navigation target or to the force-update prompt.
 */
package com.melmerio.oneorder.ui.authentication.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.model.VMNotification
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentSplashBinding
import com.melmerio.oneorder.ui.authentication.appcountryselector.AppCountrySelectorFragment
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.home.HomeFragment
import com.melmerio.oneorder.ui.main.ForceUpdateExecutor
import com.melmerio.oneorder.ui.onboarding.OnBoardingFragment
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.vo.UserDetails
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<SplashViewModel>() {

    private lateinit var binding: FragmentSplashBinding
    private var forceUpdateExecutor: ForceUpdateExecutor? = null
    private lateinit var layoutError: LayoutErrorViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Nearest parent fragment that can show the force update, otherwise the activity
        var parent = parentFragment
        while (parent != null && parent !is ForceUpdateExecutor) {
            parent = parent.parentFragment
        }
        // If neither a matching parent nor the activity implements ForceUpdateExecutor, the field
        // stays null and the force-update action does nothing.
        forceUpdateExecutor = (parent ?: activity) as? ForceUpdateExecutor
        Timber.d("SplashFragment: onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("AuthenticationFragment: Splash")
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is created here rather than in onCreateView, so binding and layoutError can
        // be used only after this point, and onResourceUpdated relies on both.
        binding = FragmentSplashBinding.bind(view)

        layoutError = LayoutErrorViewHolder(binding.fSLayoutError)
        layoutError.setButtonAction {
            viewModel.fetchUserDetails()
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so the
        // callback does not reach a binding whose view is gone.
        viewModel.ldUserResource.observe(viewLifecycleOwner) { onResourceUpdated(it) }
    }

    private fun onResourceUpdated(resource: Resource<UserDetails>?) {
        // A null resource hands ERROR to the error layout, yet the animation stays visible because
        // only an explicit ERROR status hides it. LOADING shows both the loader and the animation.
        binding.fSPbLoading.isVisible = resource?.status == Status.LOADING
        layoutError.setStatus(resource?.status ?: Status.ERROR)
        binding.animationView.isVisible = resource?.status != Status.ERROR
    }

    /**
     * Always white. requireContext throws if this is read while the fragment is detached.
     */
    override val statusBarColor: Int get() = ContextCompat.getColor(requireContext(), R.color.white)

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)

        Timber.d("SplashFragment: doAction ${vmNotification.action}")
        // Unknown actions fall through with no navigation. The two onboarding actions differ only
        // in the boolean passed to OnBoardingFragment.bundle.
        when (vmNotification.action) {
            "ACTION_ADD_BRANCH" -> navigateToFragment(
                findNavController(),
                R.id.onBoardingFragment,
                OnBoardingFragment.bundle(true)
            )

            "ACTION_ON_BOARDING" -> navigateToFragment(
                findNavController(),
                R.id.onBoardingFragment,
                OnBoardingFragment.bundle(false)
            )

            "action.to.navigation" -> {
                Timber.d("SplashFragment: ACTION_TO_AUTH_NAVIGATION")
                // Only this route passes a fifth argument, null, to navigateToFragment.
                navigateToFragment(
                    findNavController(),
                    R.id.authNavigationSelectionFragment,
                    null,
                    R.id.main_nav_graph_xml,
                    null
                )
            }

            "ACTION_VERIFY_PHONE" -> navigateToFragment(
                findNavController(),
                R.id.phoneVerificationFragment,
                null,
                R.id.main_nav_graph_xml
            )

            "action.force.update" -> forceUpdateExecutor?.showForceUpdate()

            "ACTION_COUNTRY_SELECTOR" -> navigateToFragment(
                findNavController(),
                R.id.appCountrySelectorFragment,
                AppCountrySelectorFragment.bundle("mode_login"),
                R.id.main_nav_graph_xml
            )

            "action.to.home" -> navigateToFragment(
                findNavController(),
                R.id.homeFragment,
                HomeFragment.bundle("MODE_USER"),
                R.id.main_nav_graph_xml
            )
        }
    }

}
