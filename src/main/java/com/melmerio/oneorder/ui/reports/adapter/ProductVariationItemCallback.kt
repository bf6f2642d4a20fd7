package com.melmerio.oneorder.ui.reports.adapter

import androidx.recyclerview.widget.DiffUtil

import com.melmerio.oneorder.ui.reports.rvpmodels.ProductVariation

/**
 * Diffs the rows of [TopVariationsAdapter]: variations match by id; any changed field rebinds the
 * row.
 */
class ProductVariationItemCallback : DiffUtil.ItemCallback<ProductVariation>() {
    override fun areItemsTheSame(oldItem: ProductVariation, newItem: ProductVariation): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ProductVariation, newItem: ProductVariation): Boolean =
        oldItem == newItem
}
