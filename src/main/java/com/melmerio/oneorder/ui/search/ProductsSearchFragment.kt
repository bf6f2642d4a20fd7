/*
 * Runs a product search screen with a two-column product grid and a list of suggested search
 * texts, both driven by the view model's live data. onCreate finds the cart presenter and the
 * navigators among the ancestor fragments or the activity. onViewCreated binds the view, then
 * builds the recyclers, the listeners and the observers in that order. User actions go to the view
 * model, which answers through observed live data and doAction notifications. Dialogs opened from
 * here call back through the listener overrides below, which forward to the navigators or the view
 * model.
 */
package com.melmerio.oneorder.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.Status
import com.lorlerex.model.VMNotification
import com.lorlerex.model.Resource
import com.lorlerex.utils.extensions.addOnLoadMoreListener
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.hideKeyboard
import com.lorlerex.utils.pager.PagingData
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentProductsSearchBinding
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogAdapter
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.adapters.productadapter.decorators.ProductGridDecorator
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.home.FinancialsNavigator
import com.melmerio.oneorder.ui.home.ProductDetailsNavigator
import com.melmerio.oneorder.ui.home.RedBullSendRequestNavigator
import com.melmerio.oneorder.ui.main.MainCartPresenterProvider
import com.melmerio.oneorder.ui.main.SignUpNavigator
import com.melmerio.oneorder.ui.search.adapter.SearchTextAdapter
import com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.AddBranchProductsFragment
import com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorFragment
import com.melmerio.oneorder.utils.extensions.showProductQuantitySelector
import com.melmerio.oneorder.utils.extensions.updateSpamLookUp
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.LineItemSource
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.SearchTextObject
import com.melmerio.oneorder.vo.SearchTextResponse
import com.melmerio.oneorder.vo.UserDetails
import dagger.hilt.android.AndroidEntryPoint
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

