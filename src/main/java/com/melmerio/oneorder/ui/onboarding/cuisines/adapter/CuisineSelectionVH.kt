/*
 * Binds one CuisineSelection into a row whose check box carries the cuisine name.
 */
package com.melmerio.oneorder.ui.onboarding.cuisines.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.databinding.ItemCuisineSelectionBinding
import com.melmerio.oneorder.ui.onboarding.cuisines.models.CuisineSelection

class CuisineSelectionVH(view: View) : BaseViewHolder<CuisineSelection>(view) {

    private val binding = ItemCuisineSelectionBinding.bind(view)

    override fun onBindView(itemData: CuisineSelection) {
        // A null name shows as empty text.
        binding.iCsCbCuisine.text = itemData.cuisine.name ?: ""
        // Set on every bind so a recycled row never keeps the previous item's checked state.
        binding.iCsCbCuisine.isChecked = itemData.isSelected
    }
}
