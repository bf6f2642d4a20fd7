/*
 * Displays a mixed list of ProductImage and RestItemsCount items. Each item's class picks a view
 * type, and that view type picks both the inflated layout and the holder. Binding then goes only
 * to the two known holders. An item of any other class gets the loading layout with an
 * EmptyViewHolder and is never bound.
 */
package com.melmerio.oneorder.ui.checkout.dateselection.adapter.shipment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.EmptyViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.checkout.dateselection.adapter.shipment.models.ProductImage
import com.melmerio.oneorder.ui.checkout.dateselection.adapter.shipment.models.RestItemsCount
import timber.log.Timber

class ShipmentDetailsAdapter :
    ListAdapter<Any, BaseViewHolder<Any>>(ShipmentDetailsItemCallback()) {

    companion object {
        private const val TYPE_PRODUCT_IMAGE = 0
        private const val TYPE_COUNT = 1
    }

    /**
     * For [ProductImage, ProductImage, RestItemsCount(3)] this returns 0, 0, 1; any other item
     * gets -1, which leads to the loading layout below.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).let {
            when {
                it is ProductImage -> TYPE_PRODUCT_IMAGE
                it is RestItemsCount -> TYPE_COUNT
                else -> -1
            }
        }
    }

    private fun createView(viewType: Int, parent: ViewGroup): View {
        val viewRes = when (viewType) {
            // Both known types inflate the same layout; their holders differ only in which of its
            // views they show.
            TYPE_PRODUCT_IMAGE -> R.layout.item_lead_time_peoduct_image
            TYPE_COUNT -> R.layout.item_lead_time_peoduct_image
            else -> R.layout.item_loading
        }
        return LayoutInflater.from(parent.context).inflate(
            viewRes, parent, false
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val view = createView(viewType, parent)
        return when (viewType) {
            TYPE_PRODUCT_IMAGE -> ProductImageViewHolder(view)
            TYPE_COUNT -> RestItemsCountViewHolder(view)
            else -> {
                EmptyViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        Timber.d("DashboardAdapter onBindViewHolder : $position ${getItem(position)}")
        // Holders of any other class, such as EmptyViewHolder, are skipped here and get no data.
        when (holder) {

            is ProductImageViewHolder -> {
                holder.bind(getItem(position))
            }
            is RestItemsCountViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }
}
