/*
 * Shows the home screen as a vertical list of sections and sends each tap on a banner, product,
 * collection, brand, billing or error item to navigation, a dialog or a view model call. In
 * onCreate it finds its collaborators on the nearest parent fragment or the host activity and gets
 * a view model shared through the container's ViewModelStoreOwner. onViewCreated builds the
 * toolbar, list and error views before it starts the LiveData observers, which push the branch,
 * user, section list and load status into those views. It also acts on push notification actions
 * and forwards callbacks from the product quantity and branch product dialogs.
 */
package com.melmerio.oneorder.ui.home.homesections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.itemClicked
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentHomeSectionsBinding
import com.melmerio.oneorder.pushnotification.actionhandlers.BaseNotificationActionHandler
import com.melmerio.oneorder.pushnotification.actionhandlers.NotificationActionHandler
import com.melmerio.oneorder.pushnotification.actionhandlers.OnNotificationActionListener
import com.melmerio.oneorder.pushnotification.model.NotificationActionObject
import com.melmerio.oneorder.pushnotification.operators.NotificationActionProvider
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.bannerresults.BannerResultsFragment
import com.melmerio.oneorder.ui.base.FragmentAnimation
import com.melmerio.oneorder.ui.components.BranchToolbarViewHolder
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.helper.tips.TipsFactory
import com.melmerio.oneorder.ui.helper.tips.TipsManager
import com.melmerio.oneorder.ui.home.FinancialsNavigator
import com.melmerio.oneorder.ui.home.ProductDetailsNavigator
import com.melmerio.oneorder.ui.home.RedBullSendRequestNavigator
import com.melmerio.oneorder.ui.home.homesections.adapter.HomeSectionsAdapter
import com.melmerio.oneorder.ui.home.homesections.models.ProductsSectionItem
import com.melmerio.oneorder.ui.learnmore.LearnMoreFragment
import com.melmerio.oneorder.ui.main.MainCartPresenterProvider
import com.melmerio.oneorder.ui.main.SignUpNavigator
import com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.AddBranchProductsFragment
import com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorFragment
import com.melmerio.oneorder.utils.NavigationUtils
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.utils.extensions.showProductQuantitySelector
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.LineItemSource
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.homemodels.BannerObject
import com.melmerio.oneorder.vo.homemodels.CollectionObject
import com.melmerio.oneorder.vo.homemodels.HomeObject
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class HomeSectionsFragment : Hilt_HomeSectionsFragment<HomeSectionsViewModel>(),
    AddBranchProductsFragment.AddBranchProductsListener,
    ProductQuantitySelectorFragment.FragmentContainer,
    NotificationActionHandler by BaseNotificationActionHandler(),
    OnNotificationActionListener {

    private lateinit var binding: FragmentHomeSectionsBinding
    private lateinit var adapter: HomeSectionsAdapter
    private lateinit var layoutError: LayoutErrorViewHolder
    private lateinit var toolbarViewHolder: BranchToolbarViewHolder
    private lateinit var fragmentContainer: FragmentContainer
    private lateinit var productDetailsNavigator: ProductDetailsNavigator
    /**
     * These nullable collaborators are optional: when no parent or activity implements them, calls
     * made through them with ?. do nothing. The lateinit ones use !! in onCreate, so a missing
     * implementation throws there.
     */
    private var signUpNavigator: SignUpNavigator? = null
    private var notificationActionProvider: NotificationActionProvider? = null
    private lateinit var financialsNavigator: FinancialsNavigator
    private var redBullSendRequestNavigator: RedBullSendRequestNavigator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("HomeSectionsFragment: onCreate")
        registerToFragmentLifecycle(this, this)
        // This must be assigned before anything obtains the view model, because provideViewModel
        // reads fragmentContainer.
        fragmentContainer = findCallback<FragmentContainer>()!!
        productDetailsNavigator = findCallback<ProductDetailsNavigator>()!!
        signUpNavigator = findCallback()
        notificationActionProvider = findCallback()
        financialsNavigator = findCallback<FinancialsNavigator>()!!
        redBullSendRequestNavigator = findCallback()

        val cartPresenterProvider = findCallback<MainCartPresenterProvider>()!!
        // The cart presenter is set before initViewModel runs, inside the same apply block on the
        // shared view model.
        viewModel.apply {
            setCartPresenter(cartPresenterProvider.provideMainCartPresenter())
            initViewModel()
        }
    }

    // Nearest parent fragment implementing T, otherwise the host activity if it implements T.
    private inline fun <reified T> findCallback(): T? {
        var parent = parentFragment
        while (parent != null) {
            if (parent is T) return parent
            parent = parent.parentFragment
        }
        // Returns null when the fragment has no activity or the activity does not implement T,
        // because as? gives null instead of throwing.
        return activity as? T
    }

    override fun provideViewModel(viewModelClass: Class<HomeSectionsViewModel>): HomeSectionsViewModel {
        Timber.d("viewModelClass: $viewModelClass")
        Timber.d("viewModelClass: ${fragmentContainer.provideViewModelStoreOwner()}")
        // The view model is scoped to the container's ViewModelStoreOwner rather than to this
        // fragment. Anything else using that owner gets the same instance, and it lives as long as
        // that owner does.
        return ViewModelProvider(fragmentContainer.provideViewModelStoreOwner()).get(viewModelClass)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home_sections, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every init call below reads binding, so it must be bound first.
        binding = FragmentHomeSectionsBinding.bind(view)
        // The order matters: LiveData can deliver its current value as soon as observe is called.
        // The observers use toolbarViewHolder, layoutError and adapter, so those must exist before
        // initDataObservers runs.
        initToolbar()
        initRecyclerView()
        initViewListeners()
        initDataObservers()
        binding.fHsToolbarSearch.vTsVSeparator.visibility = View.GONE
    }

    private fun initRecyclerView() {
        // Callbacks are passed by position apart from navigateToSignUp, so their order must match
        // the adapter's constructor.
        adapter = HomeSectionsAdapter(
            itemClicked<BannerObject> { _, item: BannerObject?, _ ->
                onBannerClicked(item)
            },
            itemClicked<Any> { view, item: Any?, _ ->
                onProductClicked(view, item)
            },
            itemClicked<ProductsSectionItem> { _, item: ProductsSectionItem?, _ ->
                onSeeMoreClicked(item)
            },
            itemClicked<Unit> { _, _, _ ->
                navigateToBrands()
            },
            itemClicked<Any> { _: View?, item: Any?, _ ->
                onBrandClickListener(item)
            },
            itemClicked<CollectionObject> { _, item: CollectionObject?, _ ->
                onCollectionClicked(item)
            },
            itemClicked<Any> { _, _, _ ->
                navigateToBillingScreen()
            },
            navigateToSignUp = {
                signUpNavigator?.navigateToSignUp()
            },
            itemClicked<ErrorItem> { _, _, _ ->
                onErrorItemClicked()
            }
        )
        // Inside run, a bare adapter would mean the RecyclerView's own property, so the fragment's
        // field is named through this@HomeSectionsFragment.
        binding.fHsRvSections.run {
            layoutManager = LinearLayoutManager(this@HomeSectionsFragment.context)
            adapter = this@HomeSectionsFragment.adapter
        }
    }

    override fun handleNotificationAction(notificationAction: NotificationActionObject) {
        Timber.d("handleNotificationAction: ${notificationAction.type}")
        // Only "collection" and "brands" tell the provider the action is handled. "brand_details"
        // navigates to brands without marking it, and any other type is ignored.
        when (notificationAction.type) {
            "collection" -> {
                navigateToBannerResults(notificationAction)
                notificationActionProvider?.markActionAsHandled()
            }
            "brands" -> {
                navigateToBrands()
                notificationActionProvider?.markActionAsHandled()
            }
            "brand_details" -> navigateToBrands()
        }
    }

    private fun onBrandClickListener(item: Any?) {
        // A CollectionObject opens its banner results with COLLECTION as the source. Anything
        // else, null included, opens the brands list.
        if (item is CollectionObject) {
            navigateToBannerResults(item, LineItemSource.COLLECTION)
        } else {
            navigateToBrands()
        }
    }

    private fun initViewListeners() {
        // Both pull-to-refresh and the error layout's button reload the whole home data. Tapping
        // an error item in the list reloads only the next section.
        binding.fHsSwipeRefresh.setOnRefreshListener {
            viewModel.fetchHomeData()
        }
        layoutError = LayoutErrorViewHolder(binding.fHsError).apply {
            setButtonAction { viewModel.fetchHomeData() }
        }
    }

    private fun initToolbar() {
        toolbarViewHolder = BranchToolbarViewHolder(binding.fHsToolbarSearch).apply {
            setBranchClickListener { openBranchSelector() }
            setSearchClickListener { navigateToSearchScreen() }
        }
    }

    private fun initTipsManager() {
        // The tips are placed over views of this binding. When the root is not attached to a
        // window, for example after the view is gone, nothing is shown.
        if (!binding.root.isAttachedToWindow) return

        Timber.d("Tips: initTipsManager")

        // When the tips sequence finishes, the container's showHomeTips is called, so further home
        // tips can follow. A new TipsManager is built on each call.
        TipsManager(
            requireContext(),
            TipsFactory.homeSectionsTips(binding, viewModel.tipsGateway),
            viewModel.tipsGateway
        ).setOnTipsFinishedListener {
            Timber.d("Tips: initTipsManager")
            fragmentContainer.showHomeTips()
        }.show()
    }

    private fun initDataObservers() {
        viewModel.apply {
            // The emitted branch is ignored. updateToolbar reads the current branch and user from
            // the view model through its default arguments.
            ldSelectedBranch.observe(viewLifecycleOwner) { updateToolbar() }
            ldUserDetails.observe(viewLifecycleOwner, ::onUserUpdated)
            ldHomeDisplayList.observe(viewLifecycleOwner, ::onSectionsUpdated)
            ldHomeScreenStatus.observe(viewLifecycleOwner, ::onHomeScreenStatusUpdated)
        }
    }

    private fun onUserUpdated(userDetails: UserDetails?) {
        updateToolbar()
        if (userDetails != null) {
            // post delays the tips until the current layout pass is done. A new post is queued for
            // every non-null user emission.
            binding.root.post {
                initTipsManager()
            }
        }
    }

    /**
     * The defaults read the latest value of both LiveData fields. Either observer can then refresh
     * the toolbar with the branch and user together.
     */
    private fun updateToolbar(
        branch: Branch? = viewModel.ldSelectedBranch.value,
        userDetails: UserDetails? = viewModel.ldUserDetails.value
    ) {
        toolbarViewHolder.bindSelectedBranch(branch, userDetails)
    }

    private fun onHomeScreenStatusUpdated(status: Status?) {
        binding.fHsRvSections.run {
            // The list is hidden only for ERROR. The refresh spinner shows only while the status
            // is LOADING.
            visibility = if (status != Status.ERROR) View.VISIBLE else View.GONE
        }
        // A null status is passed to the error layout as ERROR.
        layoutError.setStatus(status ?: Status.ERROR)
        binding.fHsSwipeRefresh.isRefreshing = status == Status.LOADING
    }

    private fun onSectionsUpdated(sections: List<Any>) {
        adapter.submitList(sections)
    }

    private fun openBranchSelector() {
        NavigationUtils.openCurrentBranchSelector(viewModel.userDetails, childFragmentManager)
    }

    private fun onErrorItemClicked() {
        viewModel.fetchNextSection()
    }

    /**
     * Precondition: objectCollection must be a HomeObject. The unchecked as cast throws
     * ClassCastException otherwise, and also when it is null.
     */
    private fun navigateToBannerResults(homeObject: HomeObject, lineItemSource: LineItemSource) {
        navigateToFragment(
            findNavController(),
            R.id.bannerResultsFragment2,
            BannerResultsFragment.bundle(homeObject.objectCollection as HomeObject, lineItemSource)
        )
    }

    private fun navigateToBillingScreen() {
        financialsNavigator.navigateToBilling()
    }

    /**
     * Used for notification actions, so it builds the bundle from the action's id with a fixed
     * mode, and passes no transition animation.
     */
    private fun navigateToBannerResults(notificationAction: NotificationActionObject) {
        navigateToFragment(
            findNavController(),
            R.id.bannerResultsFragment2,
            BannerResultsFragment.bundle(
                notificationAction.id ?: "",
                LineItemSource.COLLECTION,
                "mode_collection"
            ),
            animation = null
        )
    }

    private fun navigateToBrands() {
        navigateToFragment(findNavController(), R.id.brandsFragment)
    }

    private fun navigateLearnMore(homeObject: HomeObject) {
        navigateToFragment(
            findNavController(),
            R.id.learnMoreFragment,
            LearnMoreFragment.bundle(homeObject),
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM
        )
    }

    private fun navigateToSearchScreen() {
        navigateToFragment(findNavController(), R.id.productsSearchFragment2)
    }

    private fun onCollectionClicked(item: CollectionObject?) {
        if (item == null) return

        // Collections tapped in this list are tagged COLLECTION_MULTIPLE, unlike brand or see-more
        // taps, which use COLLECTION.
        navigateToBannerResults(item, LineItemSource.COLLECTION_MULTIPLE)
    }

    private fun onSeeMoreClicked(item: ProductsSectionItem?) {
        if (item == null) return

        // Only the first collection of the section is opened. A null list does nothing, but an
        // empty non-null list throws IndexOutOfBoundsException at it[0].
        item.section?.collections?.also {
            navigateToBannerResults(it[0], LineItemSource.COLLECTION)
        }
    }

    private fun onProductClicked(view: View?, item: Any?) {
        // Items that are not CatalogItem are ignored. The id of the tapped child view picks the
        // action: the add-to-cart area opens the quantity selector, the favourite area opens the
        // branch dialog, and any other view opens product details.
        if (item !is CatalogItem) return
        when (view?.id) {
            R.id.i_cp_layout_add_to_cart -> showAddToCartDialog(item)
            R.id.i_cp_layout_add_to_fav -> showToggleItemDialog(item.product)
            else -> {
                productDetailsNavigator.navigateToProductDetails(
                    item.product,
                    LineItemSource.COLLECTION.value,
                    item.collectionId
                )
            }
        }
    }

    /**
     * The default arguments are evaluated at each call, so the dialog gets the user and cart count
     * current at tap time.
     */
    private fun showAddToCartDialog(
        catalogItem: CatalogItem,
        userDetails: UserDetails? = viewModel.userDetails,
        countInCart: ProductCount? = viewModel.getProductCartCount(catalogItem.product)
    ) {
        showProductQuantitySelector(
            catalogItem.product,
            countInCart,
            userDetails,
            LineItemSource.COLLECTION.value,
            catalogItem.collectionId
        )
    }

    private fun showToggleItemDialog(item: Product, userDetails: UserDetails? = viewModel.userDetails) {
        // The admin flag is true only when the role equals "admin" exactly. A null user gives
        // false.
        AddBranchProductsFragment.newInstance(
            item,
            source = "SOURCE_HOME_SECTIONS",
            userDetails?.role == "admin"
        ).apply {
            // Inside apply, tag is the new dialog's own tag, not this fragment's. The dialog is
            // shown in the child fragment manager, and the results come back through
            // onBranchProductsAdded.
            show(this@HomeSectionsFragment.childFragmentManager, tag)
        }
    }

    private fun onBannerClicked(item: BannerObject?) {
        if (item == null) return

        val homeObject = item
        // The branches are checked in order. A banner whose call to action has button_type
        // "order_now" opens banner results even if it also has a redirect URL. If not, a non-null
        // redirect URL opens the browser. Otherwise the banner opens the learn-more screen, which
        // slides up from the bottom.
        when {
            homeObject.callToAction?.get("button_type") == "order_now" -> {
                navigateToBannerResults(homeObject, LineItemSource.BANNER_COLLECTION)
            }
            homeObject.getRedirectUrl() != null -> NavigationUtils.openBrowserUrl(requireContext(), homeObject.getRedirectUrl() ?: "")
            else -> {
                navigateLearnMore(homeObject)
            }
        }
    }

    override fun onBranchProductsAdded(product: Product, branches: List<Branch>) {
        // This receives the product and the branches chosen in the dialog from
        // showToggleItemDialog, and hands them to the view model.
        viewModel.onProductBranchesUpdated(product, branches)
    }

    override fun navigateToProductDetails(product: Product?, sourceProduct: Product?) {
        // Requests from the quantity selector are tagged MAY_ALSO_LIKE, with the source product's
        // id passed where collection taps pass a collection id. A null product does nothing.
        if (product == null) return
        productDetailsNavigator.navigateToProductDetails(
            product,
            LineItemSource.MAY_ALSO_LIKE.value,
            sourceProduct?.id
        )
    }

    override fun navigateToRedBullSendRequestScreen(brandId: String) {
        // This does nothing when no parent or activity provides the navigator.
        redBullSendRequestNavigator?.navigateToRedBullSendRequestScreen(brandId)
    }

    override fun navigateToBilling() {
        financialsNavigator.navigateToBilling()
    }

    /**
     * This must be implemented by a parent fragment or by the host activity, since onCreate
     * requires it with !!. It supplies the ViewModelStoreOwner the view model is shared through,
     * and it receives showHomeTips when the home tips finish.
     */
    interface FragmentContainer {
        fun navigateToOnBoardingScreen(hasCustomer: Boolean)
        fun navigateToCartScreen()
        fun provideViewModelStoreOwner(): ViewModelStoreOwner
        fun showHomeTips()
    }
}
