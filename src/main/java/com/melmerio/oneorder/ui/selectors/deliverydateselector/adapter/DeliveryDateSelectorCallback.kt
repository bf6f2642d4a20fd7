/*
 * Tells DiffUtil how to compare two DateSelectionObject lists: rows match by id, and a matched row
 * is rebound when its calendar, date fields, selection or enabled flag differ.
 */
package com.melmerio.oneorder.ui.selectors.deliverydateselector.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melmerio.oneorder.ui.selectors.deliverydateselector.DateSelectionObject
import java.util.Calendar

class DeliveryDateSelectorCallback : DiffUtil.ItemCallback<DateSelectionObject>() {
    override fun areItemsTheSame(
        oldItem: DateSelectionObject,
        newItem: DateSelectionObject
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: DateSelectionObject,
        newItem: DateSelectionObject
    ): Boolean {
        // Both flags are compared alongside the calendar, so a change in selection or enabled
        // state alone makes DiffUtil rebind the row.
        return oldItem.calendar == newItem.calendar &&
            oldItem.calendar[Calendar.DAY_OF_MONTH] == newItem.calendar[Calendar.DAY_OF_MONTH] &&
            oldItem.calendar[Calendar.MONTH] == newItem.calendar[Calendar.MONTH] &&
            oldItem.calendar[Calendar.YEAR] == newItem.calendar[Calendar.YEAR] &&
            oldItem.isSelected == newItem.isSelected &&
            oldItem.isEnabled == newItem.isEnabled
    }
}
