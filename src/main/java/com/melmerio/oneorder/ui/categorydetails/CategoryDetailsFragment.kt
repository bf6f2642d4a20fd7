/*
 * Shows the products of one catalog category in a two-column grid, with a horizontal strip of
 * subcategory tabs, sort and filter controls, an empty state and onboarding tips. The starting
 * category arrives in the fragment arguments, and the view model turns selection, sort and filter
 * changes into LiveData. The fragment renders that LiveData and sends user actions back to the
 * view model. Child dialogs (category, quantity, sort, filter and branch selectors) report back
 * through the container and listener interfaces it implements. Navigation outside the screen goes
 * through navigator objects found among the fragment's containers.
 */
package com.melmerio.oneorder.ui.categorydetails

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.Status
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.addOnLoadMoreListener
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.findFragmentContainer
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.pager.PagingData
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentCategoryDetailsBinding
import com.melmerio.oneorder.ui.adapters.categoriesadapter.CategoriesHTabsAdapter
import com.melmerio.oneorder.ui.adapters.categoriesadapter.CategoryItem
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogAdapter
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.adapters.productadapter.decorators.ProductGridDecorator
import com.melmerio.oneorder.ui.adapters.productadapter.decorators.ProductGridTopPaddingDecorator
import com.melmerio.oneorder.ui.categorydetails.filters.CategoryDetailsFiltersFragment
import com.melmerio.oneorder.ui.categorydetails.filters.holders.FiltersLayoutViewHolder
import com.melmerio.oneorder.ui.categorydetails.filters.models.CatalogProductFilterObject
import com.melmerio.oneorder.ui.categorydetails.filters.models.SortType
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.helper.tips.TipsFactory
import com.melmerio.oneorder.ui.helper.tips.TipsManager
import com.melmerio.oneorder.ui.home.FinancialsNavigator
import com.melmerio.oneorder.ui.home.ProductDetailsNavigator
import com.melmerio.oneorder.ui.home.RedBullSendRequestNavigator
import com.melmerio.oneorder.ui.main.MainCartPresenterProvider
import com.melmerio.oneorder.ui.main.SignUpNavigator
import com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.AddBranchProductsFragment
import com.melmerio.oneorder.ui.selectors.categorySelector.CategorySelectorFragment
import com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorFragment
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.RvpGenericSelectorFragment
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.utils.extensions.showProductQuantitySelector
import com.melmerio.oneorder.utils.extensions.updateSpamLookUp
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Category
import com.melmerio.oneorder.vo.LineItemSource
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.UserDetails
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Each listener interface here is how a child dialog opened with childFragmentManager returns its
 * result, so the dialogs must stay children of this fragment for the callbacks to arrive.
 */
