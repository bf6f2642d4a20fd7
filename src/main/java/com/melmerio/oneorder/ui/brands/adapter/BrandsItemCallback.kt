/*
 * Tells the list diffing whether two rows are the same item and whether a matched row's contents
 * changed. Brands are matched by id, and the category selector is matched by type alone, so both
 * are compared by equality.
 */
package com.melmerio.oneorder.ui.brands.adapter

import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.ui.brands.adapter.models.BrandsCategoriesSelection
import com.melmerio.oneorder.vo.Brand
import timber.log.Timber

class BrandsItemCallback : LoadingItemCallback() {

    /**
     * && binds tighter than ||, so two brands match only on equal ids. Any two
     * BrandsCategoriesSelection values always match, so a new selection is diffed as a content
     * change of the same row. Mixed types return false.
     */
    override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean =
        oldItem is Brand && newItem is Brand &&
                oldItem.id == newItem.id
                || oldItem is BrandsCategoriesSelection && newItem is BrandsCategoriesSelection


    /**
     * A brand whose id is unchanged but whose other fields differ makes this false and is rebound
     * in place.
     */
    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem is Brand && newItem is Brand &&
                areTheSameBrand(oldItem, newItem)
                || oldItem is BrandsCategoriesSelection && newItem is BrandsCategoriesSelection &&
                areTheSameCategoriesSelection(oldItem, newItem)


    private fun areTheSameBrand(oldItem: Brand, newItem: Brand): Boolean {

        Timber.d("areTheSameCategoriesSelection: ${oldItem == newItem} $oldItem $newItem")
        return oldItem == newItem
    }

    private fun areTheSameCategoriesSelection(
        oldItem: BrandsCategoriesSelection,
        newItem: BrandsCategoriesSelection
    ): Boolean {
        return oldItem == newItem
    }

}
