package com.melmerio.oneorder.ui.home.homesections.adapter.collections

import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.vo.homemodels.CollectionObject

/**
 * Diffs the rows of [CollectionsAdapter]: collections match by id, the shop-all tile matches itself.
 */
class CollectionObjectItemCallback : LoadingItemCallback() {
    override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean =
        oldItem is CollectionObject && newItem is CollectionObject && oldItem.id == newItem.id
                || oldItem is ShopAllBrandsObject && newItem is ShopAllBrandsObject

    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem == newItem
}
