/*
 * Adapts place search results for a RecyclerView. Each row uses the place search result layout
 * wrapped in a MapsSearchViewHolder, and item taps go to the given listener.
 */
package com.melmerio.oneorder.ui.branches.mapsearch.adapter

import android.view.View
import android.view.ViewGroup

import com.lorlerex.ui.adapter.AbstractRecyclerAdapter
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.vo.google.PlaceResult

class MapsSearchAdapter(
    clickListener: OnItemClickListener<PlaceResult>
) : AbstractRecyclerAdapter<PlaceResult, MapsSearchViewHolder>(clickListener, PlaceResultDiffCallback()) {
    override fun getViewRes(): Int = R.layout.rvp_item_place_search_result

    /**
     * The inflated view goes straight to the holder, which binds it to the result row layout.
     */
    override fun onCreateDefaultViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
        view: View
    ) = MapsSearchViewHolder(view)

    override fun onViewHolderBond(
        holder: MapsSearchViewHolder,
        position: Int
    ) {

    }
}
