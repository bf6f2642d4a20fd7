package com.melmerio.oneorder.ui.selectors.genericselector.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionObject

/**
 * Selection rows match by the id of the object they hold; a changed selection rebinds the row.
 */
class RouteItemCallback : DiffUtil.ItemCallback<SelectionObject>() {
    override fun areItemsTheSame(oldItem: SelectionObject, newItem: SelectionObject): Boolean =
        oldItem.o.selectionId == newItem.o.selectionId

    override fun areContentsTheSame(oldItem: SelectionObject, newItem: SelectionObject): Boolean =
        oldItem == newItem
}
