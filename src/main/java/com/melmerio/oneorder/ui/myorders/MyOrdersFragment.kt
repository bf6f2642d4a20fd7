/*
 * Shows the user's upcoming and previous orders in one RecyclerView and passes every user action
 * to MyOrdersViewModel. In onViewCreated the binding is made first, then the recycler, the
 * listeners and the LiveData observers are set up in that order, because later steps use the
 * adapter and layoutError that earlier steps create. ldDisplayOrders feeds the adapter's list,
 * while ldUpcomingOrders only drives the refresh spinner and the error layout. Results of
 * view-model work come back as VMNotification actions in doAction, and the month and branch
 * pickers report back through the two listener interfaces.
 */
package com.melmerio.oneorder.ui.myorders

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.Status
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.addOnLoadMoreListener
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.findFragmentContainer
import com.lorlerex.utils.extensions.itemClicked
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentMyOrdersBinding
import com.melmerio.oneorder.ui.base.FragmentAnimation
import com.melmerio.oneorder.ui.checkout.CheckOutFragment
import com.melmerio.oneorder.ui.checkout.checkoutfinished.OrderStatusFragment
import com.melmerio.oneorder.ui.checkout.invoice.InvoiceFragment
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.main.MainCartPresenterProvider
import com.melmerio.oneorder.ui.myorders.adapter.OrdersAdapter
import com.melmerio.oneorder.ui.myorders.models.PreviousOrder
import com.melmerio.oneorder.ui.myorders.models.UpcomingOrder
import com.melmerio.oneorder.ui.myorders.ordersproviders.ProvidedOrders
import com.melmerio.oneorder.ui.selectors.branchselectors.reports.BranchSelectorFragment
import com.melmerio.oneorder.ui.selectors.monthpicker.MonthPickerFragment
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.utils.extensions.toast
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import timber.log.Timber

