/*
 * Supplies the list adapter for generic selection rows. It names the row layout, wraps each
 * inflated row view in a SelectionViewHolder and leaves its own per-position bind hook empty.
 */
package com.melmerio.oneorder.ui.selectors.genericselector.adapter

import android.view.View
import android.view.ViewGroup

import com.lorlerex.ui.adapter.AbstractRecyclerAdapter
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionObject

/**
 * The click listener and a RouteItemCallback instance both go straight to the base adapter.
 */
class SelectionAdapter(clickListener: OnItemClickListener<SelectionObject>) : AbstractRecyclerAdapter<SelectionObject, SelectionViewHolder>(clickListener, RouteItemCallback()) {
    override fun getViewRes(): Int {
        return R.layout.item_generic_selection
    }

    override fun onCreateDefaultViewHolder(viewGroup: ViewGroup, viewType: Int, view: View): SelectionViewHolder {
        return SelectionViewHolder(view)
    }

    override fun onViewHolderBond(holder: SelectionViewHolder, position: Int) {

    }
}
