/*
 * Shows the fixed add-new-card row and forwards taps on its button to an optional listener.
 */
package com.melmerio.oneorder.ui.financials.adapter.digital

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.databinding.ItemAddNewCreditCardBinding
import com.melmerio.oneorder.ui.financials.models.AddNewCreditCardObject

class AddNewCreditCardViewHolder(
    view: View,
    private val addNewCardClickListener: OnItemClickListener<AddNewCreditCardObject>?
) :
    BaseViewHolder<AddNewCreditCardObject>(view) {

    private val binding = ItemAddNewCreditCardBinding.bind(view)

    init {
        binding.iPacBtnAddNewCard.setOnClickListener {
            // itemData and adapterPosition are read at tap time, so the listener gets the
            // currently bound item and position; a null listener makes the tap do nothing.
            addNewCardClickListener?.onItemClick(
                view,
                itemData, adapterPosition
            )
        }
    }



    override fun onBindView(itemData: AddNewCreditCardObject) {

    }
}
