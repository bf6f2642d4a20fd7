/*
 * Decides, for diffing the cuisine list, which rows are the same entry and whether their shown
 * content changed. Identity is the cuisine id.
 */
package com.melmerio.oneorder.ui.onboarding.cuisines.adapter

import android.annotation.SuppressLint
import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.ui.onboarding.cuisines.models.CuisineSelection

/**
 * Diff callback for the [CuisineSelection] items of [CuisineSelectionAdapter].
 */
class CuisineSelectionCallback: LoadingItemCallback() {
    /**
     * Two CuisineSelection items are the same entry when their cuisine ids match, even if the name
     * or the selection differs.
     */
    override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean {
        return (oldItem is CuisineSelection && newItem is CuisineSelection &&
                oldItem.cuisine.id == newItem.cuisine.id) || (oldItem is Error)
    }
    @SuppressLint("DiffUtilEquals")
    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Only the id, the name and isSelected are compared. Flipping isSelected from false to
        // true on id 3 counts as a change, so that row is rebound. Pairs of any other type return
        // false.
        return if (oldItem is CuisineSelection && newItem is CuisineSelection) {
            oldItem.cuisine.id == newItem.cuisine.id && oldItem.cuisine.name == newItem.cuisine.name &&
                    oldItem.isSelected == newItem.isSelected
        }else false
    }
}
