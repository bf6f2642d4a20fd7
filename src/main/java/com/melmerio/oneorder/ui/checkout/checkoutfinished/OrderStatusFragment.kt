/*
 * Shows the status of a finished order, either for a cart just checked out (MODE_CART) or for an
 * order's line items (any other mode). onCreate reads the mode, cart and payment selection from
 * the arguments and hands them to the view model. onViewCreated then wires the views, builds the
 * adapter and observes ldDisplayList, whose every emission replaces the list, the refresh spinner
 * and the toolbar subtitle. Item clicks and view-model notifications lead to invoice sheets,
 * cancel and reorder calls, duplicate-order dialogs or navigation to the cart. The mode stored on
 * the view model decides what refresh, back press and cart navigation do.
 */
package com.melmerio.oneorder.ui.checkout.checkoutfinished

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.LoadingItem
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.addOnLoadMoreListener
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.findFragmentContainer
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentOrderStatusBinding
import com.melmerio.oneorder.ui.checkout.checkoutfinished.adapter.OrderDetailsAdapter
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderInfoItem
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderSuccessShipment
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderSummaryObject
import com.melmerio.oneorder.ui.checkout.invoice.InvoiceFragment
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentSelection
import com.melmerio.oneorder.ui.main.MainCartPresenterProvider
import com.melmerio.oneorder.utils.extensions.animatedScrollToPosition
import com.melmerio.oneorder.vo.Cart
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class OrderStatusFragment : Hilt_OrderStatusFragment<OrderStatusViewModel>() {

    /**
     * Host found through findFragmentContainer. It is looked up and required only in MODE_CART.
     */
    interface FragmentContainer {
        fun toHomeScreen()
    }

    /**
     * Optional host used for cart navigation outside MODE_CART. It stays null if no container
     * implements it.
     */
    interface CartNavigator {
        fun navigateToCart(fromFragment: Fragment)
    }

    private lateinit var adapter: OrderDetailsAdapter
    /**
     * Assigned only in MODE_CART. Reading it in any other mode throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentContainer: FragmentContainer
    private var cartNavigator: CartNavigator? = null

    private lateinit var binding : FragmentOrderStatusBinding

    companion object {
        private const val KEY_MODE = "KEY_MODE"
        const val MODE_CART = "MODE_CART"
        const val MODE_LINE_ITEMS = "MODE_LINE_ITEMS"

        private const val KEY_CART = "KEY_CART"
        private const val KEY_PAYMENT_SELECTION = "KEY_PAYMENT_SELECTION"

        /**
         * Builds the arguments that onCreate reads back under the same keys. A null cart or
         * selection arrives there as null.
         */
        fun bundle(cart : Cart?, mode : String, paymentSelection: PaymentSelection?) = bundleOf(
            KEY_CART to cart,
            KEY_MODE to mode,
            KEY_PAYMENT_SELECTION to paymentSelection
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes creation fail unless a container provides MainCartPresenterProvider. The
        // presenter is set before the cart and selection are passed on.
        viewModel.setCartPresenter(findFragmentContainer<MainCartPresenterProvider>()!!.provideMainCartPresenter())
        val mode = arguments?.getString(KEY_MODE)
        cartNavigator = findFragmentContainer<CartNavigator>()
        // Null when there are no arguments or no mode, which then behaves like a non-cart mode
        // everywhere.
        viewModel.mode = mode
        if (mode == MODE_CART) {
            fragmentContainer = findFragmentContainer<FragmentContainer>()!!
        }
        // On API 33 and up the typed getParcelable is used. Older versions cast with as?, so a
        // missing or foreign value yields null.
        val arguments = getArguments()?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_CART, Cart::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(KEY_CART) as? Cart
            }
        }
        viewModel.setCart(arguments)
        val selection = getArguments()?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_PAYMENT_SELECTION, PaymentSelection::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(KEY_PAYMENT_SELECTION) as? PaymentSelection
            }
        }
        viewModel.setPaymentSelection(selection)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOrderStatusBinding.bind(view)
        initViewListeners()
        initRecyclerView()
        initDataObservers()
    }

    /**
     * Hiding the continue-shopping layout outside MODE_CART keeps openHomeScreen, and with it the
     * uninitialised fragmentContainer, out of reach.
     */
    private fun initViewListeners()  = with(binding){
        fOsLayoutContinueShopping.isVisible = viewModel.mode == MODE_CART
        fOsSrlRefresh.setOnRefreshListener { onRefresh() }
        fOsToolbar.setNavigationOnClickListener { backPress() }
        fOsBtnContinueShopping.setOnSingleClickListener {
            openHomeScreen()
        }
    }

    /**
     * In MODE_CART there is nothing to reload, so the spinner is simply stopped. Otherwise the
     * spinner stays until a list without a LoadingItem arrives in onDisplayedListUpdated.
     */
    private fun onRefresh() {
        when (viewModel.mode) {
            MODE_CART -> {
                binding.fOsSrlRefresh.isRefreshing = false
            }
            else -> {
                viewModel.refreshLineItems()
            }
        }
    }

    private fun initDataObservers(){
        viewModel.ldDisplayList.observe(viewLifecycleOwner){
            onDisplayedListUpdated(it)
        }
    }

    /**
     * OrderDetailsAdapter takes three callbacks by position: the first reloads line items, the
     * second routes by clicked view, the third toggles expansion. The third casts to
     * OrderSuccessShipment and throws for any other item type.
     */
    private fun initRecyclerView() : Unit = with(binding){
        adapter = OrderDetailsAdapter(
            itemClicked { _, _, _ ->
                viewModel.refreshLineItems()
            },
            itemClicked { view, item, _->
                onItemClicked(view, item)
            },
            itemClicked { _, item, _->
                viewModel.toggleItemExpanding(item as OrderSuccessShipment)
            }
        )
        fOsRvDetails.layoutManager = LinearLayoutManager(context)
        fOsRvDetails.adapter = adapter
        // Asks the view model for the next page near the end of the list, using 4 as the
        // extension's threshold.
        fOsRvDetails.addOnLoadMoreListener(4) {
            viewModel.fetchNextPage()
        }
    }

    /**
     * Dispatches first by item type, then by the clicked view's id. Any unmatched combination does
     * nothing. For example, an OrderInfoItem clicked on f_cof_btn_cancel_order opens the cancel
     * confirmation.
     */
    private fun onItemClicked(view: View?, item: Any?) {
        Timber.d("onItemClicked: ${view?.id}")
        val id = view?.id
        if (item is OrderInfoItem) {
            if (id == (R.id.f_cof_btn_view_invoices)) {
                navigateToInvoiceScreen(item.cart.id)
                return
            }
            if (id == (R.id.f_cof_btn_cancel_order)) {
                cancelOrder(item.cart)
                return
            }
            if (id == (R.id.f_cof_btn_reorder)) {
                viewModel.reOrder(item.cart)
                return
            }
        } else {
            if (item is OrderSummaryObject) {
                if (id == (R.id.f_os_btn_invoice)) {
                    navigateToInvoiceScreen(item.id)
                    return
                }
            } else {
                if (item is OrderSuccessShipment) {
                    if (id == (R.id.i_ltoss_btn_invoice)) {
                        // Passes null when the shipment has no details or cart.
                        navigateToInvoiceScreen(item.shipmentDetails?.cart?.id)
                        return
                    }
                }
            }
        }
    }

    private fun navigateToInvoiceScreen(cartId: String?) {
        InvoiceFragment.newInstanceOrder(cartId).show(getChildFragmentManager(), null)
    }

    /**
     * The cancel request is sent only from the positive button. The negative button just dismisses
     * the dialog.
     */
    private fun cancelOrder(cart: Cart) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(getString(R.string.cancel_order_question))
            .setMessage(getString(R.string.cancel_order_message))
            .setPositiveButton(getString(R.string.cancel_order)) { p0, p1 ->
                viewModel.cancelOrder(cart)
            }
            .setNegativeButton(getString(R.string.go_back), null)
            .create()
        // Button colours are set on show because getButton returns null before the dialog is
        // shown. The safe calls tolerate that case.
        dialog.setOnShowListener {
            val positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positive?.setTextColor(Color.RED);
            val negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            negative?.setTextColor(Color.BLACK);
        }
        dialog.show()
    }

    /**
     * The subtitle is the order id only in MODE_LINE_ITEMS, or an empty string when the id is
     * null. In other modes null clears it.
     */
    private fun onDisplayedListUpdated(list: List<Any>?)  = with(binding){
        fOsToolbar.subtitle = if (viewModel.mode == MODE_LINE_ITEMS) viewModel.getOrderId() ?: "" else null
        // The spinner is tied to the presence of any LoadingItem in the list, so a null list stops
        // it.
        fOsSrlRefresh.isRefreshing = list?.any { it is LoadingItem } == true
        adapter.submitList(list)
        // Scrolls only for an index above 0. For example, [info, shipment, updated shipment]
        // scrolls to 2, while a match at 0 or no match (-1) does not scroll.
        val pos = list?.indexOfFirst { it is OrderSuccessShipment && it.isLastItemUpdated }
        if (pos != null && pos > 0) {
            fOsRvDetails.animatedScrollToPosition(pos)
        }
    }

    private fun openHomeScreen(){
        fragmentContainer.toHomeScreen()
    }


    /**
     * Returning true consumes the back press and goes home in MODE_CART. False leaves back
     * handling to the caller.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.mode == MODE_CART){
            openHomeScreen()
            return true
        }
        return false
    }

    /**
     * Confirming calls duplicateOrder with the found cart. Declining only closes the dialog.
     */
    private fun showThereIsCartAlreadyExistsDialog(cart: Cart) {
        AlertDialog.Builder(context)
            .setTitle(R.string.new_order_question)
            .setMessage(R.string.new_order_alert_message)
            .setPositiveButton(R.string.yes) { p0, p1 ->
                viewModel.duplicateOrder(cart)
            }
            .setNegativeButton(R.string.no, null)
            .show()
    }


    /**
     * Handled after the base class. ACTION_CART_FOUND must carry a Cart in tagType, or the cast
     * throws. Other actions are ignored here.
     */
    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        val action = vmNotification.action
        when (action) {
            "ACTION_CART_DUPLICATED" -> {
                toCartScreen()
            }
            "ACTION_CART_FOUND" -> {
                showThereIsCartAlreadyExistsDialog(vmNotification.tagType as Cart)
            }
        }
    }

    /**
     * MODE_CART uses the navigation graph action. Other modes delegate to the host navigator, and
     * nothing happens when there is none.
     */
    private fun toCartScreen() {
        if (viewModel.mode == MODE_CART){
            findNavController().navigate(R.id.action_orderStatusFragment_to_cartFragment)
        } else {
            cartNavigator?.navigateToCart(this)
        }
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // This loading mode is shown with the fragment's own loading overlay
        if (-231312 == loadingMode){
            binding.fOsLayoutLoading.root.isVisible = true
        }

    }

    /**
     * Hides the overlay only for the same mode value that showLoading shows it for. All other
     * modes are left to the base class.
     */
    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        if (-231312 == loadingMode){
            binding.fOsLayoutLoading.root.isVisible = false
        }
    }
}
