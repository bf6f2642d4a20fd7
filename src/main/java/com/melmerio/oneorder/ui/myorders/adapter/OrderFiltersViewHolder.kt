/*
 * Binds the filter row of the orders list. It shows the selected month through the month format it
 * is given and, when branches are selected, a summary line that names them. Taps on the month area
 * and the filter area go to the same listener, which receives the tapped view along with the item.
 * The format object comes from the adapter and is only read here.
 */
package com.melmerio.oneorder.ui.myorders.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemOrderFiltersBinding
import com.melmerio.oneorder.ui.myorders.models.OrderFilters
import com.melmerio.oneorder.utils.DateUtils
import java.text.SimpleDateFormat

class OrderFiltersViewHolder(
    view: View,
    onItemClickListener: OnItemClickListener<Any>?,
    private val dateFormat: SimpleDateFormat
) : BaseViewHolder<Any>(view, onItemClickListener) {

    private val binding = ItemOrderFiltersBinding.bind(view)

    init {
        // Both areas report the holder's current item and position at tap time, so these listeners
        // are set once rather than on each bind.
        binding.iOfLayoutMonth.setOnSingleClickListener {
            onItemClickListener?.onItemClick(it, itemData, adapterPosition)
        }

        binding.iOfLayoutFilter.setOnSingleClickListener {
            onItemClickListener?.onItemClick(it, itemData, adapterPosition)
        }
    }

    override fun onBindView(itemData: Any) {
        if (itemData !is OrderFilters)
            return

        // The day is fixed at 1 because only the month and year reach the text.
        val calender = DateUtils.createCalendar(itemData.selectedYear, itemData.selectedMonth, 1)

        binding.iOfTvMonth.text = dateFormat.format(calender.time)

        // Selected branches
        binding.iOfTvSelectedBranch.visibility = if (itemData.selectedBranches.isNotEmpty())
            View.VISIBLE
        else
            View.GONE

        if (itemData.selectedBranches.isNotEmpty()) {
            val showOrdersFor = context.getString(R.string.show_orders_for)
            var branchNames = ""
            // Names at most two branches, then adds a count of the rest and stops. Example: four
            // branches give the first two formatted names joined by ", ", followed by
            // more_branches_selected with 4 - 2 = 2. Exactly two branches end the loop without any
            // count.
            for (i in itemData.selectedBranches.indices) {
                if (i == 0) {
                    branchNames = context.getString(
                        R.string.branch_name_formatted_dashed,
                        itemData.selectedBranches[i].accountName ?: "",
                        itemData.selectedBranches[i].name
                    )
                } else if (i == 1) {
                    branchNames += ", " + context.getString(
                        R.string.branch_name_formatted_dashed,
                        itemData.selectedBranches[i].accountName ?: "",
                        itemData.selectedBranches[i].name
                    )
                } else {
                    branchNames += context.getString(
                        R.string.more_branches_selected,
                        itemData.selectedBranches.size - 2
                    )
                    break
                }
            }

            // The prefix gets a normal style span and the branch list, led by a space, gets a bold
            // one. Exclusive-exclusive spans do not stretch over text appended after them.
            val spannableText = SpannableStringBuilder()
            spannableText.append(
                showOrdersFor,
                StyleSpan(Typeface.NORMAL),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableText.append(
                " $branchNames",
                StyleSpan(Typeface.BOLD),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.iOfTvSelectedBranch.text = spannableText
        }
    }
}
