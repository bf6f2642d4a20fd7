/*
 * Hosts a horizontal nested list of financing providers inside one row of the financials list. The
 * inner adapter, layout manager and spacing are set up once per holder in init, and the error and
 * provider click listeners go straight to that adapter. Each bind only hands the row's provider
 * list to it.
 */
package com.melmerio.oneorder.ui.financials.adapter.digital

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemFinancingProvidersBinding
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.FlapKap
import com.melmerio.oneorder.ui.financials.financingproviders.FinancingProvidersAdapter
import com.melmerio.oneorder.ui.financials.models.FinancingProvidersObject
import com.melmerio.oneorder.utils.decorators.HorizontalSpaceDecorator

class FinancingProvidersViewHolder(
    view: View,
    errorClickListener: OnItemClickListener<ErrorItem>,
    clickListener: OnItemClickListener<FlapKap>
) : BaseViewHolder<FinancingProvidersObject>(view) {
    private val binding = ItemFinancingProvidersBinding.bind(view)
    private val adapter = FinancingProvidersAdapter(errorClickListener, clickListener)

    init {
        binding.iFpRvTopVariations.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Added in init rather than in onBindView, since each addItemDecoration call stacks
            // another spacing.
            addItemDecoration(
                HorizontalSpaceDecorator(
                    context.resources.getDimensionPixelSize(
                        R.dimen.spacing_xs
                    )
                )
            )
            // Qualified because inside apply the bare name refers to the RecyclerView's own
            // adapter property.
            adapter = this@FinancingProvidersViewHolder.adapter
        }
    }

    override fun onBindView(itemData: FinancingProvidersObject) {
        adapter.submitList(itemData.financialDataProviders)
    }
}
