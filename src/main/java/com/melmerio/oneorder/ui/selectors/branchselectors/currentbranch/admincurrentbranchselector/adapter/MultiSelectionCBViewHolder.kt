/*
 * Binds a MultiSelectionObject into the checkbox row layout. It sets a formatted
 * account-and-branch label and a checkbox that mirrors isSelected, and it uses a semibold font for
 * selected rows and a regular one otherwise.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.adapter

import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemBranchSelectionCheckboxBinding
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.models.MultiSelectionObject

/*
* Used for holding multiple selection branches
* */

class MultiSelectionCBViewHolder(view: View): BaseViewHolder<MultiSelectionObject>(view) {
  /**
   * Public so that AdminBranchSelectionAdapter can set the iBsVBorder visibility before it calls
   * bind.
   */
  val binding: ItemBranchSelectionCheckboxBinding = ItemBranchSelectionCheckboxBinding.bind(view)

  override fun onBindView(itemData: MultiSelectionObject) {
    // Both the account name and the branch name fall back to empty strings when null, so the
    // format always receives two strings.
    binding.iBsTvName.text = context.getString(
      R.string.branch_name_formatted,
      itemData.branchSelection.branch.accountName ?: "",
      itemData.branchSelection.branch.name ?: ""
    )
    // The checked state and the font both come from the data on each bind, so recycled rows never
    // carry over a previous item's selection.
    binding.iBsCbChecked.isChecked = itemData.branchSelection.isSelected
    binding.iBsTvName.typeface = if(itemData.branchSelection.isSelected) {
      ResourcesCompat.getFont(context, R.font.sf_pro_text_semibold)
    } else {
      ResourcesCompat.getFont(context, R.font.sf_pro_text_regular)
    }
  }

}
