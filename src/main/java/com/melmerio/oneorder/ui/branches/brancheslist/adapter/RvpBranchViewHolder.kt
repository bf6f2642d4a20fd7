/*
 * Binds one branch row, showing the branch name combined with its account name through
 * TextFormatter. It also shows the address formatted from a string resource. Only the edit icon is
 * clickable, and it forwards the holder's current data and position to the edit listener.
 */
package com.melmerio.oneorder.ui.branches.brancheslist.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.RvpItemBranchBinding
import com.melmerio.oneorder.ui.helper.TextFormatter
import com.melmerio.oneorder.vo.Branch

class RvpBranchViewHolder(view: View, onItemClickListener: OnItemClickListener<Any>) :
    BaseViewHolder<Any>(view) {

    private val binding: RvpItemBranchBinding

    init {
        binding = RvpItemBranchBinding.bind(view)
        binding.iBIvEdit.setOnSingleClickListener {
            onItemClickListener.onItemClick(view, itemData, adapterPosition)
        }
    }

    override fun onBindView(rawItemData: Any) {
        if (rawItemData !is Branch) return
        val itemData: Branch = rawItemData
        binding.iBTvBranchName.text =
            TextFormatter.formatBranchName(context, itemData.name, itemData.accountName)
        // A null address, or any null part of it, becomes an empty string, so the template always
        // gets three arguments. For example, a null address yields the template with all three
        // slots blank.
        binding.iBTvBranchAddress.text = context.getString(
            R.string.address_lines_city,
            itemData.address?.addressLine1 ?: "",
            itemData.address?.addressLine2 ?: "",
            itemData.address?.cityName ?: ""
        )
    }

}
