/*
 * Binds an account header row. It shows the name and checkbox, hides the top border on the first
 * row, and styles the select-all label by selection state.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.reports.adapter

import android.os.Build
import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemAccountSelectionBinding

class AccountSelectionViewHolder(view: View) : BaseViewHolder<AccountSelection>(view) {

    private val binding = ItemAccountSelectionBinding.bind(view)

    override fun onBindView(itemData: AccountSelection) {
        // adapterPosition 0 is the list's first row, so no divider is drawn above the first
        // account.
        binding.iAsVBorder.visibility = if(0 != adapterPosition) View.VISIBLE else View.GONE
        binding.iAsTvName.text = itemData.accountName
        binding.iAsCbChecked.isChecked = itemData.isSelected
        // The style-only setTextAppearance overload exists from API 23; older devices need the
        // context overload with the same styles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.iAsTvSelectAll.setTextAppearance(
                if (itemData.isSelected) R.style.RVPText_Semibold_BodyXl15pt
                else R.style.RVPText_Regular_BodyMd15pt
            )
        } else {
            binding.iAsTvSelectAll.setTextAppearance(
                context,
                if (itemData.isSelected) R.style.RVPText_Semibold_BodyXl15pt
                else R.style.RVPText_Regular_BodyMd15pt
            )
        }
    }
}
