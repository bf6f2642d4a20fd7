/*
 * Supplies the layouts and view holders for a paged list of CuisineSelection rows on top of
 * LoadMoreAdapter. Row diffing is handed to CuisineSelectionCallback and row binding to
 * CuisineSelectionVH. Row clicks and error-item clicks are forwarded to the base adapter.
 */
package com.melmerio.oneorder.ui.onboarding.cuisines.adapter

import android.view.View
import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.onboarding.cuisines.models.CuisineSelection

/**
 * onErrorItemClicked may be null. clickListener is required.
 */
class CuisineSelectionAdapter(
    clickListener: OnItemClickListener<CuisineSelection>,
    onErrorItemClicked: OnItemClickListener<ErrorItem>?
) : LoadMoreAdapter<CuisineSelection, CuisineSelectionVH>(
    CuisineSelectionCallback(),
    clickListener,
    onErrorItemClicked
) {
    override fun getLoadingItemRes(): Int = R.layout.item_shimmer_lines_1

    override fun getErrorItemRes(): Int = R.layout.item_error

    override fun getLoadingMoreItemRes(): Int = R.layout.item_loading

    /**
     * viewType is ignored, so every data row uses the same cuisine layout.
     */
    override fun getItemLayoutRes(viewType: Int): Int {
        return R.layout.item_cuisine_selection
    }

    override fun generateErrorViewHolder(view: View): ErrorViewHolder {
        return ErrorViewHolder(view)
    }

    override fun generateDefaultViewHolder(view: View, viewType: Int): CuisineSelectionVH {
        return CuisineSelectionVH(view)
    }
}
