/*
 * Shows one settlement's invoices in a paged, swipe-refreshable list, with the toolbar titled by
 * the settlement's month. Arguments go to the view model in onCreate; once the view exists the
 * layout is bound, then the controls and recycler are wired, then two LiveData streams are
 * observed. The displayed list feeds both the adapter and the refresh spinner. Refresh, paging,
 * type choice and export requests go to the view model, invoice taps open an invoice dialog, and
 * an export-success notification opens a confirmation dialog.
 */
package com.melmerio.oneorder.ui.settlementsdetails

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.LoadingItem
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.addOnLoadMoreListener
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.itemClicked
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentSettlementDetailsBinding
import com.melmerio.oneorder.ui.checkout.invoice.InvoiceFragment
import com.melmerio.oneorder.ui.settlementsdetails.adapter.SettlementDetailsAdapter
import com.melmerio.oneorder.ui.settlementsdetails.models.InvoiceTypesObject
import com.melmerio.oneorder.vo.InvoiceSummary
import com.melmerio.oneorder.vo.customer.Settlement
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class SettlementDetailsFragment : Hilt_SettlementDetailsFragment<SettlementDetailsViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists; arguments are null unless the fragment was given a bundle,
        // such as the one from bundle().
        viewModel.initDefaultValues(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_settlement_details, container, false)
    }

    private lateinit var binding: FragmentSettlementDetailsBinding
    private lateinit var adapter: SettlementDetailsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must be set before the three init calls, since each of them reads it.
        binding = FragmentSettlementDetailsBinding.bind(view)
        initView()
        initRecycler()
        // Observers come last, so the first emitted value finds binding and adapter already set.
        initDataObservers()
    }

    private fun initView() {
        binding.fSdToolbar.setNavigationOnClickListener { backPress() }

        binding.fSdSrlInvoices.setOnRefreshListener { viewModel.refreshInvoices() }

        binding.fSFabExport.setOnClickListener { viewModel.exportInvoices() }
    }

    private fun initRecycler() {
        // The three handlers are passed in this order: a click that reloads the invoices, a click
        // carrying an invoice type object, and a click carrying an invoice summary.
        adapter = SettlementDetailsAdapter(
                itemClicked { _, _, _ -> viewModel.refreshInvoices() },
                itemClicked { _, item, _ -> onTypeClicked(item) },
                itemClicked { _, summary, _ -> openInvoice(summary) })

        binding.fSdRvInvoices.layoutManager = LinearLayoutManager(context)
        binding.fSdRvInvoices.adapter = adapter
        // Asks the view model for the next page as the user scrolls toward the end of the list.
        binding.fSdRvInvoices.addOnLoadMoreListener(4) { viewModel.fetchNextInvoicesPage() }
    }

    private fun initDataObservers() {
        // viewLifecycleOwner stops delivery once the view is destroyed, so these callbacks never
        // touch a binding from an old view.
        viewModel.ldSettlement.observe(viewLifecycleOwner) { s -> onSettlementUpdated(s) }
        viewModel.ldDisplayedList.observe(viewLifecycleOwner) { l -> onDisplayedListUpdated(l) }
    }

    /**
     * Formats as the full month name and the year in the device locale.
     */
    private val settlementDateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    private fun openInvoice(invoiceSummary: InvoiceSummary?) {
        // A null summary or a null invoiceId opens nothing.
        invoiceSummary?.invoiceId?.run {
            InvoiceFragment.newInstanceInvoice(this).show(childFragmentManager, "")
        }
    }

    private fun onTypeClicked(item: Any?) {
        item as InvoiceTypesObject
        viewModel.onInvoiceTypeSelected(item.selectedInvoiceType)
    }

    private fun onSettlementUpdated(settlement: Settlement?) {
        // A null settlement or a null periodStart leaves the toolbar title empty.
        val settlementDateStr = settlement?.periodStart?.let { settlementDateFormat.format(it) }
        binding.fSdToolbar.title = settlementDateStr
    }

    private fun onDisplayedListUpdated(list: List<Any>?) {
        // For example, a list ending in a LoadingItem keeps the spinner on, a list without one
        // turns it off, and a null list turns it off and clears the adapter.
        binding.fSdSrlInvoices.isRefreshing = list?.any { it is LoadingItem } ?: false
        adapter.submitList(list)
    }

    private fun showSuccessDialog(message: String?) {
        AlertDialog.Builder(context)
                .setTitle(getString(R.string.processing_your_request))
                .setMessage(message)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
    }

    // Only this loading mode uses the screen's own loading overlay
    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        if (loadingMode == -231312) binding.fSdLayoutLoading.root.visibility = View.VISIBLE
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        if (loadingMode == -231312) binding.fSdLayoutLoading.root.visibility = View.GONE
    }

    override fun doAction(vmNotification: VMNotification) {
        // The base class handles every notification first; only export success adds the dialog
        // here, and its tag becomes the dialog message.
        super.doAction(vmNotification)

        if (vmNotification.action == "ACTION_EXPORT_INVOICES_SUCCESS") {
            vmNotification.tag
                    .let { it as String }
                    .run { showSuccessDialog(this) }
        }
    }

    companion object {
        const val KEY_SETTLEMENT = "KEY_SETTLEMENT"

        /**
         * Builds the arguments that the view model receives through initDefaultValues in onCreate.
         */
        fun bundle(settlement: Settlement): Bundle {
            return bundleOf(KEY_SETTLEMENT to settlement)
        }
    }
}
