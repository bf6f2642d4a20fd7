/*
 * Shows invoice choices in a bottom sheet and reports the chosen invoice to the nearest host that
 * implements FragmentContainer. Arguments go to the view model in onCreate. Its selection list and
 * mode LiveData then drive the adapter, whether Apply is enabled, and whether the button bar is
 * visible. In single-selection mode a row tap reports the invoice and dismisses at once. In
 * multi-selection mode taps toggle rows, and Apply reports only the first selected invoice.
 */
package com.melmerio.oneorder.ui.checkout.invoiceselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.extensions.toArrayList
import com.melmerio.oneorder.databinding.FragmentGenericSelectorBinding
import com.melmerio.oneorder.ui.base.OOBottomSheetFragment
import com.melmerio.oneorder.ui.checkout.invoiceselector.adapter.InvoiceSelectionAdapter
import com.melmerio.oneorder.vo.InvoiceSummary

class InvoiceSelectorFragment: OOBottomSheetFragment<InvoiceSelectorViewModel>() {

    companion object{

        const val KEY_SELECTION_LIST = "KEY_SELECTION_LIST"
        const val KEY_MODE = "KEY_MODE"

        const val MODE_MULTI_SELECTION = "MODE_MULTI_SELECTION"
        const val MODE_SINGLE_SELECTION = "MODE_SINGLE_SELECTION"

        /**
         * The mode defaults to single selection. The list is stored as an ArrayList under
         * KEY_SELECTION_LIST so the view model can read it back with getParcelableArrayList.
         */
        fun newInstance(
            mode: String = MODE_SINGLE_SELECTION,
            list: List<InvoiceSelection>
        ) = InvoiceSelectorFragment().apply { arguments = bundleOf(KEY_SELECTION_LIST to list.toArrayList(), KEY_MODE to mode) }
    }

    /**
     * Stays null when neither an ancestor fragment nor the activity implements FragmentContainer;
     * each call goes through ?. so the choice is then dropped.
     */
    private var fragmentContainer: FragmentContainer? = null
    
    private lateinit var binding: FragmentGenericSelectorBinding
    private lateinit var adapter: InvoiceSelectionAdapter

    interface FragmentContainer{
        /**
         * The argument is nullable because Apply passes getSelectedItem()?.invoice, which is null
         * when no row is selected.
         */
        fun onItemSelected(selectedInvoice: InvoiceSummary?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Nearest parent fragment implementing FragmentContainer, otherwise the activity
        var findFragment: Fragment? = parentFragment
        while (findFragment != null && findFragment !is FragmentContainer) {
            findFragment = findFragment.parentFragment
        }
        // Ancestor fragments take priority over the activity, so a nested host receives the
        // callback even if the activity also implements the interface.
        fragmentContainer = findFragment as? FragmentContainer ?: (activity as? FragmentContainer)

        // This runs before any observer exists; the observers added in onViewCreated still receive
        // the stored list and mode once the view lifecycle starts.
        viewModel.extractArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGenericSelectorBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewListeners()
        initRecycler()
        initDataObservers()
    }

    private fun initDataObservers() = with(viewModel){
        ldSelectionList.observe(viewLifecycleOwner, ::onSelectionChanged)
        ldMode.observe(viewLifecycleOwner, ::onModeUpdated)
    }

    private fun initRecycler(){
        // The view and position from the click are ignored; only the tapped item is passed on.
        adapter = InvoiceSelectionAdapter(itemClicked<InvoiceSelection> { _: View, item: InvoiceSelection?, _: Int -> onItemSelected(item) })
        binding.fGSRvSelection.layoutManager = LinearLayoutManager(context)
        binding.fGSRvSelection.adapter = adapter
    }

    private fun initViewListeners() = with(binding){
        // Tapping the outer container or Cancel dismisses without reporting anything to the host.
        fGSLayoutContainer.setOnSingleClickListener { dismiss() }
        fGsBtnCancel.setOnSingleClickListener { dismiss() }
        fGsBtnApply.setOnSingleClickListener {
            fragmentContainer?.onItemSelected(viewModel.getSelectedItem()?.invoice)
            dismiss()
        }
    }

    private fun onSelectionChanged(list: List<InvoiceSelection>) = with(binding){
        adapter.submitList(list)
        // For example, rows [false, true] enable Apply, while [false, false] or an empty list
        // disable it.
        fGsBtnApply.isEnabled = list.any { it.isSelected }
    }

    private fun onModeUpdated(mode: String?) = with(binding){
        // Any mode other than multi-selection, including null, hides Apply and Cancel, so single
        // mode depends on row taps alone.
        fGsLayoutButtons.visibility = when(mode){
            MODE_MULTI_SELECTION -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun onItemSelected(item: InvoiceSelection?) = with(viewModel){
        if (isMultiSelectionMode()){
            // The !! assumes the adapter never reports a null item.
            toggleItemSelection(item!!)
        }else{
            fragmentContainer?.onItemSelected(item!!.invoice)
            dismiss()
        }
    }

}
