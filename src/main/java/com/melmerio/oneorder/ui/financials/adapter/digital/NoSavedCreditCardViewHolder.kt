/*
 * Shows the no-saved-card placeholder by reusing the add-card layout with its add button hidden.
 */
package com.melmerio.oneorder.ui.financials.adapter.digital

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.databinding.ItemPaymentAddCardBinding
import com.melmerio.oneorder.ui.financials.models.NoSavedCreditCard

class NoSavedCreditCardViewHolder(view: View) : BaseViewHolder<NoSavedCreditCard>(view) {
    private val binding = ItemPaymentAddCardBinding.bind(view)

    init {
        // Hidden once in init; no bind shows it again.
        binding.iPacBtnAddNewCard.isVisible = false

    }


    @SuppressLint("SetTextI18n")
    override fun onBindView(itemData: NoSavedCreditCard) {
        // The iPacIvMeeza image is shown only when isUae is false.
        binding.iPacIvMeeza.isVisible = !itemData.isUae
    }
}
