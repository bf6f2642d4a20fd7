/*
 * Binds the account-blocked card: when the item is enabled, the button is active and the card and
 * button forward clicks to the listener. Otherwise the button is dimmed and both click handlers
 * are removed.
 */
package com.melmerio.oneorder.ui.home.homesections.adapter.accountblocked

import android.view.View

import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.databinding.ItemHomeAccountBlockedBinding
import com.melmerio.oneorder.ui.home.homesections.models.AccountBlockedObject

class AccountBlockedViewHolder(view: View, val clickListener: OnItemClickListener<Any>?): BaseViewHolder<Any>(view) {
    private val binding = ItemHomeAccountBlockedBinding.bind(view)

    override fun onBindView(itemData: Any) {
        // Items of any other type are skipped, and the views keep their earlier state.
        if(itemData !is AccountBlockedObject) return

        binding.iHcBtnGoToFinancials.isEnabled = itemData.enabled
        binding.iHcBtnGoToFinancials.alpha = if(itemData.enabled) 1f else 0.5f

        // Both views report the same item and position, but each passes itself as the clicked
        // view.
        if(itemData.enabled) {
            binding.root.setOnClickListener { clickListener?.onItemClick(binding.root, itemData, adapterPosition) }
            binding.iHcBtnGoToFinancials.setOnClickListener { clickListener?.onItemClick(binding.iHcBtnGoToFinancials, itemData, adapterPosition) }
        } else {
            // Holders are recycled, so without this a holder first bound to an enabled item would
            // stay clickable.
            binding.root.setOnClickListener(null)
            binding.iHcBtnGoToFinancials.setOnClickListener(null)
        }
    }
}
