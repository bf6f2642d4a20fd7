/*
 * Shows a customer statement as a paged, refreshable list, with an export dialog and a way to open
 * settlement details. The fragment hands its arguments to the view model and turns user actions
 * into view model calls: pull-to-refresh, the error retry button, error rows, scrolling near the
 * end, and taps. ldDisplayList drives the list, the refresh spinner and the empty state, while
 * ldStatements drives the error layout. initViews must run before initDataObservers, because the
 * observers use layoutError.
 */
package com.melmerio.oneorder.ui.transactionshistory.statement

import android.os.Bundle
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
import com.melmerio.oneorder.databinding.FragmentStatementBinding
import com.melmerio.oneorder.ui.base.FragmentAnimation
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.exportstatement.ExportStatementFragment
import com.melmerio.oneorder.ui.settlementsdetails.SettlementDetailsFragment
import com.melmerio.oneorder.ui.transactionshistory.statement.adapter.StatementAdapter
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.vo.customer.CustomerInfo
import com.melmerio.oneorder.vo.customer.Settlement
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatementFragment : Hilt_StatementFragment<StatementViewModel>() {

    private lateinit var binding: FragmentStatementBinding
    private lateinit var adapter: StatementAdapter
    private lateinit var layoutError: LayoutErrorViewHolder


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Arguments go to the view model once per fragment instance, before any view or observer
        // is created.
        viewModel.extractArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_statement, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentStatementBinding.bind(view)
        // This call order matters: the ldStatements observer calls layoutError, which only
        // initViews assigns. Swapping the calls could throw an uninitialized lateinit error.
        initViews()
        initRecycler()
        initDataObservers()
    }

    private fun initRecycler() {
        // The first listener reloads when an ErrorItem row is clicked. The second gets any clicked
        // item and passes it on for type checking.
        adapter = StatementAdapter(
            itemClicked { _, _: ErrorItem, _ -> viewModel.refreshTransactions() },
            itemClicked { _, item: Any?, _ -> navigateToSettlementDetailsScreen(item) }
        )
        binding.fWtRvTransactions.apply {
            layoutManager = LinearLayoutManager(this@StatementFragment.context)
            adapter = this@StatementFragment.adapter
            // Scrolling close to the end, with 4 passed as the threshold to addOnLoadMoreListener,
            // asks the view model for the next page.
            addOnLoadMoreListener(4) { viewModel.fetchNextPage() }
        }
    }

    private fun initDataObservers() {
        viewModel.ldDisplayList.observe(viewLifecycleOwner) { onTransactionsUpdated(it) }
        viewModel.ldStatements.observe(viewLifecycleOwner) {
            // Only the status is used here; the list content comes from ldDisplayList.
            layoutError.setStatus(it.status)
        }
    }

    private fun initViews() {
        binding.fSToolbar.setNavigationOnClickListener { backPress() }
        binding.fWtRlTransactions.setOnRefreshListener { viewModel.refreshTransactions() }
        binding.fSFabExport.setOnClickListener { openExportStatementScreen() }
        layoutError = LayoutErrorViewHolder(binding.fCLayoutError)
        layoutError.setButtonAction { viewModel.refreshTransactions() }
    }

    private fun openExportStatementScreen() {
        ExportStatementFragment.newInstance().apply {
            // The dialog is attached to the child fragment manager under its own tag.
            show(this@StatementFragment.childFragmentManager, tag)
        }
    }

    private fun onTransactionsUpdated(list: List<Any>?) {
        adapter.submitList(list)
        // The spinner stays on while any LoadingItem is in the list. For example, [Settlement,
        // LoadingItem] gives true, and null gives false.
        binding.fWtRlTransactions.isRefreshing = list?.any { it is LoadingItem } == true
        // Null and empty lists count as empty. A list holding only a LoadingItem is not empty, so
        // the recycler stays visible.
        binding.fWtRvTransactions.isVisible = !list.isNullOrEmpty()
        binding.fWtLayoutEmpty.isVisible = list.isNullOrEmpty()
    }

    //region Navigation Methods ****************************************************************************************


    private fun navigateToSettlementDetailsScreen(statement: Any?) {
        // Clicks on items that are not a Settlement are ignored.
        if (statement is Settlement) {
            navigateToFragment(
                findNavController(),
                R.id.settlementDetailsFragment,
                SettlementDetailsFragment.bundle(statement),
                animation = FragmentAnimation.SLIDE_FROM_BOTTOM
            )
        }
    }
    //endregion
    companion object {
        const val KEY_CUSTOMER = "KEY_CUSTOMER"

        /**
         * Builds this fragment's arguments, storing the CustomerInfo under KEY_CUSTOMER.
         */
        fun bundle(
            customerInfo: CustomerInfo,
        ) = bundleOf(
            KEY_CUSTOMER to customerInfo,
        )

    }

}