@AndroidEntryPoint
class ProductsSearchFragment :
    Hilt_ProductsSearchFragment<ProductsSearchViewModel>(),
    AddBranchProductsFragment.AddBranchProductsListener, ProductQuantitySelectorFragment.FragmentContainer {

    /**
     * All of these lateinit fields are set during onViewCreated, so each new view gets fresh
     * adapters and error holders. Touching them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CatalogAdapter
    private lateinit var searchAdapter: SearchTextAdapter
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var binding: FragmentProductsSearchBinding
    private lateinit var layoutError: LayoutErrorViewHolder
    private lateinit var searchLayoutError: LayoutErrorViewHolder

    /**
     * These are resolved once in onCreate and stay null when no ancestor implements the interface.
     * Every use goes through ?., so the action is then skipped without notice.
     */
    private var productDetailsNavigator: ProductDetailsNavigator? = null
    private var signUpNavigator: SignUpNavigator? = null
    private var financialsNavigator: FinancialsNavigator? = null
    private var redBullSendRequestNavigator: RedBullSendRequestNavigator? = null

    // Nearest parent fragment of type T, otherwise the activity if it is a T
    private inline fun <reified T> Fragment.findParentOfType(): T? {
        var parent = parentFragment
        // Walks up until a fragment has no parent, then falls back to the activity. For this
        // fragment inside a host fragment inside the activity, it checks the host first and then
        // the activity.
        while (parent != null) {
            if (parent is T) return parent
            parent = parent.parentFragment
        }
        return activity as? T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if neither an ancestor fragment nor the activity is a
        // MainCartPresenterProvider, so this fragment must be hosted under one. The presenter is
        // set before any view exists.
        viewModel.setCartPresenter(findParentOfType<MainCartPresenterProvider>()!!.provideMainCartPresenter())
        productDetailsNavigator = findParentOfType<ProductDetailsNavigator>()

        signUpNavigator = findParentOfType<SignUpNavigator>()

        financialsNavigator = findParentOfType<FinancialsNavigator>()

        redBullSendRequestNavigator = findParentOfType<RedBullSendRequestNavigator>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_products_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is created here rather than in onCreateView, before the helpers below read
        // it.
        binding = FragmentProductsSearchBinding.bind(view)
        // The order matters: initDataObservers feeds searchAdapter and layoutError, which are only
        // created by initRecycler and initViewListeners.
        initRecycler()
        initViewListeners()
        initDataObservers()
    }

    private fun initRecycler() {
        // Item clicks go to onItemCategoryClicked. The second click callback asks the view model
        // for the next page, the same request made by the scroll listener below.
        adapter = CatalogAdapter(
            itemClicked { view, item, _ -> onItemCategoryClicked(view, item) },
            itemClicked { _, _, _ -> viewModel.fetchProductsNextPage() },
            navigateToSignUp = { signUpNavigator?.navigateToSignUp() },
        )

        // The span count is 2, and span sizes are recalculated from each paging update in
        // onProductsUpdated.
        layoutManager = GridLayoutManager(context, 2)
        binding.fPsRvProducts.layoutManager = layoutManager
        binding.fPsRvProducts.addItemDecoration(ProductGridDecorator(requireContext()))
        binding.fPsRvProducts.adapter = adapter
        binding.fPsRvProducts.addOnLoadMoreListener(4) { viewModel.fetchProductsNextPage() }

        searchAdapter = SearchTextAdapter(
            itemClicked { _, item, _ ->
                onSearchTextClicked(item)
            }
        )
        binding.fPsLayoutSearchTextList.lStxtRvList.layoutManager = LinearLayoutManager(context)
        binding.fPsLayoutSearchTextList.lStxtRvList.adapter = searchAdapter
        // Returning false leaves the touch unconsumed, so the grid still scrolls while the
        // keyboard is hidden.
        binding.fPsRvProducts.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
    }

    private fun onSearchTextClicked(item: Any?) {
        // Any click payload other than a SearchTextObject is ignored.
        if (item !is SearchTextObject) return
        // The field shows the chosen text before the view model acts on the selection.
        binding.fPsEdtSearch.setText(item.text)
        viewModel.selectSearchText(item)
    }

    private fun initViewListeners() {
        // Gives the layout the view model's search text live data.
        binding.search = viewModel.ldSearchText

        binding.fPsIvBack.setOnSingleClickListener {
            backPress()
        }

        binding.fPsIvClearSearch.setOnSingleClickListener {
            clearSearch()
        }

        // Pull-to-refresh and the error retry button both reload the list. The spinner is cleared
        // in onProductsUpdated once the status is no longer LOADING.
        binding.fPsRefreshLayout.setOnRefreshListener {
            viewModel.refreshDisplayList()
        }

        layoutError = LayoutErrorViewHolder(binding.fPsLayoutProductsError)
        layoutError.setButtonAction {
            viewModel.refreshDisplayList()
        }

        // The suggestion list has its own error holder, and its retry only reloads the search
        // texts.
        searchLayoutError = LayoutErrorViewHolder(binding.fPsLayoutSearchTextList.lStxtError)
        searchLayoutError.setButtonAction {
            viewModel.fetchSearchTextList()
        }

        // The listener is tied to viewLifecycleOwner, so it is released along with the view.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner
        ) { isKeyboardVisible ->
            updateSearchEditText(isKeyboardVisible)
        }
    }

    private fun initDataObservers() {
        viewModel.ldDisplayProducts.observe(viewLifecycleOwner) {
            onProductsUpdated(it)
        }

        viewModel.ldSearchText.observe(viewLifecycleOwner) {
            onSearchTextUpdated(it)
        }

        viewModel.ldShowSearch.observe(viewLifecycleOwner) {
            onShowSearchUpdated(it)
        }

        viewModel.ldPopularSearchDisplay.observe(viewLifecycleOwner) {
            // A null list is submitted as empty, which clears the suggestions.
            searchAdapter.submitList(it ?: emptyList())
        }

        viewModel.ldSearchTextResponse.observe(viewLifecycleOwner) {
            onSearchTextResponse(it)
        }
    }

    private fun onSearchTextResponse(it: Resource<SearchTextResponse>?) {
        // A missing Resource is shown as an error state.
        val status = it?.status ?: Status.ERROR
        searchLayoutError.setStatus(status)
    }

    private fun onShowSearchUpdated(it: Boolean?) {
        // Only true shows the suggestion list; null or false hides it.
        binding.fPsLayoutSearchTextList.root.visibility = if (it == true) View.VISIBLE else View.GONE
    }

    private fun onSearchTextUpdated(it: String?) {
        // The clear button is visible only while the search text has at least one character.
        binding.fPsIvClearSearch.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun clearSearch() {
        // Focus is cleared and the text emptied before the keyboard is hidden and the view model's
        // search is reset.
        binding.fPsEdtSearch.clearFocus()
        binding.fPsEdtSearch.setText("")
        hideKeyboard()
        viewModel.clearSearch()
    }

    private fun onItemCategoryClicked(view: View?, item: Any?) {
        if (item !is CatalogItem) return
        // The fav control opens the branch selection dialog and the cart control opens the
        // quantity selector. Any other view, including a null view, posts a search conversion for
        // the product.
        when (view?.id) {
            R.id.i_cp_layout_add_to_fav -> {
                showToggleItemDialog(item.product, viewModel.ldUser.value)
            }
            R.id.i_cp_layout_add_to_cart -> {
                showAddToCartDialog(item.product, viewModel.ldUser.value, viewModel.getProductCartCount(item.product))
            }
            else -> {
                viewModel.postSearchConversion(item.product)
            }
        }
    }

    /**
     * The defaults read the current user and cart count at call time; onItemCategoryClicked passes
     * the same values explicitly.
     */
    private fun showAddToCartDialog(product: Product, userDetails: UserDetails? = viewModel.ldUser.value, countInCart: ProductCount? = viewModel.getProductCartCount(product)) {
        showProductQuantitySelector(
            product,
            countInCart,
            userDetails,
            LineItemSource.SEARCH.value,
            null
        )
    }

    private fun showToggleItemDialog(item: Product, userDetails: UserDetails? = viewModel.ldUser.value) {
        // The admin flag is true only when the role equals "admin"; a null user gives false.
        val fragment = AddBranchProductsFragment.newInstance(item, "SOURCE_SEARCH", userDetails?.role == "admin")
        fragment.show(childFragmentManager, fragment.tag)
    }

    override fun navigateToProductDetails(
        product: Product?,
        sourceProduct: Product?
    ) {
        // A null product is ignored. A null sourceProduct passes a null id with the MAY_ALSO_LIKE
        // source.
        if (product == null) return
        productDetailsNavigator?.navigateToProductDetails(product, LineItemSource.MAY_ALSO_LIKE.value, sourceProduct?.id)
    }

    override fun navigateToRedBullSendRequestScreen(brandId: String) {
        redBullSendRequestNavigator?.navigateToRedBullSendRequestScreen(brandId)
    }

    override fun navigateToBilling() {
        financialsNavigator?.navigateToBilling()
    }

    /**
     * Used for the ACTION_OPEN_PRODUCT notification and tags the navigation with the SEARCH source
     * instead.
     */
    private fun navigateToProductDetails(product: Product?) {
        if (product == null) return
        productDetailsNavigator?.navigateToProductDetails(product, LineItemSource.SEARCH.value, null)
    }

    private fun onProductsUpdated(pagingData: PagingData<Any, String>) {
        // One PagingData status drives both the error layout and the refresh spinner, which spins
        // only while LOADING.
        layoutError.setStatus(pagingData.status)
        binding.fPsRefreshLayout.isRefreshing = pagingData.status == Status.LOADING
        // The span lookup is updated from the same paging data before its list is submitted to the
        // adapter.
        layoutManager.updateSpamLookUp(pagingData)
        adapter.submitList(pagingData.list)
    }

    override fun onBranchProductsAdded(product: Product, branches: List<Branch>) {
        // Branch changes from the dialog are handed to the view model, which reports the affected
        // row back through ACTION_ITEM_UPDATED.
        viewModel.onProductBranchesUpdated(product, branches)
    }

    private fun updateSearchEditText(isKeyboardVisible: Boolean) {
        // The search field's background follows keyboard visibility, with one drawable while the
        // keyboard is shown and another while it is hidden.
        binding.fPsEdtSearch.background = ResourcesCompat.getDrawable(
            resources,
            if (isKeyboardVisible) R.drawable.bg_search_field else R.drawable.bg_edt_search,
            null
        )
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        // The base handling runs first. For ACTION_ITEM_UPDATED the tag must be an Int adapter
        // position, and for ACTION_OPEN_PRODUCT the tagType must be a Product or null. Other
        // actions are left to the base class.
        when (vmNotification.action) {
            "ACTION_ITEM_UPDATED" -> adapter.notifyItemChanged(vmNotification.tag as Int)
            "ACTION_OPEN_PRODUCT" -> navigateToProductDetails(vmNotification.tagType as Product?)
        }
    }
}
