/*
 * Draws one day in the delivery date list. Each bind resets the card's size and margins. It then
 * writes a label that reads either as tomorrow or as the weekday abbreviation, with the day and
 * short month beneath it. Finally it styles the row for its enabled and selected flags.
 */
package com.melmerio.oneorder.ui.selectors.deliverydateselector.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemProductNumberSelectorBinding
import com.melmerio.oneorder.ui.selectors.deliverydateselector.DateSelectionObject
import com.melmerio.oneorder.utils.extensions.isTomorrow
import java.text.SimpleDateFormat
import java.util.Calendar

class DeliveryDateViewHolder(view: View) : BaseViewHolder<DateSelectionObject>(view) {

    private val binding = ItemProductNumberSelectorBinding.bind(view)

    override fun onBindView(itemData: DateSelectionObject) {
        setCardWidth()

        //Preparing the date
        val locale = context.resources.configuration.locale

        // isTomorrow decides between the fixed tomorrow text and a formatted string holding the
        // locale's short weekday name, such as Mon in English.
        val dateDisplayName: String = if (itemData.calendar.isTomorrow()) {
            context.getString(R.string.tomorrow_delivery_date_selection)
        } else {
            context.getString(
                R.string.delivery_date_selection,
                SimpleDateFormat("EEE", locale).format(itemData.calendar.time)
            )
        }

        binding.iPnsNumber.text = dateDisplayName
        // Shows the day and short month; for example, 14 and Mar give 14 Mar in an English locale.
        binding.iPnsWeight.text =
            itemData.calendar.get(Calendar.DAY_OF_MONTH).toString() + " " +
                SimpleDateFormat("MMM", locale).format(itemData.calendar.time)


        // A disabled row gets grey label text instead of black.
        itemView.isEnabled = itemData.isEnabled

        if (itemView.isEnabled) {
            binding.iPnsNumber.setTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            binding.iPnsNumber.setTextColor(ContextCompat.getColor(context, R.color.rvp_grey_text))
        }


        //Selection state, different style
        if (itemData.isSelected) {
            // Selected rows get the grey bordered background and a 2dp black stroke. Other rows go
            // back to white with a 1dp grey stroke, which clears the selected style from a reused
            // holder.
            binding.iPnsCard.setBackgroundResource(R.drawable.bg_background_grey_thin_border)
            binding.iPnsCardContainer.strokeColor = context.resources.getColor(R.color.black)
            binding.iPnsCardContainer.strokeWidth = context.resources.getDimensionPixelSize(R.dimen._2dp)
        } else {
            binding.iPnsCard.setBackgroundResource(R.color.white)
            binding.iPnsCardContainer.strokeColor = context.resources.getColor(R.color.app_grey_border)
            binding.iPnsCardContainer.strokeWidth = context.resources.getDimensionPixelSize(R.dimen._1dp)
        }
    }

    /**
     * Gives the card a fixed width from the _102dp dimension, horizontal margins of spacing_xxs,
     * and vertical margins and inner padding of spacing_md.
     */
    private fun setCardWidth() {
        val layoutParams = LinearLayout.LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen._102dp),
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        val margins = context.resources.getDimensionPixelSize(R.dimen.spacing_xxs)
        val paddings = context.resources.getDimensionPixelSize(R.dimen.spacing_md)

        layoutParams.setMargins(margins, paddings, margins, paddings)

        binding.iPnsCardContainer.layoutParams = layoutParams
        binding.iPnsCard.setPadding(paddings, paddings, paddings, paddings)
    }
}
