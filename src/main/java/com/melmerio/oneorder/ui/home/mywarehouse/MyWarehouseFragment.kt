/*
 * Displays a category tab strip and a paged, searchable product list whose content comes from the
 * LiveData of a MyWarehouseViewModel. The ViewModel comes from the ViewModelStoreOwner of a
 * FragmentContainer. In onCreate that container and every navigator are found by walking up the
 * parent fragments and then falling back to the activity. After the view exists, initRecycler,
 * initViewListeners and initDataObservers run in that order, so the adapters and the error layout
 * exist before any observer fires. Row clicks are routed by view id to a quantity selector,
 * alternatives, a delete dialog or product details, and one loading mode appears as a blocking
 * dialog.
 */
package com.melmerio.oneorder.ui.home.mywarehouse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.model.UiError
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.addOnLoadMoreListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.hideKeyboard
import com.lorlerex.utils.pager.PagingData
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentMyWarehouseBinding
import com.melmerio.oneorder.ui.adapters.categoriesadapter.CategoriesHTabsAdapter
import com.melmerio.oneorder.ui.adapters.categoriesadapter.CategoryItem
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.components.LoadingDialog
import com.melmerio.oneorder.ui.home.FinancialsNavigator
import com.melmerio.oneorder.ui.home.ProductDetailsNavigator
import com.melmerio.oneorder.ui.home.RedBullSendRequestNavigator
import com.melmerio.oneorder.ui.home.mywarehouse.productsadapter.ProductsAdapter
import com.melmerio.oneorder.ui.main.AlternativesNavigator
import com.melmerio.oneorder.ui.main.MainCartPresenterProvider
import com.melmerio.oneorder.ui.selectors.categorySelector.CategorySelectorFragment
import com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorFragment
import com.melmerio.oneorder.utils.NavigationUtils
import com.melmerio.oneorder.utils.extensions.showProductQuantitySelector
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Category
import com.melmerio.oneorder.vo.LineItemSource
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.UserDetails
import dagger.hilt.android.AndroidEntryPoint
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import timber.log.Timber

