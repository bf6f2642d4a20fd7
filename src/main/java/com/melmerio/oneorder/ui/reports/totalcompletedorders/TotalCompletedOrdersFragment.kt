/*
 * Shows a total-completed-orders report: a headline count, a date-range label, a line chart and a
 * filter row for report period and branches. onCreate reads the period, branches and summary from
 * the fragment arguments and passes them to the view model only while it has no date option yet.
 * onViewCreated binds the layout, builds the chart styler, then sets up listeners, observers and
 * filters, and each observer redraws one part of the screen from view-model LiveData. Choices made
 * in the selector dialogs come back through the listener callbacks and are written to the view
 * model. The show-all link passes the current selections on to the all-orders screen.
 */
package com.melmerio.oneorder.ui.reports.totalcompletedorders

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentTotalCompletedOrdersBinding
import com.melmerio.oneorder.ui.base.FragmentAnimation
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.helper.charts.RvpLineChartStyler
import com.melmerio.oneorder.ui.reports.adapter.viewholders.ReportFilterViewHolder
import com.melmerio.oneorder.ui.reports.allorders.AllOrdersFragment
import com.melmerio.oneorder.ui.reports.model.RvpLineChartItem
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersTimeReport
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportFilters
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.AdminBranchSelectorFragment
import com.melmerio.oneorder.ui.selectors.branchselectors.reports.BranchSelectorFragment
import com.melmerio.oneorder.ui.selectors.reportperiods.ReportPeriodSelectorFragment
import com.melmerio.oneorder.utils.NavigationUtils
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.vo.Branch
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

/**
 * The three listener interfaces let the period and branch selectors opened from this fragment hand
 * their choices back; each callback only writes to the view model.
 */
