/*
 * Shows a customer's financial entries in a list and routes taps to account switching, card
 * authorization, card deletion and transaction screens. The customer id from the arguments goes to
 * the view model in onCreate. Once the view exists, the view model's live data feeds the adapter
 * and the error layout. The view model also sends notifications through doAction, which open the
 * authorization web view or confirm a deletion. Child fragments report back through onItemSelected
 * and onCreditCardResult. Statement, payment and wallet screens are opened through the navigation
 * controller with a bundle built from the view model's current customer.
 */
package com.melmerio.oneorder.ui.financials

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.addChildFragment
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.itemClicked
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentFinancialsBinding
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.FlapKap
import com.melmerio.oneorder.ui.checkout.webview.PaymentWebViewFragment
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.financials.adapter.FinancialsAdapter
import com.melmerio.oneorder.ui.financials.models.AddNewCreditCardObject
import com.melmerio.oneorder.ui.financials.models.DigitalObject
import com.melmerio.oneorder.ui.financials.models.FinancialsPostPaidButton
import com.melmerio.oneorder.ui.financials.models.FinancialsPostPaidButtonMode
import com.melmerio.oneorder.ui.financials.models.PostPaidObject
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.RvpGenericSelectorFragment
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject
import com.melmerio.oneorder.ui.transactionshistory.WalletTransactionsFragment
import com.melmerio.oneorder.ui.transactionshistory.payments.PaymentsFragment
import com.melmerio.oneorder.ui.transactionshistory.statement.StatementFragment
import com.melmerio.oneorder.utils.NavigationUtils
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.vo.customer.CustomerInfo
import com.melmerio.oneorder.vo.payment.CreditCard
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements both container interfaces so the child selector dialog and the child payment web view
 * can report their results back to this fragment.
 */
