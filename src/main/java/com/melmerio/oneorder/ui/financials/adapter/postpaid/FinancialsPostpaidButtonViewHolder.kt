/*
 * Shows one postpaid button in a list, taking its label from a literal text or a string resource.
 * Clicks forward the bound item and its adapter position to the supplied listener.
 */
package com.melmerio.oneorder.ui.financials.adapter.postpaid

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.databinding.ItemFinancialsPostpaidButtonBinding
import com.melmerio.oneorder.ui.financials.models.FinancialsPostPaidButton

class FinancialsPostpaidButtonViewHolder(
    view: View,
    private val clickListener: OnItemClickListener<FinancialsPostPaidButton>
): BaseViewHolder<FinancialsPostPaidButton>(view) {

    val binding = ItemFinancialsPostpaidButtonBinding.bind(view)

    init {
        // Attached once per holder, but itemData is read at click time, so a click reports
        // whichever item is bound then.
        binding.iFpbBtn.setOnSingleClickListener {
            clickListener.onItemClick(view, itemData, adapterPosition)
        }
    }

    override fun onBindView(itemData: FinancialsPostPaidButton) {
        // A literal text wins over textRes; with neither present the label becomes null.
        binding.iFpbBtn.text = itemData.text ?: itemData.textRes?.let { context.getString(it) }
    }
}
