/*
 * Shows a purchasing report for one category as a scrollable, paged list whose filters and
 * contents live in the view model. The arguments built by bundle() seed the view model in
 * onCreate, but only while it has no selected date option yet, so a recreated fragment keeps the
 * filters already chosen. onViewCreated binds the views, then sets up the listeners, the adapter
 * and the LiveData observers in that order; the adapter is lateinit, so it must exist before the
 * display-list observer submits to it. Branch and period choices come back through the selector
 * listener callbacks and go to the view model. Product taps go to a navigator found among the
 * parents.
 */
package com.melmerio.oneorder.ui.reports.categoryreport

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.utils.extensions.addOnLoadMoreListener
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.toArrayList
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentCategoryReportBinding
import com.melmerio.oneorder.ui.home.ProductDetailsByIdNavigator
import com.melmerio.oneorder.ui.reports.adapter.DashboardAdapter
import com.melmerio.oneorder.ui.reports.rvpmodels.CategoryPurchasing
import com.melmerio.oneorder.ui.reports.rvpmodels.ProductVariation
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.ui.reports.rvpmodels.TopPurchasedProduct
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.AdminBranchSelectorFragment
import com.melmerio.oneorder.ui.selectors.branchselectors.reports.BranchSelectorFragment
import com.melmerio.oneorder.ui.selectors.reportperiods.ReportPeriodSelectorFragment
import com.melmerio.oneorder.utils.NavigationUtils
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.LineItemSource
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Implements the listener interfaces of the branch and period selectors that this fragment opens
 * on its childFragmentManager.
 */
