/*
 * Shows a horizontally scrolling strip of product variations inside a single list row. The holder
 * sets up its nested RecyclerView once, with a horizontal layout, fixed item spacing and its own
 * TopVariationsAdapter. Each bind only passes the item's variation list to that adapter. Taps on a
 * variation go to the listener given to the constructor, which may be null.
 */
package com.melmerio.oneorder.ui.reports.adapter.viewholders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.intuit.sdp.R
import com.melmerio.oneorder.databinding.ItemDashboardTopVariationsBinding
import com.melmerio.oneorder.ui.reports.adapter.TopVariationsAdapter
import com.melmerio.oneorder.ui.reports.rvpmodels.ProductVariation
import com.melmerio.oneorder.ui.reports.rvpmodels.TopProductVariations
import com.melmerio.oneorder.utils.decorators.HorizontalSpaceDecorator

class ReportProductTopVariationsViewHolder(view: View, onItemClickListener: OnItemClickListener<ProductVariation>?) :
    BaseViewHolder<Any>(view) {

    private val binding = ItemDashboardTopVariationsBinding.bind(view)
    /**
     * Created once per holder and kept across binds, so a recycled holder swaps in the new list
     * rather than building a new adapter.
     */
    private val adapter = TopVariationsAdapter(onItemClickListener)

    init {
        binding.iDbtvRvTopVariations.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        // The spacing comes from an sdp dimension, so the gap between variations scales with
        // screen size.
        val itemSpace = context.resources.getDimensionPixelSize(R.dimen._12sdp)
        binding.iDbtvRvTopVariations.addItemDecoration(HorizontalSpaceDecorator(itemSpace))
        binding.iDbtvRvTopVariations.adapter = adapter
    }

    override fun onBindView(itemData: Any) {
        // Any item that is not a TopProductVariations is skipped, and the strip keeps whatever
        // list it last showed.
        itemData as? TopProductVariations ?: return
        adapter.submitList(itemData.productVariations)
    }
}
