/*
 * Hosts the home screen: a bottom navigation bar driving a child navigation host, a floating cart
 * button, and the routing of navigation requests from child screens and push notification actions.
 * onCreate finds the notification and cart presenter providers by walking up the parent fragments,
 * falling back to the activity, then passes the cart presenter and the mode argument to the view
 * model. onViewCreated wires the binding, cart button, tab listeners, permission executor and
 * LiveData observers in that order, because the observers use the lateinit binding, cart layout
 * and executor. Menu items are enabled from the mode and user details, and the cart button's
 * visibility follows the selected tab and the keyboard state.
 */
package com.melmerio.oneorder.ui.home

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.lifecycle.ViewModelStoreOwner
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.hideKeyboard
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentHomeBinding
import com.melmerio.oneorder.pushnotification.actionhandlers.BaseNotificationActionHandler
import com.melmerio.oneorder.pushnotification.actionhandlers.NotificationActionHandler
import com.melmerio.oneorder.pushnotification.actionhandlers.OnNotificationActionListener
import com.melmerio.oneorder.pushnotification.model.NotificationActionObject
import com.melmerio.oneorder.pushnotification.operators.NotificationActionProvider
import com.melmerio.oneorder.ui.base.FragmentAnimation
import com.melmerio.oneorder.ui.branches.brancheslist.BranchesListFragment
import com.melmerio.oneorder.ui.checkout.CheckOutFragment
import com.melmerio.oneorder.ui.checkout.checkoutfinished.OrderStatusFragment
import com.melmerio.oneorder.ui.components.FloatingButtonLayoutViewHolder
import com.melmerio.oneorder.ui.helper.tips.TipsFactory
import com.melmerio.oneorder.ui.helper.tips.TipsManager
import com.melmerio.oneorder.ui.home.catalog.CatalogFragment
import com.melmerio.oneorder.ui.home.homesections.HomeSectionsFragment
import com.melmerio.oneorder.ui.home.mywarehouse.MyWarehouseFragment
import com.melmerio.oneorder.ui.home.profile.ProfileFragment
import com.melmerio.oneorder.ui.main.MainCartPresenterProvider
import com.melmerio.oneorder.ui.newfeature.NewFeatureFragment
import com.melmerio.oneorder.ui.newfeature.models.NewFeatureAction
import com.melmerio.oneorder.ui.onboarding.OnBoardingFragment
import com.melmerio.oneorder.ui.onboarding.onboardingfinished.OnBoardingFinishedFragment
import com.melmerio.oneorder.ui.productdetails.ProductDetailsFragment
import com.melmerio.oneorder.ui.redbull.RedBullSendRequestFragment
import com.melmerio.oneorder.ui.reports.userdashboard.ReportsFragment
import com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard.DashboardFragment
import com.melmerio.oneorder.ui.reports.userdashboard.postpaiddashboard.PostPaidDashboardFragment
import com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.AddBranchProductsFragment
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.utils.permissions.PermissionsExecutor
import com.melmerio.oneorder.vo.LineItemSource
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.UserDetails
import dagger.hilt.android.AndroidEntryPoint
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import timber.log.Timber

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeViewModel>(),
    MyWarehouseFragment.FragmentContainer, CatalogFragment.FragmentContainer,
    ProfileFragment.FragmentContainer, DashboardFragment.FragmentContainer,
    PostPaidDashboardFragment.FragmentContainer, ReportsFragment.FragmentContainer,
    HomeSectionsFragment.FragmentContainer, AddBranchProductsFragment.FragmentContainer,
    NewFeatureFragment.FragmentContainer, ProductDetailsNavigator, FinancialsNavigator,
    RedBullSendRequestNavigator, OrderStatusFragment.CartNavigator, ProductDetailsByIdNavigator,
    PermissionListener, NotificationActionHandler, OnNotificationActionListener {

    // region Members
    companion object {
        /**
         * Mode values read back by onModeUpdated; only MODE_USER enables bottom menu items 2 to 4,
         * and any other value, including null, disables them.
         */
        const val MODE_GUEST = "MODE_GUEST"
        const val MODE_USER = "MODE_USER"

        const val TAB_HOME = 0
        const val TAB_CATALOG = 1
        const val TAB_MY_LIST = 2
        const val TAB_REPORTS = 3
        const val TAB_PROFILE = 4

        private const val KEY_MODE = "KEY_MODE"
        private const val KEY_SHOW_CONTACT_YOU_SHORTLY = "SHOW_CONTACT_YOU_SHORTLY"

        /**
         * Builds the arguments onCreate reads: the mode string goes to the view model, and the
         * flag asks for the onboarding-finished dialog on first creation.
         */
        fun bundle(mode: String, contactYouShortly: Boolean = false) = bundleOf(
            KEY_MODE to mode,
            KEY_SHOW_CONTACT_YOU_SHORTLY to contactYouShortly
        )
    }

    private lateinit var binding: FragmentHomeBinding
    private lateinit var cartLayout: FloatingButtonLayoutViewHolder
    /**
     * Nullable because neither an ancestor fragment nor the activity has to implement
     * NotificationActionProvider; calls on it use ?. and are skipped when it is absent.
     */
    private var notificationActionProvider: NotificationActionProvider? = null
    private lateinit var permissionsExecutor: PermissionsExecutor
    /**
     * Set in onCreate and cleared once the dialog has been shown, so the dialog appears at most
     * once per fragment instance.
     */
    private var showContactYouShortly = false
    // endregion

    // region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Walks up the parent fragments until one implements the provider; if none does, the loop
        // ends with null and the activity is tried next.
        var parent: Any? = parentFragment
        while (parent != null) {
            if (parent is NotificationActionProvider) break
            parent = (parent as? Fragment)?.parentFragment
        }
        // The safe cast leaves the field null when the activity doesn't implement the provider
        // either.
        notificationActionProvider = (parent ?: activity) as? NotificationActionProvider

        // notificationActionDelegate is initialized when the fragment is constructed, before
        // onCreate runs, so it is ready to receive this registration.
        registerToFragmentLifecycle(this, this@HomeFragment)

        var mainPresenterProvider: Any? = parentFragment
        while (mainPresenterProvider != null) {
            if (mainPresenterProvider is MainCartPresenterProvider) break
            mainPresenterProvider = (mainPresenterProvider as? Fragment)?.parentFragment
        }
        // Same search as above, but with a hard cast: either an ancestor fragment or the activity
        // must implement MainCartPresenterProvider, or this line throws ClassCastException.
        mainPresenterProvider = (mainPresenterProvider ?: activity) as MainCartPresenterProvider
        viewModel.setCartPresenter(mainPresenterProvider.provideMainCartPresenter())
        viewModel.setMode(arguments?.getString(KEY_MODE))
        // Only a fresh creation can show the dialog; after a recreation savedInstanceState is
        // non-null, so a rotation doesn't show it again.
        showContactYouShortly = savedInstanceState == null &&
            (arguments?.getBoolean(KEY_SHOW_CONTACT_YOU_SHORTLY) ?: false)
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeBinding.bind(view)

        initCartLayout()
        initViewListeners()
        initPermissionExecutor()
        initDataObservers()
        handleCartButtonVisibility()
        // showContactYouShortly() clears the flag first, so a view rebuilt later (for example on
        // return from the back stack) won't show the dialog again.
        if (showContactYouShortly) showContactYouShortly()
        if (viewModel.isNewFeatureAvailable()) {
            showNewFeatureDialog()
            // The version is saved only after the dialog is shown, so the availability check above
            // runs against the previously stored version.
            viewModel.saveLastNewFeatureVersion()
        }
    }

    private fun showContactYouShortly() {
        showContactYouShortly = false
        OnBoardingFinishedFragment.newInstance().show(childFragmentManager, null)
    }

    private fun initCartLayout() {
        // Every callback below routes to a navigation method of this fragment; which one fires
        // depends on the state the cart layout is bound to.
        cartLayout = FloatingButtonLayoutViewHolder(binding.fHLayoutCart, R.drawable.ic_cart_white)
        cartLayout.setActionClickListener(
            cartOnClick = { navigateToCartScreen() },
            onSignupClicked = { navigateToSignUp() },
            signUpOnClickHasCustomer = { navigateToOnBoardingScreen(true) },
            toOnBoardingScreen = { navigateToOnBoardingScreen(false) }
        )
    }

    private fun navigateToSignUp() {
        navigateToFragment(findNavController(), R.id.signUpFragment)
    }

    private fun listenToKeyboard() {
        // The listener is scoped to viewLifecycleOwner, so it stops with the view, and it can't
        // outlive the binding it writes to.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner
        ) { isOpen ->
            binding.fHBottomNavView.isVisible = !isOpen
            // The cart stays hidden while the keyboard is open, and also while menu item 3 is
            // checked, which matches the item 3 click handler that hides the cart.
            binding.fHLayoutCart.root.isVisible =
                !isOpen && !binding.fHBottomNavView.menu.getItem(3).isChecked
        }
    }

    private fun initViewListeners() {
        // Uses the child nav host inside this fragment's layout; if it can't be found, the method
        // returns early and the keyboard listener is never registered.
        val navController = childFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.findNavController() ?: return
        // From here on, selecting a menu item navigates the child NavController, which is why
        // navigateToTab only has to set selectedItemId.
        binding.fHBottomNavView.setupWithNavController(navController)
        listenToKeyboard()
    }

    private fun initPermissionExecutor() {
        // Assigned before initDataObservers because the ldPermissions observer calls straight into
        // it.
        permissionsExecutor =
            PermissionsExecutor.Builder().build()
    }

    private fun initDataObservers() {
        viewModel.ldMode.observe(viewLifecycleOwner) { onModeUpdated(it) }
        viewModel.ldPermissions.observe(viewLifecycleOwner) {
            permissionsExecutor.applyPermissionChanges(it)
        }
        viewModel.ldCartObject.observe(viewLifecycleOwner) { cartLayout.bindCart(it) }
        viewModel.ldUserDetails.observe(viewLifecycleOwner) { onUserDetailsUpdated(it) }
    }

    private fun handleCartButtonVisibility() {
        // Each listener returns enableCartButton's false, so the click isn't consumed and the
        // normal item selection and navigation still happen.
        binding.fHBottomNavView.menu.getItem(3).setOnMenuItemClickListener {
            enableCartButton(false)
        }
        binding.fHBottomNavView.menu.getItem(2).setOnMenuItemClickListener {
            enableCartButton(true)
        }
        binding.fHBottomNavView.menu.getItem(4).setOnMenuItemClickListener {
            enableCartButton(true)
        }
        binding.fHBottomNavView.menu.getItem(0).setOnMenuItemClickListener {
            enableCartButton(true)
        }
        binding.fHBottomNavView.menu.getItem(1).setOnMenuItemClickListener {
            enableCartButton(true)
        }
    }

    /**
     * Always returns false so it can be used directly as a menu click listener result without
     * swallowing the click.
     */
    private fun enableCartButton(isEnabled: Boolean): Boolean {
        binding.fHLayoutCart.root.isVisible = isEnabled
        return false
    }

    private fun onUserDetailsUpdated(userDetails: UserDetails?) {
        // A null userDetails or any status other than "verified" counts as unverified and disables
        // items 2 and 3.
        val isVerified = userDetails?.onBoardingStatus == "verified"

        binding.fHBottomNavView.menu.getItem(2).isEnabled = isVerified
        binding.fHBottomNavView.menu.getItem(3).isEnabled = isVerified
    }

    private fun onModeUpdated(mode: String?) {
        // Items 2 and 3 are also written by onUserDetailsUpdated, so whichever observer fires last
        // decides them; for example MODE_USER followed by an unverified user leaves both items
        // disabled.
        binding.fHBottomNavView.menu.getItem(2).isEnabled = mode == MODE_USER
        binding.fHBottomNavView.menu.getItem(3).isEnabled = mode == MODE_USER
        binding.fHBottomNavView.menu.getItem(4).isEnabled = mode == MODE_USER
    }

    private fun navigateToTab(tab: Int, destId: Int, animateTransaction: Boolean = true) {
        // Selecting the destination id makes the bottom bar navigate through the NavController set
        // up in initViewListeners.
        binding.fHBottomNavView.selectedItemId = destId
    }

    private fun createNavOptions(fragmentId: Int, tab: Int): NavOptions {
        // The animation direction comes from comparing the target tab with the view model's
        // current tab: going from tab 1 to tab 3 uses the forward slide, and going from 3 to 1 or
        // staying on the same tab uses the reverse slide.
        return NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(
                if (tab > viewModel.currentTab()) {
                    R.anim.fragment_h_slide_in
                } else {
                    R.anim.fragment_h_reverse_slide_in
                }
            )
            .setExitAnim(
                if (tab > viewModel.currentTab()) {
                    R.anim.fragment_h_slide_out
                } else {
                    R.anim.fragment_h_reverse_slide_out
                }
            )
            .setPopUpTo(fragmentId, false)
            .build()
    }

    private fun updateTabUI(
        textView: TextView,
        imageView: ImageView,
        currentTab: Int,
        tabIndices: IntArray,
        selectedIconRes: Int,
        unselectedIconRes: Int
    ) {
        // A tab is highlighted when currentTab is one of tabIndices; with indices [1, 2], a
        // current tab of 2 gives red text and the selected icon, while 0 gives black and the
        // unselected icon.
        val colorRes = if (tabIndices.contains(currentTab)) R.color.app_red else R.color.black
        textView.setTextColor(
            ContextCompat.getColor(requireContext(), colorRes)
        )
        imageView.setImageResource(
            if (tabIndices.contains(currentTab)) selectedIconRes else unselectedIconRes
        )
    }

    private fun askForNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The result is delivered to this fragment's PermissionListener callbacks further
            // down, which have empty bodies.
            Dexter.withContext(requireContext())
                .withPermission(Manifest.permission.POST_NOTIFICATIONS)
                .withListener(this)
                .check()
        }
    }
    // endregion


    // region Push Notifications
    override fun handleNotificationAction(notificationAction: NotificationActionObject) {
        Timber.d("handleNotificationAction: ${notificationAction.type}")

        // Action types not listed here are ignored. Only the product, cart and dashboard branches
        // mark the action as handled; the home and catalog branches only switch tabs.
        when (notificationAction.type) {
            "collection", "brands",
            "brand_details" -> {
                navigateToTab(TAB_HOME, R.id.homeSectionsFragment)

            }

            "category", "subcategory" -> {
                navigateToTab(TAB_CATALOG, R.id.catalogFragment)


            }

            "product_details" -> {
                // The product is opened by id, with the push-notification source value and
                // fromPushNotification set, so the details screen receives the flag in its bundle.
                navigateToProductDetails(
                    notificationAction.id,
                    LineItemSource.PUSH_NOTIFICATION.value,
                    null,
                    fromPushNotification = true
                )
                notificationActionProvider?.markActionAsHandled()
            }

            "cart" -> {
                navigateToCartScreen()
                notificationActionProvider?.markActionAsHandled()
            }

            "dashboard" -> {
                navigateToTab(TAB_REPORTS, R.id.reportsFragment)
                notificationActionProvider?.markActionAsHandled()
            }
        }
    }
    // endregion

    // region UI Callback Methods

    override fun navigateToCartScreen() {
        // findNavController() on this fragment returns the NavController that hosts HomeFragment,
        // not the child one behind the bottom bar, so the checkout screen is placed above the
        // whole home screen.
        navigateToFragment(
            findNavController(), R.id.checkOutFragment,
            args = CheckOutFragment.bundle("MODE_CURRENT_CART"),
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM
        )
    }

    override fun navigateToCatalog() {
        navigateToTab(TAB_CATALOG, R.id.catalogFragment)
    }

    override fun provideViewModelStoreOwner(): ViewModelStoreOwner {
        // Hands out this fragment itself, so view models obtained through this owner are scoped to
        // HomeFragment's lifetime.
        return this
    }

    override fun navigateToOnBoardingScreen(hasCustomer: Boolean) {
        navigateToFragment(
            findNavController(),
            R.id.onBoardingFragment,
            OnBoardingFragment.bundle(hasCustomer)
        )
    }

    override fun showHomeTips() {
        Timber.d("Tips: showHomeTips")
        // The tips are built from the current binding, so this must run while the view exists.
        TipsManager(
            requireContext(),
            TipsFactory.homeTips(binding, viewModel.tipsGateway),
            viewModel.tipsGateway
        ).show()
    }

    override fun navigateToProductDetails(product: Product?,
                                          sourceType: String?, sourceId: String?) {
        // findNavController() is only safe while the fragment is attached, so late callbacks after
        // detachment or removal are dropped; a null product also does nothing.
        if (!isDetached && !isRemoving && isAdded) {
            product?.let {
                navigateToFragment(
                    findNavController(),
                    R.id.productDetailsFragment, args = ProductDetailsFragment.bundle(
                        product = it,
                        sourceType = sourceType,
                        sourceId = sourceId
                    ),
                    animation = FragmentAnimation.SLIDE_FROM_BOTTOM
                )
            }
        }
    }

    override fun navigateToProductDetails(productId: String?, sourceType: String?,
                                          sourceId: String?, fromPushNotification: Boolean) {
        // Same guard as the product overload; a null id navigates nowhere.
        if (!isDetached && !isRemoving && isAdded) {
            productId?.let {
                navigateToFragment(
                    findNavController(),
                    R.id.productDetailsFragment, args = ProductDetailsFragment.bundle(
                        productId = it,
                        sourceType = sourceType,
                        sourceId = sourceId,
                        isOpenFromPushNotification = fromPushNotification
                    ),
                    animation = FragmentAnimation.SLIDE_FROM_BOTTOM
                )
            }}
    }

    override fun navigateToRedBullSendRequestScreen(brandId: String) {
        Timber.d("navigateToRedBullSendRequestScreen")
        navigateToFragment(
            findNavController(),
            R.id.redBullSendRequestFragment, args = RedBullSendRequestFragment.bundle(
                brandId = brandId
            ),
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM
        )
    }

    override fun navigateToAccountManagement() {
        navigateToFragment(findNavController(), R.id.manage_account_nav_graph)
    }

    override fun navigateToMyOrders() {
        navigateToFragment(findNavController(), R.id.myOrdersFragment2)
    }

    override fun navigateToBilling() {
        navigateToFragment(findNavController(), R.id.financialsFragment)
    }

    override fun navigateToBranches() {
        navigateToFragment(
            findNavController(),
            R.id.rvpBranchesListFragment2,
            args = BranchesListFragment.bundle("MODE_BRANCHES")
        )
    }
    override fun navigateToFaqs() {
        findNavController().navigateToFragment(
            fragmentId = R.id.faqsFragment
        )
    }

    override fun toMyList() {
        // Selecting the item navigates the child host to the warehouse screen through the wiring
        // done in initViewListeners.
        binding.fHBottomNavView.selectedItemId = R.id.myWarehouseFragment
    }

    override fun navigateToCart(fragment: Fragment) {
        // Goes to the same destination with the same arguments and animation as
        // navigateToCartScreen.
        navigateToFragment(
            findNavController(), R.id.checkOutFragment,
            args = CheckOutFragment.bundle("MODE_CURRENT_CART"),
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM
        )
    }

    override fun onFeatureAction(action: NewFeatureAction) {
        // Only GO_TO_FINANCIALS is acted on, by selecting the reports item; every other action is
        // ignored.
        when (action) {
            NewFeatureAction.GO_TO_FINANCIALS -> {
                binding.fHBottomNavView.selectedItemId = R.id.reportsFragment
            }
            else -> {}
        }
    }
    private fun showNewFeatureDialog() {
        NewFeatureFragment.newInstance().show(childFragmentManager, null)
    }

    override fun doAction(vmNotification: VMNotification) {
        // The base handling runs first; this fragment then adds its own reaction for the one
        // action string below.
        super.doAction(vmNotification)
        when (vmNotification.action) {
            "ACTION_ASK_FOR_NOTIFICATION_PERMISSION" -> {
                askForNotificationPermission()
            }
        }
    }

    override fun showLoading(loadingMode: Int) {
        // The base class handles every loading mode first.
        super.showLoading(loadingMode)
        // Only this loading mode uses the screen's own loading overlay
        when (loadingMode) {
            -231312 -> {
                binding.fHLayoutLoading.root.isVisible = true
            }
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        // Mirrors showLoading: only the same mode hides the screen's own overlay, and other modes
        // are left to the base class.
        when (loadingMode) {
            -231312 -> {
                binding.fHLayoutLoading.root.isVisible = false
            }
        }
    }
    // endregion

    override fun onPermissionRationaleShouldBeShown(
        p0: PermissionRequest?,
        p1: PermissionToken?
    ) {
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
    }

    override fun onPermissionGranted(p0: PermissionGrantedResponse?) {
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Lifecycle events are forwarded to the delegate registered in onCreate, so this fragment
        // only passes them through.
        notificationActionDelegate.onStateChanged(source, event)
    }

    /**
     * Declared below the lifecycle methods but initialized during construction, before onCreate
     * calls registerToFragmentLifecycle.
     */
    private val notificationActionDelegate = BaseNotificationActionHandler()
    override fun registerToFragmentLifecycle(
        fragment: Fragment,
        onNotificationActionListener: OnNotificationActionListener
    ) {
        // The fragment and the listener are both this fragment, as passed from onCreate; the
        // delegate keeps them for later notification handling.
        notificationActionDelegate.registerToFragmentLifecycle(
            fragment,
            onNotificationActionListener
        )
    }
}
