/*
 * Shows a single text row whose label is the given string. A click on the row reports that string
 * to the optional listener.
 */
package com.melmerio.oneorder.ui.productdetails.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.databinding.ItemRelatedProductSeeAllBinding

/**
 * [BaseViewHolder] of [RelatedProductsAdapter]
 */
class SeeAllViewHolder(
    view: View,
    private val seeAllClickListener: OnItemClickListener<String>?
) : BaseViewHolder<String>(view) {

    private val binding = ItemRelatedProductSeeAllBinding.bind(view)

    override fun onBindView(itemData: String) {
        // Bind name
        binding.iPsTvProductName.text = itemData

        // See all click listener
        itemView.setOnSingleClickListener {
            // The label string is passed as the clicked item; adapterPosition is read when the
            // click happens, and with no listener nothing happens.
            seeAllClickListener?.onItemClick(
                it,
                itemData,
                adapterPosition
            )
        }
    }
}
