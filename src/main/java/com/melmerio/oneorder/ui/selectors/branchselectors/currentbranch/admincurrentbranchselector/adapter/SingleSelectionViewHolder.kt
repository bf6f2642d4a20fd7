/*
 * Binds a SingleSelectionObject into the radio row layout and reads the branch through the wrapped
 * branchSelection. The label joins the account name and the branch name with the dashed format
 * string. A selected row gets a red pin and a red-tinted background; other rows show an outlined
 * black pin on white.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemBranchSelectionRadioBinding
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.models.SingleSelectionObject

class SingleSelectionViewHolder(view: View) :
  BaseViewHolder<SingleSelectionObject>(view) {

  /**
   * Bound once per holder against the radio layout, which AdminBranchSelectionAdapter inflates for
   * every type other than multi-selection and account.
   */
  private val binding: ItemBranchSelectionRadioBinding = ItemBranchSelectionRadioBinding.bind(view)

  override fun onBindView(itemData: SingleSelectionObject) {
    binding.apply {
      // The account name falls back to an empty string when it is missing.
      iBsrTvName.text =
        context.getString(R.string.branch_name_formatted_dashed,
          itemData.branchSelection.branch.accountName ?: "",
          itemData.branchSelection.branch.name)

      // The icon is chosen on every bind from isSelected, so a recycled row drops the previous
      // item's red pin.
      iBsrIvPin.setImageResource(
        if (itemData.branchSelection.isSelected)
          R.drawable.ic_location_pin_red
        else
          R.drawable.ic_location_pin_black_outline
      )

      // The background is always set to one of the two colours, so a tint left by an earlier
      // selected item is overwritten.
      iBsrLayoutContainer.setBackgroundColor(
        ContextCompat.getColor(
          context,
          if (itemData.branchSelection.isSelected)
            R.color.rvp_red_tint
          else
            R.color.white
        )
      )
    }
  }

}
