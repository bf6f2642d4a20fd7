/*
 * Runs the checkout step where the user picks delivery dates, a branch, wallet use, order merging
 * and a payment method, then places the order. At creation the fragment takes a cart presenter
 * from a parent and hands it to the view model. It then renders the view model's display list
 * through one adapter whose row clicks open child dialogs or sheets. Those children report back
 * through the container interfaces this class implements, and each result goes to the view model.
 * Placing an order validates first, and later view model notifications open the card web view or
 * the same-day merge prompt, or navigate to the order status screen.
 */
package com.melmerio.oneorder.ui.checkout.dateselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.Status
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.addChildFragment
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.findFragmentContainer
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentSelectDateBinding
import com.melmerio.oneorder.gateways.network.response.ErrorResponse
import com.melmerio.oneorder.ui.checkout.CheckOutCartProvider
import com.melmerio.oneorder.ui.checkout.checkoutfinished.OrderStatusFragment
import com.melmerio.oneorder.ui.checkout.dateselection.adapter.SelectDateAdapter
import com.melmerio.oneorder.ui.checkout.dateselection.models.ShipmentDetails
import com.melmerio.oneorder.ui.checkout.paymentmethods.PaymentMethodsFragment
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentSelection
import com.melmerio.oneorder.ui.checkout.webview.PaymentWebViewFragment
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.dialogs.ErrorActionDialogBuilder
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.ui.helper.cart.MergeOrderType
import com.melmerio.oneorder.ui.leadtimelearnmore.LeadTimeLearnMoreFragment
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.CurrentBranchSelectorFragment
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.AdminBranchSelectorFragment
import com.melmerio.oneorder.ui.selectors.deliverydateselector.DeliveryDateSelectorFragment
import com.melmerio.oneorder.utils.NavigationUtils
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import timber.log.Timber

/**
 * Child dialogs and sheets reach this fragment as their container, so every child result arrives
 * through one of the overridden callbacks below.
 */
