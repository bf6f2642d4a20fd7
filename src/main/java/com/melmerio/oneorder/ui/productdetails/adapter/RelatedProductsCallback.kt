/*
 * Matches Product rows by id, and rebinds a matched row only when equals reports a change.
 */
package com.melmerio.oneorder.ui.productdetails.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melmerio.oneorder.vo.Product

/**
 * Related products match by id.
 */
class RelatedProductsCallback : DiffUtil.ItemCallback<Product>() {
    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean = oldItem == newItem
}
