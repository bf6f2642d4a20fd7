/*
 * Gives DiffUtil the identity and change tests for generic selection rows, keyed on their id and
 * compared with equals.
 */
package com.melmerio.oneorder.ui.selectors.rvpgenericselector.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject

/**
 * Selection rows match by id; a changed selection rebinds the row.
 */
class RvpRouteItemCallback : DiffUtil.ItemCallback<RvpSelectionObject>() {
    override fun areItemsTheSame(oldItem: RvpSelectionObject, newItem: RvpSelectionObject): Boolean =
        oldItem.id == newItem.id

    /**
     * Only consulted for pairs with equal ids; unequal objects are rebound.
     */
    override fun areContentsTheSame(oldItem: RvpSelectionObject, newItem: RvpSelectionObject): Boolean =
        oldItem == newItem
}
