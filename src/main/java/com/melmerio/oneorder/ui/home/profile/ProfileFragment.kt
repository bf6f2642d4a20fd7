/*
 * Shows the signed-in user's profile screen: greeting, email, app version, an animation and a set
 * of rows that hand navigation, logout and language changes to callbacks from the fragment's
 * ancestors. onCreate resolves those callbacks once and passes a cart presenter to the view model.
 * onViewCreated then binds the layout, wires click handlers and starts observing view-model
 * LiveData. Each observer only toggles visibility or text on the binding. A language picked in the
 * child selector dialog comes back through onItemSelected and goes to the language updater.
 */
package com.melmerio.oneorder.ui.home.profile

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentProfileBinding
import com.melmerio.oneorder.ui.main.LanguageUpdater
import com.melmerio.oneorder.ui.main.LogoutExecutor
import com.melmerio.oneorder.ui.main.MainCartPresenterProvider
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.RvpGenericSelectorFragment
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.customer.CustomerInfo
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the profile screen and also serves as the selector's FragmentContainer, so it receives the
 * chosen language.
 */
@AndroidEntryPoint
class ProfileFragment: Hilt_ProfileFragment<ProfileViewModel>(), RvpGenericSelectorFragment.FragmentContainer {

    /**
     * Assigned in onViewCreated. Listeners and observers touch it only after that point.
     */
    private lateinit var binding: FragmentProfileBinding
    /**
     * Any of these callbacks stays null when no ancestor or the activity implements it. Its uses
     * then do nothing through the safe calls.
     */
    private var fragmentContainer: FragmentContainer? = null
    private var logoutExecutor: LogoutExecutor? = null
    private var languageUpdater: LanguageUpdater? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nearest parent fragment implementing each callback, falling back to the host activity
        fragmentContainer = generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<FragmentContainer>().firstOrNull() ?: (activity as? FragmentContainer)
        logoutExecutor = generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<LogoutExecutor>().firstOrNull() ?: (activity as? LogoutExecutor)
        languageUpdater = generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<LanguageUpdater>().firstOrNull() ?: (activity as? LanguageUpdater)
        val mainCartPresenterProvider = generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<MainCartPresenterProvider>().firstOrNull() ?: (activity as? MainCartPresenterProvider)
        // Unlike the other callbacks, this one is required: if neither an ancestor nor the
        // activity provides a cart presenter, the !! throws during onCreate.
        viewModel.setCartPresenter(mainCartPresenterProvider!!.provideMainCartPresenter())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding has to exist before the three init calls, since each of them reads it.
        binding = FragmentProfileBinding.bind(view)
        initViewListeners()
        initDataObservers()
        initAnimateView()
    }

    private fun initAnimateView() {
        binding.animationView.apply {
            this.setAnimation("UpdateAvailable.json")
            this.playAnimation()
        }
    }

    private fun initViewListeners() {
        // Fills the version text from two fixed strings rather than from build metadata.
        binding.fATvVersion.text = getString(R.string.version, "2.3.14", "103")
        binding.fATvLogOut.setOnSingleClickListener {
            showLogoutPopup()
        }
        binding.fALayoutAccountManagement.setOnSingleClickListener {
            fragmentContainer?.navigateToAccountManagement()
        }
        binding.fALayoutOrders.setOnSingleClickListener {
            navigateToOrders()
        }
        // The separate horizontal orders row and the regular orders row open the same screen. Only
        // one of them is visible at a time.
        binding.fALayoutOrdersHorizontal.setOnSingleClickListener {
            navigateToOrders()
        }
        binding.fALayoutFinancials.setOnSingleClickListener {
            fragmentContainer?.navigateToBilling()
        }
        binding.fALayoutBranches.setOnSingleClickListener {
            fragmentContainer?.navigateToBranches()
        }
        binding.fALayoutHelp.setOnSingleClickListener {
            fragmentContainer?.navigateToFaqs()
        }
        binding.fALayoutLanguage.setOnSingleClickListener {
            showLanguageSelector()
        }

        binding.fALayoutTerms.setOnSingleClickListener {
            openTermsLink()
        }
    }

    private fun openTermsLink() {
        val termsUrl = "https://www.vendor.example/terms"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(termsUrl))
        startActivity(intent)
    }

    private fun showLanguageSelector() {
        // Options come from the view model. Showing the dialog on childFragmentManager makes this
        // fragment its parent.
        val rvpSelectorFragment = RvpGenericSelectorFragment.newInstance(getString(R.string.change_language), viewModel.generateLanguageSelector())
        rvpSelectorFragment.show(childFragmentManager, null)
    }

    private fun navigateToOrders() {
        fragmentContainer?.navigateToMyOrders()
    }

    private fun initDataObservers() {
        // Uses viewLifecycleOwner so the observers stop with the view and never touch a stale
        // binding.
        viewModel.ldUserDetails.observe(viewLifecycleOwner) { onUserDetailsUpdated(it) }
        viewModel.ldCustomers.observe(viewLifecycleOwner) { onCustomersUpdated(it) }
        viewModel.ldShowHorizontalOrdersLayout.observe(viewLifecycleOwner) { onShowHorizontalOrdersLayout(it) }
        viewModel.ldShowContactYou.observe(viewLifecycleOwner) { onShowContactYou(it) }
    }

    private fun onShowContactYou(show: Boolean?) {
        // A null value counts as false and hides the banner.
        binding.fALayoutContactYouShortly.root.isVisible = show == true
    }

    private fun onShowHorizontalOrdersLayout(showHorizontalOrdersLayout: Boolean?) {
        // The two layouts are exclusive for true or false: true shows only the horizontal orders
        // row, and false shows only the combined financials/orders block. A null value hides both.
        binding.fALayoutFinancialsAndOrders.isVisible = showHorizontalOrdersLayout == false
        binding.fALayoutOrdersHorizontal.isVisible = showHorizontalOrdersLayout == true
    }

    private fun onCustomersUpdated(customerList: List<CustomerInfo>?) {
        // A null or empty list hides both the branches row and its view. A list with one customer
        // shows them.
        binding.fALayoutBranches.isVisible = customerList.isNullOrEmpty().not()
        binding.fAViewBranches.isVisible = customerList.isNullOrEmpty().not()
    }

    private fun onUserDetailsUpdated(userDetails: UserDetails?) {
        // A null value leaves the previously shown name and email unchanged.
        if (userDetails == null) return
        binding.fATvUserName.text = getString(R.string.hello, userDetails.name)
        binding.fATvUserEmail.text = userDetails.email
    }

    private fun showLogoutPopup() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.log_out))
            .setMessage(getString(R.string.confirmation_msg_for_logout))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                logoutExecutor?.logout()
            }
            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }

        val dialog = builder.create()
        // Button colours are applied once the dialog is shown. The safe calls cover a missing
        // button.
        dialog.setOnShowListener {
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton?.setTextColor(Color.RED)

            val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton?.setTextColor(Color.BLACK)
        }

        dialog.show()
    }

    override fun onItemSelected(selectionObject: RvpSelectionObject?) {
        // Converts the selected item's id to text before handing it to the language updater.
        languageUpdater?.updateLanguage(selectionObject?.obj?.selectionId.toString())
    }

    /**
     * Navigation callbacks supplied by an ancestor or the activity. This fragment calls five of
     * them: orders, account management, billing, branches and FAQs.
     */
    interface FragmentContainer {
        fun navigateToMyOrders()
        fun navigateToCartScreen()
        fun navigateToOnBoardingScreen(hasCustomer: Boolean)
        fun navigateToAccountManagement()
        fun navigateToBilling()
        fun navigateToBranches()
        fun navigateToFaqs()
    }
}