@AndroidEntryPoint
class TotalCompletedOrdersFragment :
    Hilt_TotalCompletedOrdersFragment<TotalCompletedOrdersViewModel>(),
    BranchSelectorFragment.OnBranchSelectionListener,
    AdminBranchSelectorFragment.BranchesSelectionListener,
    ReportPeriodSelectorFragment.ReportPeriodSelectorListener {

    companion object {
        const val REPORT_DATE_OPTION = "report_date_option"
        const val SELECTED_BRANCHES = "selected_branches"
        const val ORDER_SUMMARY = "order_summary"

        /**
         * Builds the argument bundle that onCreate reads back, so these keys and value types must
         * stay in step with those reads.
         */
        fun bundle(
            reportPeriod: ReportDateOption,
            selectedBranches: List<Branch>,
            ordersSummary: OrdersSummary
        ) = bundleOf(
            REPORT_DATE_OPTION to reportPeriod,
            SELECTED_BRANCHES to selectedBranches,
            ORDER_SUMMARY to ordersSummary
        )
    }

    /**
     * Start dates are shown without a year and end dates with one, so the range label reads like
     * "03 Jan" to "10 Jan" plus the year.
     */
    private val dayMonDateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
    private val dayMonYearDateFormat = SimpleDateFormat("dd MMM yyy", Locale.getDefault())

    /**
     * All four are assigned during onViewCreated; touching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTotalCompletedOrdersBinding
    private lateinit var layoutError: LayoutErrorViewHolder
    private lateinit var lineChartStyler: RvpLineChartStyler
    private lateinit var report: ReportFilterViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Typed parcelable getters are only available from API 33 on
        val selectedBranches: List<Branch>? = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelableArrayList(SELECTED_BRANCHES, Branch::class.java)
            else it.getParcelableArrayList(SELECTED_BRANCHES)
        }
        val ordersSummary: OrdersSummary? = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable(ORDER_SUMMARY, OrdersSummary::class.java)
            else it.getParcelable<Parcelable>(ORDER_SUMMARY) as? OrdersSummary
        }
        val reportDateOption: ReportDateOption? = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable(REPORT_DATE_OPTION, ReportDateOption::class.java)
            else it.getParcelable<Parcelable>(REPORT_DATE_OPTION) as? ReportDateOption
        }
        // Arguments seed the view model only when it has no date option yet, so values already
        // held there are not overwritten when the fragment is created again.
        if (viewModel.selectedReportDateOption == null) viewModel.setDefaultValues(
            selectedBranches,
            ordersSummary,
            reportDateOption
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_total_completed_orders, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTotalCompletedOrdersBinding.bind(view)
        lineChartStyler = RvpLineChartStyler(
            binding.iSlcChart,
            requireContext(),
            "MODE_TOTAL_ORDERS",
            "Total completed orders"
        )
        // initViewListeners runs before the observers are added because it creates layoutError.
        // report is created after the observers are added, which works because LiveData delivers
        // to a viewLifecycleOwner observer only once that lifecycle is STARTED, after
        // onViewCreated returns.
        initViewListeners()
        initDataObserver()
        initReportFilters()
    }

    private fun initViewListeners() {
        binding.fRebToolbar.setNavigationOnClickListener {
            backPress()
        }
        binding.fTcoLayoutShowAllOrders.setOnSingleClickListener {
            showAllOrders()
        }
        // The error layout's retry button refetches the time reports, and onTimeReportsChanged
        // then feeds the new status back into setStatus.
        layoutError = LayoutErrorViewHolder(binding.iTcoLayoutError).apply {
            setButtonAction { viewModel.fetchTimeReports() }
        }
    }

    private fun initReportFilters() {
        // Filter-row clicks are routed by view id. The callback's two other arguments are ignored.
        report = ReportFilterViewHolder(
            binding.fTcoLayoutFilters.root,
            itemClicked { view, _, _ ->
                onFilterItemClicked(view)
            },
            "grey_buttons"
        )
    }

    private fun onFilterItemClicked(view: View?) {
        // A null view or any other id does nothing.
        when (view?.id) {
            R.id.i_dbf_layout_month -> openReportPeriodSelector()
            R.id.i_dbf_layout_branches -> openBranchSelector()
        }
    }

    private fun initDataObserver() {
        viewModel.ldLineChartItem.observe(viewLifecycleOwner) { onLineChartItemChanged(it) }
        viewModel.ldSelectedReportDateOption.observe(viewLifecycleOwner) {
            onReportDateOptionChanged(it)
        }
        viewModel.ldOrdersSummary.observe(viewLifecycleOwner) { onOrdersSummaryChanged(it) }
        viewModel.ldTimeReportItems.observe(viewLifecycleOwner) { onTimeReportsChanged(it) }
        viewModel.ldReportsFilter.observe(viewLifecycleOwner) { onReportFiltersChanged(it) }
    }

    private fun onReportFiltersChanged(reportFilters: ReportFilters?) {
        reportFilters ?: return
        report.bind(reportFilters)
    }

    private fun onTimeReportsChanged(resource: Resource<out List<OrdersTimeReport>>?) {
        resource ?: return
        // The chart and the show-all link are visible only on SUCCESS and the loader only on
        // LOADING, so any other status hides all three and leaves the screen to layoutError.
        binding.iSlcChart.isVisible = resource.status == Status.SUCCESS
        binding.iTcoLayoutLoading.root.isVisible = resource.status == Status.LOADING
        layoutError.setStatus(resource.status)
        // onLineChartItemChanged also sets this link, so whichever observer fires last decides
        // whether it shows.
        binding.fTcoLayoutShowAllOrders.isVisible = resource.status == Status.SUCCESS
    }

    /**
     * The count view is visible only on SUCCESS and the shimmer only on LOADING, but the text is
     * set for every status. With totalCompleteOrders = 12 the x_orders string gets "12"; with null
     * data or 0 it shows no_data.
     */
    private fun onOrdersSummaryChanged(resource: Resource<OrdersSummary?>) {
        binding.fTcoTvOrdersNumber.isVisible = resource.status == Status.SUCCESS
        binding.fTcoLayoutShimmer.root.isVisible = resource.status == Status.LOADING
        // A count of zero, or no count at all, shows the no-data string instead of a count.
        binding.fTcoTvOrdersNumber.text = if ((resource.data?.totalCompleteOrders ?: 0) == 0) {
            getString(R.string.no_data)
        } else {
            getString(R.string.x_orders, resource.data?.totalCompleteOrders.toString())
        }
    }

    private fun onLineChartItemChanged(lineChartItem: RvpLineChartItem?) {
        lineChartItem ?: return
        lineChartStyler.updateEntries(lineChartItem)
        // An empty series hides the link even after a successful load.
        binding.fTcoLayoutShowAllOrders.isVisible = lineChartItem.yAxisData.isNotEmpty()
    }

    private fun onReportDateOptionChanged(dateOption: ReportDateOption?) {
        // A null option or a null start or end date passes null into the report_date format
        // arguments.
        val startDate = dateOption?.startDate?.let { dayMonDateFormat.format(it) }
        val endDate = dateOption?.endDate?.let { dayMonYearDateFormat.format(it) }
        binding.fTcoTvOrdersDate.text = getString(R.string.report_date, startDate, endDate)
    }

    private fun showAllOrders() {
        // The all-orders screen gets the current period, branches and summary, tagged
        // "total_orders", and slides in from the bottom.
        navigateToFragment(
            findNavController(),
            R.id.allOrdersFragment,
            AllOrdersFragment.bundle(
                viewModel.selectedReportDateOption,
                viewModel.selectedBranches,
                viewModel.orderSummary,
                "total_orders"
            ),
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM
        )
    }

    private fun openReportPeriodSelector() {
        Timber.d("openReportPeriodSelector")
        // Opens as a child dialog with an empty tag, and the pick returns through
        // onReportPeriodSelected.
        ReportPeriodSelectorFragment
            .newInstance(viewModel.selectedReportDateOption)
            .show(childFragmentManager, "")
    }

    private fun openBranchSelector() {
        Timber.d("openBranchSelector")
        // The user details and the current branch selections go to the selector, so it can open
        // with the existing choice preselected.
        NavigationUtils.openMultiBranchesSelection(
            viewModel.userDetails,
            childFragmentManager,
            viewModel.selectedBranches,
            viewModel.selectedBranchSelections
        )
    }

    override fun onBranchesSelected(branches: List<Branch>) {
        // The branch list is assigned straight to the view model property, while a period choice
        // goes through setReportDateOption. Any refresh after a branch change depends on that
        // property's setter.
        viewModel.selectedBranches = branches
    }

    override fun onReportPeriodSelected(reportPeriod: ReportDateOption) {
        viewModel.setReportDateOption(reportPeriod)
    }
}
