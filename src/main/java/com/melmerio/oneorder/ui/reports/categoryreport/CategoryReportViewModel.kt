/*
 * Backs a per-category purchasing report: it holds the chosen category, date option and branches,
 * fetches the category's sales over time and a paged list of its purchased products, and flattens
 * them into one mixed list of row models. Each public setter writes its LiveData and calls
 * updatePagingSource, which marks both results loading, builds a fresh PagingExecutor and starts
 * the sales fetch. Only a successful sales fetch loads the first product page; later pages come
 * from fetchNextProducts. ldReportFilters follows the date and branch LiveData, and ldDisplayList
 * is rebuilt when products, category or filters change. Branches and user details load
 * asynchronously at construction, so allBranches stays empty until the branch load returns.
 */
package com.melmerio.oneorder.ui.reports.categoryreport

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
import com.melmerio.oneorder.ui.reports.rvpmodels.CategoryPurchasing
import com.melmerio.oneorder.ui.reports.rvpmodels.ProductLoading
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedProduct
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportFilters
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportTitle
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportsLineGraphItem
import com.melmerio.oneorder.ui.reports.rvpmodels.TimeReportItem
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
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryReportViewModel @Inject constructor(
    application: Application,
    private val reportsGateway: ReportsGateway,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val currentBranchPresenter: CurrentBranchPresenter,
    private val authenticationGateway: AuthenticationGateway
) : OOBaseViewModel(application) {

    /**
     * Replaced on every updatePagingSource call and null before the first one. fetchProducts
     * dereferences it, which works because products are fetched only after a sales fetch started
     * by updatePagingSource has succeeded.
     */
    private var pagingExecutor: PagingExecutor<PurchasedProduct, String>? = null
    /**
     * Null until loadUserDetails' coroutine gets the account back from ioDispatcher.
     */
    var userDetails: UserDetails? = null
        private set

    /**
     * Its SUCCESS status decides whether updateDisplayList goes past the graph row and whether
     * fetchNextProducts does anything.
     */
    private val ldCategorySalesReport = MutableLiveData<Resource<List<TimeReportItem>>>()
    val ldCategoryPurchasing = MutableLiveData<CategoryPurchasing>()
    /**
     * Empty until initDefaultFilters assigns the user's branches; when nothing is selected, the
     * selection defaults below fall back to this list as it stands at call time.
     */
    private var allBranches: List<Branch> = emptyList()
    private val ldSelectedBranches = MutableLiveData<List<Branch>>()
    val ldSelectedDateOption = MutableLiveData<ReportDateOption>()
    private val ldReportFilters = MediatorLiveData<ReportFilters>()

    /**
     * Product loads run in their own scope so refreshProducts can cancel pending pages with
     * cancelChildren without touching the sales fetch in viewModelScope.
     */
    private val productsScope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Kept so each new sales fetch cancels the previous one, and an older response cannot
     * overwrite the result of a newer request.
     */
    private var categorySalesJob: Job? = null
    private val ldProducts = MutableLiveData<PagingData<PurchasedProduct, String>>()
    /**
     * Holds a mix of ReportFilters, graph, title, product, placeholder and error rows in display
     * order.
     */
    val ldDisplayList = MediatorLiveData<List<Any>>()

    private val subtitlesDateFormatMonth = SimpleDateFormat("d MMM", Locale.getDefault())
    private val subtitlesDateFormatYear = SimpleDateFormat("d MMM yyyy", Locale.getDefault())

    init {
        loadUserDetails()
        initDefaultFilters()
        initMediators()
    }

    private fun initMediators() {
        ldReportFilters.addSource(ldSelectedDateOption) { updateReportFilters() }
        ldReportFilters.addSource(ldSelectedBranches) { updateReportFilters() }

        // ldCategorySalesReport is not a source here. A sales result alone does not rebuild the
        // list, while an error rebuilds it directly. Results are picked up on the next change to
        // products, category or filters.
        ldDisplayList.addSource(ldProducts) { updateDisplayList() }
        ldDisplayList.addSource(ldCategoryPurchasing) { updateDisplayList() }
        ldDisplayList.addSource(ldReportFilters) { updateDisplayList() }
    }

    private fun updateDisplayList(
        products: PagingData<PurchasedProduct, String>? = ldProducts.value,
        categorySalesReport: Resource<List<TimeReportItem>>? = ldCategorySalesReport.value,
        categoryPurchasing: CategoryPurchasing? = ldCategoryPurchasing.value,
        reportFilters: ReportFilters? = ldReportFilters.value,
        dateOption: ReportDateOption? = ldSelectedDateOption.value
    ) {
        // Nothing is published until a category, filters and a date option all exist, so the
        // previous list value stays in place.
        if (categoryPurchasing == null) return
        if (reportFilters == null || dateOption == null) return

        val list = mutableListOf<Any>()

        list.add(reportFilters)

        // The graph row is always added and gets the sales resource in whatever state it is in,
        // including null, loading or error.
        list.add(
            ReportsLineGraphItem.categoryLineGraphItem(
                context,
                categorySalesReport,
                categoryPurchasing,
                dateOption,
                subtitlesDateFormatMonth,
                subtitlesDateFormatYear
            )
        )

        // Until sales succeed, the list ends after the filters and graph rows, so the product
        // section only appears alongside a loaded graph.
        if (categorySalesReport?.status != Status.SUCCESS) {
            ldDisplayList.value = list
            return
        }

        // Add list title
        list.add(
            ReportTitle.newInstance(
                context,
                null,
                Pair(
                    R.string.category_x_history_title,
                    categoryPurchasing.categoryName
                ),
                dateOption,
                subtitlesDateFormatMonth,
                subtitlesDateFormatYear
            )
        )

        // Add purchased products if available
        val productsList = products?.list
        // With an empty or missing page only the title is shown, so a loading or error status on
        // an empty page adds no placeholder or error row.
        if (products == null || productsList.isNullOrEmpty()) {
            ldDisplayList.value = list
            return
        }

        // For three products, index 0 is flagged first, and index 2 is flagged last and gets
        // bottom padding; a single product is both first and last.
        productsList.forEachIndexed { index, product ->
            list.add(
                TopPurchasedProduct(
                    purchasedProduct = product,
                    isLast = index == productsList.lastIndex,
                    addBottomPadding = index == productsList.lastIndex,
                    isFirst = index == 0
                )
            )
        }

        // LIST_LOADING appends one placeholder below the rows, LOADING appends three, and either
        // error status appends an error row built from products.error.
        when (products.status) {
            Status.LIST_LOADING -> list.add(ProductLoading)
            Status.LOADING -> list.addAll(listOf(ProductLoading, ProductLoading, ProductLoading))
            Status.LIST_ERROR, Status.ERROR -> list.add(
                ErrorItem(createUiErrorModel(products.error))
            )
            else -> {
                // do nothing , used to avoid warning
            }
        }

        ldDisplayList.value = list
    }

    /**
     * Marks each known branch as selected when the given list contains an equal branch. With a
     * null or empty selection every flag is false, even though the report then covers all
     * branches.
     */
    fun getBranchesSelection(selectedBranches: List<Branch>? = ldSelectedBranches.value) =
        allBranches.map { BranchSelection(it, selectedBranches?.contains(it) == true) }

    fun getSelectedBranches() = ldSelectedBranches.value

    fun setSelectedDateOption(reportDateOption: ReportDateOption) {
        ldSelectedDateOption.value = reportDateOption
        updatePagingSource()
    }

    /**
     * A missing or empty selection counts as all branches. Example: 3 of 5 loaded branches gives
     * isAllBranchesSelected false, while an empty selection with 5 loaded branches becomes those 5
     * and gives true.
     */
    private fun updateReportFilters(
        selectedDateOption: ReportDateOption? = ldSelectedDateOption.value,
        selectedBranches: List<Branch>? = ldSelectedBranches.value?.takeIf { it.isNotEmpty() } ?: this.allBranches,
        allBranches: List<Branch>? = this.allBranches
    ) {
        if (selectedDateOption == null || selectedBranches == null || allBranches == null) return

        // Only sizes are compared, so any selection with as many entries as allBranches counts as
        // all.
        val isAllStoresSelected = selectedBranches.size == allBranches.size

        ldReportFilters.value = ReportFilters(
            selectedBranches = selectedBranches,
            reportDateOption = selectedDateOption,
            isAllBranchesSelected = isAllStoresSelected,
            mode = "grey_buttons"
        )
    }

    /**
     * Update the new data and trigger a paging source update
     */
    fun setSelectedBranches(branches: List<Branch>) {
        ldSelectedBranches.value = branches
        updatePagingSource()
    }

    /**
     * Same steps as setSelectedDateOption.
     */
    fun setSelectedReportPeriod(reportPeriod: ReportDateOption) {
        ldSelectedDateOption.value = reportPeriod
        updatePagingSource()
    }

    fun setCategoryPurchasing(categoryPurchasing: CategoryPurchasing) {
        ldCategoryPurchasing.value = categoryPurchasing
        updatePagingSource()
    }

    /**
     * Paging -----------------------------------------------------------------------------
     */

    private fun updatePagingSource(
        selectedBranches: List<Branch>? = ldSelectedBranches.value?.takeIf { it.isNotEmpty() } ?: allBranches,
        selectedDateOption: ReportDateOption? = ldSelectedDateOption.value,
        categoryId: String? = ldCategoryPurchasing.value?.id
    ) {
        // Defaults are read at call time. Without a date option or category id, nothing is reset
        // and no fetch starts.
        if (
            selectedBranches == null
            || selectedDateOption == null
            || categoryId == null
        ) return

        // Both results go back to loading before the new executor is built. Because ldProducts is
        // a source, this rebuilds the list without the rows from the old query.
        resetValues()

        pagingExecutor = PagingExecutor(
            ReportProductsPagingSource(
                reportsGateway = reportsGateway,
                branches = selectedBranches,
                reportDateOption = selectedDateOption,
                categoryId = categoryId,
                mode = "MODE_CATEGORY"
            )
        )

        // Products are not requested here; fetchCategorySales starts the first page only after
        // sales succeed.
        fetchCategorySales()
    }

    private fun resetValues() {
        ldCategorySalesReport.value = Resource.loading()
        ldProducts.value = PagingData.loading()
    }

    private fun fetchCategorySales(
        selectedBranches: List<Branch>? = ldSelectedBranches.value?.takeIf { it.isNotEmpty() } ?: allBranches,
        selectedDateOption: ReportDateOption? = ldSelectedDateOption.value,
        categoryId: String? = ldCategoryPurchasing.value?.id
    ) {
        categorySalesJob?.cancel()
        categorySalesJob = viewModelScope.launch {
            if (
                selectedBranches == null
                || selectedDateOption == null
                || categoryId == null
            ) return@launch

            try {
                ldCategorySalesReport.value = Resource.loading()

                val response = withContext(ioDispatcher) {
                    reportsGateway.fetchCategoryOverTime(
                        branches = selectedBranches,
                        reportDateOption = selectedDateOption,
                        categoryId = categoryId
                    )
                }

                ldCategorySalesReport.value = Resource.success(response)
                refreshProducts()
            } catch (error: Throwable) {
                // ensureActive rethrows when this job was cancelled, for example when a newer
                // fetch replaced it, so a superseded request is not recorded as an error.
                ensureActive()
                printThrowable(error)
                ldCategorySalesReport.value = Resource.error(error)
                updateDisplayList()
            }
        }
    }

    private fun refreshProducts() {
        // Cancelling pending product loads keeps a page from an earlier query from landing after
        // the new first page. Passing null asks the executor for the first page.
        productsScope.coroutineContext.cancelChildren()
        fetchProducts(null)
    }

    fun fetchNextProducts(
        currentData: PagingData<PurchasedProduct, String>? = ldProducts.value,
        categoryTimeReportItems: Resource<List<TimeReportItem>>? = ldCategorySalesReport.value,
    ) {
        // Paging is refused while sales are loading or failed, which also guarantees
        // pagingExecutor has been built.
        if (categoryTimeReportItems?.status != Status.SUCCESS) return
        fetchProducts(currentData)
    }

    private fun fetchProducts(
        currentData: PagingData<PurchasedProduct, String>?,
        currentStatus: Status? = ldProducts.value?.status
    ) {
        productsScope.launch {
            try {
                // The executor decides from the current data whether another page exists; if not,
                // the coroutine ends without changing ldProducts.
                if (!pagingExecutor!!.canLoadMore(currentData)) return@launch

                // Keeps the current items and the previous status while the next page loads, so
                // updateDisplayList can show placeholders after the existing rows.
                ldProducts.value = PagingData.loading(currentData, currentStatus)

                val response = withContext(ioDispatcher) {
                    pagingExecutor!!.fetchData(currentData)
                }

                // Throws if productsScope itself has been cancelled, as after onCleared, so no
                // page is written then.
                productsScope.ensureActive()
                ldProducts.value = response
            } catch (throwable: Throwable) {
                // Failures go only to checkInvalidAuth; ldProducts is not changed here.
                checkInvalidAuth(throwable)
            }
        }
    }

    /**
     * Initialize helpers
     */

    private fun initDefaultFilters() {
        // Fills allBranches asynchronously; setters called before this finishes fall back to an
        // empty branch list.
        viewModelScope.launch {
            allBranches = currentBranchPresenter.loadUserBranches()
        }
    }

    private fun loadUserDetails() {
        viewModelScope.launch {
            userDetails = withContext(ioDispatcher) {
                authenticationGateway.loadCurrentAccount()
            }
        }
    }

    override fun onCleared() {
        // productsScope is not tied to viewModelScope, so it has to be cancelled here to stop
        // product loads once the ViewModel is cleared.
        productsScope.cancel()
        super.onCleared()
    }
}
