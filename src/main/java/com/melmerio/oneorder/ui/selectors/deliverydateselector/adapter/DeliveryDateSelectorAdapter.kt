/*
 * Supplies the date items to a RecyclerView through a shared base adapter. It inflates
 * item_product_number_selector for each row, wraps the row in a DeliveryDateViewHolder, and diffs
 * list changes with DeliveryDateSelectorCallback.
 */
package com.melmerio.oneorder.ui.selectors.deliverydateselector.adapter

import android.view.View
import android.view.ViewGroup
import com.lorlerex.ui.adapter.AbstractRecyclerAdapter
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.selectors.deliverydateselector.DateSelectionObject

class DeliveryDateSelectorAdapter(
    clickListener: OnItemClickListener<DateSelectionObject>,
) : AbstractRecyclerAdapter<DateSelectionObject, BaseViewHolder<DateSelectionObject>>(
    clickListener, DeliveryDateSelectorCallback()
) {
    override fun getViewRes(): Int {
        return R.layout.item_product_number_selector
    }

    override fun onCreateDefaultViewHolder(viewGroup: ViewGroup, viewType: Int, view: View): BaseViewHolder<DateSelectionObject> {
        return DeliveryDateViewHolder(view)
    }

    /**
     * Left empty, so no extra per-position binding happens here.
     */
    override fun onViewHolderBond(k: BaseViewHolder<DateSelectionObject>, position: Int) {
    }
}
