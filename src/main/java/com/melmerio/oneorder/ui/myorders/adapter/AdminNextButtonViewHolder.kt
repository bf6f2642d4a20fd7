/*
 * Holds the list row with a single next button and forwards its taps to the listener the adapter
 * gives it. The row shows no item data, so binding only checks the item's type.
 */
package com.melmerio.oneorder.ui.myorders.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.databinding.ItemAdminOrdersNextButtonBinding
import com.melmerio.oneorder.ui.myorders.models.AdminNextButtonObject

class AdminNextButtonViewHolder(
    view: View,
    onItemClickListener: OnItemClickListener<Any>?
) : BaseViewHolder<Any>(view, onItemClickListener) {

    private val binding = ItemAdminOrdersNextButtonBinding.bind(view)

    init {
        // Reads itemData and adapterPosition when tapped, so this one listener serves every later
        // bind.
        binding.fMoBtnNext.setOnClickListener {
            onItemClickListener?.onItemClick(it, itemData, adapterPosition)
        }
    }

    override fun onBindView(itemData: Any) {
        if (itemData !is AdminNextButtonObject)
            return
    }
}
