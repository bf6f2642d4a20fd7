package com.melmerio.oneorder.ui.checkout.dateselection.adapter.shipment

import androidx.recyclerview.widget.DiffUtil
import com.melmerio.oneorder.ui.checkout.dateselection.adapter.shipment.models.ProductImage
import com.melmerio.oneorder.ui.checkout.dateselection.adapter.shipment.models.RestItemsCount

/**
 * Product images match by product id; the single count row matches any other count row.
 * Contents are compared with equals, and only between items of the same class.
 */
class ShipmentDetailsItemCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem is ProductImage && newItem is ProductImage && oldItem.productId == newItem.productId)
                || (oldItem is RestItemsCount && newItem is RestItemsCount)

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem is ProductImage && newItem is ProductImage && oldItem == newItem)
                || (oldItem is RestItemsCount && newItem is RestItemsCount && oldItem == newItem)
}
