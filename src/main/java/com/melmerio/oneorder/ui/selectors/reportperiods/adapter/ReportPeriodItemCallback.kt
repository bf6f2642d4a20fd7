package com.melmerio.oneorder.ui.selectors.reportperiods.adapter

import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.ui.selectors.reportperiods.model.DateOptionSelection

/**
 * Diffs the rows of [ReportPeriodAdapter]: periods match by uid; a changed selection rebinds the row.
 */
class ReportPeriodItemCallback : LoadingItemCallback() {
    override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean =
        oldItem is DateOptionSelection && newItem is DateOptionSelection &&
                oldItem.reportDateOption.uid == newItem.reportDateOption.uid

    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
