/*
 * Shows one related product in a list row: it fills the name, unit price, storage badge and image
 * from a Product, then routes row clicks to the optional listener. The storage badge and its icon
 * both depend on the product's storage string.
 */
package com.melmerio.oneorder.ui.productdetails.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemRelatedProductBinding
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.ui.helper.TextFormatter
import com.melmerio.oneorder.vo.Product

/**
 * [BaseViewHolder] of [RelatedProductsAdapter]
 */
class RelatedProductViewHolder(
    view: View,
    private val productClickListener: OnItemClickListener<Product>?
) :
    BaseViewHolder<Product>(view) {

    /**
     * Binding is created once per holder, so every later bind reuses the same child views.
     */
    private val binding = ItemRelatedProductBinding.bind(view)

    override fun onBindView(itemData: Product) {
        // Bind name, price and other views
        binding.iPsTvProductName.text = itemData.name
        binding.iPsTvPricePerUnit.text = TextFormatter.formatProductUnitPrice(context, itemData)

        // The badge is visible only for "cool" or "freeze"; any other value, such as "ambient",
        // hides it.
        binding.iPsCvStorageType.visibility =
            if (itemData.storage == "cool" || itemData.storage == "freeze") View.VISIBLE else View.GONE
        // Every value other than "cool" sets the frozen icon, even when the badge is hidden.
        if (itemData.storage == "cool") {
            binding.iPsIvStorageType.setImageResource(R.drawable.ic_chilled)
        } else {
            binding.iPsIvStorageType.setImageResource(R.drawable.ic_frozen)
        }
        // Loading product image
        ImageLoader.loadImageCenterCrop(
            binding.iPsIvProductImage,
            itemData.firstImage,
            R.drawable.ic_image_place_holder
        )

        // Handling click event
        itemView.setOnSingleClickListener {
            // The listener is set again on every bind, so it sends the current item;
            // adapterPosition is read when the click happens. With no listener, a click does
            // nothing.
            productClickListener?.onItemClick(
                it,
                itemData,
                adapterPosition
            )
        }
    }
}
