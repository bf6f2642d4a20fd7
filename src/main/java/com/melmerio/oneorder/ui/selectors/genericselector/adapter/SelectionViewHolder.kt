/*
 * Fills one generic selection row from a SelectionObject through view binding. The row shows the
 * wrapped item's selectionName, and a check icon appears only while the object is marked selected.
 */
package com.melmerio.oneorder.ui.selectors.genericselector.adapter

import android.view.View

import androidx.core.view.isVisible

import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.databinding.ItemGenericSelectionBinding
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionObject

class SelectionViewHolder(view: View) : BaseViewHolder<SelectionObject>(view) {
    private val binding: ItemGenericSelectionBinding = ItemGenericSelectionBinding.bind(view)

    override fun onBindView(itemData: SelectionObject) {
        binding.iGSvName.text = itemData.o.selectionName
        // A false value sets the icon to GONE, so unselected rows do not keep space for it.
        binding.iGSIvCheck.isVisible = itemData.isSelected
    }
}