@AndroidEntryPoint
class CategoryReportFragment :
    Hilt_CategoryReportFragment<CategoryReportViewModel>(),
    BranchSelectorFragment.OnBranchSelectionListener,
    AdminBranchSelectorFragment.BranchesSelectionListener,
    ReportPeriodSelectorFragment.ReportPeriodSelectorListener {

    private lateinit var binding: FragmentCategoryReportBinding
    private lateinit var adapter:DashboardAdapter
    private lateinit var productDetailsNavigator: ProductDetailsByIdNavigator

    companion object {
        private const val ARG_REPORT_DATE_OPTION = "ARG_REPORT_DATE_OPTION"
        private const val ARG_BRANCHES = "ARG_BRANCHES"
        private const val ARG_CATEGORY = "ARG_CATEGORY"

        /**
         * Builds the arguments read back in onCreate; the branches are copied to an ArrayList
         * because putParcelableArrayList accepts only that type.
         */
        @JvmStatic
        fun bundle(
            branches: List<Branch>,
            reportDateOption: ReportDateOption,
            category: CategoryPurchasing
        ) = Bundle().apply {
            putParcelableArrayList(ARG_BRANCHES, branches.toArrayList())
            putParcelable(ARG_REPORT_DATE_OPTION, reportDateOption)
            putParcelable(ARG_CATEGORY, category)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved here rather than on first click, so a missing navigator fails as soon as the
        // fragment is created.
        productDetailsNavigator = findNavigatorOrThrow()
        // The view model survives configuration changes, so the arguments are applied only on
        // first creation; any missing argument throws through the !! below.
        if (viewModel.ldSelectedDateOption.value == null) arguments?.also {
            // On API 33 and up the typed getParcelable is used; older versions use the untyped
            // call, where as? yields null on a wrong type and !! then throws.
            viewModel.setSelectedDateOption(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    it.getParcelable(ARG_REPORT_DATE_OPTION,ReportDateOption::class.java)!!
                }else{
                    (it.getParcelable(ARG_REPORT_DATE_OPTION) as? ReportDateOption)!!
                }
            )
            viewModel.setSelectedBranches(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    it.getParcelableArrayList(ARG_BRANCHES,Branch::class.java)!!
                }else{
                    it.getParcelableArrayList(ARG_BRANCHES)!!
                }
            )
            viewModel.setCategoryPurchasing(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    it.getParcelable(ARG_CATEGORY,CategoryPurchasing::class.java)!!
                }else{
                    (it.getParcelable(ARG_CATEGORY) as? CategoryPurchasing)!!
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_category_report, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCategoryReportBinding.bind(view)
        initViewListeners()
        initRecyclerView()
        initDataObservers()
    }

    private fun initViewListeners(){
        binding.fIcrToolbar.setNavigationOnClickListener {backPress()  }
        binding.fIcrToolbar.setOnMenuItemClickListener { onMenuItemClicked(it) }
    }

    private fun initRecyclerView(){
        // The callbacks are positional in DashboardAdapter's constructor: the first requests the
        // next page, the second handles filter clicks, the seventh handles product clicks, and the
        // rest do nothing.
        adapter = DashboardAdapter(
            itemClicked { _, _, _ -> viewModel.fetchNextProducts() },
            itemClicked { view,_,_ -> onFilterItemClicked(view) },
            itemClicked { _, _, _ -> },
            itemClicked { _, _, _ -> },
            itemClicked { _, _, _ -> },
            itemClicked { _, _, _ -> },
            itemClicked { _, item,_ -> onProductClicked(item) },
            itemClicked { _, _: ProductVariation, _ -> }
        )
        binding.fIcrRvCategoryReport.adapter = adapter
        binding.fIcrRvCategoryReport.layoutManager = LinearLayoutManager(requireContext())
        // This is a second path to fetchNextProducts besides the adapter's first callback, so
        // paging can be requested from either.
        binding.fIcrRvCategoryReport.addOnLoadMoreListener(2) { viewModel.fetchNextProducts() }
        // Toolbar menu actions are shown only once the list is scrolled past its first item
        binding.fIcrRvCategoryReport.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Runs only when the scroll state changes. A first visible position of 3 gives true;
            // position 0, or -1 for an empty list, gives false. When the value is unchanged it
            // returns early, so the menu is touched only on transitions.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val totalScrolled = firstVisibleItem > 0
                Timber.d("onScrollStateChanged: $totalScrolled $firstVisibleItem")
                if (isScrolledStyle == totalScrolled) return
                isScrolledStyle = totalScrolled
                updateScrollPosition(isScrolledStyle)
            }
        })
    }

    /**
     * The last value applied to the toolbar menu, compared in the scroll listener so updates
     * happen only when it flips.
     */
    private var isScrolledStyle = false

    private fun initDataObservers() {
        viewModel.ldCategoryPurchasing.observe(viewLifecycleOwner){
            // The toolbar title follows the category held by the view model.
            binding.fIcrToolbar.title = it.categoryName
        }
        viewModel.ldDisplayList.observe(viewLifecycleOwner){
            adapter.submitList(it)
        }
    }

    private fun updateScrollPosition(isScrolledStyle: Boolean) {
        // Assumes the toolbar menu has at least two items; getItem throws for a missing index.
        binding.fIcrToolbar.menu.getItem(0).isVisible = isScrolledStyle
        binding.fIcrToolbar.menu.getItem(1).isVisible = isScrolledStyle
    }


    private fun onFilterItemClicked(view:View?) {
        // A null view or any other id is ignored.
        when(view?.id){
            R.id.i_dbf_layout_branches -> openBranchesSelector()
            R.id.i_dbf_layout_month -> openDateOptionsSelector()
        }
    }

    private fun onMenuItemClicked(menuItem: MenuItem?): Boolean {
        when(menuItem?.itemId){
            R.id.mi_filter -> openBranchesSelector()
            R.id.mi_calendar -> openDateOptionsSelector()
        }
        // Reports every item as handled, including those matched by no branch.
        return true
    }

    private fun onProductClicked(item: Any?) {
        when(item) {
            is TopPurchasedProduct -> {
                // A product without an id is passed on as an empty string.
                productDetailsNavigator.navigateToProductDetails(
                    item.purchasedProduct.id ?: "",
                    LineItemSource.REPORTS.value,
                    null
                )
            }
        }
    }

    /**
     * The default argument reads the current selection, so the selector opens with it, or with
     * null when none is set.
     */
    private fun openDateOptionsSelector(periodSelection: ReportDateOption? = viewModel.ldSelectedDateOption.value){
        ReportPeriodSelectorFragment.newInstance(periodSelection)
            .show(childFragmentManager,null)
    }

    private fun openBranchesSelector(){
        // Passes the current branch selection and the selectable branches, both from the view
        // model, so the dialog starts from the present state.
        NavigationUtils.openMultiBranchesSelection(
            viewModel.userDetails,childFragmentManager,
            viewModel.getSelectedBranches(),viewModel.getBranchesSelection()
        )
    }

    /**
     * The nearest parent fragment, or else the activity, that implements [T]; throws when none
     * does.
     */
    private inline fun <reified T> findNavigatorOrThrow(): T {
        // Walks up the parent fragments until one implements T or the top is reached.
        var parent = parentFragment
        while (parent != null && parent !is T) {
            parent = parent.parentFragment
        }
        // With no matching fragment, parent is null and the activity is tried; as? gives null if
        // it is not a T, which leads to the exception.
        return (parent ?: activity) as? T
            ?: throw IllegalStateException("No ${T::class.java.simpleName} among the parents")
    }

    /**
     * The selected branches replace the view model's selection; the same setter seeds it from the
     * arguments in onCreate.
     */
    override fun onBranchesSelected(branches: List<Branch>) { viewModel.setSelectedBranches(branches) }

    /**
     * The period goes through setSelectedReportPeriod, not the setSelectedDateOption used when
     * seeding from the arguments.
     */
    override fun onReportPeriodSelected(reportPeriod: ReportDateOption) { viewModel.setSelectedReportPeriod(reportPeriod) }
}
