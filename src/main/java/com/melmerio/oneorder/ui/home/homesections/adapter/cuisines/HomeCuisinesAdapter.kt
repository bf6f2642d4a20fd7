/*
 * Adapter for the horizontal cuisine row. The base adapter inflates item_collection_big_pic for
 * each CollectionObject, wraps it in a CuisineViewHolder and diffs submitted lists with
 * CuisineItemCallback, while the click listener is handed straight to the base class.
 */
package com.melmerio.oneorder.ui.home.homesections.adapter.cuisines

import android.view.View
import android.view.ViewGroup

import com.lorlerex.ui.adapter.AbstractRecyclerAdapter
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.vo.homemodels.CollectionObject

class HomeCuisinesAdapter(clickListener: OnItemClickListener<CollectionObject>) :
    AbstractRecyclerAdapter<CollectionObject, CuisineViewHolder>(
        clickListener,
        CuisineItemCallback()
    ) {

    override fun getViewRes(): Int = R.layout.item_collection_big_pic

    override fun onCreateDefaultViewHolder(
        parent: ViewGroup,
        viewType: Int,
        itemView: View
    ): CuisineViewHolder = CuisineViewHolder(itemView)

    override fun onViewHolderBond(holder: CuisineViewHolder, position: Int) {

    }
}