@AndroidEntryPoint
class MyWarehouseFragment : Hilt_MyWarehouseFragment<MyWarehouseViewModel>(),
    CategorySelectorFragment.FragmentContainer,
    ProductQuantitySelectorFragment.FragmentContainer {

    /**
     * Assigned in onViewCreated from the already inflated view; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMyWarehouseBinding
    private lateinit var layoutError: LayoutErrorViewHolder

    /**
     * Nullable because the lookup may find nothing, but provideViewModel dereferences it with !!,
     * so a missing container fails there.
     */
    private var fragmentContainer: FragmentContainer? = null
    private var alternativesNavigator: AlternativesNavigator? = null
    private var productDetailsNavigator: ProductDetailsNavigator? = null
    private var financialsNavigator: FinancialsNavigator? = null
    private var redBullSendRequestNavigator: RedBullSendRequestNavigator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each dependency is looked up in the parent fragments first, then in the activity
        this.fragmentContainer = generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<FragmentContainer>().firstOrNull() ?: activity as? FragmentContainer
        this.alternativesNavigator = generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<AlternativesNavigator>().firstOrNull() ?: activity as? AlternativesNavigator
        productDetailsNavigator = generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<ProductDetailsNavigator>().firstOrNull() ?: activity as? ProductDetailsNavigator
        financialsNavigator = generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<FinancialsNavigator>().firstOrNull() ?: activity as? FinancialsNavigator
        redBullSendRequestNavigator = generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<RedBullSendRequestNavigator>().firstOrNull() ?: activity as? RedBullSendRequestNavigator
        // Unlike the navigators, the cart presenter provider is mandatory: if neither an ancestor
        // fragment nor the activity implements it, !! throws during onCreate.
        val cartPresenterProvider = (generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<MainCartPresenterProvider>().firstOrNull()
            ?: activity as? MainCartPresenterProvider)!!
        // fragmentContainer is resolved above this line, because provideViewModel needs it with !!
        // to reach the store owner.
        viewModel.setCartPresenter(cartPresenterProvider.provideMainCartPresenter())
    }

    /**
     * Scoping the ViewModel to the container's store owner means every fragment using the same
     * owner gets the same MyWarehouseViewModel instance for this class.
     */
    override fun provideViewModel(viewModelClass: Class<MyWarehouseViewModel>): MyWarehouseViewModel {
        Timber.d("viewModelClass: $viewModelClass")
        Timber.d("viewModelClass: ${fragmentContainer!!.provideViewModelStoreOwner()}")
        return ViewModelProvider(fragmentContainer!!.provideViewModelStoreOwner())[viewModelClass]
    }

    // region UI

    private var wheelSelectorDialog: ProductQuantitySelectorFragment? = null
    /**
     * Only created for the single loading mode handled in showLoading; null whenever no dialog is
     * showing.
     */
    private var loadingDialog: LoadingDialog? = null

    private lateinit var categoriesAdapter: CategoriesHTabsAdapter
    private lateinit var productsAdapter: ProductsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_my_warehouse, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order of the three init calls matters: the observers call productsAdapter.submitList
        // and layoutError.setStatus, which must already be initialized.
        binding = FragmentMyWarehouseBinding.bind(view)
        initRecycler()

        // View listeners
        initViewListeners()

        // Data & listeners
        initDataObservers()
    }

    private fun initViewListeners() {
        // Hands the ViewModel's search-text LiveData to the layout binding, so the search field
        // and the ViewModel share one value.
        binding.search = viewModel.ldSearchText
        binding.fMwRefreshData.setOnRefreshListener { viewModel.refreshProducts() }

        binding.vTsLlBranch.setOnSingleClickListener {
            openBranchSelector()
        }

        binding.fMwIvAllCategories.setOnSingleClickListener {
            openCategorySelector()
        }

        binding.fMwLayoutProductsEmpty.fMwBtnToCatalog.setOnSingleClickListener {
            fragmentContainer?.navigateToCatalog()
        }

        // Created before initDataObservers runs, since both data callbacks update its status.
        layoutError = LayoutErrorViewHolder(binding.fMwLayoutProductsError)
        layoutError.setButtonAction {
            viewModel.refreshData()
        }

        // Bound to viewLifecycleOwner, so the keyboard listener is dropped together with the view.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner
        ) { isOpen -> updateSearchEditText(isOpen) }
    }

    private fun initRecycler() {
        //init categories
        categoriesAdapter = CategoriesHTabsAdapter(itemClicked { _: View?, item: CategoryItem?, _: Int ->
            viewModel.selectedCategory = item!!.categoryItem
        })
        binding.fMwRvCategories.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.fMwRvCategories.adapter = categoriesAdapter

        // init products
        productsAdapter = ProductsAdapter(itemClicked { view: View?, pItem: Any?, _: Int ->
            onProductItemClicked(view, pItem)
        }, itemClicked { _: View?, _: ErrorItem?, _: Int ->
            viewModel.fetchProductsNextPage()
        })
        binding.fMwRvProducts.layoutManager =
            LinearLayoutManager(context)
        binding.fMwRvProducts.adapter = productsAdapter
        // Scrolling near the end requests the next page, the same call the error-row retry uses.
        binding.fMwRvProducts.addOnLoadMoreListener(2) {
            viewModel.fetchProductsNextPage()
        }

        // Returning false leaves the touch unconsumed, so the list still scrolls while the
        // keyboard is hidden.
        binding.fMwRvProducts.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
    }

    private fun initDataObservers() {
        viewModel.ldCategoriesSelectionResource.observe(viewLifecycleOwner) { resource ->
            onCategoriesChanged(resource)
        }
        viewModel.ldProductsDisplayList.observe(viewLifecycleOwner) { pageData ->
            onProductsUpdated(pageData)
        }
        viewModel.ldSelectedBranch.observe(viewLifecycleOwner) { branch ->
            onBranchUpdated(branch)
        }
    }

    private fun onBranchUpdated(branch: Branch?) {
        binding.vTsTvName.text = branch?.let {
            context?.getString(
                R.string.branch_name_formatted, branch.accountName, branch.name
            )
        } ?: context?.getString(R.string.select_branch)
    }

    private fun onProductsUpdated(resource: PagingData<Any, String>) {
        // The categories observer also writes isRefreshing, so whichever LiveData emitted last
        // decides the spinner state.
        binding.fMwRefreshData.isRefreshing = resource.status == Status.LOADING
        layoutError.setStatus(resource.status)

        productsAdapter.submitList(resource.list)

        // The empty layout shows only for a successful load with no items; for example, LOADING
        // with an empty list keeps it GONE, as does SUCCESS with three items.
        binding.fMwLayoutProductsEmpty.root.visibility =
            if (resource.status != Status.SUCCESS || resource.list.isNotEmpty())
                View.GONE
            else View.VISIBLE
    }

    /**
     * A null resource clears the tabs and is shown as ERROR in the error layout.
     */
    private fun onCategoriesChanged(resource: Resource<List<CategoryItem>>?) {
        categoriesAdapter.submitList(resource?.data ?: emptyList())

        binding.fMwRefreshData.isRefreshing = (resource?.status === Status.LOADING
                || resource?.status === Status.LIST_LOADING)

        // The search field stays hidden unless the categories loaded successfully and returned at
        // least one item.
        binding.fMwEdtSearch.visibility =
            if (resource?.status != Status.SUCCESS || resource?.data.isNullOrEmpty())
                View.GONE
            else View.VISIBLE

        layoutError.setStatus(resource?.status ?: Status.ERROR)
    }

    private fun onProductItemClicked(view: View?, item: Any?) {
        // Rows that are not CatalogItem, such as error rows, are ignored here.
        if (item !is CatalogItem) return
        when (view?.id) {
            R.id.i_ps_layout_add_to_cart -> {
                showQuantitySelector(item)
            }
            R.id.f_ps_layout_see_alternatives -> {
                alternativesNavigator?.navigateToAlternatives(item.product)
            }
            R.id.i_ps_layout_delete -> {
                showDeleteConfirmation(item)
            }
            else -> {
                // Any other view id, including the row itself, opens details with the MY_LIST
                // source and no source product id.
                productDetailsNavigator?.navigateToProductDetails(
                    item.product,
                    LineItemSource.MY_LIST.value,
                    null
                )
            }
        }
    }

    private fun showDeleteConfirmation(item: CatalogItem) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.remove_item)
            .setMessage(R.string.delete_product_confirmation)
            .setPositiveButton(R.string.delete) { _, _ ->
                viewModel.deleteProduct(item.product)
            }
            .setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
            .show()
    }

    /**
     * Defaults are evaluated at call time, so the current user details and cart count for this
     * product are read from the ViewModel on each click.
     */
    private fun showQuantitySelector(
        item: CatalogItem,
        userDetails: UserDetails? = viewModel.userDetails,
        productCount: ProductCount? = viewModel.getProductCartCount(item.product)
    ) {
        // Any selector still open is dismissed first, so at most one is referenced and shown.
        wheelSelectorDialog?.dismiss()
        wheelSelectorDialog = showProductQuantitySelector(
            item.product,
            productCount,
            userDetails,
            LineItemSource.MY_LIST.value,
            null
        )
    }

    private fun openBranchSelector() {
        NavigationUtils.openCurrentBranchSelector(viewModel.userDetails, childFragmentManager)
    }

    private fun openCategorySelector() {
        // The mode string passed here is not checked on return: onCategorySelected stores the
        // category whatever mode comes back.
        CategorySelectorFragment.newInstance(
            viewModel.selectedCategory,
            "mode_branch_category"
        ).show(childFragmentManager, null)
    }

    private fun dismissWheelSelector() {
        wheelSelectorDialog?.dismiss()
        wheelSelectorDialog = null
    }

    // endregion

    // Only this loading mode is shown as a dialog
    override fun showLoading(loadingMode: Int) {
        // Every other mode is ignored here; a dialog left over from an earlier call is dismissed
        // before a new one is shown.
        when (loadingMode) {
            -231312 -> {
                loadingDialog?.dismiss()
                loadingDialog = LoadingDialog()
                loadingDialog?.show(parentFragmentManager, "")
            }
        }
    }

    override fun hideLoading(loadingMode: Int) {
        when (loadingMode) {
            -231312 -> {
                // Clearing the field lets a later showLoading start fresh, and a second
                // hideLoading does nothing.
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        }
    }

    override fun doAction(vmNotification: VMNotification) {
        // The base handling runs first; after that, a created line item closes the open quantity
        // selector.
        super.doAction(vmNotification)
        if (vmNotification.action == "ACTION_LINE_ITEM_CREATED") {
            dismissWheelSelector()
        }
    }

    private fun updateSearchEditText(show: Boolean) {
        // The search field's background follows the keyboard: one drawable while the keyboard is
        // open, the white one while it is closed.
        binding.fMwEdtSearch.background = ResourcesCompat.getDrawable(
            resources,
            if (show) R.drawable.bg_search_field
            else R.drawable.bg_edt_search_white,
            null
        )
    }

    /**
     * Implemented by an ancestor fragment or the activity; it supplies the ViewModel scope and the
     * screen-level navigation this fragment triggers.
     */
    interface FragmentContainer {
        fun provideViewModelStoreOwner(): ViewModelStoreOwner
        fun navigateToOnBoardingScreen(hasCustomer: Boolean)
        fun navigateToCartScreen()
        fun navigateToCatalog()
    }

    override fun onCategorySelected(category: Category?, mode: String?) {
        // The mode argument is ignored; a null category is stored as is.
        viewModel.selectedCategory = category
    }

    override fun navigateToProductDetails(product: Product?, sourceProduct: Product?) {
        // A null product is ignored; otherwise details open with the MAY_ALSO_LIKE source and the
        // id of the product that led here, if any.
        product ?: return
        productDetailsNavigator?.navigateToProductDetails(
            product,
            LineItemSource.MAY_ALSO_LIKE.value,
            sourceProduct?.id
        )
    }

    override fun navigateToRedBullSendRequestScreen(brandId: String) {
        // Does nothing when no ancestor or activity implements RedBullSendRequestNavigator.
        redBullSendRequestNavigator?.navigateToRedBullSendRequestScreen(brandId)
    }

    override fun navigateToBilling() {
        // Does nothing when no ancestor or activity implements FinancialsNavigator.
        financialsNavigator?.navigateToBilling()
    }

    override fun showUiError(uiError: UiError?) {
    }

}
