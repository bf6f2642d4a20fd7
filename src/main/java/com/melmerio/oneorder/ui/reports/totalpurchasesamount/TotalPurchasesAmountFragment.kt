/*
 * Shows the total purchases amount report: a line chart, a formatted total, a date range and
 * filter chips, all driven by LiveData in the view model. In onCreate the fragment reads branches,
 * an order summary and a date option from its arguments and passes them to the view model, but
 * only if the view model has no date option yet. onViewCreated binds the views, sets up listeners
 * and observers, and builds the filter row. Tapping a filter opens a branch or period selector as
 * a child dialog. The selector reports back through the listener overrides, which hand the choice
 * to the view model.
 */
package com.melmerio.oneorder.ui.reports.totalpurchasesamount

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
import com.melmerio.oneorder.databinding.FragmentTotalPurchasesAmountBinding
import com.melmerio.oneorder.ui.base.FragmentAnimation
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.ui.helper.charts.RvpLineChartStyler
import com.melmerio.oneorder.ui.reports.adapter.viewholders.ReportFilterViewHolder
import com.melmerio.oneorder.ui.reports.allorders.AllOrdersFragment
import com.melmerio.oneorder.ui.reports.model.RvpLineChartItem
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportFilters
import com.melmerio.oneorder.ui.reports.rvpmodels.TimeReportItem
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.AdminBranchSelectorFragment
import com.melmerio.oneorder.ui.selectors.branchselectors.reports.BranchSelectorFragment
import com.melmerio.oneorder.ui.selectors.reportperiods.ReportPeriodSelectorFragment
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.utils.NavigationUtils
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.vo.Branch
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class TotalPurchasesAmountFragment : Hilt_TotalPurchasesAmountFragment<TotalPurchasesAmountViewModel>(),
    BranchSelectorFragment.OnBranchSelectionListener,
    ReportPeriodSelectorFragment.ReportPeriodSelectorListener, AdminBranchSelectorFragment.BranchesSelectionListener {

    private lateinit var binding: FragmentTotalPurchasesAmountBinding
    private lateinit var layoutError: LayoutErrorViewHolder
    private lateinit var lineChartStyler: RvpLineChartStyler
    private lateinit var report: ReportFilterViewHolder

    /**
     * Used together in onReportDateOptionChanged: the start date is shown as day and month, and
     * the end date adds the year. Both formats use the device locale in effect when the fragment
     * is constructed.
     */
    private val dayMonDateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
    private val dayMonYearDateFormat = SimpleDateFormat("dd MMM yyy", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 33 the typed getter is used and older versions use the untyped one. Without
        // arguments every value is null.
        val selectedBranches = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelableArrayList(SELECTED_BRANCHES, Branch::class.java)
        } else {
            arguments?.getParcelableArrayList<Branch>(SELECTED_BRANCHES)
        }
        val ordersSummary = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(ORDER_SUMMARY, OrdersSummary::class.java)
        } else {
            // The safe cast turns a parcelable of any other type into null instead of throwing.
            arguments?.getParcelable<Parcelable>(ORDER_SUMMARY) as? OrdersSummary
        }
        val reportDateOption = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(REPORT_DATE_OPTION, ReportDateOption::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(REPORT_DATE_OPTION) as? ReportDateOption
        }

        // The view model's values are set from the arguments only once. If it already holds a date
        // option, that state is kept and the arguments are ignored.
        if (viewModel.selectedReportDateOption == null) {
            viewModel.setDefaultValues(selectedBranches, ordersSummary, reportDateOption)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_total_purchases_amount, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentTotalPurchasesAmountBinding.bind(view)
        // The styler wraps the chart view. It must exist before the observers run, because
        // onLineChartItemChanged draws through it.
        lineChartStyler = RvpLineChartStyler(binding.iTpaChart, requireContext(),
            "MODE_TOTAL_PURCHASES", "Total purchases amount")

        // The observers are registered before report is created. LiveData delivers values only
        // once the view lifecycle is started, so report is assigned before onReportFiltersChanged
        // first runs.
        initViewListeners()
        initDataObserver()
        initReportFilters()
    }

    private fun initViewListeners() {
        binding.fTpaToolbar.setNavigationOnClickListener { backPress() }
        binding.fTpaLayoutShowAllInvoices.setOnSingleClickListener { showAllOrders() }
        // layoutError is created here because onTimeReportsChanged uses it. Its retry button runs
        // the time report fetch again.
        layoutError = LayoutErrorViewHolder(binding.iTpaLayoutError)
        layoutError.setButtonAction { viewModel.fetchTimeReports() }
    }

    private fun initDataObserver() {
        viewModel.ldLineChartItem.observe(viewLifecycleOwner, ::onLineChartItemChanged)
        viewModel.ldSelectedReportDateOption.observe(viewLifecycleOwner, ::onReportDateOptionChanged)
        viewModel.ldOrdersSummary.observe(viewLifecycleOwner, ::onOrdersSummaryChanged)
        viewModel.ldTimeReportItems.observe(viewLifecycleOwner, ::onTimeReportsChanged)
        viewModel.ldReportsFilter.observe(viewLifecycleOwner, ::onReportFiltersChanged)
    }

    private fun initReportFilters() {
        // The click callback ignores the item and the position and dispatches on the clicked
        // view's id alone.
        report = ReportFilterViewHolder(binding.fTpaLayoutFilters.root,
            itemClicked { view: View?, _: Any?, _: Int -> onFilterItemClicked(view) }, "grey_buttons")
    }

    private fun onReportFiltersChanged(reportFilters: ReportFilters?) {
        reportFilters ?: return

        report.bind(reportFilters)
    }

    private fun onFilterItemClicked(view: View?) {
        // A null view or any other id does nothing.
        when (view?.id) {
            R.id.i_dbf_layout_branches -> openBranchSelector()
            R.id.i_dbf_layout_month -> openReportPeriodSelector()
        }
    }

    private fun onTimeReportsChanged(resource: Resource<List<TimeReportItem>>?) {
        resource ?: return

        // Only one of chart and loading layout is visible per status. The error layout gets the
        // raw status and decides its own visibility.
        binding.iTpaChart.isVisible = (resource.status == Status.SUCCESS)
        binding.iTpaLayoutLoading.root.isVisible = (resource.status == Status.LOADING)
        layoutError.setStatus(resource.status)
        // onLineChartItemChanged also sets this button's visibility, so whichever observer fires
        // last wins. For example, a successful fetch with empty y-axis data hides the button if
        // the chart item arrives afterwards.
        binding.fTpaLayoutShowAllInvoices.isVisible = (resource.status == Status.SUCCESS)
    }

    private fun onLineChartItemChanged(lineChartItem: RvpLineChartItem?) {
        lineChartItem ?: return
        lineChartStyler.updateEntries(lineChartItem)
        binding.fTpaLayoutShowAllInvoices.isVisible = lineChartItem.yAxisData.isNotEmpty()
    }

    private fun onOrdersSummaryChanged(ordersSummary: Resource<OrdersSummary?>) {
        binding.fTpaTvTotal.isVisible = (ordersSummary.status == Status.SUCCESS)
        // The shimmer stands in for the total text while the summary is loading.
        binding.fTpaLayoutShimmer.root.isVisible = (ordersSummary.status == Status.LOADING)
        // A total of zero is shown as "no data"
        binding.fTpaTvTotal.text = if (ordersSummary.data?.totalPurchaseAmountCents?.toDouble()?.toLong() == 0L) {
            getString(R.string.no_data)
        } else {
            if (ordersSummary.data?.totalPurchaseAmountCents != null) {
                // Fills the price string with the stored currency and the amount in cents passed
                // through PriceFormatter. Null data or a null amount falls to the else branch
                // below.
                getString(R.string.product_price,
                    CurrencyUtils.loadCurrency(requireContext()),
                    ordersSummary.data?.totalPurchaseAmountCents?.let { PriceFormatter.formatPriceInCents(it.toDouble().toLong()) })

            } else {
                getString(R.string.no_data)
            }
        }

    }

    private fun onReportDateOptionChanged(dateOption: ReportDateOption?) {
        // Formats both ends of the selected range into the report date string.
        binding.fTpaTvOrdersDate.text = getString(R.string.report_date,
            dateOption?.startDate?.let { dayMonDateFormat.format(it) },
            dateOption?.endDate?.let { dayMonYearDateFormat.format(it) })
    }

    private fun showAllOrders() {
        // Passes the current period, branches and summary, plus a tag naming this report, to the
        // all-orders screen, which slides in from the bottom.
        navigateToFragment(findNavController(),
            R.id.allOrdersFragment,
            AllOrdersFragment.bundle(viewModel.selectedReportDateOption,
                viewModel.selectedBranches, viewModel.orderSummary, "total_purchases_amount"),
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM)
    }

    private fun openReportPeriodSelector() {
        Timber.d("openReportPeriodSelector")
        // Shown in the child fragment manager, so the dialog reaches this fragment through
        // ReportPeriodSelectorListener.
        ReportPeriodSelectorFragment
            .newInstance(viewModel.selectedReportDateOption)
            .show(childFragmentManager, "")
    }

    private fun openBranchSelector() {
        Timber.d("openBranchSelector")
        // Gets the user details and the current branch selections so the selector can show what is
        // already chosen. The result comes back through onBranchesSelected.
        NavigationUtils.openMultiBranchesSelection(
            viewModel.userDetails,
            childFragmentManager,
            viewModel.selectedBranches,
            viewModel.selectedBranchSelections
        )
    }

    /**
     * Passing the branches to the view model is meant to refresh the LiveData observed above.
     */
    override fun onBranchesSelected(branches: List<Branch>) {
        viewModel.setSelectedBranches(branches)
    }

    override fun onReportPeriodSelected(reportPeriod: ReportDateOption) {
        viewModel.setReportDateOption(reportPeriod)
    }

    companion object {
        const val SELECTED_BRANCHES = "selected_branches"
        const val REPORT_DATE_OPTION = "report_date_option"
        const val ORDER_SUMMARY = "order_summary"

        /**
         * Packs arguments under the same keys that onCreate reads back, so a caller can open this
         * screen with a preset period, branches and summary.
         */
        fun bundle(reportPeriod: ReportDateOption, selectedBranches: List<Branch>, ordersSummary: OrdersSummary): Bundle {
            return bundleOf(
                REPORT_DATE_OPTION to reportPeriod,
                SELECTED_BRANCHES to selectedBranches,
                ORDER_SUMMARY to ordersSummary
            )
        }
    }

}
