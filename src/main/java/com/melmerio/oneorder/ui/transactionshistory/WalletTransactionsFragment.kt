/*
 * Shows a customer's wallet transactions in a list that loads page by page from
 * WalletTransactionsViewModel. The customer comes in the arguments and goes to the view model in
 * onCreate. After the view exists, the fragment wires the toolbar, refresh, error layout and
 * RecyclerView, then observes three LiveData streams. The display list drives the adapter and the
 * empty state, and the two paging streams toggle the error layout.
 */
package com.melmerio.oneorder.ui.transactionshistory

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
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.addOnLoadMoreListener
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.pager.PagingData
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentWalletTransactionsBinding
import com.melmerio.oneorder.ui.base.FragmentAnimation
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.settlementsdetails.SettlementDetailsFragment
import com.melmerio.oneorder.ui.transactionshistory.adapter.WalletAdapter
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.vo.customer.CustomerInfo
import com.melmerio.oneorder.vo.wallet.PostPaidTransaction
import com.melmerio.oneorder.vo.wallet.WalletEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletTransactionsFragment: Hilt_WalletTransactionsFragment<WalletTransactionsViewModel>() {

    companion object {
        const val KEY_CUSTOMER = "KEY_CUSTOMER"

        /**
         * Builds the arguments for this fragment. bundleOf accepts CustomerInfo only if it is a
         * type that a Bundle can store.
         */
        fun bundle(customerInfo: CustomerInfo): Bundle = bundleOf(
            KEY_CUSTOMER to customerInfo
        )
    }

    private lateinit var binding: FragmentWalletTransactionsBinding
    private lateinit var adapter: WalletAdapter
    private lateinit var layoutError: LayoutErrorViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate and not in onViewCreated, so the arguments are read once per
        // fragment instance rather than each time the view is recreated.
        viewModel.extractArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_wallet_transactions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentWalletTransactionsBinding.bind(view)

        // This order is required: the observers use layoutError and adapter, which are lateinit
        // and are set by initView and initRecycler.
        initView()
        initRecycler()
        initDataObservers()
    }

    private fun initView() {
        binding.fWtToolbar.setNavigationOnClickListener { backPress() }
        // Pull-to-refresh, the error retry button and a tap on an ErrorItem row all call
        // refreshTransactions.
        binding.fWtRlTransactions.setOnRefreshListener { viewModel.refreshTransactions() }

        layoutError = LayoutErrorViewHolder(binding.fWtLayoutError)
        layoutError.setButtonAction {
            viewModel.refreshTransactions()
        }
    }

    private fun initRecycler() {
        // The first handler covers ErrorItem rows. The second casts the clicked item to
        // PostPaidTransaction, so only those items should be routed to it.
        adapter = WalletAdapter(
            itemClicked { _: View, _: ErrorItem, _: Int ->
                viewModel.refreshTransactions()
            },
            itemClicked { _: View, item: Any?, _: Int ->
                navigateToSettlementDetailsScreen(item as PostPaidTransaction)
            }
        )

        binding.apply {
            fWtRvTransactions.layoutManager = LinearLayoutManager(context)
            fWtRvTransactions.adapter = adapter

            // Scrolling drives the paging: the listener asks the view model for the next page.
            fWtRvTransactions.addOnLoadMoreListener(4) {
                viewModel.fetchNextPage()
            }
        }
    }

    private fun initDataObservers() {
        viewModel.ldDisplayTransactions.observe(viewLifecycleOwner) { items: List<Any> ->
            onTransactionsUpdated(items)
        }

        // Both paging streams set the same error layout, so the one that emits last decides its
        // state. A null value gives a null status, which is not ERROR, so the refresh layout stays
        // visible.
        viewModel.ldDigitalTransactions.observe(viewLifecycleOwner) { data: PagingData<WalletEvent, String>? ->
            layoutError.setStatus(data?.status)
            binding.fWtRlTransactions.isVisible = data?.status != Status.ERROR
        }

        viewModel.ldPostTransactions.observe(viewLifecycleOwner) { data: PagingData<PostPaidTransaction, Int>? ->
            layoutError.setStatus(data?.status)
            binding.fWtRlTransactions.isVisible = data?.status != Status.ERROR
        }
    }


    private fun onTransactionsUpdated(items: List<Any>) {
        adapter.submitList(items)

        // Example: a list holding only one LoadingItem shows the spinner and the list. An empty
        // list hides the list and shows the empty layout.
        binding.fWtRlTransactions.isRefreshing = items.any { it is LoadingItem }
        binding.fWtRvTransactions.isVisible = items.isNotEmpty()
        binding.fWtLayoutEmpty.isVisible = items.isEmpty()
    }

    private fun navigateToSettlementDetailsScreen(transaction: PostPaidTransaction) {
        // Tapping a transaction that has no settlement does nothing.
        transaction.settlement?.let { settlement ->
            val bundle: Bundle = SettlementDetailsFragment.bundle(settlement)
            navigateToFragment(
                findNavController(),
                R.id.settlementDetailsFragment,
                bundle,
                animation = FragmentAnimation.SLIDE_FROM_BOTTOM
            )
        }
    }
}
