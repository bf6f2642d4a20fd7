/*
 * Shows a list as a horizontal row of overlapping items, cut down to what fits a given width.
 * initHorizontalOverLappedRecycler must run first to give the RecyclerView its horizontal layout
 * manager, adapter and OverlapDecoration. submitOverlappedList then trims the list, skips null
 * entries, and appends a RestItemsCount entry when items are left out.
 */
package com.melmerio.oneorder.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melmerio.oneorder.ui.checkout.dateselection.adapter.shipment.models.RestItemsCount
import timber.log.Timber

class OverLappedRecycler(
    private val adapter: ListAdapter<Any, *>,
    private val recyclerView: RecyclerView,
    private val overlapWidth: Float
) {
    val context: Context = recyclerView.context
    fun initHorizontalOverLappedRecycler() {
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            OverlapDecoration(overlapWidth.toInt())
        )
    }

    fun submitOverlappedList(
        list: List<Any?>,
        screenPadding: Float,
        allCount: Int? = null,
        itemWidth: Int
    ) {
        // Worked example: screenPadding 300, itemWidth 50 and overlapWidth 10 give a step of 40
        // and 7.5 items. Then 6.5*40+50 = 310, which exceeds 300, so 6.5 is kept and truncated to
        // 6. With more than 6 entries, one slot goes to the count, so 5 items are shown and rest =
        // size - 5.
        val actualItemWidth = itemWidth - overlapWidth
        val estimatedNumItems = screenPadding / actualItemWidth
        val estimatedNumItemsFloor = (estimatedNumItems - 1)
        val estimatedWidth = estimatedNumItemsFloor * actualItemWidth + itemWidth
        Timber.d("screen width: $screenPadding, estimatedNumItems: $estimatedNumItems, item width ${itemWidth}, estimatedWidth: $estimatedWidth")
        val estimatedNumItems2 =
            if (estimatedWidth > screenPadding) estimatedNumItemsFloor else estimatedNumItems
        val estimatedNumItems3 =
            if (list.size <= estimatedNumItems2.toInt()) list.size else estimatedNumItems2.toInt() - 1
        val dataList = ArrayList<Any>()
        val restCount = (allCount
            ?: list.size) - estimatedNumItems3

        for (i in 0 until estimatedNumItems3) {
            dataList.add(list[i] ?: continue)
        }
        if (restCount > 0) dataList.add(RestItemsCount(restCount))
        adapter.submitList(dataList)
    }
}
