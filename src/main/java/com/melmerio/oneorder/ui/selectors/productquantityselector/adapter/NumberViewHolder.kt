/*
 * Binds one quantity option into a selector row by setting the number text, a weight total and the
 * card styling for the selected or unselected state. The total is quantity times weight, formatted
 * by presentDoubleOrInt(1).
 */
package com.melmerio.oneorder.ui.selectors.productquantityselector.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.utils.extensions.presentDoubleOrInt
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemProductNumberSelectorBinding
import com.melmerio.oneorder.ui.selectors.productquantityselector.NumberSelectionObject

class NumberViewHolder(view: View): BaseViewHolder<NumberSelectionObject>(view) {

    private val binding = ItemProductNumberSelectorBinding.bind(view)

    override fun onBindView(itemData: NumberSelectionObject) {

        // For a non-weighted item the bare count is shown. The unit label is kg or litre as given,
        // and any other unit falls back to the pc string. For example, quantity 3 with weight 0.5
        // and unit "g" shows 1.5 with pc.
        if (!itemData.isWeighted){
            binding.iPnsNumber.text = itemData.quantity.toString()
            binding.iPnsWeight.text = context.getString(R.string.product_Piece_unit, (itemData.quantity*itemData.weight).presentDoubleOrInt(1), if (itemData.unit == "kg" || itemData.unit == "litre") itemData.unit else context.getString(R.string.pc)  )
        }else{
            // For a weighted item the count is wrapped in a units string or a cases string, chosen
            // by isSellBySingleUnits.
            binding.iPnsNumber.text = context.getString(if(itemData.isSellBySingleUnits) R.string.product_weight_value_by_units else R.string.product_weight_value_by_cases, itemData.quantity.toString() )
            binding.iPnsWeight.text = context.getString(R.string.product_weight_unit, (itemData.quantity*itemData.weight).presentDoubleOrInt(1))

        }
        // Both branches set the background, the stroke color and the stroke width, so a reused
        // holder never keeps the previous row's selected styling.
        if (itemData.isSelected){
            binding.iPnsCard.setBackgroundResource(R.drawable.bg_background_grey_thin_border)
            binding.iPnsCardContainer.strokeColor = this.context.resources.getColor(R.color.rvp_primary_black)
            binding.iPnsCardContainer.strokeWidth = this.context.resources.getDimensionPixelSize(R.dimen._2dp)
        }else{
            binding.iPnsCard.setBackgroundResource(R.color.white)
            binding.iPnsCardContainer.strokeColor= this.context.resources.getColor(R.color.app_grey_border)
            binding.iPnsCardContainer.strokeWidth = this.context.resources.getDimensionPixelSize(R.dimen._1dp)

        }
    }
}