@AndroidEntryPoint
class CategoryDetailsFragment :
    Hilt_CategoryDetailsFragment<CategoryDetailsViewModel>(),
    AddBranchProductsFragment.AddBranchProductsListener,
    CategorySelectorFragment.FragmentContainer,
    ProductQuantitySelectorFragment.FragmentContainer,
    RvpGenericSelectorFragment.FragmentContainer,
    CategoryDetailsFiltersFragment.FragmentListener,
    TipsManager.OnTipsFinishedListener
{

    // Bound in onViewCreated from the already inflated view, so it must not be touched before that
    // point.
    private lateinit var binding: FragmentCategoryDetailsBinding

    // The error layout is wired in initViewListeners, and its retry button reloads the whole list.
    private lateinit var layoutError: LayoutErrorViewHolder
    // Built in initRecyclers before the observers start, so onProductsUpdated can always submit to
    // it.
    private lateinit var adapter: CatalogAdapter
    // Kept as a field so onProductsUpdated can adjust its span lookup for each new page of data.
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var categoriesAdapter: CategoriesHTabsAdapter
    // Also created in initViewListeners, which runs after initRecyclers, but the scroll listener
    // only reaches it once scrolling starts.
    private lateinit var filtersLayout: FiltersLayoutViewHolder

    // The four navigators are looked up only when the arguments carry a category. Otherwise they
    // stay null and every navigation call through them silently does nothing.
    private var signUpNavigator: SignUpNavigator? = null
    private var productDetailsNavigator: ProductDetailsNavigator? = null
    private var financialsNavigator: FinancialsNavigator? = null
    private var redBullSendRequestNavigator: RedBullSendRequestNavigator? = null

    // Runs before any view exists, so it only configures the view model: the cart presenter first,
    // then the parent category and the optional preselected subcategory from the arguments.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("Tips: onCreate ${this@CategoryDetailsFragment}")
        // The double-bang means creation throws if no container provides
        // MainCartPresenterProvider.
        val cartPresenterProvider = findFragmentContainer<MainCartPresenterProvider>()!!
        viewModel.setCartPresenter(cartPresenterProvider.provideMainCartPresenter())
        arguments?.let {
            // From Tiramisu on, the typed getParcelable overload is used. Older releases fall back
            // to the untyped call plus a safe cast, which yields null on a type mismatch.
            val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_CATEGORY, Category::class.java)
            } else {
                it.getParcelable<Parcelable>(ARG_CATEGORY) as? Category
            }
            // Without a category the rest of the block is skipped, leaving the view model's
            // selection and the navigators untouched.
            category ?: return@let
            val selectedSubCategoryId = it.getString(ARG_SELECTED_SUBCATEGORY)
            // Removing both keys means a later onCreate on the same arguments bundle finds no
            // category and does not reset a selection the user has since changed.
            it.remove(ARG_CATEGORY)
            it.remove(ARG_SELECTED_SUBCATEGORY)
            viewModel.setSelectedParentCategory(category)
            // The subcategory is applied after the parent, so the view model already knows the
            // parent when it resolves the child id.
            if (selectedSubCategoryId != null) {
                viewModel.setSelectedCategoryId(selectedSubCategoryId)
            }
            signUpNavigator = findFragmentContainer<SignUpNavigator>()
            productDetailsNavigator = findFragmentContainer<ProductDetailsNavigator>()
            financialsNavigator = findFragmentContainer<FinancialsNavigator>()
            redBullSendRequestNavigator = findFragmentContainer<RedBullSendRequestNavigator>()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_category_details, container, false)
    }

    // Order matters here. Recyclers first, so the adapter and layout manager exist. Then
    // listeners, which create filtersLayout and layoutError. Observers come last, because their
    // callbacks use all of these.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCategoryDetailsBinding.bind(view)
        initRecyclers()
        initViewListeners()
        initDataObservers()
    }

    private fun initViewListeners() {
        binding.fCatsRefreshLayout.setOnRefreshListener { viewModel.refreshDisplayList() }
        binding.fCatsToolbar.setNavigationOnClickListener { backPress() }
        binding.fCatsIvAllCategories.setOnSingleClickListener { openChildCategorySelector() }
        binding.fCatsToolbarSearch.fCatEdtSearch.setOnSingleClickListener { navigateToSearchScreen() }
        binding.fCatsLlCategoryName.setOnSingleClickListener { openParentCategorySelector() }

        layoutError = LayoutErrorViewHolder(binding.fCatsLayoutProductsError)
        layoutError.setButtonAction { viewModel.refreshDisplayList() }

        filtersLayout = FiltersLayoutViewHolder(binding.fCatsLayoutFilters)
        filtersLayout.filtersBtnAction { openFilterScreen() }
        filtersLayout.sortBtnAction { openSortSelector() }
        // The initial sort label comes from the view model's current sort type, so it stays
        // correct when the view is recreated.
        filtersLayout.setSortType(getString(viewModel.selectedSortType.sortTypeEnum.displayNameRes()))

        // The "search in all" button falls back to the parent category, which widens the query
        // when a subcategory had no results.
        binding.fCatsLayoutProductsEmptyState.fPfbbBtnSearchInAllInstead.setOnSingleClickListener {
            updateSelectedCategory(viewModel.selectedParentCategory)
        }
    }

    private fun initRecyclers() {
        // Item clicks are routed by view id in onItemCategoryClicked. Tapping an error row
        // requests the next page again, and the tips callback lets the view model hide per-item
        // tips once they have been shown.
        adapter = CatalogAdapter(
            clickListener = itemClicked<Any> { v, listItem, _ -> onItemCategoryClicked(v, listItem) },
            onErrorItemClicked = itemClicked<ErrorItem> { _, _, _ -> viewModel.fetchProductsNextPage() },
            tipsGateway = viewModel.tipsGateway,
            navigateToSignUp = { signUpNavigator?.navigateToSignUp() },
            onTipsShownListener = { viewModel.hideListItemTips() }
        )
        layoutManager = GridLayoutManager(context, 2)
        binding.fCatsRvProducts.layoutManager = layoutManager
        binding.fCatsRvProducts.addItemDecoration(ProductGridDecorator(requireContext()))
        binding.fCatsRvProducts.addItemDecoration(ProductGridTopPaddingDecorator(requireContext()))
        binding.fCatsRvProducts.adapter = adapter
        // Asks for the next page when the list nears its end, with 4 as the threshold passed to
        // the extension.
        binding.fCatsRvProducts.addOnLoadMoreListener(4) { viewModel.fetchProductsNextPage() }

        // Hides the filter bar on downward scrolling and shows it on upward scrolling, acting only
        // when the direction changes.
        binding.fCatsRvProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // 0 means no direction yet, 1 means up and 2 means down.
            var scrollDirection: Int = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The ±5 dead zone ignores jitter. For example, dy = 3 changes nothing, while dy =
                // 12 hides the filters once. Further downward deltas do not call hideFilters again
                // until the direction flips.
                if (dy > 5 && scrollDirection != 2) {  // Scrolling Down
                    scrollDirection = 2
                    filtersLayout.hideFilters()
                } else if (dy < -5 && scrollDirection != 1) {  // Scrolling Up
                    scrollDirection = 1
                    filtersLayout.showFilters()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // SCROLL_STATE_IDLE is 0, so stopping resets the direction. The next scroll
                    // then toggles the bar even if it goes the same way as before.
                    scrollDirection = RecyclerView.SCROLL_STATE_IDLE
                }
            }
        })

        categoriesAdapter = CategoriesHTabsAdapter(
            clickListener = itemClicked<CategoryItem> { _, listItem, _ -> updateSelectedCategory(listItem?.categoryItem) }
        )
        binding.fCatsRvCategories.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.fCatsRvCategories.adapter = categoriesAdapter
    }

    // setSelectedCategory reports whether the selection actually changed. The filter bar is shown
    // again only then, because the grid reloads and a bar hidden by scrolling would otherwise stay
    // hidden.
    private fun updateSelectedCategory(category: Category?) {
        val selectedCategoryChanged = viewModel.setSelectedCategory(category)
        if(selectedCategoryChanged) {
            filtersLayout.showFilters()
        }
    }

    private fun initTipsManager() {
        // Tips are built from the current binding, so this must run after the view is bound. It is
        // called from the user observer.
        val tips = TipsFactory.catalogTips(binding, viewModel.tipsGateway)
        TipsManager(requireContext(), tips, viewModel.tipsGateway)
            .setOnTipsFinishedListener(this)
            .show()
    }

    private fun openSortSelector() {
        RvpGenericSelectorFragment.newInstance(getString(R.string.sort), viewModel.generateSortSelectionList(), "MODE_APPLY_BUTTON")
            .show(childFragmentManager, null)
    }

    private fun initDataObservers() {
        // Every observer uses viewLifecycleOwner, so updates stop when the view is destroyed while
        // the fragment lives on.
        viewModel.ldDisplayProducts.observe(viewLifecycleOwner, ::onProductsUpdated)
        viewModel.ldParentCategory.observe(viewLifecycleOwner, ::onParentCategoryUpdated)
        viewModel.ldCategoriesSelection.observe(viewLifecycleOwner, ::onCategoriesSelectionUpdated)
        viewModel.ldUser.observe(viewLifecycleOwner, ::onUserUpdated)
        viewModel.ldFilterObject.observe(viewLifecycleOwner) { filterObject -> filtersLayout.applyFilters(filterObject.isFilterApplied()) }
    }

    // A null user is ignored. Each non-null emission builds and shows a new TipsManager.
    private fun onUserUpdated(userDetails: UserDetails?) {
        userDetails ?: return
        initTipsManager()
    }

    // The refresh spinner shows only while loading. The empty state shows only on SUCCESS with an
    // empty list, so an empty list that is still loading or has failed does not show it.
    private fun onProductsUpdated(pagingData: PagingData<Any, String>) {
        layoutError.setStatus(pagingData.status)
        binding.fCatsRefreshLayout.isRefreshing = pagingData.status == Status.LOADING

        binding.fCatsLayoutProductsEmptyState.root.visibility = if(pagingData.status == Status.SUCCESS && pagingData.list.isEmpty())  View.VISIBLE else View.GONE

        val selectedCategory = viewModel.selectedChildCategory
        // The fallback button shows when the child id differs from the parent id. For example,
        // child "12" under parent "3" shows it, while a child equal to the parent hides it. A null
        // child with a non-null parent also counts as different.
        binding.fCatsLayoutProductsEmptyState.fPfbbBtnSearchInAllInstead.visibility = if(selectedCategory?.id != viewModel.selectedParentCategory?.id) View.VISIBLE else View.GONE
        binding.fCatsLayoutProductsEmptyState.fPfbbTvEmptyStateTitle.text = getString(
            R.string.we_didn_t_find_a_match_in,
            selectedCategory?.name
        )

        // The span lookup is updated from the same PagingData before its list is submitted to the
        // adapter.
        layoutManager.updateSpamLookUp(pagingData)
        adapter.submitList(pagingData.list)
    }

    private fun navigateToSearchScreen() {
        navigateToFragment(
            findNavController(),
            R.id.productsSearchFragment3,
        )
    }

    private fun onCategoriesSelectionUpdated(categories: List<CategoryItem>?) {
        // Both a null list and an empty list hide the tab strip, and null is submitted as an empty
        // list.
        binding.fCatsRvCategories.visibility = if (categories.isNullOrEmpty()) View.GONE else View.VISIBLE
        categoriesAdapter.submitList(categories ?: listOf())
    }

    private fun onParentCategoryUpdated(category: Category?) {
        binding.fCatsTvCategoryName.text = category?.name ?: ""
    }

    // The mode string passed here is what onCategorySelected later checks to tell the result apart
    // from the child selector's.
    private fun openParentCategorySelector() {
        CategorySelectorFragment.Companion
            .newInstance(
                viewModel.selectedParentCategory,
                "mode_parent_category"
            )
            .show(childFragmentManager, null)
    }

    // The child selector also receives the current parent, and it preselects the current child
    // category.
    private fun openChildCategorySelector() {
        CategorySelectorFragment.Companion
            .newInstance(
                viewModel.selectedChildCategory,
                "mode_child_category",
                viewModel.selectedParentCategory
            ).show(childFragmentManager, null)
    }

    // Reads the parent from the LiveData value rather than selectedParentCategory, and passes the
    // current filter object so the dialog opens with the active filters.
    private fun openFilterScreen() {
        val parentCategory = viewModel.ldParentCategory.value
        CategoryDetailsFiltersFragment.newInstance(parentCategory?.id, viewModel.filterObject)
            .show(childFragmentManager, null)
    }

    override fun navigateToRedBullSendRequestScreen(brandId: String) {
        redBullSendRequestNavigator?.navigateToRedBullSendRequestScreen(brandId)
    }

    // Clicks on anything other than a CatalogItem are ignored. Any view id other than the
    // favourite and cart buttons opens product details.
    private fun onItemCategoryClicked(v: View?, listItem: Any?) {
        if (listItem !is CatalogItem) {
            return
        }

        when (v?.id) {
            R.id.i_cp_layout_add_to_fav -> {
                showToggleItemDialog(item = listItem.product)
            }
            R.id.i_cp_layout_add_to_cart -> {
                showAddToCartDialog(listItem.product)
            }
            else -> {
                navigateToProductDetails(listItem.product)
            }
        }
    }

    // The default arguments are evaluated at call time, so the dialog gets the user, cart count
    // and selected category current at the moment of the tap.
    private fun showAddToCartDialog(product: Product, user: UserDetails? = viewModel.ldUser.value, countInCart: ProductCount? = viewModel.getProductCartCount(product), selectedCategory: Category? = viewModel.ldSelectedCategory.value) {
        showProductQuantitySelector(product, countInCart, user,LineItemSource.CATALOG.value, selectedCategory?.id)
    }

    // Admin mode is on only when the user's role is exactly "admin". A null user gives false.
    private fun showToggleItemDialog(item: Product, user: UserDetails? = viewModel.ldUser.value) {
        AddBranchProductsFragment.newInstance(
            item,
            "SOURCE_CATALOG",
            user?.role == "admin"
        ).also { it.show(childFragmentManager, it.tag) }
    }

    // Catalog taps record the CATALOG source with the selected category id. The override below
    // records MAY_ALSO_LIKE with the source product id instead.
    private fun navigateToProductDetails(item: Product?, selectedCategory: Category? = viewModel.ldSelectedCategory.value) {
        item ?: return
        productDetailsNavigator?.navigateToProductDetails(item, LineItemSource.CATALOG.value, selectedCategory?.id)
    }

    // For ACTION_ITEM_UPDATED the tag must be an Int adapter position. Any other type makes the
    // cast throw.
    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        when(vmNotification.action) {
            "ACTION_ITEM_UPDATED" -> {
                adapter.notifyItemChanged((vmNotification.tag as Int))
            }
        }
    }

    // Branch results from AddBranchProductsFragment are handed to the view model unchanged.
    override fun onBranchProductsAdded(product: Product, branches: List<Branch>) {
        viewModel.onProductBranchesUpdated(product, branches)
    }

    override fun navigateToProductDetails(item: Product?, sourceProduct: Product?) {
        item ?: return
        productDetailsNavigator?.navigateToProductDetails(item, LineItemSource.MAY_ALSO_LIKE.value, sourceProduct?.id)
    }

    override fun navigateToBilling() {
        financialsNavigator?.navigateToBilling()
    }

    // A null category is ignored. Only the child-selector mode updates the subcategory, and any
    // other mode, including null, replaces the parent category.
    override fun onCategorySelected(category: Category?, mode: String?) {
        category ?: return
        if(mode == "mode_child_category") {
            updateSelectedCategory(category)
            return
        }
        viewModel.setParentCategory(category)
    }

    // Per-item tips are shown only after the screen-level tips finish, so the two sets never
    // appear at the same time.
    override fun onTipsFinished() {
        Timber.d("Tips: onTipsFinished: ")
        viewModel.showListItemTips()
    }

    companion object {
        private const val ARG_CATEGORY = "ARG_CATEGORY"
        private const val ARG_SELECTED_SUBCATEGORY = "ARG_SELECTED_SUBCATEGORY"

        /**
         * Builds the arguments that onCreate reads. A null subcategory is stored as null and then
         * skipped there.
         */
        fun bundle(category: Category, selectedSubCategory: String?): Bundle {
            return bundleOf(
                ARG_CATEGORY to category,
                ARG_SELECTED_SUBCATEGORY to selectedSubCategory
            )
        }
    }

    // The sort label is set from the chosen item's string resource, or left blank if it has none.
    override fun onItemSelected(selectionObject: RvpSelectionObject?) {
        selectionObject ?: return
        val selectedSortOrder = selectionObject.objectNameRes?.let { getString(it) } ?: ""
        filtersLayout.setSortType(selectedSortOrder)
        // The cast assumes obj is a SortType, as produced by generateSortSelectionList. This
        // selector is only opened for sorting here.
        viewModel.selectedSortType = selectionObject.obj as SortType
    }

    // Filter results go straight to the view model, and the filter bar's applied state then
    // follows through the ldFilterObject observer.
    override fun onFiltersSelected(catalogFilter: CatalogProductFilterObject) {
        viewModel.updateFilters(catalogFilter)
    }
}
