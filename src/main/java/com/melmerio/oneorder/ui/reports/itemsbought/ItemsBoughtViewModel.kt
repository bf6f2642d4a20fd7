/*
 * Backs a paged report screen of bought items, combining a purchase summary with a paged product
 * list for the chosen branches, date option and tab. extractArguments seeds the state and loads
 * the full branch list, then builds the first paging source. Later changes go through
 * setSelectedDateOption, setSelectedBranches and updateScreenTab. Each of these rebuilds the
 * paging source, and the two setters also refetch the summary. Mediator LiveData merge the date
 * option and branches into ldReportFilters. They then merge filters, summary, products and tab
 * into ldDisplayList, the flat row list the adapter shows.
 */
package com.melmerio.oneorder.ui.reports.itemsbought

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingExecutor
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.ReportsGateway
import com.melmerio.oneorder.gateways.pagination.ReportProductsPagingSource
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.reports.rvpmodels.EmptySection
import com.melmerio.oneorder.ui.reports.rvpmodels.NewItemsLoading
import com.melmerio.oneorder.ui.reports.rvpmodels.ProductLoading
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedItemsSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedProduct
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportFilters
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportTitle
import com.melmerio.oneorder.ui.reports.rvpmodels.TopPurchasedProduct
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.UserDetails
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemsBoughtViewModel @Inject constructor(
    application: Application,
    private val reportsGateway: ReportsGateway,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val currentBranchPresenter: CurrentBranchPresenter,
    private val authenticationGateway: AuthenticationGateway
) : OOBaseViewModel(application) {

    // Separate scope so pending product page loads can be cancelled when the source changes
    private val productsScope: CoroutineScope = CoroutineScope(Job(viewModelScope.coroutineContext[Job]) + Dispatchers.Main)

    /**
     * Stays null until the account load started in init finishes on the IO dispatcher.
     */
    var userDetails: UserDetails? = null
        private set
    val ldPurchasedItemsSummary = MutableLiveData<Resource<PurchasedItemsSummary>>()

    /**
     * Replaced by every updatePagingSource call. It stays null until the first call with a
     * non-null date option and tab.
     */
    private var pagingExecutor: PagingExecutor<PurchasedProduct, String>? = null

    /**
     * Empty until extractArguments loads it. An empty or missing branch selection falls back to
     * this list in the filter, paging and summary defaults.
     */
    private var allBranches: List<Branch> = emptyList()

    private val ldSelectedBranches = MutableLiveData<List<Branch>>()
    val ldSelectedDateOption = MutableLiveData<ReportDateOption>()

    private val ldReportFilters = MediatorLiveData<ReportFilters>()

    private val ldProducts = MutableLiveData<PagingData<PurchasedProduct, String>>()

    val ldDisplayList = MediatorLiveData<List<Any>>()

    val ldScreenTab = MutableLiveData<ItemsBoughtFragment.ItemsBoughtScreenTab>()

    /**
     * Used by ReportTitle to format the date subtitle, in the device default locale.
     */
    private val subtitlesDateFormatMonth = SimpleDateFormat("d MMM", Locale.getDefault())
    private val subtitlesDateFormatYear = SimpleDateFormat("d MMM yyyy", Locale.getDefault())

    init {
        loadUserDetails()
        initMediatorLiveData()
    }

    /**
     * Sources of a MediatorLiveData are only observed while the mediator itself has an active
     * observer. ldReportFilters is fed through ldDisplayList, so both chains run while the screen
     * observes ldDisplayList.
     */
    private fun initMediatorLiveData() {
        with(ldReportFilters) {
            addSource(ldSelectedDateOption) {
                updateReportFilters()
            }

            addSource(ldSelectedBranches) {
                updateReportFilters()
            }
        }

        with(ldDisplayList) {
            addSource(ldProducts) {
                updateDisplayList()
            }
            addSource(ldPurchasedItemsSummary) {
                updateDisplayList()
            }
            addSource(ldReportFilters) {
                updateDisplayList()
            }
            addSource(ldScreenTab) {
                updateDisplayList()
            }
        }
    }

    /**
     * Publishes only when the date option, branches and allBranches are all present. The last
     * argument is true when the selected count equals the full count. For example, 3 of 3 branches
     * gives true. An empty selection falls back to allBranches, which also gives true.
     */
    private fun updateReportFilters(
        selectedDateOption: ReportDateOption? = ldSelectedDateOption.value,
        selectedBranches: List<Branch>? = ldSelectedBranches.value.takeIf { !it.isNullOrEmpty() } ?: this.allBranches,
        allBranches: List<Branch>? = this.allBranches
    ) {
        if (selectedDateOption != null && selectedBranches != null && allBranches != null) {
            ldReportFilters.value = ReportFilters(
                selectedBranches,
                selectedDateOption,
                selectedBranches.size == allBranches.size
            )
        }
    }

    /**
     * Rebuilds the whole row list from scratch and does nothing until tab, summary, filters and
     * products are all non-null. On a successful summary, the filters row and title come first.
     * The title comes from NEW_ITEMS' newItems or the other tab's numberOfRepeatedItems.
     */
    private fun updateDisplayList(
        tab: ItemsBoughtFragment.ItemsBoughtScreenTab? = ldScreenTab.value,
        purchasedItemsSummary: Resource<PurchasedItemsSummary>? = ldPurchasedItemsSummary.value,
        reportFilters: ReportFilters? = ldReportFilters.value,
        products: PagingData<PurchasedProduct, String>? = ldProducts.value
    ) {
        if (tab != null && purchasedItemsSummary != null && reportFilters != null && products != null) {
            val reportedItemsDetails = if (tab == ItemsBoughtFragment.ItemsBoughtScreenTab.NEW_ITEMS) {
                R.string.new_items_x to (purchasedItemsSummary.data?.newItems ?: 0)
            } else {
                R.string.repeated_items_x to (purchasedItemsSummary.data?.numberOfRepeatedItems ?: 0)
            }

            val list = mutableListOf<Any>()

            // These status checks read the LiveData rather than the purchasedItemsSummary
            // parameter; with default arguments both are the same value.
            if (ldPurchasedItemsSummary.value?.status == Status.SUCCESS) list += reportFilters

            if (ldPurchasedItemsSummary.value?.status == Status.SUCCESS) {
                list += ReportTitle.newInstance(
                    context,
                    titleRes = reportedItemsDetails,
                    orderDateOption = reportFilters.reportDateOption!!,
                    monthFormat = subtitlesDateFormatMonth,
                    yearFormat = subtitlesDateFormatYear
                )
            }

            // A successful summary whose count for the current tab is 0 shows only the empty
            // section. For example, NEW_ITEMS with newItems 0 gives filters, title and
            // EmptySection, even if product pages exist.
            if (ldPurchasedItemsSummary.value?.status == Status.SUCCESS && reportedItemsDetails.second == 0) {
                list += EmptySection(
                    descriptionRes = R.string.no_products_date_for_this_period,
                    mode = EmptySection.MODE_FULL,
                    hasTopPadding = false
                )
            } else {
                // Each product row is told whether it is the first and whether it is the last, so
                // a single product is both.
                for (i in products.list.indices) {
                    val isFirst = i == 0
                    val isLast = i == products.list.lastIndex
                    val product = products.list[i]
                    list += TopPurchasedProduct(product, isLast, isLast, isFirst)
                }

                // The summary status is asserted non-null. While the summary loads, two
                // NewItemsLoading placeholders follow the products; an error adds one ErrorItem.
                when (purchasedItemsSummary.status!!) {
                    Status.LOADING -> list.addAll(listOf(NewItemsLoading, NewItemsLoading))

                    Status.ERROR, Status.LIST_ERROR -> list += ErrorItem(createUiErrorModel(purchasedItemsSummary.error))

                    else -> Unit
                }

                // A full LOADING shows three product placeholders, while LIST_LOADING (a later
                // page) adds one under the existing rows.
                when (products.status!!) {
                    Status.LOADING -> list.addAll(listOf(ProductLoading, ProductLoading, ProductLoading))

                    Status.ERROR,
                    Status.LIST_ERROR -> list += ErrorItem(createUiErrorModel(products.error))

                    Status.LIST_LOADING -> list += ProductLoading

                    else -> Unit
                }
            }

            ldDisplayList.value = list
        }
    }

    /**
     * The tab decides which products the paging source requests, so a tab change must rebuild the
     * source, not just redraw the list.
     */
    fun updateScreenTab(screenTab: ItemsBoughtFragment.ItemsBoughtScreenTab) {
        ldScreenTab.value = screenTab
        updatePagingSource()
    }

    /**
     * Discards the previous executor and its paging state, then starts again from the first page.
     */
    private fun updatePagingSource(
        selectedBranches: List<Branch>? = ldSelectedBranches.value.takeIf { !it.isNullOrEmpty() } ?: this.allBranches,
        reportDateOption: ReportDateOption? = ldSelectedDateOption.value,
        screenTab: ItemsBoughtFragment.ItemsBoughtScreenTab? = ldScreenTab.value
    ) {
        if (selectedBranches != null && reportDateOption != null && screenTab != null) {
            pagingExecutor = PagingExecutor(
                ReportProductsPagingSource(
                    reportsGateway,
                    selectedBranches,
                    reportDateOption,
                    screenTab == ItemsBoughtFragment.ItemsBoughtScreenTab.NEW_ITEMS
                )
            )
            refreshProducts()
        }
    }

    /**
     * Cancelling pending loads first keeps a page from the old source from overwriting ldProducts
     * after the new source is set. fetchProducts with null requests the first page.
     */
    private fun refreshProducts() {
        productsScope.coroutineContext.cancelChildren()
        fetchProducts(null)
    }

    /**
     * Continues from the given data, by default the current ldProducts value.
     */
    fun fetchNextProducts(currentData: PagingData<PurchasedProduct, String>? = ldProducts.value) {
        fetchProducts(currentData)
    }

    /**
     * The status default is read when fetchProducts is called, before the coroutine starts. The
     * loading state therefore keeps the previous status alongside the current data.
     */
    private fun fetchProducts(currentData: PagingData<PurchasedProduct, String>?, status: Status? = ldProducts.value?.status) {
        productsScope.launch {
            runCatching {
                // The executor decides from the current data whether another page exists; if not,
                // nothing is published.
                if (!pagingExecutor!!.canLoadMore(currentData)) return@launch

                ldProducts.value = PagingData.loading(currentData, status)
                val executorResponse = withContext(ioDispatcher) {
                    pagingExecutor!!.fetchData(currentData)
                }

                // Rechecks cancellation after the IO call, so a load cancelled by refreshProducts
                // while it was in flight does not publish.
                productsScope.ensureActive()
                ldProducts.value = executorResponse
            }.onFailure { checkInvalidAuth(it) }
        }
    }

    /**
     * Marks each branch of allBranches as selected when it is in the given list. Unlike the fetch
     * defaults, a null or empty selection marks every branch unselected.
     */
    fun getBranchesSelection(selectedBranches: List<Branch>? = ldSelectedBranches.value): List<BranchSelection> {
        return allBranches.map { branch -> BranchSelection(branch, selectedBranches?.contains(branch) == true) }
    }

    /**
     * Returns the raw selection, which may be null or empty, without the allBranches fallback.
     */
    val selectedBranches: List<Branch>?
        get() = ldSelectedBranches.value

    /**
     * ldReportFilters follows this change through its mediator. The paging source and summary must
     * be refreshed explicitly.
     */
    fun setSelectedDateOption(reportDateOption: ReportDateOption) {
        ldSelectedDateOption.value = reportDateOption

        updatePagingSource()
        fetchItemsBought()
    }

    /**
     * Same flow as setSelectedDateOption: the mediator recomputes filters, and products and
     * summary are reloaded.
     */
    fun setSelectedBranches(branches: List<Branch>) {
        ldSelectedBranches.value = branches

        updatePagingSource()
        fetchItemsBought()
    }

    private fun loadUserDetails() {
        viewModelScope.launch {
            userDetails = withContext(ioDispatcher) { authenticationGateway.loadCurrentAccount() }
        }
    }

    /**
     * Sets loading, then success or error on the main thread, with the gateway call on the IO
     * dispatcher. With the defaults, branches are never null, so only a missing date option skips
     * the fetch.
     */
    private fun fetchItemsBought(
        selectedBranches: List<Branch>? = ldSelectedBranches.value.takeIf { !it.isNullOrEmpty() } ?: this.allBranches,
        reportDateOption: ReportDateOption? = ldSelectedDateOption.value
    ) {
        viewModelScope.launch {
            if (selectedBranches == null || reportDateOption == null) return@launch

            try {
                ldPurchasedItemsSummary.value = Resource.loading()
                val summary = withContext(ioDispatcher) {
                    reportsGateway.fetchPurchasedItemsSummary(selectedBranches, reportDateOption)
                }
                ldPurchasedItemsSummary.value = Resource.success(summary)
            } catch (e: Exception) {
                printThrowable(e)
                ldPurchasedItemsSummary.value = Resource.error(e)
            }
        }
    }

    /**
     * Seeds the screen from a summary already fetched elsewhere, marking it a success, so no
     * summary request is made here.
     */
    fun extractArguments(
        reportDateOption: ReportDateOption,
        branches: List<Branch>,
        purchasedItemsSummary: PurchasedItemsSummary,
    ) {
        viewModelScope.launch {
            // These assignments run before allBranches is loaded. Any filters the mediator
            // computes now compare against an empty full list, which is why updateReportFilters
            // runs again below.
            ldSelectedDateOption.value = reportDateOption
            ldSelectedBranches.value = branches
            ldPurchasedItemsSummary.value = Resource.success(purchasedItemsSummary)

            allBranches = withContext(ioDispatcher) { currentBranchPresenter.loadUserBranches() }

            // Sets the tab directly instead of calling updateScreenTab, so the paging source is
            // built once, by the updatePagingSource call below.
            ldScreenTab.value = ItemsBoughtFragment.ItemsBoughtScreenTab.NEW_ITEMS

            updateReportFilters()
            updatePagingSource()
        }
    }
}
