/*
 * Shows a remaining-items count in the product image layout instead of a picture, formatted
 * through the plus_count string resource.
 */
package com.melmerio.oneorder.ui.checkout.dateselection.adapter.shipment

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemLeadTimePeoductImageBinding
import com.melmerio.oneorder.ui.checkout.dateselection.adapter.shipment.models.RestItemsCount

class RestItemsCountViewHolder(view: View) : BaseViewHolder<Any>(view) {
    private val binding = ItemLeadTimePeoductImageBinding.bind(view)
    override fun onBindView(itemData: Any) {
        if (itemData !is RestItemsCount) return
        // The layout is shared, so each bind hides the picture and shows the count. A separate
        // view type keeps these altered views away from ProductImageViewHolder.
        binding.iLtpiIvProductImage.visibility=View.GONE
        binding.iLtpiTvCount.visibility=View.VISIBLE
        binding.iLtpiTvCount.text= context.getString(R.string.plus_count,itemData.restItemsCount.toString())
    }
}
