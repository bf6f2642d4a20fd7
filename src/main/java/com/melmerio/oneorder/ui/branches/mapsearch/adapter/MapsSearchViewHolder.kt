/*
 * Holds one place search result row and fills its name and address text fields from each
 * PlaceResult it is given.
 */
package com.melmerio.oneorder.ui.branches.mapsearch.adapter

import android.view.View

import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.databinding.RvpItemPlaceSearchResultBinding
import com.melmerio.oneorder.vo.google.PlaceResult

class MapsSearchViewHolder(view: View) : BaseViewHolder<PlaceResult>(view) {
    /**
     * Bound once per holder, so each later rebind reuses the same view references.
     */
    private val binding = RvpItemPlaceSearchResultBinding.bind(view)

    override fun onBindView(itemData: PlaceResult) {
        with(binding) {
            iPsrTvPlaceName.text = itemData.name
            iPsrTvAddress.text = itemData.address
        }
    }
}
