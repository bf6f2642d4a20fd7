/*
 * Shows the products of one banner collection or brand as a paged two-column grid under a header
 * with a title and a description. In onCreate the fragment arguments, written by the companion's
 * bundle functions, are handed to the view model, and the host interfaces are looked up.
 * onViewCreated then binds the view and wires listeners, the grid and the LiveData observers, in
 * that order. The header follows ldHomeObject and the grid follows ldDisplayProducts. Clicks on
 * products open the quantity selector, the branch dialog or the product details, and the child
 * dialogs call back through the listener methods this class overrides.
 */
package com.melmerio.oneorder.ui.bannerresults

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.addOnLoadMoreListener
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.pager.PagingData
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentBannerResultsBinding
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogAdapter
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.adapters.productadapter.decorators.ProductGridDecorator
import com.melmerio.oneorder.ui.components.CollapseStatus
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.home.FinancialsNavigator
import com.melmerio.oneorder.ui.home.ProductDetailsNavigator
import com.melmerio.oneorder.ui.home.RedBullSendRequestNavigator
import com.melmerio.oneorder.ui.main.MainCartPresenterProvider
import com.melmerio.oneorder.ui.main.SignUpNavigator
import com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.AddBranchProductsFragment
import com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorFragment
import com.melmerio.oneorder.utils.extensions.addOnCollapseStatusChanged
import com.melmerio.oneorder.utils.extensions.showProductQuantitySelector
import com.melmerio.oneorder.utils.extensions.updateSpamLookUp
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.LineItemSource
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.homemodels.HomeObject
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Serves as the listener for the branch dialog and as the container for the quantity selector,
 * which is why it overrides navigation methods that only forward to the optional navigators.
 */
