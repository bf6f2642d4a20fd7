/*
 * Creates one related-product row per list item and hands each item to its holder. ListAdapter
 * diffs each new list with RelatedProductsCallback.
 */
package com.melmerio.oneorder.ui.productdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.vo.Product

/**
 * Related products adapter.
 */
class RelatedProductsAdapter(private val productClickListener: OnItemClickListener<Product>? = null) :
    ListAdapter<Product, BaseViewHolder<Product>>(RelatedProductsCallback()) {

    /**
     * Every row uses the related-product layout, whatever the viewType; all rows share the same
     * click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Product> {
        return RelatedProductViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_related_product, parent, false),
            productClickListener
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Product>, position: Int) {
        // getItem reads the adapter's current list at this position.
        holder.bind(getItem(position))
    }
}
