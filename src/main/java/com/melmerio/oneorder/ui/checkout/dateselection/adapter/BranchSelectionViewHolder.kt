/*
 * Shows one branch row in the checkout list and passes taps to a shared listener. On bind it fills
 * a single text line from the branch's account name and name. A tap reports the holder's current
 * item and adapter position.
 */
package com.melmerio.oneorder.ui.checkout.dateselection.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemSelectAddressBinding
import com.melmerio.oneorder.vo.Branch

class BranchSelectionViewHolder(
    view: View,
    private val onBranchClickListener: OnItemClickListener<Any>
) : BaseViewHolder<Any>(view) {

    private val binding: ItemSelectAddressBinding = ItemSelectAddressBinding.bind(view)

    init {
        binding.fSdLayoutBranchSelection.setOnSingleClickListener {
            onBranchClickListener.onItemClick(
                view = view,
                item = itemData,
                position = adapterPosition
            )
        }
    }

    override fun onBindView(itemData: Any) {
        // Items that are not a Branch return early, so a recycled row keeps whatever text it
        // showed before.
        val branch = itemData as? Branch ?: return

        onSelectedBranchUpdated(branch)
    }


    private fun onSelectedBranchUpdated(branch: Branch?) {
        binding.fSdTvBranchName.text =
            context.getString(R.string.branch_name_formatted_dashed, branch?.accountName ?: "", branch?.name ?: "")
    }
}
