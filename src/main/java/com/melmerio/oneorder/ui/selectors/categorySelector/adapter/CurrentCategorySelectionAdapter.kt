/*
 * Shows CurrentCategorySelection rows through the shared abstract recycler adapter. The adapter is
 * given the click listener and the diff callback that decides row identity and content changes.
 * Each row inflates item_current_category_selection.
 */
package com.melmerio.oneorder.ui.selectors.categorySelector.adapter

import android.view.View
import android.view.ViewGroup

import com.lorlerex.ui.adapter.AbstractRecyclerAdapter
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R

class CurrentCategorySelectionAdapter(clickListener: OnItemClickListener<CurrentCategorySelection>) : AbstractRecyclerAdapter<CurrentCategorySelection, CurrentCategoryViewHolder>(clickListener, CurrentCategorySelectionCallBack()) {

    override fun onViewHolderBond(k: CurrentCategoryViewHolder, position: Int) {

    }

    /**
     * Wraps the view supplied by the base adapter in the holder that binds it.
     */
    override fun onCreateDefaultViewHolder(viewGroup: ViewGroup, viewType: Int, view: View): CurrentCategoryViewHolder {
        return CurrentCategoryViewHolder(view)
    }

    override fun getViewRes(): Int {
        return R.layout.item_current_category_selection
    }
}
