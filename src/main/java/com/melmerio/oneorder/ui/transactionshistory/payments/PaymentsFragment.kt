/*
 * Shows a paged list of payments for the customer passed in the fragment's arguments. onCreate
 * hands those arguments to the view model, and onViewCreated then binds the views, sets up the
 * error layout, the recycler and the observers, in that order. The display list fills the adapter
 * and drives the refresh indicator and the empty state, while the payments resource drives the
 * error layout's status. A swipe or the error button triggers a refresh, and scrolling near the
 * end requests the next page.
 */
package com.melmerio.oneorder.ui.transactionshistory.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.LoadingItem
import com.lorlerex.utils.extensions.addOnLoadMoreListener
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.itemClicked
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentPaymentsBinding
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.transactionshistory.payments.adapter.PaymentsAdapter
import com.melmerio.oneorder.vo.customer.CustomerInfo
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PaymentsFragment : Hilt_PaymentsFragment<PaymentsViewModel>() {

    companion object {
        const val KEY_CUSTOMER = "customer"

        /**
         * Builds the arguments bundle with the customer stored under KEY_CUSTOMER; onCreate
         * forwards these arguments to the view model.
         */
        fun bundle(customer: CustomerInfo) = bundleOf(KEY_CUSTOMER to customer)
    }

    private lateinit var adapter: PaymentsAdapter
    private lateinit var binding: FragmentPaymentsBinding
    private lateinit var layoutErrorBinding: LayoutErrorViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the view model has its arguments before the observers
        // attach in onViewCreated.
        viewModel.extractArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_payments, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPaymentsBinding.bind(view)
        initViews()
        initRecycler()
        // Observers come last because the status observer writes to layoutErrorBinding, which
        // initViews creates; reading that lateinit field earlier would throw.
        initDataObservers()
    }

    private fun initRecycler() {
        adapter = PaymentsAdapter(
            itemClicked { _, _, position ->
                viewModel.fetchNextPage()
            }
        )
        binding.fPRvPayments.layoutManager = LinearLayoutManager(context)
        binding.fPRvPayments.adapter = adapter
        // When scrolling reaches the listener's threshold near the end of the list, asks the view
        // model for the next page.
        binding.fPRvPayments.addOnLoadMoreListener(4) {
            viewModel.fetchNextPage()
        }
    }

    private fun initDataObservers() {
        viewModel.ldDisplayList.observe(viewLifecycleOwner) { onPaymentsUpdated(it) }
        viewModel.ldPayments.observe(viewLifecycleOwner) {
            layoutErrorBinding.status = it.status
        }
    }

    private fun initViews() {
        binding.fPToolbar.setNavigationOnClickListener { backPress() }
        binding.fPRlTransactions.setOnRefreshListener { viewModel.refreshPayments() }
        layoutErrorBinding = LayoutErrorViewHolder(binding.fCLayoutError)
        // The error layout's action button retries with the same refresh that the swipe gesture
        // uses.
        layoutErrorBinding.buttonAction = { viewModel.refreshPayments() }
    }

    private fun onPaymentsUpdated(payments: List<Any>?) {
        Timber.d("onPaymentsUpdated: $payments")
        adapter.submitList(payments)
        // Keep the refresh indicator shown while a loading item is in the list
        binding.fPRlTransactions.isRefreshing = payments?.any { it is LoadingItem } == true
        // Null and empty lists are treated alike: the recycler hides and the empty layout shows. A
        // list holding only a loading item counts as non-empty, so the recycler stays visible
        // while the indicator spins.
        binding.fPRvPayments.visibility =
            if (payments.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.fPLayoutEmpty.visibility =
            if (payments.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
