/*
 * Renders the FlapKap promotional row, whose two coloured panels get border drawables chosen by
 * layout direction. The whole row forwards a click to the listener that PaymentMethodsAdapter
 * supplies. The backgrounds are set once, at construction, rather than on each bind.
 */
package com.melmerio.oneorder.ui.checkout.paymentmethods.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemFlapKapBinding
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.FlapKap
import com.melmerio.oneorder.utils.extensions.isRtl

class FlapKapViewHolder(
    view: View,
    onClickListener: OnItemClickListener<FlapKap>,
) : BaseViewHolder<Any>(view) {
    private val binding = ItemFlapKapBinding.bind(view)
    init {
        // In RTL the blue panel gets the right-border drawable and the black panel the left one.
        // LTR swaps both, so the bordered edges stay on the same visual sides relative to each
        // other.
        binding.clFlapKapBlueScreen.background = if (context.isRtl)
            ContextCompat.getDrawable(context, R.drawable.bg_background_blue_right_border)
        else
            ContextCompat.getDrawable(context, R.drawable.bg_background_blue_left_border)
        binding.llFlapKapBlackScreen.background = if (context.isRtl)
            ContextCompat.getDrawable(context, R.drawable.bg_background_black_left_border)
        else
            ContextCompat.getDrawable(context, R.drawable.bg_background_black_right_border)
        binding.root.setOnSingleClickListener {
            // The safe cast sends null to the listener if the bound item is not a FlapKap.
            onClickListener.onItemClick(itemView, itemData as? FlapKap, adapterPosition)
        }
    }
    override fun onBindView(itemData: Any) {
    }
}
