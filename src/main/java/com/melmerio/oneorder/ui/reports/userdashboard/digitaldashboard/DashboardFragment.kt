/*
 * Shows a reports dashboard as one RecyclerView whose rows come from the view model's ldDashboard,
 * with two tabs that switch the view model between analytics and purchasing views. Row clicks are
 * routed by the type of the clicked payload to category, items-bought, spending or
 * completed-orders report screens through the nav controller, or to product details through a
 * navigator found among the parent fragments or the activity. Branch and report-period choices
 * come back through the listener interfaces, are stored in the view model, and reset the recycler
 * visibility logger. onCreate must resolve the container and navigator first; onViewCreated then
 * binds the view and builds the adapter before the observers that feed it.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentDashboardBinding
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.eventlogger.recyclerlogger.RecyclerVisibilityEventLogger
import com.melmerio.oneorder.ui.base.FragmentAnimation
import com.melmerio.oneorder.ui.home.ProductDetailsByIdNavigator
import com.melmerio.oneorder.ui.reports.adapter.DashboardAdapter
import com.melmerio.oneorder.ui.reports.categoryreport.CategoryReportFragment
import com.melmerio.oneorder.ui.reports.itemsbought.ItemsBoughtFragment
import com.melmerio.oneorder.ui.reports.rvpmodels.CategoryPurchasing
import com.melmerio.oneorder.ui.reports.rvpmodels.CategoryPurchasingPercentage
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersPurchasingSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.ProductVariation
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedItemsSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.ui.reports.rvpmodels.TopCategoryPurchasing
import com.melmerio.oneorder.ui.reports.rvpmodels.TopProductVariations
import com.melmerio.oneorder.ui.reports.rvpmodels.TopPurchasedProduct
import com.melmerio.oneorder.ui.reports.totalcompletedorders.TotalCompletedOrdersFragment
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.AdminBranchSelectorFragment
import com.melmerio.oneorder.ui.selectors.branchselectors.reports.BranchSelectorFragment
import com.melmerio.oneorder.ui.selectors.reportperiods.ReportPeriodSelectorFragment
import com.melmerio.oneorder.utils.NavigationUtils
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.LineItemSource
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Implements the branch and report-period listener interfaces so the selector dialogs it opens on
 * its child fragment manager can hand their results back here.
 */
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment<DashboardViewModel>(),
	BranchSelectorFragment.OnBranchSelectionListener,
	AdminBranchSelectorFragment.BranchesSelectionListener,
	ReportPeriodSelectorFragment.ReportPeriodSelectorListener {

	/**
	 * Resolved in onCreate from the nearest ancestor fragment implementing FragmentContainer, or
	 * from the hosting activity.
	 */
	private lateinit var fragmentContainer: FragmentContainer
	private lateinit var productDetailsByIdNavigator: ProductDetailsByIdNavigator
	private lateinit var binding: FragmentDashboardBinding
	private lateinit var recyclerVisibilityEventLogger: RecyclerVisibilityEventLogger
	private lateinit var adapter: DashboardAdapter

	/**
	 * Selects which tab is highlighted; its eventName() value is sent with the tab-viewed event.
	 */
	enum class DashboardType {
		ANALYTICS,
		PURCHASING,
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Nearest parent fragment implementing the interface, otherwise the activity
		var parentFragment = parentFragment
		// Walks up the parent chain and stops at the first fragment implementing the interface,
		// leaving null if none does.
		while (parentFragment != null) {
			if (parentFragment is FragmentContainer) {
				break
			}
			parentFragment = parentFragment.parentFragment
		}
		// The !! throws if neither an ancestor nor the activity implements FragmentContainer, so
		// this fragment can only be hosted where one does.
		fragmentContainer = (parentFragment as? FragmentContainer ?: activity as? FragmentContainer)!!
		// Restarts from this fragment's own parent, because the first loop left the variable at
		// the match or at null.
		parentFragment = this.parentFragment
		while (parentFragment != null) {
			if (parentFragment is ProductDetailsByIdNavigator) {
				break
			}
			parentFragment = parentFragment.parentFragment
		}
		productDetailsByIdNavigator =
			(parentFragment as? ProductDetailsByIdNavigator ?: activity as? ProductDetailsByIdNavigator)!!
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		// Only inflates here; the view binding is created from the inflated view in onViewCreated.
		return inflater.inflate(R.layout.fragment_dashboard, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding = FragmentDashboardBinding.bind(view)
		initRecycler()
		initViewListeners()
		// Observers run last because onDashboardUpdated uses the lateinit adapter that
		// initRecycler creates.
		initDataObservers()
	}

	private fun initRecycler() {
		// The eight click callbacks are passed by position, so their order must match the
		// adapter's constructor parameters.
		adapter = DashboardAdapter(
			itemClicked { _: View, _: Any?, _: Int ->
				viewModel.proceedRunnable()
			},
			itemClicked { view: View, _: Any?, _: Int ->
				openFiltersScreen(view)
			},
			itemClicked { _: View, data: Any?, _: Int ->
				openOrderDetailsScreen(data)
			},
			itemClicked { _: View, data: Any?, _: Int ->
				openSpendingDetailsScreen(data)
			},
			itemClicked { _: View, _: Any?, _: Int ->
				openItemsBoughtDetailsScreen()
			},
			itemClicked { _: View, data: Any?, _: Int ->
				openCategoryDetailsScreen(data)
			},
			itemClicked { _: View, data: Any?, _: Int ->
				onProductClicked(data)
			},
			itemClicked { _: View, variation: ProductVariation, _: Int ->
				onProductClicked(variation)
			},
			viewModel.tipsGateway
		)
		binding.fDbRvDashboard.layoutManager = LinearLayoutManager(requireContext())
		binding.fDbRvDashboard.adapter = adapter
		binding.fDbRvDashboard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				val firstVisibleItemPosition =
					(recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
				// Any first visible position above 0 counts as scrolled. For example, position 2
				// gives true and the toolbar items are shown, while position 0 gives false and
				// hides them.
				val scrolled = firstVisibleItemPosition > 0
				Timber.d("onScrollStateChanged: $scrolled $firstVisibleItemPosition")
				// The menu is only updated when the scrolled state actually flips, not on every
				// scroll-state change.
				if (scrolled == isScrolledStyle) return
				isScrolledStyle = scrolled
				updateScrollPosition(scrolled)
			}
		})
		// Registers a callback for rows holding TopProductVariations and attaches the logger to
		// the dashboard recycler.
		recyclerVisibilityEventLogger = RecyclerVisibilityEventLogger.Builder()
			.registerLogger(TopProductVariations::class.java) { _ ->
				Timber.d("TopProductVariations Logged")
				EventLogger.getInstance().logEvent("Top Variation Viewed")
			}.build(binding.fDbRvDashboard)
	}

	private fun onProductClicked(data: Any?) {
		// Only TopPurchasedProduct and ProductVariation payloads carry a product id; any other
		// payload returns without navigating.
		val productId = when (data) {
			is TopPurchasedProduct -> {
				data.purchasedProduct.id
			}
			is ProductVariation -> {
				data.id
			}
			else -> return
		}
		// A null id skips navigation. The REPORTS source value tells the details screen where the
		// product was opened from.
		productId?.let { productDetailsByIdNavigator.navigateToProductDetails(it, LineItemSource.REPORTS.value, null) }
	}

	private var isScrolledStyle = false

	private fun updateScrollPosition(scrolled: Boolean) {
		// The first two toolbar menu items are visible only while the list is scrolled past its
		// first row.
		binding.fDbToolbar.menu.getItem(0).isVisible = scrolled
		binding.fDbToolbar.menu.getItem(1).isVisible = scrolled
	}

	/**
	 * The default arguments are evaluated at call time, so each click uses the branches and period
	 * currently held by the view model.
	 */
	private fun openCategoryDetailsScreen(
		data: Any?,
		selectedBranches: List<Branch> = viewModel.getSelectedBranches(),
		selectedReportPeriod: ReportDateOption = viewModel.getSelectedReportPeriod(),
	) {
		when (data) {
			is CategoryPurchasing -> {
				navigateToCategoryReport(
					data,
					selectedBranches,
					selectedReportPeriod
				)
			}
			is CategoryPurchasingPercentage -> {
				navigateToCategoryReport(
					data.categoryPurchasing,
					selectedBranches,
					selectedReportPeriod
				)
			}
			is TopCategoryPurchasing -> {
				// A TopCategoryPurchasing without category data returns before anything is logged
				// or opened.
				navigateToCategoryReport(
					data.categoryPurchasing ?: return,
					selectedBranches,
					selectedReportPeriod
				)
			}
		}
	}

	private fun navigateToCategoryReport(
		categoryPurchasing: CategoryPurchasing,
		selectedBranches: List<Branch>,
		selectedReportPeriod: ReportDateOption,
	) {
		// Null fields are replaced with an empty string or 0, so the event map never holds null
		// values.
		EventLogger.getInstance().logEvent(
			"Purchase History Category Clicked",
			mapOf(
				"Category ID" to (categoryPurchasing.id ?: ""),
				"Category Name" to (categoryPurchasing.categoryName ?: ""),
				"Total" to (categoryPurchasing.totalSpentCents ?: 0)
			)
		)
		val categoryReportBundle =
			CategoryReportFragment.bundle(
				selectedBranches,
				selectedReportPeriod,
				categoryPurchasing
			)
		navigateToFragment(
			findNavController(), R.id.categoryReportFragment, categoryReportBundle,
			animation = FragmentAnimation.SLIDE_FROM_START
		)
	}

	private fun openItemsBoughtDetailsScreen(
		selectedBranches: List<Branch> = viewModel.getSelectedBranches(),
		selectedReportPeriod: ReportDateOption = viewModel.getSelectedReportPeriod(),
		purchasedItemsSummary: PurchasedItemsSummary? = viewModel.getPurchasedItemsSummary(),
	) {
		// Without a summary from the view model, nothing is logged and no screen opens.
		if (purchasedItemsSummary == null) return
		EventLogger.getInstance().logEvent("New vs Repeated Items Report Clicked")
		navigateToItemsBought(selectedBranches, selectedReportPeriod, purchasedItemsSummary)
	}

	private fun navigateToItemsBought(
		selectedBranches: List<Branch>,
		selectedReportPeriod: ReportDateOption,
		purchasedItemsSummary: PurchasedItemsSummary,
	) {
		val itemsBoughtBundle =
			ItemsBoughtFragment.bundle(selectedBranches, selectedReportPeriod, purchasedItemsSummary)
		navigateToFragment(
			findNavController(), R.id.itemsBoughtFragment, itemsBoughtBundle,
			animation = FragmentAnimation.SLIDE_FROM_START
		)
	}

	private fun openSpendingDetailsScreen(
		ordersPurchasingSummary: Any?,
		selectedBranches: List<Branch> = viewModel.getSelectedBranches(),
		selectedReportPeriod: ReportDateOption = viewModel.getSelectedReportPeriod(),
	) {
		// Payloads of any other type return silently.
		val data = ordersPurchasingSummary as? OrdersPurchasingSummary ?: return
		EventLogger.getInstance()
			.logEvent("Total Purchased Report Clicked", mapOf("Total" to data.ordersSummary.totalPurchaseAmount()))
		// The spending screen reuses TotalCompletedOrdersFragment.bundle, which takes the period
		// before the branches, unlike the category and items-bought bundles.
		navigateToFragment(
			findNavController(),
			R.id.totalPurchasesAmountFragment,
			TotalCompletedOrdersFragment.bundle(
				selectedReportPeriod,
				selectedBranches,
				data.ordersSummary
			),
			animation = FragmentAnimation.SLIDE_FROM_START
		)
	}

	private fun openOrderDetailsScreen(
		data: Any?,
		selectedBranches: List<Branch> = viewModel.getSelectedBranches(),
		selectedReportPeriod: ReportDateOption = viewModel.getSelectedReportPeriod(),
	) {
		// Only an OrdersSummary payload opens the completed-orders screen.
		if (data !is OrdersSummary) return
		EventLogger.getInstance()
			.logEvent("Completed Orders Report Clicked", mapOf("# of Orders" to (data.totalCompleteOrders ?: 0)))
		navigateToFragment(
			findNavController(),
			R.id.totalCompletedOrdersFragment,
			TotalCompletedOrdersFragment.bundle(selectedReportPeriod, selectedBranches, data),
			animation = FragmentAnimation.SLIDE_FROM_START
		)
	}

	private fun openFiltersScreen(id: View?) {
		// The clicked view's id picks the selector to open; a null view or any other id does
		// nothing.
		when (id?.id) {
			R.id.i_dbf_layout_branches -> {
				openBranchesSelector()
			}
			R.id.i_dbf_layout_month -> {
				openDateOptionsSelector()
			}
		}
	}

	private fun initViewListeners() {
		binding.fDbTabAnalysis.setOnSingleClickListener { viewModel.setDashboardType(DashboardType.ANALYTICS) }
		binding.fDbTabHistory.setOnSingleClickListener { viewModel.setDashboardType(DashboardType.PURCHASING) }
		binding.fDbToolbar.setOnMenuItemClickListener { onMenuItemClicked(it) }
	}

	private fun initDataObservers() {
		// All three observers are bound to the view lifecycle, so they stop when the view is
		// destroyed and attach again when it is recreated.
		viewModel.ldDashboard.observe(viewLifecycleOwner) { onDashboardUpdated(it) }
		viewModel.ldDashboardType.observe(viewLifecycleOwner) { onDashboardTypeUpdated(it) }
		viewModel.ldShowArrow.observe(viewLifecycleOwner) { onBranchSelected(it) }
	}

	private fun onBranchSelected(showArrow: Boolean) {
		// Despite its name, this reacts to ldShowArrow. The arrow icon, the back action and the
		// taller app-bar image all depend on that one flag.
		binding.fDbToolbar.navigationIcon = if (showArrow)
			ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_back, null) else null
		// The listener is set in both cases but only presses back when the arrow is shown.
		binding.fDbToolbar.setNavigationOnClickListener {
			if (showArrow)
				backPress()
		}

		val fragmentDbIvAppbarImageLayoutParams = binding.fDbIvAppbarImage.layoutParams
		fragmentDbIvAppbarImageLayoutParams.height =
			if (showArrow)
				// Uses a height of 0 when the fragment has no context.
				context?.resources?.getDimension(R.dimen._110dp)?.toInt() ?: 0
			else
				context?.resources?.getDimension(R.dimen._81dp)?.toInt() ?: 0
	}

	private fun onMenuItemClicked(menuItem: MenuItem?): Boolean {
		when (menuItem?.itemId) {
			R.id.mi_filter -> {
				openBranchesSelector()
			}
			R.id.mi_calendar -> {
				openDateOptionsSelector()
			}
		}
		// Returns true for every item, so clicks on other menu ids are consumed as well.
		return true
	}

	private fun onDashboardTypeUpdated(dashboardType: DashboardType?) {
		// Null values are ignored, so the tabs keep their current styling.
		if (dashboardType == null) return
		binding.fDbTabAnalysis.setBackgroundResource(
			if (dashboardType == DashboardType.PURCHASING)
				R.color.transparent else R.drawable.tab_reports_selected
		)
		binding.fDbTabHistory.setBackgroundResource(
			if (dashboardType == DashboardType.PURCHASING)
				R.drawable.tab_reports_selected else R.color.transparent
		)
		binding.fDbTabAnalysis.typeface = ResourcesCompat.getFont(
			requireContext(),
			if (dashboardType == DashboardType.PURCHASING)
				R.font.sf_pro_text_regular else R.font.sf_pro_text_semibold
		)
		binding.fDbTabHistory.typeface = ResourcesCompat.getFont(
			requireContext(),
			if (dashboardType == DashboardType.PURCHASING)
				R.font.sf_pro_text_semibold else R.font.sf_pro_text_regular
		)
		// Runs every time the observer fires, including when LiveData redelivers the latest value
		// to a recreated view, so the tab event can be logged again without a tap.
		EventLogger.getInstance().logEvent("Reports Sub Tab Viewed", mapOf("Tab Name" to dashboardType.eventName()))
	}

	private fun onDashboardUpdated(list: List<Any>?) {
		adapter.submitList(list)
	}

	private fun openDateOptionsSelector(
		periodSelection: ReportDateOption? = viewModel.ldSelectedDateOption.value,
	) {
		// Starts from the period stored in the view model. The chosen period comes back through
		// onReportPeriodSelected.
		ReportPeriodSelectorFragment.newInstance(periodSelection,false).show(childFragmentManager, null)
	}

	private fun openBranchesSelector() {
		// Passes the current selection and the available branch options, so the selector can open
		// with the present choice.
		NavigationUtils.openMultiBranchesSelection(
			userDetails = viewModel.getUserDetails(), childFragmentManager,
			viewModel.getSelectedBranches(), viewModel.getBranchesSelection(),
			false
		)
	}

	override fun onBranchesSelected(branches: List<Branch>) {
		viewModel.setSelectedBranches(branches)
		// The logger is reset after the view model update, so rows in the refreshed dashboard can
		// trigger their visibility events again.
		recyclerVisibilityEventLogger.resetValues()
	}

	override fun onReportPeriodSelected(reportPeriod: ReportDateOption) {
		viewModel.setSelectedReportPeriod(reportPeriod)
		// The same reset as for branches keeps visibility logging tied to the current period.
		recyclerVisibilityEventLogger.resetValues()
	}

	/**
	 * Must be implemented by an ancestor fragment or by the host activity, otherwise onCreate
	 * throws.
	 */
	interface FragmentContainer {
		fun provideViewModelStoreOwner(): ViewModelStoreOwner
	}
}
