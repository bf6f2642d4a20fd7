/*
 * Shows an order's or a single invoice's details in a fullscreen sheet, with a toolbar that
 * restyles on scroll and a share action. The factories store ids in the arguments, and onCreate
 * hands them to the view model and starts the fetch. onViewCreated binds the view, then wires
 * listeners, the list and LiveData observers, which drive the item list, the loading, error and
 * totals layouts and the share button. Sharing starts in the view model and comes back through the
 * overridden doAction, showLoading and hideLoading hooks. Tapping a list item opens
 * InvoiceSelectorFragment, whose choice returns through onItemSelected.
 */
package com.melmerio.oneorder.ui.checkout.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setFullscreenSheet
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentInvoiceBinding
import com.melmerio.oneorder.ui.checkout.invoice.adapter.InvoiceAdapter
import com.melmerio.oneorder.ui.checkout.invoice.adapter.OrderTotals
import com.melmerio.oneorder.ui.checkout.invoice.adapter.TotalsViewHolder
import com.melmerio.oneorder.ui.checkout.invoiceselector.InvoiceSelection
import com.melmerio.oneorder.ui.checkout.invoiceselector.InvoiceSelectorFragment
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.utils.ShareUtils
import com.melmerio.oneorder.utils.extensions.toFileProviderUri
import com.melmerio.oneorder.vo.InvoiceDetails
import com.melmerio.oneorder.vo.InvoiceSummary

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import timber.log.Timber

