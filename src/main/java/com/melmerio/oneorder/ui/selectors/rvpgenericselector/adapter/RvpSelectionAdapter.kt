/*
 * Turns a list of RvpSelectionObject items into selection rows: it supplies the
 * item_rvp_generic_selection layout and wraps each view it is given in an RvpSelectionViewHolder.
 * The click listener and an RvpRouteItemCallback, cast to a DiffUtil item callback, are passed to
 * the base adapter.
 */
package com.melmerio.oneorder.ui.selectors.rvpgenericselector.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import com.lorlerex.ui.adapter.AbstractRecyclerAdapter
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject

class RvpSelectionAdapter(clickListener: OnItemClickListener<RvpSelectionObject>) :
    AbstractRecyclerAdapter<RvpSelectionObject, RvpSelectionViewHolder>(clickListener, RvpRouteItemCallback() as DiffUtil.ItemCallback<RvpSelectionObject>) {


    override fun onCreateDefaultViewHolder(viewGroup: ViewGroup, viewType: Int, view: View): RvpSelectionViewHolder {
        return RvpSelectionViewHolder(view)
    }

    /**
     * Nothing is bound here because the row content is set in RvpSelectionViewHolder.onBindView.
     */
    override fun onViewHolderBond(k: RvpSelectionViewHolder, position: Int) {
        //Not needed.
    }

    @LayoutRes
    override fun getViewRes(): Int {
        return R.layout.item_rvp_generic_selection
    }


}
