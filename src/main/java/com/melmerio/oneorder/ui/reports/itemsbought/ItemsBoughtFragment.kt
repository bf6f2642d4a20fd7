/*
 * Shows the new-versus-repeated items report. The fragment reads its period, branches and item
 * summary from its arguments, hands them to ItemsBoughtViewModel, and renders the view model's
 * display list through a DashboardAdapter. Tab taps, filter rows and toolbar icons either go to
 * the view model or open period and branch selectors in the child fragment manager. The listener
 * interfaces it implements pass the choices made in those selectors back to the view model. Views
 * are wired in onViewCreated in a fixed order: binding, listeners, recycler view, then observers,
 * because the observers use both the binding and the adapter.
 */
package com.melmerio.oneorder.ui.reports.itemsbought

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.addOnLoadMoreListener
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.extensions.toArrayList
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentItemsBoughtBinding
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.ui.home.ProductDetailsByIdNavigator
import com.melmerio.oneorder.ui.reports.adapter.DashboardAdapter
import com.melmerio.oneorder.ui.reports.itemsbought.ItemsBoughtFragment.ItemsBoughtScreenTab
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedItemsSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.ui.reports.rvpmodels.TopPurchasedProduct
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.AdminBranchSelectorFragment
import com.melmerio.oneorder.ui.selectors.branchselectors.reports.BranchSelectorFragment
import com.melmerio.oneorder.ui.selectors.reportperiods.ReportPeriodSelectorFragment
import com.melmerio.oneorder.utils.NavigationUtils
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.LineItemSource
import com.lorlerex.model.Resource
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ItemsBoughtFragment :
    Hilt_ItemsBoughtFragment<ItemsBoughtViewModel>(),
    ReportPeriodSelectorFragment.ReportPeriodSelectorListener,
    BranchSelectorFragment.OnBranchSelectionListener,
    AdminBranchSelectorFragment.BranchesSelectionListener {

    /**
     * Tracks whether the list is scrolled past its first row, so the toolbar icons are toggled
     * only when this changes.
     */
    private var isScrolledStyle: Boolean = false
    private lateinit var binding: FragmentItemsBoughtBinding
    private lateinit var adapter: DashboardAdapter
    /**
     * Resolved in onCreate, first from the chain of parent fragments and then from the activity.
     */
    private lateinit var productNavigator: ProductDetailsByIdNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Nearest parent fragment, or else the activity, that can open product details
        var parent = parentFragment
        while (parent != null && parent !is ProductDetailsByIdNavigator) {
            parent = parent.parentFragment
        }
        // The !! makes creation fail unless some parent fragment or the host activity implements
        // ProductDetailsByIdNavigator.
        productNavigator = ((parent ?: activity) as? ProductDetailsByIdNavigator)!!
        super.onCreate(savedInstanceState)
        // Each argument is read with the typed API on SDK 33 and up and with the deprecated call
        // below that. Every read ends in !!, so all three arguments must be present, as bundle()
        // provides them. If there is no arguments bundle at all, extractArguments is skipped.
        arguments?.let {
            viewModel.extractArguments(
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable(ARG_REPORT_DATE_OPTION, ReportDateOption::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(ARG_REPORT_DATE_OPTION) as? ReportDateOption
                }!!,
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelableArrayList(ARG_BRANCHES, Branch::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableArrayList<Branch>(ARG_BRANCHES)
                }!!,
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable(ARG_ITEMS_SUMMARY, PurchasedItemsSummary::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(ARG_ITEMS_SUMMARY) as? PurchasedItemsSummary
                }!!,
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_items_bought, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before the listeners and observers touch it, and the adapter must
        // exist before the display-list observer submits to it.
        binding = FragmentItemsBoughtBinding.bind(view)
        initViewListeners()
        initRecyclerView()
        initDataObservers()
    }

    private fun initViewListeners() {
        binding.fIbToolbar.setNavigationOnClickListener { backPress() }
        binding.fIbToolbar.setOnMenuItemClickListener { onMenuItemClicked(it) }
        // Tab taps only update the view model; the tab styling then follows from the ldScreenTab
        // observer.
        binding.fIbTabNewItems.setOnSingleClickListener { viewModel.updateScreenTab(ItemsBoughtScreenTab.NEW_ITEMS) }
        binding.fIbTabRepeatedItems.setOnSingleClickListener {
            viewModel.updateScreenTab(
                ItemsBoughtScreenTab.REPEATED_ITEMS
            )
        }
    }

    private fun initRecyclerView() {
        // DashboardAdapter takes eight click listeners. Only the first (request the next
        // products), the second (filter rows) and the seventh (product rows) do anything here; the
        // others are no-ops.
        adapter = DashboardAdapter(
            itemClicked { _, _, _ -> viewModel.fetchNextProducts() },
            itemClicked { view, _, _ -> onFilterItemClicked(view) },
            itemClicked { _, _, _ -> },
            itemClicked { _, _, _ -> },
            itemClicked { _, _, _ -> },
            itemClicked { _, _, _ -> },
            itemClicked { _, item, _ -> onProductClicked(item) },
            itemClicked { _, _, _ -> }
        )
        binding.fIbRvItemsBought.adapter = adapter
        binding.fIbRvItemsBought.layoutManager = LinearLayoutManager(requireContext())
        // Scrolling also asks the view model for the next products, as the first adapter listener
        // does.
        binding.fIbRvItemsBought.addOnLoadMoreListener(2) { viewModel.fetchNextProducts() }
        binding.fIbRvItemsBought.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This runs on scroll state changes rather than on every scrolled offset, so the style
            // is checked when a drag or fling starts or settles.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                // Scrolled style means the first row is out of view. Position 0, or -1 for an
                // empty list, gives false; position 3 gives true.
                val isScrolledStyleTemp: Boolean = firstVisibleItemPosition > 0
                Timber.d("onScrollStateChanged: $isScrolledStyleTemp $firstVisibleItemPosition")
                // Equal states are skipped, so the menu is touched only when the style actually
                // flips.
                if (isScrolledStyle == isScrolledStyleTemp) {
                    return
                }
                isScrolledStyle = isScrolledStyleTemp
                updateScrollPosition(isScrolledStyle)
            }
        })
    }

    private fun initDataObservers() {
        // ldScreenTab has two observers, one restyling the tabs and one logging. The summary
        // observer below also logs, so the event follows a change to either value.
        viewModel.ldScreenTab.observe(viewLifecycleOwner) { onScreenTabChanged(it) }
        viewModel.ldScreenTab.observe(viewLifecycleOwner) { logScreenTab() }
        viewModel.ldPurchasedItemsSummary.observe(viewLifecycleOwner) { logScreenTab() }
        viewModel.ldDisplayList.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    /**
     * The defaults read the current LiveData values, so callers pass nothing. The event is sent
     * only when a tab is set and the summary loaded successfully. For example, REPEATED_ITEMS with
     * numberOfRepeatedItems 12 logs "Repeated Items" and 12. If the summary has no data, the count
     * is 0.
     */
    private fun logScreenTab(
        screenTab: ItemsBoughtScreenTab? = viewModel.ldScreenTab.value,
        itemsSummary: Resource<PurchasedItemsSummary>? = viewModel.ldPurchasedItemsSummary.value,
    ) {
        if (screenTab == null ||
            itemsSummary == null ||
            itemsSummary.status != Status.SUCCESS
        ) {
            return
        }
        EventLogger.getInstance().logEvent(
            "New vs Repeated Items Report Sub Tab Viewed",
            mapOf(
                "Tab Name" to screenTab.eventTabName(),
                "# of Items" to when (screenTab) {
                    ItemsBoughtScreenTab.NEW_ITEMS -> itemsSummary.data?.newItems ?: 0
                    ItemsBoughtScreenTab.REPEATED_ITEMS -> itemsSummary.data?.numberOfRepeatedItems ?: 0
                }
            )
        )
    }

    /**
     * The selected tab gets the selected background and the semibold font; the other tab gets a
     * transparent background and the regular font.
     */
    private fun onScreenTabChanged(screenTab: ItemsBoughtScreenTab?) {
        if (screenTab == null) {
            return
        }
        binding.fIbTabNewItems.setBackgroundResource(
            if (screenTab == ItemsBoughtScreenTab.NEW_ITEMS) R.drawable.tab_reports_selected else R.color.transparent
        )
        binding.fIbTabRepeatedItems.setBackgroundResource(
            if (screenTab == ItemsBoughtScreenTab.REPEATED_ITEMS) R.drawable.tab_reports_selected else R.color.transparent
        )
        binding.fIbTabNewItems.typeface = ResourcesCompat.getFont(
            requireContext(),
            if (screenTab == ItemsBoughtScreenTab.REPEATED_ITEMS) R.font.sf_pro_text_regular else R.font.sf_pro_text_semibold
        )
        binding.fIbTabRepeatedItems.typeface = ResourcesCompat.getFont(
            requireContext(),
            if (screenTab == ItemsBoughtScreenTab.REPEATED_ITEMS) R.font.sf_pro_text_semibold else R.font.sf_pro_text_regular
        )
    }

    private fun updateScrollPosition(isScrolledStyle: Boolean) {
        // The first two toolbar menu items appear only in scrolled style. onMenuItemClicked opens
        // the same selectors as the filter rows.
        binding.fIbToolbar.menu.getItem(0).isVisible = isScrolledStyle
        binding.fIbToolbar.menu.getItem(1).isVisible = isScrolledStyle
    }

    private fun onFilterItemClicked(view: View?) {
        // Only the branches and month views of a filter row react; any other id, or a null view,
        // does nothing.
        when (view?.id) {
            R.id.i_dbf_layout_branches -> openBranchesSelector()
            R.id.i_dbf_layout_month -> openDateOptionsSelector()
        }
    }

    private fun onProductClicked(item: Any?) {
        if (item !is TopPurchasedProduct) {
            return
        }
        // A null product id is passed as an empty string, together with the reports line item
        // source.
        productNavigator.navigateToProductDetails(item.purchasedProduct.id.orEmpty(), LineItemSource.REPORTS.value, null)
    }

    private fun onMenuItemClicked(menuItem: MenuItem?): Boolean {
        when (menuItem?.itemId) {
            R.id.mi_filter -> openBranchesSelector()
            R.id.mi_calendar -> openDateOptionsSelector()
        }
        // Returns true for any item, so every menu click counts as handled.
        return true
    }

    /**
     * Preselects the currently chosen period, or passes null if the view model holds none.
     */
    private fun openDateOptionsSelector(periodSelection: ReportDateOption? = viewModel.ldSelectedDateOption.value) {
        ReportPeriodSelectorFragment.newInstance(periodSelection).show(
            childFragmentManager,
            null,
        )
    }

    private fun openBranchesSelector() {
        NavigationUtils.openMultiBranchesSelection(
            viewModel.userDetails,
            childFragmentManager,
            viewModel.selectedBranches,
            viewModel.getBranchesSelection()
        )
    }

    /**
     * The selector callbacks only hand the choice to the view model.
     */
    override fun onBranchesSelected(branches: List<Branch>) {
        viewModel.setSelectedBranches(branches)
    }

    override fun onReportPeriodSelected(reportPeriod: ReportDateOption) {
        viewModel.setSelectedDateOption(reportPeriod)
    }

    enum class ItemsBoughtScreenTab {
        NEW_ITEMS,
        REPEATED_ITEMS
    }

    companion object {
        private const val ARG_REPORT_DATE_OPTION = "ARG_REPORT_DATE_OPTION"
        private const val ARG_BRANCHES = "ARG_BRANCHES"
        private const val ARG_ITEMS_SUMMARY = "ARG_ITEMS_SUMMARY"

        /**
         * Builds the arguments that onCreate requires. The branch list is converted to an
         * ArrayList because putParcelableArrayList takes one.
         */
        fun bundle(branches: List<Branch>, reportDateOption: ReportDateOption, itemsSummary: PurchasedItemsSummary) =
            Bundle().apply {
                putParcelableArrayList(ARG_BRANCHES, branches.toArrayList())
                putParcelable(ARG_REPORT_DATE_OPTION, reportDateOption)
                putParcelable(ARG_ITEMS_SUMMARY, itemsSummary)
            }
    }
}

/**
 * Gives the Tab Name value used in the analytics event logged by logScreenTab.
 */
fun ItemsBoughtScreenTab.eventTabName(): String {
    return when (this) {
        ItemsBoughtScreenTab.NEW_ITEMS -> "New Items"
        ItemsBoughtScreenTab.REPEATED_ITEMS -> "Repeated Items"
    }
}
