/*
 * Lists ProductVariation rows through AbstractRecyclerAdapter, passing it the nullable click
 * listener and ProductVariationItemCallback for diffing. Each row gets a
 * ReportProductVariationViewHolder built from the view it is handed.
 */
package com.melmerio.oneorder.ui.reports.adapter

import android.view.View
import android.view.ViewGroup

import com.lorlerex.ui.adapter.AbstractRecyclerAdapter
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.reports.adapter.viewholders.ReportProductVariationViewHolder
import com.melmerio.oneorder.ui.reports.rvpmodels.ProductVariation

class TopVariationsAdapter(onItemClickListener: OnItemClickListener<ProductVariation>?) :
    AbstractRecyclerAdapter<ProductVariation, ReportProductVariationViewHolder>(
        onItemClickListener,
        ProductVariationItemCallback()
    ) {
    override fun getViewRes(): Int {
        return R.layout.item_dashboard_purchasing_variation
    }

    override fun onCreateDefaultViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
        view: View
    ): ReportProductVariationViewHolder {
        return ReportProductVariationViewHolder(view)
    }

    /**
     * Adds no per-position work of its own to binding.
     */
    override fun onViewHolderBond(k: ReportProductVariationViewHolder, position: Int) {
    }
}
