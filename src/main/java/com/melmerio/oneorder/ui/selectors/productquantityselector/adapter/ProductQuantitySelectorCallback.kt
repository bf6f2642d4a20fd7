package com.melmerio.oneorder.ui.selectors.productquantityselector.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melmerio.oneorder.ui.selectors.productquantityselector.NumberSelectionObject

/**
 * Quantity rows match by id; a row is rebound when its quantity, weight or selection changes.
 */
class ProductQuantitySelectorCallback : DiffUtil.ItemCallback<NumberSelectionObject>() {
    override fun areItemsTheSame(oldItem: NumberSelectionObject, newItem: NumberSelectionObject): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NumberSelectionObject, newItem: NumberSelectionObject): Boolean =
        oldItem.quantity == newItem.quantity && oldItem.weight == newItem.weight &&
                oldItem.isSelected == newItem.isSelected && oldItem.unit == newItem.unit
}