@AndroidEntryPoint
class InvoiceFragment : Hilt_InvoiceFragment<InvoiceViewModel>(),
    InvoiceSelectorFragment.FragmentContainer {

    companion object {
        private const val KEY_ORDER_IDS = "KEY_ORDER_IDS"
        private const val KEY_INVOICE_ID = "KEY_INVOICE_ID"

        /**
         * Loading mode that showLoading and hideLoading match to swap the share icon for its
         * progress bar, leaving other modes to the superclass alone.
         */
        const val LOADING_SHARE_INVOICE = -1234987

        /**
         * Wraps the single id in a one-element list, so both order factories share the
         * KEY_ORDER_IDS path.
         */
        fun newInstanceOrder(orderId: String?): InvoiceFragment {
            return newInstanceOrderIds(arrayListOf(orderId ?: ""))
        }

        /**
         * Only KEY_INVOICE_ID is set, so onCreate reads a null order-id list for fragments made
         * here.
         */
        fun newInstanceInvoice(invoiceId: String?): InvoiceFragment {
            val fragment = InvoiceFragment()
            fragment.arguments = bundleOf(KEY_INVOICE_ID to invoiceId)
            return fragment
        }

        fun newInstanceOrderIds(orderIds: List<String>): InvoiceFragment {
            val fragment = InvoiceFragment()
            fragment.arguments = bundleOf(KEY_ORDER_IDS to orderIds)
            return fragment
        }
    }

    private lateinit var binding: FragmentInvoiceBinding
    private lateinit var adapter: InvoiceAdapter
    private lateinit var layoutError: LayoutErrorViewHolder

    /**
     * Last toolbar style applied; updateScrollPosition compares against it so repeated scroll
     * events with an unchanged result do no restyling.
     */
    private var isScrolledStyle = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, no ids reach the view model and no fetch starts. With arguments, both
        // values are passed, and the one its factory did not set is null.
        arguments?.let {
            val orderId = it.getStringArrayList(KEY_ORDER_IDS)
            val invoiceId = it.getString(KEY_INVOICE_ID)
            viewModel.setOrderId(orderId, invoiceId)
            viewModel.fetchOrderData()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_invoice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must be set before the init calls below, since each of them uses it.
        binding = FragmentInvoiceBinding.bind(view)
        initViewListeners()
        initRecycler()
        initDataObservers()
        binding.fILayoutError.lEBtnRetry.setOnSingleClickListener{ viewModel.fetchOrderData()}
    }

    override fun onStart() {
        super.onStart()
        setFullscreenSheet()
    }

    private fun initViewListeners() {

        binding.fIIvClose.setOnSingleClickListener {
            dismiss()
        }

        binding.fIIvShare.setOnSingleClickListener {
            viewModel.shareInvoice()
        }

        // Created here because initDataObservers runs afterwards and onCartResourceUpdated calls
        // setStatus on this holder.
        layoutError = LayoutErrorViewHolder(binding.fILayoutError).apply {
            setButtonAction{ viewModel.fetchOrderData()}
        }

        binding.fIRvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Switch the toolbar to its scrolled style once the list has moved past the threshold
                val isScrolledStyle: Boolean = recyclerView.computeVerticalScrollOffset() > resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._24sdp)
                // Runs only when the scroll state changes (for example when a fling settles), not
                // on every scrolled pixel.
                Timber.d("onScrollStateChanged: $isScrolledStyle ${recyclerView.scrollY}")
                updateScrollPosition(isScrolledStyle)
            }
        })
    }

    private fun initRecycler() {
        // Every item click opens the selector; the click's arguments are ignored.
        adapter = InvoiceAdapter(itemClicked { _, _, _ -> openInvoiceSelector() })
        binding.fIRvItems.layoutManager = LinearLayoutManager(context)
        binding.fIRvItems.adapter = adapter
    }

    private fun initDataObservers() {
        viewModel.ldInvoiceDetails.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }

        viewModel.ldInvoiceResource.observe(viewLifecycleOwner) { res ->
            onCartResourceUpdated(res)
        }

        viewModel.ldOrderTotals.observe(viewLifecycleOwner) { orderTotals ->
            bindOrderTotals(orderTotals)
        }

        viewModel.ldInvoice.observe(viewLifecycleOwner) {
            // The share layout shows only while the current invoice has a non-null pdfEnUrl; a
            // null invoice hides it.
            binding.fILayoutShare.isVisible = it?.pdfEnUrl != null
        }
    }

    private fun bindOrderTotals(orderTotals: OrderTotals?) {
        if (orderTotals == null)
            return
        // A new holder binds over the same totals layout on each update; a null value leaves the
        // last bound totals in place.
        TotalsViewHolder(binding.fILayoutTotal.root)
            .bind(orderTotals)
    }

    private fun onCartResourceUpdated(res: Resource<InvoiceDetails>?) {
        // A null resource counts as ERROR for the error layout. Loading shows only on LOADING and
        // totals only on SUCCESS, so a LOADING update shows the spinner and hides the totals.
        val status: Status = res?.status ?: Status.ERROR
        layoutError.setStatus(status)
        binding.fILayoutLoading.root.visibility = if (res?.status == Status.LOADING) View.VISIBLE else View.GONE
        binding.fILayoutTotal.root.isVisible = res?.status == Status.SUCCESS

    }

    /**
     * The invoice default is read when the method is called, so it reflects the latest loaded
     * resource.
     */
    private fun updateScrollPosition(
        isScrolledStyle: Boolean,
        invoice: InvoiceDetails? = viewModel.ldInvoiceResource.value?.data
    ) {
        if (isScrolledStyle == this.isScrolledStyle)
            return
        this.isScrolledStyle = isScrolledStyle
        // A null or empty invoiceId titles the sheet by order id with invoice_order; otherwise
        // invoice_hash_x uses invoiceId. The title is visible only in the scrolled style.
        val titleText = if (invoice?.invoiceId.isNullOrEmpty())
            getString(R.string.invoice_order, invoice?.id)
        else getString(R.string.invoice_hash_x, invoice?.invoiceId)
        binding.fITvTitle.text = if (isScrolledStyle) titleText else ""
        // Scrolled style: grey separator and a plain close button; unscrolled: white separator and
        // a black circle behind the close button.
        binding.fISeparatorToolbar.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                if (isScrolledStyle) R.color.rvp_greys_background else android.R.color.white,
                null
            )
        )
        binding.fIIvClose.setBackgroundResource(
            if (isScrolledStyle) R.color.transparent else R.drawable.bg_circle_black
        )
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        // Actions are matched by string. ACTION_SHARE_PDF expects its tag to be a File, which is
        // shared through a FileProvider uri; unmatched actions are left to the superclass call
        // above.
        when (vmNotification.action) {
            "ACTION_SHARE_PDF" -> {
                ShareUtils.shareFile(
                    requireContext(),
                    (vmNotification.tag as File).toFileProviderUri(requireContext()),
                    getString(R.string.share_invoice)
                )
            }
            "ACTION_ERROR_DOWNLOADING_PDF" -> {
                Toast.makeText(requireContext(), R.string.error_downloading_pdf, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Only the share mode swaps the icon for the progress bar; hideLoading reverses it for the
        // same mode.
        if (loadingMode == LOADING_SHARE_INVOICE) {
            binding.fIIvShare.isVisible = false
            binding.fIPbShare.isVisible = true
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        if (loadingMode == LOADING_SHARE_INVOICE) {
            binding.fIIvShare.isVisible = true
            binding.fIPbShare.isVisible = false
        }
    }

    /**
     * A tap on the invoice's header offers the order's other invoices (a sale and its returns),
     * when it has more than one.
     */
    private fun openInvoiceSelector(invoices: List<InvoiceSummary>? = viewModel.ldOrderInvoices.value) {
        // The selector opens only when there are at least two invoices. Null, zero or one invoice
        // does nothing; two invoices open it with two entries. The size check means the list
        // cannot be null on the next line.
        if ((invoices?.size ?: 0) > 1)
            InvoiceSelectorFragment.newInstance(list = invoices!!.map { InvoiceSelection(it) }).show(childFragmentManager, null)
    }

    /**
     * Called back by InvoiceSelectorFragment through FragmentContainer; the selection, possibly
     * null, goes straight to the view model.
     */
    override fun onItemSelected(selectedInvoice: InvoiceSummary?) {
        viewModel.updateSelectedInvoice(selectedInvoice)
    }

}
