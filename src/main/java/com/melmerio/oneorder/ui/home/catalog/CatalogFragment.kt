/*
 * Shows the shop's categories in a two-column grid and opens a category's details when one is
 * tapped or when a notification asks for it. The view model feeds everything through LiveData:
 * display items go to the adapter, paging status drives the refresh spinner and error layout, and
 * branch and user details rebind the toolbar. onCreate must locate the FragmentContainer before
 * the view model is first requested, and onViewCreated builds the views before any observer fires.
 * Category and subcategory notification actions go to the view model, and an "action_to_category"
 * action opens the details screen.
 */
package com.melmerio.oneorder.ui.home.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.Status
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.pager.PagingData
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentCatalogBinding
import com.melmerio.oneorder.pushnotification.actionhandlers.BaseNotificationActionHandler
import com.melmerio.oneorder.pushnotification.actionhandlers.NotificationActionHandler
import com.melmerio.oneorder.pushnotification.actionhandlers.OnNotificationActionListener
import com.melmerio.oneorder.pushnotification.model.NotificationActionObject
import com.melmerio.oneorder.pushnotification.operators.NotificationActionProvider
import com.melmerio.oneorder.ui.categorydetails.CategoryDetailsFragment
import com.melmerio.oneorder.ui.components.BranchToolbarViewHolder
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.home.catalog.adapter.CategoriesMenuAdapter
import com.melmerio.oneorder.utils.NavigationUtils
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.utils.extensions.updateSpamLookUp
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Category
import com.melmerio.oneorder.vo.UserDetails
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class CatalogFragment :
    Hilt_CatalogFragment<CatalogViewModel>(),
    NotificationActionHandler by BaseNotificationActionHandler(),
    OnNotificationActionListener {

    private lateinit var adapter: CategoriesMenuAdapter
    private lateinit var binding: FragmentCatalogBinding
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var layoutError: LayoutErrorViewHolder
    private lateinit var toolbarViewHolder: BranchToolbarViewHolder
    private var notificationActionProvider: NotificationActionProvider? = null

    /**
     * The view model is scoped to the container's ViewModelStoreOwner, so anything else using that
     * owner gets the same instance, and it lives as long as that owner does. This throws if
     * onCreate found no container.
     */
    override fun provideViewModel(viewModelClass: Class<CatalogViewModel>): CatalogViewModel {
        val vmStoreOwner = fragmentContainer!!.provideViewModelStoreOwner()
        return ViewModelProvider(vmStoreOwner).get(viewModelClass)
    }

    /**
     * Set once in onCreate and read by provideViewModel.
     */
    private var fragmentContainer: FragmentContainer? = null

    interface FragmentContainer {
        fun provideViewModelStoreOwner(): ViewModelStoreOwner
        fun navigateToCartScreen()
        fun navigateToOnBoardingScreen(hasCustomer:Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Walks up the parent-fragment chain and stops at the nearest ancestor implementing
        // FragmentContainer. The activity is used only if no ancestor qualifies, and the field
        // stays null if the activity doesn't implement it either.
        var parent = parentFragment
        while (parent != null && fragmentContainer == null) {
            if (parent is FragmentContainer) {
                fragmentContainer = parent
            }
            parent = parent.parentFragment
        }
        if (fragmentContainer == null) {
            fragmentContainer = activity as? FragmentContainer
        }
        // Find the action-handler-provider
        var parentAfterSearch = parentFragment
        // This is the same nearest-ancestor-then-activity search as above. A null provider simply
        // means handled actions are never reported.
        while (parentAfterSearch != null && notificationActionProvider == null) {
            if (parentAfterSearch is NotificationActionProvider) {
                notificationActionProvider = parentAfterSearch
            }
            parentAfterSearch = parentAfterSearch.parentFragment
        }
        if (notificationActionProvider == null) {
            notificationActionProvider = activity as? NotificationActionProvider
        }
        // Passes this fragment as both arguments to the delegated NotificationActionHandler.
        registerToFragmentLifecycle(this, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_catalog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the toolbar holder, layoutManager, adapter and layoutError are
        // lateinit and are first read by the observers set up last.
        binding = FragmentCatalogBinding.bind(view)
        initToolbar()
        initRecycler()
        initListeners()
        initDataObservers()
    }

    private fun initToolbar() {
        toolbarViewHolder = BranchToolbarViewHolder(binding.fCatToolbarSearch!!).apply {
            setBranchClickListener { openBranchSelector() }
            setSearchClickListener { navigateToSearchScreen() }
        }
    }

    private fun initListeners() {
        binding.apply {
            // Every status change in onCategoriesResourceUpdated writes to this holder, so it must
            // exist before initDataObservers runs.
            layoutError = LayoutErrorViewHolder(fCatLayoutProductsError)
            // Pull-to-refresh and the error layout's retry button both trigger the same full
            // reload.
            fCatLayoutRefresh.setOnRefreshListener {
                viewModel.refreshCategories()
            }
            fCatLayoutProductsError!!.lEBtnRetry.setOnSingleClickListener {
                viewModel.refreshCategories()
            }
        }
    }

    private fun initRecycler() {
        adapter = CategoriesMenuAdapter(
            onItemClicked = itemClicked<Category> { _, category, _ ->
                openCategoryDetails(category)
            },
            onErrorItemClicked = itemClicked<ErrorItem> { _, _, _ ->
                viewModel.fetchNextPage()
            }
        )
        layoutManager = GridLayoutManager(requireContext(), 2)
        binding.fCatRvCategories.layoutManager = layoutManager
        binding.fCatRvCategories.adapter = adapter
    }

    private fun initDataObservers() {
        // The span lookup is updated with the same list just before it is submitted, so spans
        // match the new items.
        viewModel.ldCategoriesDisplayItems.observe(viewLifecycleOwner) { displayItems ->
            layoutManager.updateSpamLookUp(displayItems)
            adapter.submitList(displayItems)
        }
        viewModel.ldCategoriesResource.observe(viewLifecycleOwner) { pagingData ->
            onCategoriesResourceUpdated(pagingData)
        }
        viewModel.ldSelectedBranch.observe(viewLifecycleOwner) { updateToolbar() }
        viewModel.ldUserDetails.observe(viewLifecycleOwner) { updateToolbar() }
    }

    private fun navigateToSearchScreen() {
        navigateToFragment(findNavController(), R.id.productsSearchFragment3)
    }

    private fun openBranchSelector() {
        val userDetails = viewModel.getUSerDetails()
        NavigationUtils.openCurrentBranchSelector(userDetails, childFragmentManager)
    }

    /**
     * displayItems defaults to the latest value of ldCategoriesDisplayItems. If a status arrives
     * before any items, the list counts as empty and the error layout is updated.
     */
    private fun onCategoriesResourceUpdated(
        pagingData: PagingData<Category, String>,
        displayItems: List<Any>? = this.viewModel.ldCategoriesDisplayItems.value
    ) {
        // Only LOADING and LIST_LOADING show the spinner; for example, any other status clears it.
        binding.fCatLayoutRefresh.isRefreshing =
            pagingData.status == Status.LOADING || pagingData.status == Status.LIST_LOADING
        // Once items are displayed, status changes no longer reach the error layout.
        if (displayItems.isNullOrEmpty()) {
            layoutError.setStatus(pagingData.status)
        }
    }

    /**
     * Both defaults read the current LiveData values, so either observer rebinds with the latest
     * pair. For example, a branch change rebinds using the user details already held.
     */
    private fun updateToolbar(
        branch: Branch? = viewModel.ldSelectedBranch.value,
        userDetails: UserDetails? = viewModel.ldUserDetails.value
    ) {
        toolbarViewHolder.bindSelectedBranch(branch, userDetails)
    }

    /**
     * A null category does nothing. Taps pass no categoryId, so only notification-driven opens
     * supply one.
     */
    private fun openCategoryDetails(category: Category?, categoryId:String? = null) {
        category?.let {
            Timber.d("openCategoryDetails: $it")
            val args = CategoryDetailsFragment.bundle(it, categoryId)
            navigateToFragment(
                findNavController(),
                R.id.categoryDetailsFragment2,
                args
            )
        }
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        // Actions other than "action_to_category" are handled only by super.
        when(vmNotification.action){
            "action_to_category"->{
                // tagType must be a Pair whose first element is the Category and whose second is
                // the categoryId passed to CategoryDetailsFragment.bundle.
                openCategoryDetails((vmNotification.tagType as Pair<Category, String>).first,
                    (vmNotification.tagType as Pair<Category, String>).second
                )
                // Reported only after navigation has been requested.
                notificationActionProvider?.markActionAsHandled()
            }
        }
    }

    /**
     * Only "subcategory" and "category" types are forwarded to the view model; other types are
     * ignored here.
     */
    override fun handleNotificationAction(notificationAction: NotificationActionObject) {
        if ((notificationAction.type == "subcategory")
            || (notificationAction.type == "category")
        ) {
            viewModel.setNotificationAction(notificationAction)
        }
    }

    /**
     * Other loading modes are left to super; only this mode shows the full-screen overlay.
     */
    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // full-screen loading mode
        if (loadingMode == -231312) {
            binding.fCatLayoutFsLoading!!.root.visibility = View.VISIBLE
        }
    }

    /**
     * This mirrors showLoading, so the overlay is hidden only for the same mode value.
     */
    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        // full-screen loading mode
        if (loadingMode == -231312) {
            binding.fCatLayoutFsLoading!!.root.visibility = View.GONE
        }
    }

}
