/*
 * Binds a DateObject into a date grouping row by writing its date string to the month text; any
 * other item returns early, so a recycled row keeps its previous text.
 */
package com.melmerio.oneorder.ui.transactionshistory.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.databinding.ItemGroubingDateBinding
import com.melmerio.oneorder.ui.transactionshistory.models.DateObject

class DateViewHolder(view: View) : BaseViewHolder<Any>(view) {

    private val binding = ItemGroubingDateBinding.bind(view)

    override fun onBindView(itemData: Any) {

        if (itemData !is DateObject) return
        binding.iGdTvMonth.text = itemData.date
    }
}
