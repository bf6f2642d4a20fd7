/*
 * Drives a lead-time banner with a text line set from either a date or a day count, a visibility
 * toggle and a learn-more click callback. Builder makes the holder up front and forwards each
 * chained call to it, so build returns an instance that is already configured.
 */
package com.melmerio.oneorder.ui.components

import androidx.core.view.isVisible
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.LayoutLeadTimeBannerBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LeadTimeBannerViewHolder(private val binding: LayoutLeadTimeBannerBinding) {

    private val context = binding.root.context
    /**
     * Formats as a two-digit day and a short month name in the device locale, for example 05 Mar,
     * which setTime inserts into the lead_time_text string.
     */
    private val dayDateFormatter = SimpleDateFormat("dd MMM", Locale.getDefault())

    class Builder(binding: LayoutLeadTimeBannerBinding) {
        private val viewHolder = LeadTimeBannerViewHolder(binding)

        fun time(calender: Calendar): Builder {
            viewHolder.setTime(calender)
            return this
        }

        fun learnMoreAction(action: () -> Unit): Builder {
            viewHolder.setLearnMoreAction(action)
            return this
        }

        fun appearance(isVisible: Boolean): Builder {
            viewHolder.setAppearance(isVisible)
            return this
        }

        fun build(): LeadTimeBannerViewHolder {
            return viewHolder
        }
    }

    fun setTime(calender: Calendar?) {
        // A null calendar skips the text update.
        val day = calender?.time?.let { dayDateFormatter.format(it) } ?: return
        binding.lLtbTime.text = context.getString(R.string.lead_time_text, day)
    }

    /**
     * Writes the same text view as setTime, so whichever of the two runs last decides what the
     * banner shows.
     */
    fun setDays(days: Int) {
        binding.lLtbTime.text = context.getString(R.string.x_lead_time, days.toString())
    }

    fun setAppearance(isVisible: Boolean) {
        binding.root.isVisible = isVisible
    }

    fun setLearnMoreAction(action: () -> Unit) {
        binding.lLtbLearnMore.setOnSingleClickListener { action() }
    }
}
