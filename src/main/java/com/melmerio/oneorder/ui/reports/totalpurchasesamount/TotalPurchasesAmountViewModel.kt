/*
 * Backs a purchases-amount report screen, where the chosen branches and date option drive two
 * gateway fetches: a time series of purchases and an orders summary. Results are published as
 * LiveData wrapped in Resource. setSelectedBranches and setReportDateOption store a filter and
 * start both fetches. ldReportsFilter is rebuilt whenever either filter LiveData changes, but only
 * after allBranches has been loaded. setDefaultValues seeds the filters and summary, loads the
 * user's branches on the IO dispatcher, then rebuilds the filter and fetches the time series.
 * Gateway calls run on the injected IO dispatcher, and their results are written back on the
 * viewModelScope context.
 */
package com.melmerio.oneorder.ui.reports.totalpurchasesamount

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
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportFilters
import com.melmerio.oneorder.ui.reports.rvpmodels.TimeReportItem
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.UserDetails
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class TotalPurchasesAmountViewModel @Inject constructor(
    application: Application,
    private val reportsGateway: ReportsGateway,
    @param:Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val currentBranchPresenter: CurrentBranchPresenter,
    private val authenticationGateway: AuthenticationGateway
) : OOBaseViewModel(application) {
    private val ldSelectedBranches: MutableLiveData<List<Branch>> = MutableLiveData()
    val ldSelectedReportDateOption: MutableLiveData<ReportDateOption> = MutableLiveData()

    val ldOrdersSummary: MutableLiveData<Resource<OrdersSummary?>> = MutableLiveData()

    /**
     * The value is assigned directly by fetchTimeReports; no sources are added to this mediator
     * here.
     */
    val ldTimeReportItems: MediatorLiveData<Resource<List<TimeReportItem>>> = MediatorLiveData()
    val ldLineChartItem: MediatorLiveData<RvpLineChartItem?> = MediatorLiveData()

    val selectedBranches: List<Branch>?
        get() = ldSelectedBranches.value

    val selectedReportDateOption: ReportDateOption?
        get() = ldSelectedReportDateOption.value

    val selectedBranchSelections: List<BranchSelection>
        get() {
            // Pairs every loaded branch with whether the current selection contains it. Before
            // allBranches is loaded this yields an empty list.
            return allBranches?.map { branch ->
                BranchSelection(branch, ldSelectedBranches.value?.contains(branch) == true)
            } ?: emptyList()
        }

    val orderSummary: OrdersSummary?
        get() = ldOrdersSummary.value?.data


    val ldReportsFilter: MediatorLiveData<ReportFilters> = MediatorLiveData()


    init {
        loadUserDetails()
        initMediatorLiveData()
    }


    private fun initMediatorLiveData() {
        // addSource only calls back once the source holds a value, so nothing is emitted until a
        // filter has been set.
        ldReportsFilter.addSource(ldSelectedReportDateOption) {
            onFilterUpdated()
        }
        ldReportsFilter.addSource(ldSelectedBranches) {
            onFilterUpdated()
        }

    }

    // An empty or missing branch selection falls back to all branches
    private fun onFilterUpdated(
        selectedDateOption: ReportDateOption? = this.ldSelectedReportDateOption.value,
        selectedBranches: List<Branch>? = this.ldSelectedBranches.value.takeIf { !it.isNullOrEmpty() }
            ?: this.allBranches,
        allBranches: List<Branch>? = this.allBranches
    ) {
        // The filter is built only when all three values are known. The last argument compares
        // sizes only: selecting 2 of 5 loaded branches gives false, and an empty selection falls
        // back to all 5 and gives true.
        if (selectedDateOption != null && selectedBranches != null && allBranches != null) {
            ldReportsFilter.value = ReportFilters(
                selectedBranches,
                selectedDateOption,
                selectedBranches.size == allBranches.size
            )

        }
    }


    private fun createLineChartItem(
        timeReports: List<TimeReportItem>? = ldTimeReportItems.value?.data,
        reportDateOption: ReportDateOption? = ldSelectedReportDateOption.value
    ) {
        // The chart is left unchanged if there is no data or no date option.
        if (timeReports != null && reportDateOption != null) {
            ldLineChartItem.value =
                RvpLineChartItem.newInstance(timeReports, reportDateOption)
        }
    }

    /**
     * Default arguments are evaluated at call time, before the coroutine starts, so the fetch uses
     * the filters as they were when it was called.
     */
    fun fetchTimeReports(
        selectedBranches: List<Branch>? = this.ldSelectedBranches.value?.takeIf { it.isNotEmpty() }
            ?: allBranches,
        reportDateOption: ReportDateOption? = this.ldSelectedReportDateOption.value,
        status: Status? = this.ldTimeReportItems.value?.status
    ) {
        viewModelScope.launch {
            // Returns without any LiveData change when the branches or the date option are
            // unknown, for example while allBranches is still null and nothing is selected.
            if (selectedBranches == null || reportDateOption == null) return@launch
            // Passes the previous status along with the loading state.
            ldTimeReportItems.value = Resource.loading(null, status)
            try {
                val timeReports = withContext(ioDispatcher) {
                    reportsGateway.fetchPurchasesOverTime(selectedBranches, reportDateOption)
                }
                ldTimeReportItems.value = Resource.success(timeReports)
                // This must run after the success value is set, because createLineChartItem reads
                // ldTimeReportItems by default.
                createLineChartItem()
            } catch (t: Throwable) {
                checkInvalidAuth(t)
                ldTimeReportItems.value = Resource.error(t)
            }
        }
    }

    private fun fetchOrderSummary(
        selectedBranches: List<Branch>? = this.ldSelectedBranches.value.takeIf { !it.isNullOrEmpty() }
            ?: allBranches,
        reportDateOption: ReportDateOption? = this.ldSelectedReportDateOption.value,
    ) {
        viewModelScope.launch {

            Timber.d("fetchOrderSummary: $selectedBranches, $reportDateOption")

            if (selectedBranches == null || reportDateOption == null) return@launch

            ldOrdersSummary.value = Resource.loading()
            try {
                val ordersSummary = withContext(ioDispatcher) {
                    reportsGateway.fetchOrdersSummary(selectedBranches, reportDateOption)
                }
                ldOrdersSummary.value = Resource.success(ordersSummary)
            } catch (t: Exception) {
                printThrowable(t)
                ldOrdersSummary.value = Resource.error(t)
            }
        }
    }


    /**
     * Both fetches are launched independently, so their results may arrive in either order.
     */
    fun setSelectedBranches(branches: List<Branch>?) {
        ldSelectedBranches.value = branches
        fetchTimeReports()
        fetchOrderSummary()
    }

    fun setReportDateOption(reportDateOption: ReportDateOption?) {
        ldSelectedReportDateOption.value = reportDateOption
        fetchTimeReports()
        fetchOrderSummary()
    }


    /**
     * Stays null until setDefaultValues finishes loading branches. Until then, an empty selection
     * has no fallback.
     */
    private var allBranches: List<Branch>? = null
    var userDetails: UserDetails? = null
        private set
    private fun loadUserDetails() {
        viewModelScope.launch {
            userDetails = withContext(ioDispatcher) {
                authenticationGateway.loadCurrentAccount()
            }
        }
    }

    fun setDefaultValues(
        branches: List<Branch>?,
        ordersSummary: OrdersSummary?,
        reportDateOption: ReportDateOption?
    ) {
        viewModelScope.launch {
            // Triggers onFilterUpdated through the mediator, which does nothing while allBranches
            // is still null.
            ldSelectedBranches.value = branches

            ldOrdersSummary.value = Resource.loading()
            // Active observers see loading and then success, and the summary passed in may be
            // null.
            ldOrdersSummary.value = Resource.success(ordersSummary)

            ldSelectedReportDateOption.value = reportDateOption

            // ldReportsFilter is recomputed once the branches have loaded.
            allBranches = withContext(ioDispatcher) {
                currentBranchPresenter.loadUserBranches()
            }
            // The filter is rebuilt explicitly here, since loading allBranches does not notify the
            // mediator.
            onFilterUpdated()

            // Only the time series is fetched, because the summary was supplied by the caller.
            fetchTimeReports()
        }

    }


}
