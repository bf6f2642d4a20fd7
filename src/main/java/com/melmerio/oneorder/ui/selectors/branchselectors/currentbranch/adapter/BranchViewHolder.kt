/*
 * Draws one BranchSelection row. The label joins the account name and the branch name through a
 * dashed format string. The pin icon and the row background switch between a highlighted look and
 * a plain look, depending on isSelected.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemBranchSelectionRadioBinding
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection

class BranchViewHolder(view: View): BaseViewHolder<BranchSelection>(view) {

  /**
   * The binding is made once per holder, so each bind reuses the same view references.
   */
  private val binding: ItemBranchSelectionRadioBinding = ItemBranchSelectionRadioBinding.bind(view)

  override fun onBindView(itemData: BranchSelection) {
    binding.apply {
      // A null accountName becomes an empty string so the format still fills, while branch.name is
      // passed as it is.
      iBsrTvName.text =
        context.getString(R.string.branch_name_formatted_dashed,
          itemData.branch.accountName ?: "",
          itemData.branch.name)

      iBsrIvPin.setImageResource(
        if (itemData.isSelected)
          R.drawable.ic_location_pin_red
        else
          R.drawable.ic_location_pin_black_outline
      )

      // Both branches set a colour on every bind, so a recycled row never keeps the previous
      // item's red tint.
      iBsrLayoutContainer.setBackgroundColor(
        ContextCompat.getColor(
          context,
          if (itemData.isSelected)
            R.color.rvp_red_tint
          else
            R.color.white
        )
      )
    }
  }

}
