/*
 * Binds a branch checkbox row. The label joins the account name and branch name through a format
 * string, with a null name shown as empty text, and a selected branch is drawn in the semibold
 * font instead of the regular one.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.reports.adapter

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemBranchSelectionCheckboxBinding
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection

class BranchSelectionCBViewHolder(view: View) : BaseViewHolder<BranchSelection>(view) {

    /**
     * Public so the adapter can toggle the row's bottom divider.
     */
    val binding = ItemBranchSelectionCheckboxBinding.bind(view)

    override fun onBindView(itemData: BranchSelection) {
        binding.iBsTvName.text =
            context.getString(R.string.branch_name_formatted, itemData.branch.accountName ?: "", itemData.branch.name ?: "")
        binding.iBsCbChecked.isChecked = itemData.isSelected
        binding.iBsTvName.typeface =
            if (itemData.isSelected) {
                ResourcesCompat.getFont(context, R.font.sf_pro_text_semibold)
            } else {
                ResourcesCompat.getFont(context, R.font.sf_pro_text_regular)
            }
    }
}
