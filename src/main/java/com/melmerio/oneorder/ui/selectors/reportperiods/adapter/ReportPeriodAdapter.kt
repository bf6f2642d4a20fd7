/*
 * Builds the list adapter for report period choices on a load-more base, passing an item callback
 * and the click listener up and leaving error clicks unhandled. It creates one day-month-year
 * formatter in the device locale and gives it to each row holder it makes.
 */
package com.melmerio.oneorder.ui.selectors.reportperiods.adapter

import android.view.View
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.selectors.reportperiods.model.DateOptionSelection
import java.text.SimpleDateFormat
import java.util.Locale

class ReportPeriodAdapter(
    onItemClicked:OnItemClickListener<DateOptionSelection>
): LoadMoreAdapter<DateOptionSelection,ReportPeriodViewHolder>(
    ReportPeriodItemCallback(),
    onItemClicked=onItemClicked,
    onErrorItemClicked = null
) {
    /**
     * One instance is shared by every holder, so all rows format dates the same way.
     */
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    override fun getLoadingItemRes(): Int {
        return R.layout.item_shimmer_lines_1
    }

    override fun getLoadingMoreItemRes(): Int {
        return R.layout.item_shimmer_lines_1
    }

    override fun generateErrorViewHolder(view: View): ErrorViewHolder {
        return ErrorViewHolder(view)
    }

    /**
     * The error state reuses the loading shimmer layout instead of a separate error row.
     */
    override fun getErrorItemRes(): Int {
        return R.layout.item_shimmer_lines_1
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return R.layout.item_date_period_radio_button
    }

    override fun generateDefaultViewHolder(view: View, viewType: Int): ReportPeriodViewHolder {
        return ReportPeriodViewHolder(view,dateFormat)
    }

}
