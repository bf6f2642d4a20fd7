/*
 * Shows NumberSelectionObject items in a RecyclerView through AbstractRecyclerAdapter, which is
 * given the click listener and ProductQuantitySelectorCallback. getViewRes supplies
 * item_product_number_selector for the rows, and NumberViewHolder binds each one.
 */
package com.melmerio.oneorder.ui.selectors.productquantityselector.adapter

import android.view.View
import android.view.ViewGroup
import com.lorlerex.ui.adapter.AbstractRecyclerAdapter
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.selectors.productquantityselector.NumberSelectionObject

class ProductQuantitySelectorAdapter(clickListener: OnItemClickListener<NumberSelectionObject>): AbstractRecyclerAdapter<NumberSelectionObject,BaseViewHolder<NumberSelectionObject>>(clickListener, ProductQuantitySelectorCallback()) {
    override fun getViewRes(): Int = R.layout.item_product_number_selector

    override fun onCreateDefaultViewHolder(viewGroup: ViewGroup, viewType: Int, view: View): BaseViewHolder<NumberSelectionObject> = NumberViewHolder(view)

    /**
     * Does nothing, so this adapter adds no per-position handling beyond what the holder binds.
     */
    override fun onViewHolderBond(holder: BaseViewHolder<NumberSelectionObject>, position: Int) { }
}
