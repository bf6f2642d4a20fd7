/*
 * Matches cuisine tiles, held as CollectionObject, by id. It then compares matched tiles with
 * equals to decide whether a tile needs rebinding.
 */
package com.melmerio.oneorder.ui.home.homesections.adapter.cuisines

import androidx.recyclerview.widget.DiffUtil
import com.melmerio.oneorder.vo.homemodels.CollectionObject

/**
 * Cuisine tiles match by collection id.
 */
class CuisineItemCallback : DiffUtil.ItemCallback<CollectionObject>() {
    override fun areItemsTheSame(oldItem: CollectionObject, newItem: CollectionObject): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CollectionObject, newItem: CollectionObject): Boolean =
        oldItem == newItem
}
