/*
 * Binds the account selector row at the top of the branches list. It shows the chosen account's
 * name or a fallback string, and it offers account switching only when there is more than one
 * account. It also shows a title only during onboarding. Clicks anywhere on the row go to the
 * listener given by the adapter.
 */
package com.melmerio.oneorder.ui.branches.brancheslist.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.BranchesKistAccountSelectorItemBinding
import com.melmerio.oneorder.ui.branches.brancheslist.adapter.models.AccountSelectorItem

class AccountSelectorViewHolder(view: View, onItemClickListener: OnItemClickListener<Any>) :
    BaseViewHolder<Any>(view) {

    private val binding: BranchesKistAccountSelectorItemBinding

    init {
        binding = BranchesKistAccountSelectorItemBinding.bind(view)
        binding.root.setOnSingleClickListener {
            // This reads the holder's inherited itemData and adapterPosition when the click
            // happens, not the local itemData declared in onBindView.
            onItemClickListener.onItemClick(view, itemData, adapterPosition)
        }
    }

    override fun onBindView(rawItemData: Any) {
        // For any other type the views keep whatever text and visibility they were last bound
        // with.
        if (rawItemData !is AccountSelectorItem) return
        val itemData: AccountSelectorItem = rawItemData

        binding.fRblTvAccount.text =
            itemData.accountInfo?.name ?: context.getString(R.string.no_brand_selected_yet)
        // For example, one account hides the arrow and disables the selector layout, while two or
        // more accounts show and enable both.
        binding.fRblIvArrowSelectAccount.visibility =
            if (itemData.accounts.size > 1) View.VISIBLE else View.GONE
        binding.fRblLSelectAccount.isEnabled = itemData.accounts.size > 1

        // The title is visible only when mode is exactly "MODE_ONBOARDING". Any other value hides
        // it.
        binding.fObTvTitle.visibility =
            if (itemData.mode != "MODE_ONBOARDING") View.GONE else View.VISIBLE
    }

}
