/*
 * Shows a single merge-orders checkbox and reports only user toggles to onMergeClickListener,
 * passing the new checked state and the adapter position. While a bind sets the checkbox,
 * isBinding is raised so that write does not reach the listener.
 */
package com.melmerio.oneorder.ui.checkout.dateselection.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.databinding.ItemMergeOrdersBinding
import com.melmerio.oneorder.ui.checkout.dateselection.models.MergeOrders

class MergeOrdersViewHolder(
    view: View,
    private val onMergeClickListener: OnItemClickListener<Boolean>
) : BaseViewHolder<Any>(view) {

    private val binding: ItemMergeOrdersBinding = ItemMergeOrdersBinding.bind(view)
    private var isBinding = false

    init {
        binding.iMoCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isBinding) return@setOnCheckedChangeListener
            onMergeClickListener.onItemClick(
                view = view,
                item = isChecked,
                position = adapterPosition
            )
        }
    }

    override fun onBindView(itemData: Any) {
        // Items that are not a MergeOrders leave the checkbox unchanged.
        val data = itemData as? MergeOrders ?: return
        // Raised around the write so setting isChecked in code is not reported as a user toggle.
        isBinding = true
        binding.iMoCheckbox.isChecked = data.isChecked
        isBinding = false
    }

}
