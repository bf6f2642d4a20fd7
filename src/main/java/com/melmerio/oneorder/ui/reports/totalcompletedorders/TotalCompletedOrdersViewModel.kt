/*
 * Backs a completed-orders report screen: it holds the chosen branches and date option in LiveData
 * and loads a time series and a summary for them from the reports gateway on the IO dispatcher. A
 * successful time-series load is turned into a line chart item. A mediator rebuilds the report
 * filters whenever the date option or branch selection changes. setDefaultValues seeds the state
 * and loads the full branch list. Until it has run, an empty or null selection has nothing to fall
 * back on, so fetches and filter updates do nothing.
 */
package com.melmerio.oneorder.ui.reports.totalcompletedorders

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.ReportsGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.reports.model.RvpLineChartItem
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersTimeReport
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportFilters
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.UserDetails
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class TotalCompletedOrdersViewModel @Inject constructor(
    application: Application,
    private val reportsGateway: ReportsGateway,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val currentBranchPresenter: CurrentBranchPresenter,
    private val authenticationGateway: AuthenticationGateway
) : OOBaseViewModel(application) {
    /**
     * The fetchers and the filter treat an empty or null list here as "all branches".
     */
    private val ldSelectedBranches: MutableLiveData<List<Branch>?> = MutableLiveData()
    val ldSelectedReportDateOption: MutableLiveData<ReportDateOption?> = MutableLiveData()
    val ldOrdersSummary: MutableLiveData<Resource<OrdersSummary?>> = MutableLiveData()
    val ldTimeReportItems: MediatorLiveData<Resource<List<OrdersTimeReport>>> = MediatorLiveData()
    val ldLineChartItem: MediatorLiveData<RvpLineChartItem> = MediatorLiveData()
    val ldReportsFilter: MediatorLiveData<ReportFilters> = MediatorLiveData()
    /**
     * Set only in setDefaultValues, from currentBranchPresenter.loadUserBranches. It stays null
     * until that load finishes.
     */
    private var allBranches: List<Branch>? = null
    var userDetails: UserDetails? = null
        private set
    /**
     * The setter writes the backing LiveData directly and then starts both fetches. Assigning the
     * same list again still re-fetches.
     */
    var selectedBranches: List<Branch>?
        get() = ldSelectedBranches.value
        set(value) {
            ldSelectedBranches.value = value
            fetchTimeReports()
            fetchOrderSummary()
        }
    val selectedReportDateOption: ReportDateOption?
        get() {
            return ldSelectedReportDateOption.value
        }
    val orderSummary: OrdersSummary?
        get() {
            return ldOrdersSummary.value?.data
        }
    /**
     * Flags each known branch by whether the current selection contains it, which uses Branch
     * equality. Returns an empty list while allBranches is not loaded.
     */
    val selectedBranchSelections: List<BranchSelection>
        get() {
            return allBranches?.map {
                BranchSelection(
                    it,
                    ldSelectedBranches.value?.contains(it) ?: false
                )
            }
                ?: emptyList()
        }

    /**
     * The mediator sources are registered first, so later writes to the date option or branches
     * reach the filter.
     */
    init {
        initMediatorLiveData()
        loadUserDetails()
    }

    fun setReportDateOption(reportDateOption: ReportDateOption?) {
        ldSelectedReportDateOption.value = reportDateOption
        fetchTimeReports()
        fetchOrderSummary()
    }

    private fun initMediatorLiveData() {
        // MediatorLiveData only forwards source changes while ldReportsFilter has an active
        // observer.
        ldReportsFilter.addSource(ldSelectedReportDateOption) {
            onFilterUpdated()
        }
        ldReportsFilter.addSource(ldSelectedBranches) {
            onFilterUpdated()
        }
    }

    /**
     * The defaults are read at call time. An empty or null selection becomes allBranches. For
     * example, with nothing selected and 4 branches loaded, the filter gets all 4 and
     * isAllBranchesSelected is true.
     */
    private fun onFilterUpdated(
        selectedDateOption: ReportDateOption? = ldSelectedReportDateOption.value,
        selectedBranches: List<Branch>? = ldSelectedBranches.value
            ?.takeIf { it.isNotEmpty() }
            ?: this.allBranches,
        allBranches: List<Branch>? = this.allBranches
    ) {
        // If any input is missing, the previous filter value is left unchanged.
        if (selectedDateOption != null && selectedBranches != null && allBranches != null) {
            // Only the counts are compared: 3 selected out of 3 is true, 2 out of 3 is false.
            val isAllBranchesSelected = selectedBranches.size == allBranches.size
            ldReportsFilter.value = ReportFilters(
                selectedBranches, selectedDateOption, isAllBranchesSelected
            )
        }
    }

    private fun createLineChartItem(
        timeReports: List<OrdersTimeReport>? = ldTimeReportItems.value?.data,
        reportDateOption: ReportDateOption? = ldSelectedReportDateOption.value
    ) {
        // Skipped unless both the data and a date option are present, so a failed or pending fetch
        // keeps the old chart.
        if (timeReports != null && reportDateOption != null) {
            ldLineChartItem.value =
                RvpLineChartItem.newOrdersInstance(timeReports, reportDateOption)
        }
    }

    /**
     * The default arguments are evaluated before the coroutine starts, so the request uses the
     * selection as it was at call time. The current resource status is passed into the loading
     * state.
     */
    fun fetchTimeReports(
        selectedBranches: List<Branch>? = ldSelectedBranches.value
            ?.takeIf { it.isNotEmpty() }
            ?: allBranches,
        reportDateOption: ReportDateOption? = ldSelectedReportDateOption.value,
        status: Status? = ldTimeReportItems.value?.status
    ) {
        viewModelScope.launch {
            // Both early returns leave ldTimeReportItems as it was, without a loading state.
            if (selectedBranches == null) {
                return@launch
            }
            if (reportDateOption == null) {
                return@launch
            }
            // Set on the main thread before the IO call, so observers see loading first.
            ldTimeReportItems.value = Resource.loading(status = status)
            try {
                val timeReports = withContext(ioDispatcher) {
                    reportsGateway.fetchOrdersOverTime(selectedBranches, reportDateOption)
                }
                ldTimeReportItems.value = Resource.success(timeReports)
                // Runs with default arguments, so it reads the success value just written.
                createLineChartItem()
            } catch (e: Throwable) {
                checkInvalidAuth(e)
                ldTimeReportItems.value = Resource.error(e)
            }
        }
    }

    /**
     * Mirrors fetchTimeReports, but starts loading without a previous status, catches only
     * Exception and uses handleAuthError.
     */
    private fun fetchOrderSummary(
        selectedBranches: List<Branch>? = ldSelectedBranches.value
            ?.takeIf { it.isNotEmpty() }
            ?: allBranches,
        reportDateOption: ReportDateOption? = ldSelectedReportDateOption.value
    ) {
        viewModelScope.launch {
            Timber.d("fetchOrderSummary: $selectedBranches, $reportDateOption")
            if (selectedBranches == null) {
                return@launch
            }
            if (reportDateOption == null) {
                return@launch
            }
            ldOrdersSummary.value = Resource.loading()
            try {
                val summary = withContext(ioDispatcher) {
                    reportsGateway.fetchOrdersSummary(selectedBranches, reportDateOption)
                }
                ldOrdersSummary.value = Resource.success(summary)
            } catch (e: Exception) {
                handleAuthError(e)
                ldOrdersSummary.value = Resource.error(e)
            }
        }
    }

    /**
     * Writing ldSelectedBranches directly skips the selectedBranches setter, so no fetch starts
     * here. The summary comes from the caller and is not fetched.
     */
    fun setDefaultValues(
        branches: List<Branch>?,
        ordersSummary: OrdersSummary?,
        reportDateOption: ReportDateOption?,
    ) {
        viewModelScope.launch {
            ldSelectedBranches.value = branches
            // Loading is posted first and then success, so observers receive both states in order.
            ldOrdersSummary.value = Resource.loading()
            ldOrdersSummary.value = Resource.success(ordersSummary)
            ldSelectedReportDateOption.value = reportDateOption
            withContext(ioDispatcher) {
                allBranches = currentBranchPresenter.loadUserBranches()
            }
            // Mediator updates fired earlier skipped because allBranches was still null. This call
            // builds the filter once allBranches is set.
            onFilterUpdated()
            fetchTimeReports()
        }
    }

    /**
     * userDetails stays null until loadCurrentAccount returns. Nothing here catches an error from
     * that call.
     */
    private fun loadUserDetails() {
        viewModelScope.launch {
            userDetails = withContext(ioDispatcher) {
                authenticationGateway.loadCurrentAccount()
            }
        }
    }
}
