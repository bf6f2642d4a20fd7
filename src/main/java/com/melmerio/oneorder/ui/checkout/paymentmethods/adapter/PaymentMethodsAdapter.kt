/*
 * Lays out the checkout payment-methods list, which mixes section headers (PaymentType),
 * selectable methods (PaymentSelection), an add-card row and a FlapKap row. It is built on
 * LoadMoreAdapter with PaymentMethodsItemCallback for diffing. getItemViewType maps each item's
 * class to one of four private codes. getItemLayoutRes and generateDefaultViewHolder then turn
 * that code into a layout and a matching view holder. The three click listeners are only handed
 * through to the holders that raise them.
 */
package com.melmerio.oneorder.ui.checkout.paymentmethods.adapter

import android.view.View
import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.AddCardObject
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.FlapKap
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentSelection
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentType

class PaymentMethodsAdapter(
    private val onAddCardClicked: OnItemClickListener<Any>,
    private val onItemClickListener: OnItemClickListener<PaymentSelection>,
    private val onFlapKapClickListener: OnItemClickListener<FlapKap>,
    onErrorItemClicked: OnItemClickListener<ErrorItem>,
) : LoadMoreAdapter<Any, BaseViewHolder<Any>>(PaymentMethodsItemCallback(),
    onErrorItemClicked = onErrorItemClicked) {


    /**
     * Initial loading and loading-more use the same three-line placeholder layout.
     */
    override fun getLoadingItemRes(): Int = R.layout.item_3_lines_loading
    override fun getLoadingMoreItemRes(): Int = R.layout.item_3_lines_loading
    override fun getErrorItemRes(): Int = R.layout.item_error

    override fun getItemViewType(position: Int): Int {
        // Any item that is not one of the four models falls through to the superclass's view type.
        return when (getItem(position)) {
            is PaymentSelection -> PAYMENT_SELECTION
            is PaymentType -> PAYMENT_CATEGORY
            is AddCardObject -> ADD_CARD
            is FlapKap -> FLAP_KAP
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        // Both when blocks must handle the same four codes as getItemViewType. Any code without a
        // branch throws IllegalArgumentException.
        return when (viewType) {
            PAYMENT_SELECTION -> R.layout.item_payment_method
            PAYMENT_CATEGORY -> R.layout.item_payment_category
            ADD_CARD -> R.layout.item_payment_add_card
            FLAP_KAP -> R.layout.item_flap_kap
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
    override fun generateErrorViewHolder(view: View): ErrorViewHolder {
        return ErrorViewHolder(view)
    }
    override fun generateDefaultViewHolder(view: View, viewType: Int): BaseViewHolder<Any> {
        return when (viewType) {
            PAYMENT_SELECTION -> PaymentSelectionViewHolder(view, onItemClickListener)
            PAYMENT_CATEGORY -> PaymentTypeViewHolder(view)
            ADD_CARD -> AddCardViewHolder(view, onAddCardClicked)
            FLAP_KAP -> FlapKapViewHolder(view,onFlapKapClickListener)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
    /**
     * The codes only need to be distinct from each other. Adding a row type means adding a code
     * here and a branch in all three mapping methods.
     */
    companion object {
        private const val PAYMENT_SELECTION = 0
        private const val PAYMENT_CATEGORY = 1
        private const val ADD_CARD = 2
        private const val FLAP_KAP = 3
    }
}
