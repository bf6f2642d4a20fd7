/*
 * Binds the filter row with three invoice-type chips: all types, sales and returns. A click on a
 * chip sends a new InvoiceTypesObject carrying that chip's type, plus the row position, to the
 * listener; the click itself changes no view state. Highlighting changes only when an
 * InvoiceTypesObject is bound, which marks the chip whose type equals selectedInvoiceType.
 */
package com.melmerio.oneorder.ui.settlementsdetails.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemSettlementDetailsInvoiceTypesBinding
import com.melmerio.oneorder.ui.settlementsdetails.models.InvoiceTypesObject

class SettlementDetailsInvoiceTypesViewHolder(
    view: View,
    private val clickListener: OnItemClickListener<Any>
) : BaseViewHolder<Any>(view) {
    private val binding = ItemSettlementDetailsInvoiceTypesBinding.bind(view)

    init {
        binding.tvAllTypes.setOnClickListener {
            // The all-types chip sends the same value that onBindView compares against for its
            // highlight, so the two must stay in step.
            clickListener.onItemClick(binding.tvAllTypes, InvoiceTypesObject(""), adapterPosition)
        }

        binding.tvSales.setOnClickListener {
            clickListener.onItemClick(
                binding.tvSales,
                InvoiceTypesObject(selectedInvoiceType = "order_sale"),
                adapterPosition
            )
        }

        binding.tvReturn.setOnClickListener {
            clickListener.onItemClick(
                binding.tvReturn,
                InvoiceTypesObject(selectedInvoiceType = "order_return"),
                adapterPosition
            )
        }
    }

    override fun onBindView(itemData: Any) {
        if (itemData !is InvoiceTypesObject) return

        // Each chip is checked against its own distinct type string, so at most one is
        // highlighted; a selected type that matches none leaves all three unselected.
        setSelectedType(
            textView = binding.tvAllTypes,
            itemData = itemData,
            type = ""
        )

        setSelectedType(
            textView = binding.tvSales,
            itemData = itemData,
            type = "order_sale"
        )

        setSelectedType(
            textView = binding.tvReturn,
            itemData = itemData,
            type = "order_return"
        )
    }

    /**
     * A selected chip gets a black background with white text, an unselected one a grey
     * interactive background with black text. Both are set on every call, so recycled views lose
     * any stale highlight.
     */
    private fun setSelectedType(
        textView: TextView,
        itemData: InvoiceTypesObject,
        type: String
    ) {
        textView.background = AppCompatResources.getDrawable(
            context,
            if (itemData.selectedInvoiceType == type) R.drawable.bg_background_black
            else R.drawable.bg_background_grey_interactive
        )
        textView.setTextColor(
            AppCompatResources.getColorStateList(
                context,
                if (itemData.selectedInvoiceType == type) R.color.white
                else R.color.black
            )
        )
    }
}
