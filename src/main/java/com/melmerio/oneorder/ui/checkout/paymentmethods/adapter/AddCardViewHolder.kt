/*
 * Renders the row that invites the user to add a payment card: the card-type strip and the no-card
 * hint show only while the user has no saved cards, and the Meeza logo is hidden for the UAE.
 */
package com.melmerio.oneorder.ui.checkout.paymentmethods.adapter

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.databinding.ItemPaymentAddCardBinding
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.AddCardObject

class AddCardViewHolder(
    view: View,
    onAddCardClicked: OnItemClickListener<Any>
) : BaseViewHolder<Any>(view) {
    private val binding = ItemPaymentAddCardBinding.bind(view)
    init {
        binding.iPacBtnAddNewCard.setOnSingleClickListener {
            // itemData is passed untyped, so the listener receives whatever object is currently
            // bound to this row.
            onAddCardClicked.onItemClick(itemView, itemData, adapterPosition)
        }
    }
    override fun onBindView(itemData: Any) {
        // Any other item type returns here without touching the views, so they keep whatever they
        // showed before.
        val item = itemData as? AddCardObject ?: return
        binding.iPacLlCardTypes.isVisible = item.hasCards.not()
        binding.iPacTvDontHaveCard.isVisible = item.hasCards.not()
        binding.iPacIvMeeza.isGone = item.isUae

    }
}