@AndroidEntryPoint
class FinancialsFragment : Hilt_FinancialsFragment<FinancialsViewModel>(),
    RvpGenericSelectorFragment.FragmentContainer, PaymentWebViewFragment.FragmentContainer {
    private lateinit var binding: FragmentFinancialsBinding
    /**
     * Created in initViewListeners, which runs after initDataObservers; the observers that use it
     * only deliver once the view lifecycle is started, after onViewCreated returns.
     */
    private lateinit var layoutError: LayoutErrorViewHolder

    private lateinit var adapter: FinancialsAdapter

    /**
     * Setting the customer here rather than in onViewCreated picks it once per fragment instance,
     * not again each time the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no id in the arguments nothing is set, and the view model keeps whatever customer
        // it already has.
        arguments?.getString(KEY_CUSTOMER_ID)?.let {
            viewModel.setCurrentCustomer(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_financials, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated in onCreateView; this must come before the init
        // calls, which all read binding.
        binding = FragmentFinancialsBinding.bind(view)
        initRecyclerView()
        initDataObservers()
        initViewListeners()
    }

    private fun initRecyclerView() {
        // Each handler is typed by the item it receives; which one fires for which row is decided
        // inside FinancialsAdapter, so these positional arguments must keep the order its
        // constructor expects.
        adapter = FinancialsAdapter(
            //ErrorItem clicked
            itemClicked { _: View, errorItem: ErrorItem, _: Int ->
                viewModel.refreshFinancialData()
            },
            //PostPaidObject clicked
            itemClicked { _: View, _: PostPaidObject, _: Int ->
                openAccountSelector()
            },
            //DigitalObject clicked
            itemClicked { _: View, paymentObject: DigitalObject, _: Int ->
                openAccountSelector()
            },
            //AddNewCreditCardObject clicked
            itemClicked { _: View, card: AddNewCreditCardObject, _: Int ->
                viewModel.addNewAuthorizePayment()
            },
            //CreditCard clicked
            itemClicked { _: View, card: CreditCard, _: Int ->
                showDeleteCardDialog(card)
            },
            //DigitalObject button clicked
            itemClicked { _: View, digitalObject: DigitalObject, _: Int ->
                navigateToWalletTransactionsScreen()
            },
            //PostPaidObject card clicked
            itemClicked { _: View, paymentObject: PostPaidObject, _: Int ->
                navigateToWalletTransactionsScreen()
            },
            //FinancialsPostPaidButton clicked
            itemClicked { _: View, button: FinancialsPostPaidButton, _: Int ->
                onPostPaidButtonClicked(button)
            },
            //FlapKap clicked
            itemClicked { _: View, flapKap: FlapKap, _: Int ->
                NavigationUtils.openFlapKap(requireContext())
            },
            //ErrorItem clicked
            itemClicked { _: View, errorItem: ErrorItem, _: Int ->
                viewModel.refreshFinancialData()
            }
        )

        binding.fFRvFinancials.layoutManager = LinearLayoutManager(context)
        // With no item animator, rows replaced by a new list change without animation.
        binding.fFRvFinancials.itemAnimator = null
        binding.fFRvFinancials.adapter = adapter

    }

    private fun initViewListeners() {
        binding.fFToolbar.setNavigationOnClickListener { backPress() }
        // This error layout's button retries loading the customers list, while ErrorItem rows
        // inside the list retry the financial data instead.
        layoutError = LayoutErrorViewHolder(binding.fFLayoutError).apply {
            setButtonAction { viewModel.refreshCustomers() }
        }
    }

    private fun initDataObservers() {
        viewModel.ldDisplayedList.observe(viewLifecycleOwner, ::onDisplayedListUpdated)
        viewModel.ldCustomers.observe(viewLifecycleOwner, ::onCustomersInfoUpdated)
        viewModel.ldCustomer.observe(viewLifecycleOwner, ::onCustomerInfoUpdated)
    }


    private fun onCustomersInfoUpdated(resource: Resource<List<CustomerInfo?>?>?) {
        // A null resource is shown as loading.
        layoutError.setStatus(resource?.status ?: Status.LOADING)
    }
    private fun onCustomerInfoUpdated(resource: Resource<CustomerInfo>) {
        layoutError.setStatus(resource.status)
    }

    private fun onDisplayedListUpdated(list: List<Any>) {
        // The view model decides the contents and order of the list; the fragment only hands it to
        // the adapter.
        adapter.submitList(list)
    }



    /**
     * The selector opens only when the view model has a current customer with a non-null id; the
     * id just gates the dialog and is not passed on. A null title falls back to an empty string
     * and null selections to an empty list.
     */
    private fun openAccountSelector() {
        val selector = viewModel.getCustomerInfo()?.id?.let {
            RvpGenericSelectorFragment.newInstance(
                context?.getString(R.string.select_account) ?: "",
                viewModel.getCustomersSelections() ?: emptyList()
            )
        }
        selector?.show(childFragmentManager, null)
    }

    override fun onItemSelected(selectionObject: RvpSelectionObject?) {
        // A null selection is passed as an empty string rather than skipped.
        viewModel.setCurrentCustomer(selectionObject?.id ?: "")
    }

    //region authorize payment
    private fun openCardWebView(url: String) {
        // The web view is added as a child in f_f_fragment_container under TAG_AUTHORIZE_CARD, so
        // onCreditCardResult can match its result to this flow.
        addChildFragment(
            PaymentWebViewFragment.newInstance(TAG_AUTHORIZE_CARD, url),
            R.id.f_f_fragment_container,
            true,
            R.anim.fragment_v_slide_in,
            R.anim.fragment_v_slide_out
        )
    }
    //endregion

    //region card delete
    private fun showDeleteCardDialog(creditCard: CreditCard?) {
        // Null when the card is null; the value is still formatted into the dialog message.
        val cardNumber = creditCard?.lastDigits
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.delete_card))
            .setMessage(getString(R.string.delete_card_message, cardNumber))
            .setPositiveButton(getString(R.string.yes_delete))
            { _, _ -> viewModel.deleteCard(creditCard) }
            .setNegativeButton(getString(R.string.cancel), null).show()
    }
    //endregion

    //region PaymentWebViewFragment.FragmentContainer
    override fun onCreditCardResult(tag: String, success: Boolean) {
        // Ignores failed results and results from other tags. On success, it refetches data so the
        // new card appears, pops the child web view and shows a confirmation.
        if (!success || TAG_AUTHORIZE_CARD != tag) return
        viewModel.fetchFinancialData()
        childFragmentManager.popBackStack()
        Toast.makeText(context, R.string.credit_card_added_message, Toast.LENGTH_LONG).show()
    }
    //endregion

    //region post paid payment
    private fun onPostPaidButtonClicked(financialsPostPaidButton: FinancialsPostPaidButton?) {
        // A null button or any other mode does nothing.
        when (financialsPostPaidButton?.mode) {
            FinancialsPostPaidButtonMode.STATEMENTS -> navigateToStatementsScreen()
            FinancialsPostPaidButtonMode.PAYMENTS -> navigateToPaymentsScreen()
            else -> {}
        }
    }
    /**
     * The default customer is read from the view model when the call is made and must be non-null
     * at that point.
     */
    private fun navigateToStatementsScreen(customer: CustomerInfo = viewModel.getCustomerInfo()!!) {
        navigateToFragment(
            findNavController(),
            R.id.statementFragment,
            StatementFragment.bundle(customer))
    }
    /**
     * Same precondition as the statements screen: the view model must hold a current customer.
     */
    private fun navigateToPaymentsScreen(customer: CustomerInfo = viewModel.getCustomerInfo()!!) {
        navigateToFragment(
            findNavController(),
            R.id.paymentsFragment,
            PaymentsFragment.bundle(customer))
    }
    //endregion

    //region wallet transactions
    private fun navigateToWalletTransactionsScreen(customer: CustomerInfo = viewModel.getCustomerInfo()!!) {
        // Reached from both digital and post-paid rows, always for the view model's current
        // customer.
        navigateToFragment(
            findNavController(),
            R.id.walletTransactionsFragment,
            WalletTransactionsFragment.bundle(customer))
    }
    //endregion


    //region utils
    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // The full-screen loading layout is toggled only for this one mode value; every other mode
        // is left to the base class.
        if (loadingMode == -231312) binding.fFLayoutLoading.root.visibility = View.VISIBLE
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        // Hides the same layout shown in showLoading, for the same mode value only.
        if (loadingMode == -231312) binding.fFLayoutLoading.root.visibility = View.GONE
    }
    //endregion

    /****
     * VM notifications
     */
    override fun doAction(vmNotification: VMNotification) {
        // The base class handles the notification first; the two actions below only add
        // screen-specific behaviour, and other actions are not handled here.
        super.doAction(vmNotification)
        when (vmNotification.action) {
            "ACTION_AUTHORIZE" -> {
                // For this action the tag must be the authorization URL as a non-null String.
                openCardWebView(vmNotification.tag!! as String)
            }
            "ACTION_DELETED" -> Toast.makeText(context, R.string.credit_card_deleted_message, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        /**
         * Shared between openCardWebView and onCreditCardResult to tie the web view's result to
         * card authorization.
         */
        private const val TAG_AUTHORIZE_CARD = "TAG_AUTHORIZE"
        private const val KEY_CUSTOMER_ID = "KEY_CUSTOMER_ID"
        /**
         * Callers build this fragment's arguments here so the key matches onCreate; a null id is
         * stored, and onCreate then leaves the view model's customer unchanged.
         */
        fun bundle(customerId: String?): Bundle {
            return bundleOf(KEY_CUSTOMER_ID to customerId)
        }
    }

}
