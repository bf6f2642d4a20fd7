/*
 * Backs a reports dashboard screen: it fetches five report sections for the chosen date period and
 * branches, and flattens them into one list of row models for the UI. Date period and branch
 * choices feed a filter mediator. That mediator, the five per-section results and the dashboard
 * type all feed ldDashboard, which rebuilds the whole list on every change. Fetches run one at a
 * time through runnableList: refreshDashboard clears the results and starts the chain, and
 * proceedRunnable marks a finished section and starts the next waiting one. A second mediator
 * decides whether ldShowArrow is shown from the current branch and the user details.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadingItem
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.ReportsGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.reports.rvpmodels.CategoryPurchasing
import com.melmerio.oneorder.ui.reports.rvpmodels.CategoryPurchasingPercentage
import com.melmerio.oneorder.ui.reports.rvpmodels.EmptySection
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersPurchasingSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.ProductVariation
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedItemsSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedProduct
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportFilters
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportRunnable
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportTitle
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportTitleStyle
import com.melmerio.oneorder.ui.reports.rvpmodels.RunnableStatus
import com.melmerio.oneorder.ui.reports.rvpmodels.TopCategoryPurchasing
import com.melmerio.oneorder.ui.reports.rvpmodels.TopProductVariations
import com.melmerio.oneorder.ui.reports.rvpmodels.TopPurchasedProduct
import com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard.DashboardFragment.DashboardType
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.UserDetails
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class DashboardViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT") internal val ioDispatcher: CoroutineDispatcher,
    internal val reportsGateway: ReportsGateway,
    internal val authenticationGateway: AuthenticationGateway,
    val tipsGateway: TipsGateway,
    private val eventLogger: EventLogger,
    internal val currentBranchPresenter: CurrentBranchPresenter,
) : OOBaseViewModel(application) {

    /**
     * Per-section results; a null value means "not requested yet" and makes onDashboardUpdated
     * leave that section out in ANALYTICS mode, so resetAllValues nulls all of them before a
     * refresh.
     */
    internal val ldOrdersSummary = MutableLiveData<Resource<OrdersSummary>?>()
    internal val ldItemsBought = MutableLiveData<Resource<PurchasedItemsSummary>?>()
    internal val ldCategories = MutableLiveData<Resource<List<CategoryPurchasing>>?>()
    internal val ldTopPurchased = MutableLiveData<Resource<List<PurchasedProduct>>?>()
    internal val ldTopVariations = MutableLiveData<Resource<List<ProductVariation>>?>()

    /**
     * Supplied by currentBranchPresenter; it is one of the two inputs that drive ldShowArrow.
     */
    val ldCurrentBranch: LiveData<Branch?> = currentBranchPresenter.provideBranchLiveData()
    /**
     * Heterogeneous row models (filters header, titles, data rows, empty, error and loading
     * items); rebuilt from scratch on each source change, and the mediators only react while they
     * are observed.
     */
    val ldDashboard = MediatorLiveData<List<Any>?>()
    val ldDashboardType = MutableLiveData<DashboardFragment.DashboardType>()

    val ldSelectedDateOption = MutableLiveData<ReportDateOption?>()
    internal val ldSelectedBranches = MutableLiveData<List<Branch>?>()
    private val ldReportsFilter = MediatorLiveData<ReportFilters?>()
    /**
     * Must be assigned, which resetAllValues does, before proceedRunnable is called, or access
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var runnableList: List<ReportRunnable>

    /**
     * Fallback branch set: whenever the selection is null or empty, filters and fetches use this
     * list instead.
     */
    internal var allBranches: List<Branch> = emptyList()

    /**
     * Created once with the default locale at construction; used to format the date subtitles on
     * section titles, without and with the year.
     */
    private val subtitlesDateFormatMonth = SimpleDateFormat("d MMM", Locale.getDefault())
    private val subtitlesDateFormatYear = SimpleDateFormat("d MMM yyyy", Locale.getDefault())

    internal var ldUserDetails = MutableLiveData<UserDetails?>()
    val ldShowArrow = MediatorLiveData<Boolean>()

    /**
     * Mediator sources are registered before initDefaultValues runs, and the event is logged last.
     */
    init {
        loadUserDetails()
        initMediatorLiveData()
        initDefaultValues()
        logReportsShow()
    }

    private fun logReportsShow() {
        eventLogger.logEvent("Reports Tab Viewed")
    }

    /**
     * Wires the three mediators; ldReportsFilter is itself a source of ldDashboard, so a date or
     * branch change flows filter to dashboard.
     */
    private fun initMediatorLiveData() {
        ldReportsFilter.apply {
            addSource(ldSelectedDateOption) { onFilterUpdated() }
            addSource(ldSelectedBranches) { onFilterUpdated() }
        }

        ldDashboard.apply {
            addSource(ldReportsFilter) { onDashboardUpdated() }
            addSource(ldOrdersSummary) { onDashboardUpdated() }
            addSource(ldItemsBought) { onDashboardUpdated() }
            addSource(ldCategories) { onDashboardUpdated() }
            addSource(ldTopPurchased) { onDashboardUpdated() }
            addSource(ldTopVariations) { onDashboardUpdated() }
            addSource(ldDashboardType) { onDashboardUpdated() }
        }

        ldShowArrow.apply {
            addSource(ldCurrentBranch) { updateShowArrow() }
            addSource(ldUserDetails) { updateShowArrow() }
        }
    }

    /**
     * Defaults read the current values, so either source callback recomputes from both inputs.
     */
    private fun updateShowArrow(
        currentBranch: Branch? = ldCurrentBranch.value,
        userDetails: UserDetails? = ldUserDetails.value,
    ) {
        // True only for a "post_paid" branch with loaded, non-admin user details; a null branch or
        // null details gives false.
        ldShowArrow.value = currentBranch?.financingType == "post_paid" && (
            userDetails != null && !userDetails.isAdmin
            )
    }

    /**
     * An empty or null selection is treated as all branches, e.g. with 3 branches and nothing
     * selected the filter holds all 3 and isAllBranchesSelected is true, while selecting 2 of 3
     * gives false.
     */
    private fun onFilterUpdated(
        selectedDateOption: ReportDateOption? = ldSelectedDateOption.value,
        selectedBranches: List<Branch>? = ldSelectedBranches.value.takeIf { !it.isNullOrEmpty() }
            ?: this.allBranches,
        allBranches: List<Branch>? = this.allBranches,
    ) {
        // No filter is emitted until a date option exists, so the dashboard header stays absent
        // until then.
        if (selectedDateOption != null && selectedBranches != null && allBranches != null) {
            ldReportsFilter.value = ReportFilters(
                selectedBranches = selectedBranches,
                reportDateOption = selectedDateOption,
                isAllBranchesSelected = selectedBranches.size == allBranches.size,
            )
        }
    }

    /**
     * Order here is the fetch order: each entry pairs a result LiveData with the fetch that fills
     * it.
     */
    internal fun initRunnableList() = listOf(
        ReportRunnable(ldOrdersSummary) { fetchOrderSummary() },
        ReportRunnable(ldItemsBought) { fetchItemsBought() },
        ReportRunnable(ldCategories) { fetchCategoriesPercentage() },
        ReportRunnable(ldTopPurchased) { fetchTopPurchasedItems() },
        ReportRunnable(ldTopVariations) { fetchTopVariations() },
    )

    /**
     * Marks the entry whose liveData matches the argument as SUCCEED, then runs the first entry
     * still WAITING, so sections load one after another; with no argument it only starts the next
     * waiting entry.
     */
    fun proceedRunnable(liveData: LiveData<*>? = null) {
        synchronized(runnableList) {
            if (liveData != null) {
                runnableList.indexOfFirst { it.liveData == liveData }.also { index ->
                    runnableList[index].status = RunnableStatus.SUCCEED
                }
            }

            runnableList.firstOrNull { it.status == RunnableStatus.WAITING }?.runnable?.run()
        }
    }

    /**
     * Builds the list in fixed order: filters header, then in ANALYTICS mode summary, items
     * bought, categories, top purchased and top variations, each only if its resource is non-null;
     * with a null mode only the header appears.
     */
    private fun onDashboardUpdated(
        reportFilters: ReportFilters? = ldReportsFilter.value,
        ordersSummary: Resource<OrdersSummary>? = ldOrdersSummary.value,
        itemsBought: Resource<PurchasedItemsSummary>? = ldItemsBought.value,
        categories: Resource<List<CategoryPurchasing>>? = ldCategories.value,
        topPurchasedItems: Resource<List<PurchasedProduct>>? = ldTopPurchased.value,
        topVariations: Resource<List<ProductVariation>>? = ldTopVariations.value,
        mode: DashboardFragment.DashboardType? = ldDashboardType.value,
    ) {
        Timber.d("onDashboardUpdated reportFilters: $reportFilters")
        Timber.d("onDashboardUpdated ordersSummary: $ordersSummary")
        Timber.d("onDashboardUpdated itemsBought: $itemsBought")
        Timber.d("onDashboardUpdated categories: $categories")
        Timber.d("onDashboardUpdated topPurchasedItems: $topPurchasedItems")
        Timber.d("onDashboardUpdated topVariations: $topVariations")

        val uiList = arrayListOf<Any>()
        if (reportFilters != null) {
            uiList.add(reportFilters)
        }

        if (ordersSummary != null && mode == DashboardType.ANALYTICS) {
            addSummaryItems(uiList, ordersSummary)
        }

        if (itemsBought != null && mode == DashboardType.ANALYTICS) {
            addItemsBoughtItems(uiList, itemsBought)
        }

        // In PURCHASING mode only the category purchasing list is added, even when categories is
        // still null, which then shows as loading; in ANALYTICS a null categories adds nothing.
        if (categories != null && mode == DashboardType.ANALYTICS) {
            addCategoriesItems(uiList, categories)
        } else {
            if (mode == DashboardType.PURCHASING) {
                addPurchasingCategoryPurchasingList(uiList, categories)
            }
        }

        if (topPurchasedItems != null && mode == DashboardType.ANALYTICS) {
            addTopPurchasedItems(uiList, topPurchasedItems)
        }

        if (topVariations != null && mode == DashboardType.ANALYTICS) {
            addTopVariationsItems(uiList, topVariations)
        }

        ldDashboard.value = uiList
    }

    /**
     * Requires ldSelectedDateOption to be set, because the default uses !!; the title is always
     * added first, even before data arrives.
     */
    private fun addPurchasingCategoryPurchasingList(
        uiList: ArrayList<Any>,
        categories: Resource<List<CategoryPurchasing>>?,
        selectedDateOption: ReportDateOption = ldSelectedDateOption.value!!,
    ) {
        uiList.add(
            ReportTitle.newInstance(
                context,
                titleRes = R.string.categories_spendings_details to null,
                orderDateOption = selectedDateOption,
                monthFormat = subtitlesDateFormatMonth,
                yearFormat = subtitlesDateFormatYear,
            ),
        )

        // create empty section with text - if data is empty
        if (categories?.status == Status.SUCCESS &&
            categories.data.isNullOrEmpty()
        ) {
            uiList.add(
                EmptySection(
                    descriptionRes = R.string.no_category_date_for_this_period,
                    mode = EmptySection.MODE_FULL,
                ),
            )
            return
        }
        // A null resource and every status other than SUCCESS and ERROR, including LIST_ERROR,
        // fall through to a loading row.
        when (categories?.status) {
            Status.SUCCESS -> {
                val resultsList = categories.data ?: emptyList()
                uiList.addAll(resultsList)
            }
            Status.ERROR -> {
                val uiError = createUiErrorModel(categories.error!!)
                uiList.add(ErrorItem(uiError))
            }
            else -> {
                uiList.add(LoadingItem())
            }
        }
    }

    /**
     * Converts only non-success states into a single error or loading row; SUCCESS throws
     * IllegalStateException, so callers must handle SUCCESS themselves before calling this.
     */
    private fun mapResource(resource: Resource<*>): Any = when (resource.status) {
        Status.SUCCESS -> {
            error("Not implemented")
        }
        Status.LIST_ERROR, Status.ERROR -> {
            val uiError = createUiErrorModel(resource.error!!)
            ErrorItem(uiError)
        }
        Status.LIST_LOADING, Status.LOADING -> {
            LoadingItem()
        }

        // ERROR_LOADING is shown as loading rather than as an error.
        Status.ERROR_LOADING -> {
            LoadingItem()
        }
    }

    /**
     * Nulling the results first hides stale sections, and the fresh runnable list lets
     * proceedRunnable start again from the first fetch.
     */
    private fun refreshDashboard() {
        resetAllValues()
        proceedRunnable()
    }

    private fun resetAllValues() {
        ldOrdersSummary.value = null
        ldItemsBought.value = null
        ldCategories.value = null
        ldTopPurchased.value = null
        ldTopVariations.value = null

        runnableList = initRunnableList()
    }

    /**
     * Marks every known branch with whether it is in the selection, compared with contains; a null
     * selection yields all false.
     */
    fun getBranchesSelection(selectedBranches: List<Branch>? = ldSelectedBranches.value) =
        allBranches.map {
            BranchSelection(
                it,
                selectedBranches?.contains(it) == true,
            )
        }

    /**
     * Changing branches triggers a full refetch of every section.
     */
    fun setSelectedBranches(branches: List<Branch>) {
        this.ldSelectedBranches.value = branches
        refreshDashboard()
    }

    /**
     * Defaults capture the selection and period at the moment the runnable runs, with the same
     * empty-means-all fallback as the filter.
     */
    private fun fetchOrderSummary(
        selectedBranches: List<Branch> = ldSelectedBranches.value.takeIf { !it.isNullOrEmpty() }
            ?: allBranches,
        reportDateOption: ReportDateOption? = ldSelectedDateOption.value,
    ) {
        // The first three fetches launch in viewModelScope, while the top purchased and top
        // variations fetches call their loaders directly on the caller's thread.
        viewModelScope.launch {
            loadOrderSummary(selectedBranches, reportDateOption)
        }
    }

    private fun fetchItemsBought(
        selectedBranches: List<Branch> = ldSelectedBranches.value.takeIf { !it.isNullOrEmpty() }
            ?: allBranches,
        reportDateOption: ReportDateOption? = ldSelectedDateOption.value,
    ) {
        viewModelScope.launch {
            loadItemsBought(selectedBranches, reportDateOption)
        }
    }

    private fun fetchCategoriesPercentage(
        selectedBranches: List<Branch> = ldSelectedBranches.value.takeIf { !it.isNullOrEmpty() }
            ?: allBranches,
        reportDateOption: ReportDateOption? = ldSelectedDateOption.value,
    ) {
        viewModelScope.launch {
            loadCategoriesPercentage(selectedBranches, reportDateOption)
        }
    }

    private fun fetchTopPurchasedItems(
        selectedBranches: List<Branch> = ldSelectedBranches.value.takeIf { !it.isNullOrEmpty() }
            ?: allBranches,
        reportDateOption: ReportDateOption? = ldSelectedDateOption.value,
    ) {
        loadTopPurchasedItems(selectedBranches, reportDateOption)
    }

    private fun fetchTopVariations(
        selectedBranches: List<Branch> = ldSelectedBranches.value.takeIf { !it.isNullOrEmpty() }
            ?: allBranches,
        reportDateOption: ReportDateOption? = ldSelectedDateOption.value,
    ) {
        loadTopVariations(selectedBranches, reportDateOption)
    }

    /**
     * Unlike the other sections, a successful but empty result adds no rows at all, not even a
     * title.
     */
    private fun addTopVariationsItems(
        uiList: ArrayList<Any>,
        topVariations: Resource<List<ProductVariation>>,
        selectedDateOption: ReportDateOption = ldSelectedDateOption.value!!,
    ) {
        // no section at all when there are no variations
        if (topVariations.status == Status.SUCCESS &&
            (topVariations.data.isNullOrEmpty())

        ) {
            return
        }

        if (topVariations.status == Status.SUCCESS) {
            val data = topVariations.data!!
            // The title count comes from the list size, e.g. 4 variations gives the "top x" title
            // with 4.
            uiList.add(
                ReportTitle.newInstance(
                    context,
                    titleRes = R.string.top_x_purchasing_variations to data.size,
                    orderDateOption = selectedDateOption,
                    monthFormat = subtitlesDateFormatMonth,
                    yearFormat = subtitlesDateFormatYear,
                ),
            )
            uiList.add(TopProductVariations(data))
        } else {
            // A non-success state adds one error or loading row with no title.
            uiList.add(mapResource(topVariations))
        }
    }

    private fun addTopPurchasedItems(
        uiList: ArrayList<Any>,
        topPurchasedItems: Resource<List<PurchasedProduct>>,
    ) {
        // Data is read regardless of status, so the subtitle depends on whatever data the resource
        // carries, e.g. 5 products give the "top x" subtitle with 5 and an empty list gives none.
        val data: List<PurchasedProduct> = topPurchasedItems.data ?: emptyList()
        // Built with the constructor instead of newInstance, with no title text and the
        // TOP_ROUND_CORNER style; requires the date option to be set.
        uiList.add(
            ReportTitle(
                title = null,
                titleRes = R.string.highest_spending_items to null,
                orderDateOption = ldSelectedDateOption.value!!,
                subtitleRes = when {
                    data.isNotEmpty() -> R.string.top_x_items_purchased to data.size
                    else -> null
                },
                style = ReportTitleStyle.TOP_ROUND_CORNER,
            ),
        )

        // create empty section with text - if data is empty
        if (topPurchasedItems.status == Status.SUCCESS &&
            topPurchasedItems.data.isNullOrEmpty()
        ) {
            uiList.add(
                EmptySection(
                    descriptionRes = R.string.no_products_date_for_this_period,
                ),
            )
            return
        }

        if (topPurchasedItems.status == Status.SUCCESS) {
            // Only the last product gets isLast = true, e.g. for 3 items only index 2.
            data.forEachIndexed { index, it ->
                uiList.add(TopPurchasedProduct(it, isLast = index == data.lastIndex))
            }
        } else {
            uiList.add(mapResource(topPurchasedItems))
        }
    }

    /**
     * This section adds no ReportTitle; the TopCategoryPurchasing row heads it, with null when
     * there is no data.
     */
    private fun addCategoriesItems(
        uiList: ArrayList<Any>,
        categories: Resource<List<CategoryPurchasing>>,
    ) {
        // create empty section with text - if data is empty
        if (categories.status == Status.SUCCESS &&
            categories.data.isNullOrEmpty()
        ) {
            uiList.add(TopCategoryPurchasing(null))
            uiList.add(
                EmptySection(
                    descriptionRes = R.string.no_category_date_for_this_period,
                ),
            )
            return
        }

        if (categories.status == Status.SUCCESS) {
            val data = categories.data ?: return

            // Categories with a null percentage count as 0.0, so for percentages 40, null and 25
            // the top is the 40 one and categoryMax is 40.
            val topCategory = data.maxByOrNull {
                it.categoryPercentageOfTotalSales ?: 0.0
            }
            val categoryMax = topCategory?.categoryPercentageOfTotalSales ?: 0.0
            // categoryMax is passed to every row as the shared scale, so bars are relative to the
            // largest category and not to 100.
            uiList.add(TopCategoryPurchasing(topCategory))
            data.forEachIndexed { index, it ->
                val categoryPercentage = it.categoryPercentageOfTotalSales ?: 0.0
                uiList.add(
                    CategoryPurchasingPercentage(
                        categoryPurchasing = it,
                        percentage = categoryPercentage,
                        maxPercentage = categoryMax,
                        isLast = index == data.lastIndex,
                    ),
                )
            }
        } else {
            uiList.add(mapResource(categories))
        }
    }

    /**
     * The title is always added first; on SUCCESS the data must be non-null, or the !! throws.
     */
    private fun addItemsBoughtItems(
        uiList: ArrayList<Any>,
        itemsBought: Resource<PurchasedItemsSummary>,
        selectedDateOption: ReportDateOption = ldSelectedDateOption.value!!,
    ) {
        uiList.add(
            ReportTitle.newInstance(
                context,
                titleRes = R.string.purchased_items_summary to null,
                orderDateOption = selectedDateOption,
                monthFormat = subtitlesDateFormatMonth,
                yearFormat = subtitlesDateFormatYear,
            ),
        )

        // add content
        when (itemsBought.status) {
            Status.SUCCESS -> {
                val purchasedItemsSummary = itemsBought.data!!
                uiList.add(purchasedItemsSummary)
            }
            else -> {
                uiList.add(mapResource(itemsBought))
            }
        }
    }

    private fun addSummaryItems(
        uiList: ArrayList<Any>,
        ordersSummary: Resource<OrdersSummary>,
        selectedDateOption: ReportDateOption = ldSelectedDateOption.value!!,
    ) {
        uiList.add(
            ReportTitle.newInstance(
                context,
                titleRes = R.string.spending_summary to null,
                orderDateOption = selectedDateOption,
                monthFormat = subtitlesDateFormatMonth,
                yearFormat = subtitlesDateFormatYear,
            ),
        )

        // add content
        when (ordersSummary.status) {
            // A success adds two rows built from the same summary: the raw OrdersSummary and an
            // OrdersPurchasingSummary wrapper.
            Status.SUCCESS -> {
                val ordersActivitySummary = ordersSummary.data!!
                uiList.add(ordersActivitySummary)
                uiList.add(OrdersPurchasingSummary(ordersSummary.data!!))
            }
            else -> {
                uiList.add(mapResource(ordersSummary))
            }
        }
    }

    /**
     * A new period triggers a full refetch of every section.
     */
    fun setSelectedReportPeriod(reportPeriod: ReportDateOption) {
        this.ldSelectedDateOption.value = reportPeriod
        refreshDashboard()
    }

    /**
     * Only switches which sections are shown through the mediator; no data is refetched.
     */
    fun setDashboardType(dashboardType: DashboardType) {
        this.ldDashboardType.value = dashboardType
    }

    fun getSelectedBranches() = ldSelectedBranches.value ?: listOf()
    /**
     * Falls back to the default option when none has been chosen yet.
     */
    fun getSelectedReportPeriod(): ReportDateOption = ldSelectedDateOption.value
        ?: ReportDateOption.defaultInstance()

    /**
     * Null until items-bought data has loaded, and null again after every reset.
     */
    fun getPurchasedItemsSummary(): PurchasedItemsSummary? = ldItemsBought.value?.data

    fun getUserDetails(): UserDetails? = ldUserDetails.value
}