@AndroidEntryPoint
class BannerResultsFragment : Hilt_BannerResultsFragment<BannerResultsViewModel>(),
    AddBranchProductsFragment.AddBranchProductsListener, ProductQuantitySelectorFragment.FragmentContainer {

    /**
     * The lateinit views are set in onViewCreated, so any use before then throws
     * UninitializedPropertyAccessException; layoutError is created in initViewListeners, which
     * must therefore run before the observers that call it.
     */
    private lateinit var binding: FragmentBannerResultsBinding
    private lateinit var adapter: CatalogAdapter
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var layoutError: LayoutErrorViewHolder
    /**
     * Resolved once in onCreate; each stays null when neither a parent fragment nor the activity
     * implements it.
     */
    private var signUpNavigator: SignUpNavigator? = null
    private var productDetailsNavigator: ProductDetailsNavigator? = null
    private var financialsNavigator: FinancialsNavigator? = null
    private var redBullSendRequestNavigator: RedBullSendRequestNavigator? = null
    /**
     * Serves only as the default argument of onCollapseStatusChanged; the app bar listener always
     * passes its own status.
     */
    private var collapseStatus: CollapseStatus = CollapseStatus.IDLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the only required host interface. The `!!` makes onCreate throw if no parent
        // fragment or the activity provides it. The navigators further down may be null, and
        // calls on them then do nothing. It is set before initData, whose first products page is
        // asked for with the cart's id.
        viewModel.setCartPresenter(
            getDirectInterface<MainCartPresenterProvider>()!!.provideMainCartPresenter())

        // Both bundle overloads are accepted: the HomeObject overload leaves mode and id absent,
        // so initData gets null for them, and the id overload leaves the collection null.
        viewModel.initData(
            arguments?.getString(KEY_MODE),
            arguments?.getString(kEY_COLLECTION_ID),
            arguments?.run {
                // On API 33 and above the typed getParcelable is used, asking for Any and then
                // casting; a value that is not a HomeObject makes the cast throw, and a missing
                // key gives null.
                if (Build.VERSION.SDK_INT >= 33) {
                    this.getParcelable(
                        KEY_COLLECTION,
                        Any::class.java
                    ) as HomeObject?
                } else {
                    this.getParcelable<Parcelable>(KEY_COLLECTION) as HomeObject?
                }
            }
        )
        // The typed call on API 33 and above, like the as? cast below it, yields null for a value
        // of another type, and the whole result is null when there are no arguments.
        viewModel.sourceType = arguments?.run {
            if (Build.VERSION.SDK_INT >= 33) {
                this.getSerializable(
                    KEY_SOURCE_TYPE,
                    LineItemSource::class.java
                )
            } else {
                this.getSerializable(KEY_SOURCE_TYPE) as? LineItemSource
            }
        }

        signUpNavigator = getDirectInterface<SignUpNavigator>()

        productDetailsNavigator = getDirectInterface<ProductDetailsNavigator>()

        financialsNavigator = getDirectInterface<FinancialsNavigator>()

        redBullSendRequestNavigator = getDirectInterface<RedBullSendRequestNavigator>()
    }

    // Looks for T among the parent fragments first, then falls back to the host activity.
    private inline fun <reified T> getDirectInterface(): T? {
        var parent: Fragment? = parentFragment
        while (parent != null) {
            if (parent is T) return parent as T
            parent = parent.parentFragment
        }
        // When the fragment is detached, activity is null and the cast of null gives null; an
        // activity that does not implement T also gives null.
        val host = activity
        return if (host == null || host is T) host as T? else null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_banner_results, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding comes first because every init step reads it, and the observers come last
        // because their callbacks use layoutError, adapter and layoutManager, which are created in
        // the two steps before.
        binding = FragmentBannerResultsBinding.bind(view)
        initViewListeners()
        initRecycler()
        initDataObservers()
    }

    private fun initViewListeners() {
        with(binding) {
            // Makes the collapsing toolbar show the collection title only while the bar is
            // collapsed.
            fBsAbAppBar.addOnCollapseStatusChanged { status ->
                onCollapseStatusChanged(collapseStatus = status)
            }
            fBrToolbar.setNavigationOnClickListener { backPress() }
            // Pull-to-refresh and the error layout's button both reload through refreshData.
            fBrRefreshLayout.setOnRefreshListener {
                viewModel.refreshData()
            }

            layoutError = LayoutErrorViewHolder(binding.fBrLayoutError)
            layoutError.setButtonAction { viewModel.refreshData() }

        }
    }

    private fun initDataInUI(resource: Resource<HomeObject>) {
        with(binding) {
            // This observer and onProductsUpdated both write isRefreshing, so the last status
            // emitted decides whether the spinner shows.
            fBrRefreshLayout.isRefreshing = resource.status == Status.LOADING
            layoutError.setStatus(resource.status)
            resource.data.also {
                fBrTvTitle.visibility = View.VISIBLE
                // Visibility follows the HomeObject's own description, while the text comes from
                // objectCollection; when data is null both texts are set to null, and the
                // description is hidden because null counts as empty.
                fBrTvDescription.visibility =
                    if (!it?.description.isNullOrEmpty()) View.VISIBLE else View.GONE

                fBrTvTitle.text = it?.objectCollection?.title
                fBrTvDescription.text = it?.objectCollection?.description
            }
        }
    }

    private fun initRecycler() {
        // Clicks on items of any type arrive here, and onItemProductClicked drops those that are
        // not CatalogItem. A click on an ErrorItem retries the next page.
        val clickListener = itemClicked<Any> { v, item, _ -> onItemProductClicked(v, item) }
        val errorListener = itemClicked { _, _: ErrorItem, _ -> viewModel.fetchProductsNextPage() }
        val signUpListener: () -> Unit = { signUpNavigator?.navigateToSignUp() }
        adapter = CatalogAdapter(
            clickListener, errorListener, null,
            tipsGateway = null, navigateToSignUp = signUpListener
        )

        // Two columns; span sizes are adjusted per emission by updateSpamLookUp in
        // onProductsUpdated.
        layoutManager = GridLayoutManager(context, 2)
        binding.fBrRvProducts.layoutManager = layoutManager
        binding.fBrRvProducts.addItemDecoration(ProductGridDecorator(requireContext()))
        binding.fBrRvProducts.adapter = adapter
        // The load-more listener and the error item both ask the view model for the next page.
        binding.fBrRvProducts.addOnLoadMoreListener(4) { viewModel.fetchProductsNextPage() }
    }

    private fun initDataObservers() {
        // Observing with viewLifecycleOwner ties the observers to the view, so they are removed on
        // onDestroyView and added once more when the view is recreated, without duplicates.
        viewModel.ldDisplayProducts.observe(viewLifecycleOwner, ::onProductsUpdated)
        viewModel.ldHomeObject.observe(viewLifecycleOwner, ::initDataInUI)
    }

    /**
     * The defaults are evaluated at call time. For example, COLLAPSED with title "Summer" sets the
     * toolbar title to "Summer", while IDLE or any other status sets it to "".
     */
    private fun onCollapseStatusChanged(
        collapseStatus: CollapseStatus = this.collapseStatus,
        title: String? = viewModel.getCollectionObject()?.title
    ) {
        Timber.d("onCollapseStatusChanged: $collapseStatus $title")
        binding.fBsTbCollapsingToolbar.title =
            if (collapseStatus == CollapseStatus.COLLAPSED) title else ""
        Timber.d("onCollapseStatusChanged: ${binding.fBsTbCollapsingToolbar.title}")
    }

    private fun onProductsUpdated(pagingData: PagingData<Any, String>) {
        layoutError.setStatus(pagingData.status)
        binding.fBrRefreshLayout.isRefreshing =
            pagingData.status == Status.LOADING
        // The span lookup is updated before submitList so that the new rows are laid out with
        // matching spans.
        layoutManager.updateSpamLookUp(pagingData)

        adapter.submitList(pagingData.list)
    }

    private fun onItemProductClicked(v: View?, item: Any?) {
        // The clicked view's id picks the action: the add-to-cart view, the favourite view, or
        // anything else, including a null view, opens the product details.
        if (item !is CatalogItem) return
        when (v?.id) {
            R.id.i_cp_layout_add_to_cart ->
                showAddToCartDialog(item.product)
            R.id.i_cp_layout_add_to_fav ->
                showToggleItemDialog(item.product)
            else -> navigateToProductDetails(item.product)
        }
    }

    override fun navigateToRedBullSendRequestScreen(brandId: String) {
        redBullSendRequestNavigator?.navigateToRedBullSendRequestScreen(brandId)
    }

    /**
     * The defaults read the current user and the product's cart count when the click happens; the
     * source type value and the collection id go along as the line item source.
     */
    private fun showAddToCartDialog(
        product: Product,
        userDetails: UserDetails? = viewModel.ldUser.value,
        countInCart: ProductCount? = viewModel.getProductCartCount(product)
    ) {
        showProductQuantitySelector(
            product = product,
            productCount = countInCart,
            userDetails = userDetails,
            sourceType = viewModel.sourceType?.value,
            sourceId = viewModel.getCollectionObject()?.id
        )
    }

    private fun showToggleItemDialog(
        item: Product,
        userDetails: UserDetails? = viewModel.ldUser.value
    ) {
        // isAdmin is true only when the role is exactly "admin", so a null user gives false.
        // Showing the dialog in childFragmentManager makes this fragment its parent, which is
        // where its callbacks land.
        AddBranchProductsFragment.newInstance(
            product = item,
            source = "SOURCE_BANNER",
            isAdmin = userDetails?.role == "admin"
        ).apply { this.show(this@BannerResultsFragment.childFragmentManager, tag) }
    }

    private fun navigateToProductDetails(
        product: Product?,
        lineItemSource: LineItemSource? = viewModel.sourceType,
        sourceId: HomeObject? = viewModel.getCollectionObject()
    ) {
        // A null product is ignored, and the call does nothing when no host provides
        // ProductDetailsNavigator.
        if (product == null) return
        productDetailsNavigator?.navigateToProductDetails(
            product = product,
            sourceType = lineItemSource?.value,
            sourceId = sourceId?.id
        )
    }

    /**
     * Called for a product opened from the quantity selector; it is tagged with MAY_ALSO_LIKE and
     * with the id of the product it was opened from, not with the banner source.
     */
    override fun navigateToProductDetails(product: Product?, sourceProduct: Product?) {
        if (product == null) return
        productDetailsNavigator?.navigateToProductDetails(
            product = product,
            sourceType = LineItemSource.MAY_ALSO_LIKE.value,
            sourceId = sourceProduct?.id
        )
    }

    override fun navigateToBilling() {
        financialsNavigator?.navigateToBilling()
    }

    /**
     * The branches chosen in the dialog are passed to the view model, which may then notify
     * ACTION_ITEM_UPDATED.
     */
    override fun onBranchProductsAdded(product: Product, branches: List<Branch>) {
        viewModel.onProductBranchesUpdated(product, branches)
    }

    /**
     * The base handling runs first. For ACTION_ITEM_UPDATED the tag must be an Int adapter
     * position, otherwise the cast throws ClassCastException, and only that row is redrawn.
     */
    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        if (vmNotification.action == "ACTION_ITEM_UPDATED") {
            adapter.notifyItemChanged(vmNotification.tag as Int)
        }
    }

    /**
     * onCreate hands whatever mode string it finds to initData. The keys written here are the same
     * constants onCreate reads back.
     */
    companion object {
        const val MODE_BRAND = "mode_brand"
        const val MODE_COLLECTION = "mode_collection"
        private const val KEY_COLLECTION = "KEY_COLLECTION"
        private const val KEY_SOURCE_TYPE = "KEY_SOURCE_TYPE"
        private const val KEY_MODE = "KEY_MODE"
        private const val kEY_COLLECTION_ID = "kEY_COLLECTION_ID"

        fun bundle(homeObject: HomeObject, sourceType: LineItemSource) = bundleOf(
            KEY_COLLECTION to homeObject,
            KEY_SOURCE_TYPE to sourceType
        )

        /**
         * Gives initData an id and a mode and leaves the collection absent.
         */
        fun bundle(collectionId: String, sourceType: LineItemSource, mode: String) = bundleOf(
            kEY_COLLECTION_ID to collectionId,
            KEY_SOURCE_TYPE to sourceType,
            KEY_MODE to mode
        )
    }
}
