package com.melmerio.oneorder.ui.branches.mapsearch.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melmerio.oneorder.vo.google.PlaceResult

class PlaceResultDiffCallback : DiffUtil.ItemCallback<PlaceResult>() {
    /**
     * A result is the same place by its Google place id.
     */
    override fun areItemsTheSame(oldItem: PlaceResult, newItem: PlaceResult): Boolean =
        oldItem.placeId == newItem.placeId

    override fun areContentsTheSame(oldItem: PlaceResult, newItem: PlaceResult): Boolean =
        oldItem == newItem
}
