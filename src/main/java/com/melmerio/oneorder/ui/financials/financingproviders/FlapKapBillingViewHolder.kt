/*
 * Holds the FlapKap banner row. All setup happens once, at creation: panel backgrounds chosen for
 * layout direction and a root click listener. Binding sets no views.
 */
package com.melmerio.oneorder.ui.financials.financingproviders

import android.view.View
import androidx.core.content.ContextCompat
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemFlapKapBillingBinding
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.FlapKap
import com.melmerio.oneorder.utils.extensions.isRtl

class FlapKapBillingViewHolder(
    view: View,
    onClickListener: OnItemClickListener<FlapKap>
) : BaseViewHolder<Any>(view) {

    private val binding = ItemFlapKapBillingBinding.bind(view)

    /**
     * In RTL the blue and black panels swap their bordered sides: the blue panel takes the right
     * border and the black one the left. LTR uses the opposite pair.
     */
    init {
        // check isRtl
        binding.clFlapKapBlueScreen.background = if (context.isRtl) {
            ContextCompat.getDrawable(context, R.drawable.bg_background_blue_right_border)
        } else {
            ContextCompat.getDrawable(context, R.drawable.bg_background_blue_left_border)
        }

        binding.llFlapKapBlackScreen.background = if (context.isRtl) {
            ContextCompat.getDrawable(context, R.drawable.bg_background_black_left_border)
        } else {
            ContextCompat.getDrawable(context, R.drawable.bg_background_black_right_border)
        }

        // The lambda reads itemData and adapterPosition when the click happens, so it reports
        // whichever item the holder is showing at that moment.
        binding.root.setOnSingleClickListener {
            // The safe cast passes null if the current item is not a FlapKap.
            onClickListener.onItemClick(itemView, itemData as? FlapKap, adapterPosition)
        }
    }

    override fun onBindView(itemData: Any) {

    }
}