@AndroidEntryPoint
class MyOrdersFragment : Hilt_MyOrdersFragment<MyOrdersViewModel>() ,
    MonthPickerFragment.OnMonthSelectedListener,
    BranchSelectorFragment.OnBranchSelectionListener{

    /**
     * Created in initRecycler and used by the ldDisplayOrders observer and doAction, so it must
     * exist before either runs.
     */
    private lateinit var adapter: OrdersAdapter
    /**
     * Created in initViewListeners, which runs before initDataObservers, so onOrdersUpdated can
     * always set its status.
     */
    private lateinit var layoutError: LayoutErrorViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container returned by findFragmentContainer must implement
        // MainCartPresenterProvider, or the !! throws; this runs in onCreate, before onViewCreated
        // sets up any listener or observer.
        viewModel.setCartPresenter(findFragmentContainer<MainCartPresenterProvider>()!!
            .provideMainCartPresenter())
    }

    private lateinit var binding: FragmentMyOrdersBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is not made here; onViewCreated binds the returned view instead.
        return inflater.inflate(R.layout.fragment_my_orders, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMyOrdersBinding.bind(view)
        initRecycler()
        initViewListeners()
        initDataObservers()
    }

    private fun initViewListeners() {
        // Pull-to-refresh and the error button both call refreshOrders; the spinner is stopped
        // again in onOrdersUpdated.
        binding.fMoLayoutRefresh.setOnRefreshListener { viewModel.refreshOrders() }
        binding.fMoToolbar.setNavigationOnClickListener { backPress() }
        layoutError = LayoutErrorViewHolder(binding.fMoLayoutError)
        layoutError.setButtonAction { viewModel.refreshOrders() }
    }

    private fun initRecycler() {
        binding.fMoRvOrders.layoutManager = LinearLayoutManager(requireContext())
        // The cast assumes the adapter passes this listener only UpcomingOrder items.
        val orderClickListener = itemClicked<Any> { _: View?, item: Any?, _: Int ->
            openOrderDetails(item as UpcomingOrder)
        }
        val previousOrderListener = itemClicked<Any> { view: View?, item: Any?, _: Int ->
            onPreviousOrderClicked(view, item as PreviousOrder)
        }

        val itemFilterListener =
            itemClicked<Any> { view: View?, _: Any?, _: Int -> onItemFilterClicked(view) }

        // Fires from an ErrorItem row and asks for the previous-orders page again.
        val nextPageListener = itemClicked<ErrorItem> { _: View?, _: ErrorItem?, _: Int ->
            viewModel.fetchOrdersNextPage()
        }

        val nextPageOrderUpListener = itemClicked<Any> { _: View?, _: Any?, _: Int ->
            viewModel.fetchUpcomingOrdersNextPage()
        }

        // Arguments are positional, so swapping two of them would route clicks to the wrong
        // handler.
        adapter = OrdersAdapter(orderClickListener,
            previousOrderListener,
            itemFilterListener,
            nextPageOrderUpListener,
            nextPageListener)
        binding.fMoRvOrders.adapter = adapter
        // Scroll paging passes 4 to addOnLoadMoreListener and loads only previous orders; upcoming
        // orders page only through nextPageOrderUpListener.
        binding.fMoRvOrders.addOnLoadMoreListener(4){
            viewModel.fetchOrdersNextPage()
        }
    }


    private fun initDataObservers() {
        viewModel.ldUpcomingOrders.observe(viewLifecycleOwner) {
            onOrdersUpdated(it)
        }

        viewModel.ldDisplayOrders.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun onOrdersUpdated(resource: ProvidedOrders?) {
        // A null value changes nothing on screen.
        resource ?: return
        Timber.d("onOrdersUpdated status: ${resource.status}")
        // Cleared for every status, so the spinner stops after both success and failure.
        binding.fMoLayoutRefresh.isRefreshing = false
        // Only LIST_ERROR adds a toast, but layoutError receives every status.
        if (resource.status == Status.LIST_ERROR) {
            requireContext().toast("Error Loading orders")
        }
        layoutError.setStatus(resource.status)
    }

    /**
     * The default is read at call time, so the picker opens on the currently selected month; the
     * !! throws if no calendar has been set yet.
     */
    private fun openDateSelector(time: Long = viewModel.ldSelectedCalendar.value!!.timeInMillis) {
        MonthPickerFragment.newInstance(time)
            .show(childFragmentManager, "")
    }

    private fun openOrderDetails(upcomingOrder: UpcomingOrder) {
        toOrderDetails(upcomingOrder.order)
    }

    private fun toOrderDetails(order: Cart) {
        // OrderStatusFragment opens in MODE_LINE_ITEMS for both upcoming and previous orders.
        navigateToFragment(findNavController(),
            R.id.orderStatusFragment,
            OrderStatusFragment.bundle(order, "MODE_LINE_ITEMS", null),
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM)
    }

    private fun onPreviousOrderClicked(view: View?, previousOrder: PreviousOrder) {
        // The invoice and reorder buttons have their own actions; any other view, including a null
        // one, opens the order details.
        when (view?.id){
            R.id.i_po_btn_view_invoice ->{
                openInvoice(previousOrder.order)
            }
            R.id.i_po_btn_reorder ->{
                viewModel.fetchDuplicateCart(previousOrder.order)
            }
            else -> {
                toOrderDetails(previousOrder.order)
            }
        }
    }

    private fun onItemFilterClicked(view: View?) {
        // Clicks on any other view of the filter row are ignored.
        when (view?.id) {
            R.id.i_of_layout_month -> {
                openDateSelector()
            }
            R.id.i_of_layout_filter -> {
                openBranchSelector()
            }
        }
    }

    private fun openBranchSelector() {
        Timber.d("openBranchSelector")
        // Passes the current selection so the picker opens with it already chosen.
        BranchSelectorFragment.newInstance(viewModel.getSelectedBranchSelections()).show(childFragmentManager, "")
    }

    private fun openInvoice(cart:Cart) {
        InvoiceFragment.newInstanceOrder(cart.id).show(childFragmentManager, "")
    }

    /**
     * The tag is ignored, because only one month picker is shown from this screen.
     */
    override fun onMonthSelected(calendar: Calendar, tag: String?) {
        viewModel.setSelectedCalendar(calendar)
    }

    private fun showThereIsCartAlreadyExistsDialog(cart: Cart) {
        // Reached through ACTION_CART_FOUND; only Yes calls duplicateOrder, and No just closes the
        // dialog.
        AlertDialog.Builder(context)
            .setTitle(R.string.new_order_question)
            .setMessage(R.string.new_order_alert_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                viewModel.duplicateOrder(cart)
            }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    override fun doAction(vmNotification: VMNotification) {
        // The base class sees the notification before the actions below are handled.
        super.doAction(vmNotification)
        when(vmNotification.action){
            "ACTION_ORDER_UPDATED" ->{
               // Here the tag must be an Int row position, or the cast throws.
               adapter.notifyItemChanged(vmNotification.tag as Int)
            }
            "ACTION_CART_DUPLICATED" ->{
                toCartScreen()
            }
            "ACTION_CART_FOUND" ->{
                // tagType must hold a Cart, or the !! or the cast throws.
                showThereIsCartAlreadyExistsDialog(vmNotification.tagType!! as Cart)
            }
        }
    }

    private fun toCartScreen() {
        // Opens checkout in MODE_CURRENT_CART after the view model reports ACTION_CART_DUPLICATED.
        navigateToFragment(findNavController(),
            R.id.checkOutFragment,
            CheckOutFragment.bundle("MODE_CURRENT_CART"),
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM)
    }

    override fun onBranchesSelected(branches: List<Branch>) {
        // Hands the new branch filter to the view model.
        viewModel.setSelectedBranches(branches)
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Only this exact mode shows the full-screen loading layout; every other mode is left to
        // the base class.
        if (-231312 == loadingMode)
            binding.fMoLayoutLoading.root.visibility = View.VISIBLE
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        // Matches the check in showLoading, so the layout is hidden only for the same mode that
        // showed it.
        if (-231312 == loadingMode)
            binding.fMoLayoutLoading.root.visibility = View.GONE
    }


}
