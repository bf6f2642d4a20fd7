/*
 * Runs the onboarding flow as an outer screen that owns a nested nav host, a step indicator, back
 * and skip controls, and one shared Next button that the inner steps drive through the overridden
 * container callbacks. Customer info is fetched through the view model when the arguments ask for
 * it. The observed resource switches between the loading overlay, the error layout and the nav
 * host. View-model notifications then move the inner graph to the id card or branches step.
 * Leaving onboarding goes through the outer controller, while moves between steps and pops use the
 * nav host's controller.
 */
package com.melmerio.oneorder.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.model.VMNotification
import com.lorlerex.ui.fragment.NavControllerOwner
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentOnboardingBinding
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.ui.branches.brancheslist.BranchesListFragment
import com.melmerio.oneorder.ui.branches.editbranch.EditBranchFragment
import com.melmerio.oneorder.ui.branches.map.MapFragment
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.components.OnboardingStepsViewHolder
import com.melmerio.oneorder.ui.home.HomeFragment
import com.melmerio.oneorder.ui.main.LogoutExecutor
import com.melmerio.oneorder.ui.onboarding.dataprovider.BusinessInfoContainer
import com.melmerio.oneorder.ui.onboarding.dataprovider.BusinessInfoType
import com.melmerio.oneorder.ui.onboarding.dataprovider.BusinessInfoType.BranchesList
import com.melmerio.oneorder.ui.onboarding.dataprovider.BusinessInfoType.BusinessInfo
import com.melmerio.oneorder.ui.onboarding.dataprovider.BusinessInfoType.IdCardUploader
import com.melmerio.oneorder.ui.onboarding.uploadidcard.UploadIdCardFragment
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.vo.customer.CustomerInfo
import com.melmerio.oneorder.vo.google.PlaceResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class OnBoardingFragment : Hilt_OnBoardingFragment<OnBoardingViewModel>(),
    MapFragment.FragmentContainer, EditBranchFragment.FragmentContainer,
    BranchesListFragment.FragmentContainer, BusinessInfoContainer, NavControllerOwner,
    UploadIdCardFragment.FragmentContainer {

    private lateinit var binding: FragmentOnboardingBinding

    @Inject
    lateinit var eventLogger: EventLogger
    private lateinit var layoutError: LayoutErrorViewHolder
    private lateinit var layoutSteps: OnboardingStepsViewHolder
    /**
     * Resolved in onCreate and left null when neither an ancestor fragment nor the activity
     * implements LogoutExecutor.
     */
    private var logoutExecutor: LogoutExecutor? = null

    override fun provideViewModelStoreOwner(): ViewModelStoreOwner {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nearest parent fragment implementing LogoutExecutor, otherwise the activity
        var listenerFragment = parentFragment
        while (listenerFragment != null && listenerFragment !is LogoutExecutor) {
            listenerFragment = listenerFragment.parentFragment
        }
        logoutExecutor =
            listenerFragment as? LogoutExecutor ?: activity as? LogoutExecutor
        // A missing bundle or key counts as false, so no fetch is started. Because this runs in
        // onCreate, it fires once per fragment instance, not on every view recreation.
        val hasCustomerInfo = arguments?.getBoolean(KEY_HAS_CUSTOMER_INFO) ?: false
        if (hasCustomerInfo) {
            viewModel.fetchCustomerInfo()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_onboarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView only inflates the layout, so binding is first available here, and both init
        // calls below depend on it.
        binding = FragmentOnboardingBinding.bind(view)
        initViewListeners()
        initDataObservers()
    }

    private fun initViewListeners() {
        layoutError = LayoutErrorViewHolder(binding.fObLayoutError)
        // Retry always refetches, even when the fragment was opened with the argument set to
        // false.
        layoutError.setButtonAction {
            viewModel.fetchCustomerInfo()
        }
        binding.fOTvSkip.setOnClickListener {
            skipCustomerCreation()
        }
        layoutSteps = OnboardingStepsViewHolder(binding.fObLlSteps)
        binding.fOIvBack.setOnSingleClickListener {
            backPress()
        }
    }

    private fun initDataObservers() {
        // Using viewLifecycleOwner detaches the observer when the view is destroyed, so the
        // callback never touches a binding from an old view.
        viewModel.ldCustomerInfo.observe(viewLifecycleOwner) { onResourceUpdated(it) }
    }

    /**
     * Each status maps to its own view state: LOADING shows the overlay and keeps the nav host
     * visible, ERROR hides both, and SUCCESS hides the overlay and shows the nav host. A null
     * resource behaves like SUCCESS for the two views but passes ERROR to the error layout.
     */
    private fun onResourceUpdated(resource: Resource<CustomerInfo>?) {
        binding.fObLayoutLoading.root.visibility =
            if (resource?.status == Status.LOADING) View.VISIBLE else View.GONE
        binding.navHostFragment.visibility =
            if (resource?.status == Status.ERROR) View.GONE else View.VISIBLE
        layoutError.setStatus(resource?.status ?: Status.ERROR)
    }

    /**
     * Returns the inner nav host's controller, unlike findNavController(), which resolves the
     * outer graph this fragment itself lives in.
     */
    override val navController: NavController
        get() = binding.navHostFragment.findNavController()

    private fun skipCustomerCreation() {
        eventLogger.logEvent(
            "Sign Up Account Skipped"
        )
        navigateToHome()
    }

    /**
     * Navigates the outer graph to home in user mode, replacing the whole onboarding screen.
     */
    override fun navigateToHome() {
        navigateToFragment(
            findNavController(),
            R.id.homeFragment,
            HomeFragment.bundle("MODE_USER")
        )
    }

    /**
     * Passes the first account, or null when customer info or its accounts are null or empty.
     */
    override fun rvpOnPlaceSelected(place: PlaceResult) {
        binding.navHostFragment.findNavController().navigate(
            R.id.action_rvpMapFragment_to_rvpEditBranchFragment,
            EditBranchFragment.bundle(place, viewModel.customerInfo?.accounts?.firstOrNull())
        )
    }

    override fun rvpOnBranchCreated(isUpdated: Boolean) {
        binding.navHostFragment.findNavController().navigate(
            R.id.action_rvpEditBranchFragment_to_rvpBranchesListFragment,
            BranchesListFragment.bundle("MODE_ONBOARDING")
        )
    }

    /**
     * Same destination as navigateToHome but adds the true flag to the home bundle.
     */
    override fun onBranchesCreationFinished() {
        navigateToFragment(
            findNavController(),
            R.id.homeFragment,
            HomeFragment.bundle("MODE_USER", true)
        )
    }

    override fun dismissRvpEditBranch() {
        binding.navHostFragment.findNavController().popBackStack()
    }

    override fun rvpCloseMapSearch() {
        binding.navHostFragment.findNavController().popBackStack()
    }


    /**
     * BusinessInfo leads to the id card upload step, and any other type to the branches list. Both
     * actions receive the onboarding-mode branches bundle.
     */
    private fun onCustomerInfoFetched(businessInfoType: BusinessInfoType) {
        binding.navHostFragment.findNavController().navigate(
            if (businessInfoType == BusinessInfo)
                R.id.action_businessInfoFragment_to_uploadIdCardFragment
            else
                R.id.action_customerInfoFragment_to_rvpBranchesListFragment,
            BranchesListFragment.bundle("MODE_ONBOARDING")
        )
    }

    /**
     * Enables or disables the shared Next button for the current inner step.
     */
    override fun setBtnEnabled(iEnabled: Boolean) {
        binding.fObBtnNext.isEnabled = iEnabled
    }

    override var isBtnLoading: Boolean
        get() = binding.fObBtnNext.isLoading()
        set(iLoading) {
            binding.fObBtnNext.setLoading(iLoading)
        }

    override fun saveCustomerInfo(customerInfo: CustomerInfo) {
        viewModel.saveCustomerInfo(customerInfo)
    }

    override fun provideCustomerInfo(): CustomerInfo? = viewModel.customerInfo

    /**
     * The step indicator uses the enum ordinal, so its order follows BusinessInfoType's
     * declaration order. Back is hidden only on the first BusinessInfo step. Next is disabled on
     * every step change until setBtnEnabled turns it back on.
     */
    override fun setBusinessInfoUi(businessInfoType: BusinessInfoType) {
        layoutSteps.setStep(businessInfoType.ordinal)
        binding.fOIvBack.visibility =
            if (businessInfoType != BusinessInfo) View.VISIBLE else View.GONE
        binding.fObBtnNext.text =
            if (businessInfoType == BranchesList) getString(R.string.done) else getString(
                R.string.next
            )
        binding.fObBtnNext.isEnabled = false
    }

    /**
     * Each call replaces the previous listener, so every step must install its own action after
     * setBusinessInfoUi.
     */
    override fun setButtonAction(action: () -> Unit) {
        binding.fObBtnNext.setOnSingleClickListener {
            action.invoke()
        }
    }

    /**
     * Pops the inner stack when an earlier step exists, otherwise closes the activity. It always
     * returns true, so the back press is treated as handled.
     */
    override fun onBackPressed(): Boolean {
        if (binding.navHostFragment.findNavController().previousBackStackEntry != null)
            binding.navHostFragment.findNavController().popBackStack()
        else
            activity?.finish()
        return true
    }

    /**
     * A not-uploaded-photo action leads to the id card step, and an uploaded-photo action skips
     * ahead to branches. Any other action is handled only by super.
     */
    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        Timber.d("Customer Info Onboarding fragment: ${viewModel.customerInfo}")
        when (vmNotification.action) {
            "ACTION_CUSTOMER_FETCHED_NOT_UPLOADED_PHOTO" ->
                onCustomerInfoFetched(BusinessInfo)
            "ACTION_CUSTOMER_FETCHED_UPLOADED_PHOTO" ->
                onCustomerInfoFetched(IdCardUploader)
        }
    }

    companion object {
        private const val KEY_HAS_CUSTOMER_INFO = "has_customer_info"

        /**
         * Builds the arguments read in onCreate, where true triggers the customer info fetch.
         */
        fun bundle(hasCustomer: Boolean) = bundleOf(KEY_HAS_CUSTOMER_INFO to hasCustomer)
    }
}