@AndroidEntryPoint
class SelectDateFragment : Hilt_SelectDateFragment<SelectDateViewModel>(),
    PaymentWebViewFragment.FragmentContainer,
    DeliveryDateSelectorFragment.FragmentContainer,
    CurrentBranchSelectorFragment.FragmentContainer,
    AdminBranchSelectorFragment.BranchSelectionListener,
    PaymentMethodsFragment.FragmentContainer {

    /**
     * Resolved in onCreate; the !! there makes creation fail if no enclosing host implements
     * FragmentContainer.
     */
    private lateinit var fragmentContainer: FragmentContainer

    /**
     * Only toInvoiceScreen is called in this class, from openInvoiceSheet.
     */
    interface FragmentContainer {
        fun backToHomeScreen()
        fun toInvoiceScreen(orderIds: List<String>)
    }

    /**
     * Assigned in onViewCreated, so listeners, observers and status handlers must not touch these
     * before the view exists.
     */
    private lateinit var containerBinding: FragmentSelectDateBinding
    private lateinit var layoutError: LayoutErrorViewHolder
    private lateinit var adapter: SelectDateAdapter


    companion object {
        private const val TAG_PAY_BY_CREDIT_CARD = "TAG_PAY_BY_CREDIT_CARD"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragmentContainer = findFragmentContainer<FragmentContainer>()!!

        val parent =
            findFragmentContainer<CheckOutCartProvider>()!!

        // Done in onCreate so the view model has its cart source before onViewCreated attaches
        // observers to ldCart, which is dereferenced with !!.
        viewModel.setCartPresenter(parent.provideCartPresenter())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_select_date, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        containerBinding = FragmentSelectDateBinding.bind(view)
        initViewListeners()
        // The display-list observer uses adapter, which is only assigned in initRecyclerView on
        // the next line; this works because LiveData delivers values only once the view lifecycle
        // is started, after onViewCreated returns.
        initDataObservers()
        initRecyclerView()
    }

    //region init
    private fun initViewListeners() {
        containerBinding.fSdToolbar.setNavigationOnClickListener { backPress() }
        containerBinding.fSdBtnCheckout.setOnSingleClickListener { onPlaceOrderClicked() }
        // Created here because onStatusChanged calls it on every status change.
        layoutError = LayoutErrorViewHolder(containerBinding.fSdLayoutError)
        layoutError.setButtonAction {
            // Retry reloads the payment term and asks for the line items to be refreshed too.
            viewModel.fetchPaymentTerm(refreshLineItems = true)
        }
    }

    private fun initDataObservers() {
        with(viewModel) {
            ldCart!!.observe(viewLifecycleOwner) { onCartUpdated(it) }
            ldStatus.observe(viewLifecycleOwner) { onStatusChanged(it) }
            ldDisplayList.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
        }
    }


    private fun initRecyclerView() {
        // The general date row opens the picker with the view model's default shipment details,
        // while the per-shipment row below passes the clicked item itself.
        val dateListener = itemClicked<Any> { _, _, _ -> showDatePickerDialog(viewModel.getDefaultShipmentDetails()) }
        val branchListener = itemClicked<Any> { _, _, _ -> showBranchSelectionDialog() }
        // A null payload is treated as false, so wallet use is switched off rather than skipped.
        val walletListener = itemClicked<Boolean> { _, isUseWallet, _ ->
            viewModel.updateWalletUsage(
                isUseWallet ?: false)
        }
        val mergeListener = itemClicked<Boolean> { _, isMergeOrders, _ ->
            viewModel.updateMergeOrder(isMergeOrders ?: false)
        }
        val paymentListener = itemClicked<Any> { _, _, _ -> showPaymentMethodSelectorDialog() }
        val invoiceListener = itemClicked<Any> { _, _, _ -> openInvoiceSheet() }
        // The payload is cast to ShipmentDetails, so the adapter must pass that type for shipment
        // date and lead time rows.
        val shipmentDateListener  = itemClicked<Any> { _, shipmentDetails, _ -> showDatePickerDialog(shipmentDetails as ShipmentDetails) }
        val leadTimeListener  = itemClicked<Any> { _, shipmentDetails, _ -> openLeadTimeLearnMore(shipmentDetails as ShipmentDetails) }
        adapter = SelectDateAdapter(walletListener,
            dateListener,
            paymentListener,
            branchListener,
            invoiceListener,
            mergeListener,
            shipmentDateListener,
            leadTimeListener
        )
        containerBinding.fDfRvCheckout.layoutManager = LinearLayoutManager(context)
        containerBinding.fDfRvCheckout.adapter = adapter
    }


    /**
     * Initiates fragment transition to proceed for invoice sheet
     */
    private fun openInvoiceSheet(orderIds: List<String> = viewModel.ldCart?.value?.allOrdersIds ?: listOf()) {
        // By default this sends every order id of the current cart, or an empty list when no cart
        // is loaded.
        fragmentContainer.toInvoiceScreen(orderIds)
    }
    //endregion


    //region cart updates
    /**
     * responds on any cart updates, mainly to update the total price
     */
    private fun onCartUpdated(cart: Cart?) {
        // A null cart leaves the previously shown total in place.
        cart ?: return
        // A missing combined total is shown as a zero price.
        containerBinding.fSdTvTotalPrice.text = PriceFormatter.formatPriceInCents(cart.combinedTotalCents ?: 0)
    }
    //endregion


    //region status updates
    /**
     * this method called when status is changed for this viewmodel,
     * We should handle the display mode for each status
     * hint: you can enable and disable the loading view also
     * @see Status for all possible status
     */
    private fun onStatusChanged(status: Status?) {
        Timber.d("onStatusChanged $status")
        // The total bar shows only on SUCCESS and the loading view only on LOADING, so ERROR hides
        // both and leaves the screen to layoutError.
        containerBinding.fSdLayoutTotalPrice.visibility =
            if (status == Status.SUCCESS) View.VISIBLE else View.GONE
        containerBinding.fSdLayoutLoading.root.visibility =
            if (status == Status.LOADING) View.VISIBLE else View.GONE
        // A null status is handed to the error view as LOADING.
        layoutError.setStatus(status ?: Status.LOADING)
    }
    //endregion


    //region shippment date
    /**
     * Show date picker dialog to select the delivery date for this order
     * @param item this parameter contains the information about the cart item that the date will be applied on it
     */
    fun showDatePickerDialog(item: ShipmentDetails?) {
        Timber.d("showDatePickerDialog ${item?.cart?.id}")
        // The earliest date the user may pick is computed per item, so each shipment can have its
        // own lower bound.
        val calendar = viewModel.generateFirstDateToOrder(item)
        val selectedDate = viewModel.getSelectedDate(orderId = item?.cart?.id ?: "")
        val selectedBranch = viewModel.selectedBranch

        // Day, zero-based Calendar.MONTH and year are passed unpacked, and the selected-date parts
        // are null when no date has been chosen for this order yet.
        DeliveryDateSelectorFragment.newInstance(calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.YEAR),
            selectedDate?.get(Calendar.DAY_OF_MONTH),
            selectedDate?.get(Calendar.MONTH),
            selectedDate?.get(Calendar.YEAR),
            selectedBranch,
            item)
            .show(childFragmentManager, "")
    }

    override fun onBranchSelected(branch: Branch) {
        viewModel.setSelectedBranch(branch)
    }

    /**
     * The pair holds the order id and its chosen date, and a null date is passed on unchanged.
     */
    override fun onDateSet(orderDate: Pair<String, Calendar?>) {
        viewModel.updateSelectedDates(orderDate.first, orderDate.second)
    }

    private fun openLeadTimeLearnMore(shipmentDetails: ShipmentDetails) {
        // A cart with no lead time shows zero days.
        val leadTimeInDays = shipmentDetails.cart?.leadTimeInDays ?: 0
        LeadTimeLearnMoreFragment
            .newInstance(leadTimeInDays)
            .show(childFragmentManager, "")
    }
    //endregion


    //region payment methods
    /**
     * open screen to select the payment method
     */
    private fun showPaymentMethodSelectorDialog(branchDetails: Branch? =
                                                    viewModel.ldBranchDetails.value?.data,
                                                cartTotalCents: Int = viewModel.ldCart?.value?.totalCents
                                                                      ?: 0) {
        // Until branch details have loaded, tapping the payment row does nothing.
        if(branchDetails == null){return}
        // Added to the child back stack inside f_sd_fragment_container, so onBackPressed pops this
        // sheet before leaving checkout.
        addChildFragment(PaymentMethodsFragment.newInstance(branchDetails, cartTotalCents),
            R.id.f_sd_fragment_container, isAddToStack = true, R.anim.fragment_v_slide_in,
            R.anim.fragment_v_slide_out)
    }
    //endregion


    //region branch
    /**
     * opens screen for selecting delivery branch
     */
    private fun showBranchSelectionDialog(selectedBranch: Branch? =
                                              viewModel.ldSelectedBranch.value) {
        // Without a selected branch the branch row does nothing.
        if(selectedBranch == null){return}
        NavigationUtils.openBranchSelection(viewModel.userDetails, childFragmentManager,
            selectedBranch)
    }
    //endregion


    //region checkout
    /**
     * listener for place order press event
     */
    private fun onPlaceOrderClicked() {
        // validate returns null when nothing is missing; CARD_PAYMENT is a passing result that
        // routes to card payment and is checked before the null test.
        val validateResult = viewModel.validate();
        if (validateResult == ValidationENUM.CARD_PAYMENT) {
            // validated for card payment
            viewModel.createCreditCardPayment()
            return
        }
        // For example, NO_DATE_SELECTED shows the date error, null places the order with
        // TRY_TO_ORDER, and CARD_PAYMENT never reaches here.
        if (validateResult != null) {
            // validation failed, show what is missing
            showValidationError(validateResult)
        }else{
            viewModel.placeOrder(MergeOrderType.TRY_TO_ORDER)
        }
    }

    /**
     * this method called to show error if one of the checkout step not selected correctly
     */
    private fun showValidationError(error: ValidationENUM) {
        // Only NO_DATE_SELECTED gets the date texts and icon; every other value is presented as a
        // missing payment method.
        ErrorActionDialogBuilder()
            .setTitle(getString(when (error) {
                ValidationENUM.NO_DATE_SELECTED -> R.string.delivery_date_is_missing
                else -> R.string.payment_method_is_missing
            }))
            .setMessage(getString(when (error) {
                ValidationENUM.NO_DATE_SELECTED -> R.string.select_date_first
                else -> R.string.payment_not_selected_message
            }))
            .setIconRes(when (error) {
                ValidationENUM.NO_DATE_SELECTED -> R.drawable.ic_error_calendar
                else -> R.drawable.ic_error_payment_method
            })
            .setPositiveButtonText(getString(R.string.select))
            .setListener {
                if(error == ValidationENUM.NO_DATE_SELECTED){
                    // Select jumps straight to the picker for the order the view model reports as
                    // failing validation.
                    showDatePickerDialog(viewModel.getOrderToValidate())
                }else{
                    showPaymentMethodSelectorDialog()
                }
            }
            .show(childFragmentManager)
    }
    //endregion


    //region payment methods
    /**
     * opens web screen to pay with card
     */
    private fun openCardWebView(url: String) {
        // The fixed tag lets onCreditCardResult tell this payment flow apart from results carrying
        // other tags.
        addChildFragment(PaymentWebViewFragment.newInstance(TAG_PAY_BY_CREDIT_CARD, url),
            R.id.f_sd_fragment_container,
            isAddToStack = true,
            R.anim.fragment_v_slide_in,
            R.anim.fragment_v_slide_out)
    }

    override fun onCreditCardResult(tag: String, success: Boolean) {
        // A failed payment or another tag does nothing, and the user stays on this screen.
        if (tag == TAG_PAY_BY_CREDIT_CARD && success) checkOutFinished()
    }

    /**
     * should be called when we have orderId and selected payment id
     */
    private fun checkOutFinished(cart: Cart? = viewModel.ldCart?.value) {
        // The cart handed on gets the view model's default selected date as scheduledFor;
        // onOrderPlaced then clears the cart values once more before navigating.
        viewModel.clearCartValues()
        onOrderPlaced(cart?.copy(scheduledFor = viewModel.defaultSelectedDate))
    }

    override fun onPaymentMethodSelected(paymentSelection: PaymentSelection) {
        viewModel.updatePaymentMethod(paymentSelection)
    }
    //endregion


    //region Loading
    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Only these two mode values change views here: the positive one puts the checkout button
        // into its loading state and the negative one shows the full-screen loading layout; every
        // other mode is left to the superclass.
        if (231312 == loadingMode) containerBinding.fSdBtnCheckout.setLoading(true)
        else if (-231312 == loadingMode) containerBinding.fSdLayoutLoading.root.visibility =
            View.VISIBLE
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        if (231312 == loadingMode) containerBinding.fSdBtnCheckout.setLoading(false)
        else if (-231312 == loadingMode) containerBinding.fSdLayoutLoading.root.visibility =
            View.GONE
    }
    //endregion


    //region actions
    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        // The type of tagType depends on the action: a URL string for both card actions, a Cart
        // for a placed order and an ErrorResponse for the same-day conflict; any other action is
        // left to the superclass.
        when (vmNotification.action) {
            "ACTION_PAY_BY_CARD" -> openCardWebView(vmNotification.tagType!! as String)
            "ACTION_AUTHORIZE_CARD" -> openCardWebView(vmNotification.tagType!! as String)
            "ACTION_ORDER_PLACED" -> onOrderPlaced(vmNotification.tagType as Cart?)
            "ACTION_SAME_DAY_ORDER" -> showSameDayOrderPopUp(vmNotification.tagType as ErrorResponse?)
        }
    }

    //region order placed
    private fun onOrderPlaced(
        cart: Cart?,
        paymentSelection: PaymentSelection? = viewModel.ldPaymentSelection.value,
    ) {
        // Saved cart values are cleared before navigating, so returning to checkout starts from an
        // empty selection.
        viewModel.clearCartValues()
        // remove saved cart values
        findNavController().navigate(
            R.id.action_selectDateFragment_to_orderStatusFragment,
            OrderStatusFragment.bundle(cart, "MODE_CART", paymentSelection)
        )
    }

    private fun showSameDayOrderPopUp(errorResponse: ErrorResponse?) {
        // The first server error text is shown if present, otherwise a default message; confirming
        // retries the order with MERGE_ORDERS and cancel just dismisses.
        AlertDialog.Builder(requireContext())
            .setMessage(errorResponse?.errors?.firstOrNull() ?: getString(R.string.same_day_order_message))
            .setPositiveButton(R.string.merge_orders){ p0, p1 ->
                viewModel.placeOrder(MergeOrderType.MERGE_ORDERS)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
    //endregion


    override fun onBackPressed(): Boolean {
        // 1. if the viewmodel still in order mode only, don't allow to back to edit cart
        if(!viewModel.canBack()){
            // While the view model does not allow going back, pressing back retries the order with
            // TRY_TO_ORDER instead of leaving.
            viewModel.placeOrder(MergeOrderType.TRY_TO_ORDER)
            return true
        }
        // 2. if user open a fragment on top of this fragment, pop stack to show this fragment first
        if(childFragmentManager.backStackEntryCount > 0){
            // Child sheets such as payment methods or the card web view close before this screen
            // does.
            childFragmentManager.popBackStack()
            return true
        }
        // 3. nothing else found on backstack, back to home
        findNavController().popBackStack()
        // Every path returns true, so the host never handles back itself while this fragment is
        // shown.
        return true
    }
    //endregion

}
