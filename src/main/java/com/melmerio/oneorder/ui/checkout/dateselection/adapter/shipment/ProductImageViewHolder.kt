/*
 * Binds a ProductImage item to the shared lead-time product image layout by passing its image and
 * a placeholder drawable to ImageLoader.
 */
package com.melmerio.oneorder.ui.checkout.dateselection.adapter.shipment

import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemLeadTimePeoductImageBinding
import com.melmerio.oneorder.ui.checkout.dateselection.adapter.shipment.models.ProductImage
import com.melmerio.oneorder.ui.helper.ImageLoader
import android.view.View

class ProductImageViewHolder(view: View) : BaseViewHolder<Any>(view) {
    private val binding = ItemLeadTimePeoductImageBinding.bind(view)
    override fun onBindView(itemData: Any) {
        // An item of any other type is ignored, leaving the view as it was.
        if (itemData !is ProductImage) return
        ImageLoader.loadImage(
            binding.iLtpiIvProductImage,
            itemData.image,
            R.drawable.ic_image_place_holder
        )
    }
}
