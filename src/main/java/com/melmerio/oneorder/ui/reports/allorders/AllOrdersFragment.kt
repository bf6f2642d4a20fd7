/*
 * Shows a paged list of past orders for a report, under a header line that gives either an order
 * count or a purchase total and the report's date range. onCreate reads the selected branches,
 * date option and summary from the arguments and passes them to the view model, along with a cart
 * presenter found among the hosting fragments or the activity. onViewCreated binds the view, sets
 * up the recycler, then observes three LiveData streams. List changes drive both the refresh
 * spinner and the adapter. Tapping an order opens its status screen, and an error row or a
 * pull-to-refresh reloads the list.
 */
package com.melmerio.oneorder.ui.reports.allorders

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadingItem
import com.lorlerex.utils.extensions.addOnLoadMoreListener
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.itemClicked
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentAllOrdersBinding
import com.melmerio.oneorder.ui.base.FragmentAnimation
import com.melmerio.oneorder.ui.checkout.checkoutfinished.OrderStatusFragment
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.ui.main.MainCartPresenterProvider
import com.melmerio.oneorder.ui.myorders.models.PreviousOrder
import com.melmerio.oneorder.ui.reports.allorders.adapter.AllOrdersAdapter
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.vo.Branch
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class AllOrdersFragment :
    Hilt_AllOrdersFragment<AllOrdersViewModel>() {

    private lateinit var adapter: AllOrdersAdapter
    private lateinit var binding: FragmentAllOrdersBinding
    /**
     * The start date shows only day and month while the end date adds the year, so the header
     * reads as a single range.
     */
    private val dayMonDateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
    private val dayMonYearDateFormat = SimpleDateFormat("dd MMM yyy", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Look up the cart presenter provider among parent fragments, falling back to the activity
        var parent = parentFragment
        // Stops at the nearest ancestor that implements MainCartPresenterProvider, or leaves
        // parent null when none of them does.
        while (parent != null && parent !is MainCartPresenterProvider) {
            parent = parent.parentFragment
        }
        // The !! throws if neither an ancestor fragment nor the activity implements the provider,
        // so this fragment must be hosted under one of them.
        val cartPresenterProvider = (parent as? MainCartPresenterProvider
            ?: activity as? MainCartPresenterProvider)!!
        viewModel.setCartPresenter(cartPresenterProvider.provideMainCartPresenter())

        // With no arguments, let is skipped and the view model receives null for each of these
        // three values.
        viewModel.setSelectedBranches(arguments?.let {
            // On API 33 and above the typed overload is used; older releases only have the untyped
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(SELECTED_BRANCHES, Branch::class.java)
            } else {
                it.getParcelableArrayList(SELECTED_BRANCHES)
            }
        })

        viewModel.setReportDateOption(arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    REPORT_DATE_OPTION,
                    ReportDateOption::class.java
                )
            } else {
                // The safe cast turns a Parcelable of another type under this key into null
                // instead of throwing.
                it.getParcelable<Parcelable>(REPORT_DATE_OPTION) as? ReportDateOption
            }
        })

        viewModel.setOrderSummary(arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    ORDER_SUMMARY,
                    OrdersSummary::class.java
                )
            } else {
                it.getParcelable<Parcelable>(ORDER_SUMMARY) as? OrdersSummary
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_all_orders, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view that onCreateView already inflated rather than inflating a second
        // copy.
        binding = FragmentAllOrdersBinding.bind(view)

        // adapter is lateinit and the list observer calls submitList on it, so the recycler must
        // be set up before the observers are registered.
        initRecycler()
        initDataObservers()
        initViewListeners()
    }

    private fun initViewListeners() {
        binding.fAoToolbar.setNavigationOnClickListener {
            backPress()
        }

        // The spinner is turned off by onDisplayOrdersChanged once the list no longer holds a
        // LoadingItem, not by this listener.
        binding.fAoLayoutRefresh.setOnRefreshListener {
            viewModel.refreshDeliveredOrders()
        }
    }

    private fun initRecycler() {
        binding.fAoRvOrders.layoutManager =
            LinearLayoutManager(requireContext())
        // Order rows are cast to PreviousOrder before navigating, and error rows retry the same
        // refresh used by pull-to-refresh.
        adapter = AllOrdersAdapter(
            onPreviousOrderClickListener = itemClicked { _, data, _ ->
                onPreviousOrderClicked(data as PreviousOrder)
            },
            errorClickListener = itemClicked { _, _: ErrorItem, _ ->
                viewModel.refreshDeliveredOrders()
            }
        )
        binding.fAoRvOrders.adapter = adapter

        // The extension is given a threshold of 4 and calls fetchOrdersNextPage to append the
        // following page.
        binding.fAoRvOrders.addOnLoadMoreListener(
            thresholdToLoadMore = 4
        ) {
            viewModel.fetchOrdersNextPage()
        }
    }

    private fun initDataObservers() {
        viewModel.ldDisplayOrders.observe(viewLifecycleOwner) {
            onDisplayOrdersChanged(it)
        }
        viewModel.ldSelectedReportDateOption.observe(viewLifecycleOwner) {
            onReportDateOptionChanged(it)
        }
        viewModel.ldOrdersSummary.observe(viewLifecycleOwner) {
            onOrdersSummaryChanged(it)
        }
    }

    private fun onOrdersSummaryChanged(ordersSummary: OrdersSummary?) {
        // Visibility depends only on the order count, in both modes, while the text below is set
        // either way.
        binding.fTcoTvOrdersNumber.isVisible =
            ordersSummary?.totalCompleteOrders != null
        // MODE is read from the arguments on each update, and any other value, including a missing
        // one, shows the currency total.
        binding.fTcoTvOrdersNumber.text =
            if (arguments?.getString(MODE) == MODE_TOTAL_ORDERS) {
                getString(
                    R.string.x_orders,
                    ordersSummary?.totalCompleteOrders.toString()
                )
            } else {
                getString(
                    R.string.product_price,
                    CurrencyUtils.loadCurrency(requireContext()),
                    ordersSummary?.totalPurchaseAmountCents?.let {
                        PriceFormatter.formatPriceInCents(
                            it.toDouble().toLong()
                        )
                    }
                )
            }
    }

    private fun onReportDateOptionChanged(
        dateOption: ReportDateOption?
    ) {
        // A null option or date passes null as the format argument instead of a formatted date.
        binding.fTcoTvOrdersDate.text = getString(
            R.string.report_date,
            dateOption?.startDate?.let { dayMonDateFormat.format(it) },
            dateOption?.endDate?.let { dayMonYearDateFormat.format(it) }
        )
    }

    private fun onDisplayOrdersChanged(list: List<Any>?) {
        // Derived from the list's contents, for example [order, order, LoadingItem] gives true,
        // while [order, order], an empty list and null all give false.
        binding.fAoLayoutRefresh.isRefreshing = list != null &&
                list.isNotEmpty() &&
                list.any { it is LoadingItem }
        adapter.submitList(list)
    }

    private fun onPreviousOrderClicked(previousOrder: PreviousOrder) {
        navigateToOrderDetails(previousOrder)
    }

    private fun navigateToOrderDetails(order: PreviousOrder) {
        // The order's cart opens in the line-items mode with no payment selection, sliding in from
        // the bottom.
        navigateToFragment(
            navController = findNavController(),
            fragmentId = R.id.orderStatusFragment,
            args = OrderStatusFragment.bundle(
                cart = order.order,
                mode = "MODE_LINE_ITEMS",
                paymentSelection = null
            ),
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM
        )
    }

    companion object {
        /**
         * These keys are shared between bundle() and the reads in onCreate and
         * onOrdersSummaryChanged, so renaming one breaks the handoff.
         */
        const val REPORT_DATE_OPTION = "REPORT_DATE_OPTION"
        const val SELECTED_BRANCHES = "SELECTED_BRANCHES"
        const val ORDER_SUMMARY = "ORDER_SUMMARY"
        const val MODE = "mode"
        const val MODE_TOTAL_ORDERS = "total_orders"
        const val MODE_TOTAL_PURCHASES_AMOUNT = "total_purchases_amount"


        /**
         * Every key is written even when its value is null, while mode has no default and must
         * always be given.
         */
        fun bundle(
            reportPeriod: ReportDateOption? = null,
            selectedBranches: List<Branch>? = null,
            ordersSummary: OrdersSummary? = null,
            mode: String
        ) = bundleOf(
            REPORT_DATE_OPTION to reportPeriod,
            SELECTED_BRANCHES to selectedBranches?.also { branches ->
                branches.forEach {
                    // Logs each branch name at debug level and leaves the list unchanged, because
                    // also returns its receiver.
                    Timber.d("bundle: ${it.name}")
                }
            },
            ORDER_SUMMARY to ordersSummary,
            MODE to mode,

        )
    }
}
