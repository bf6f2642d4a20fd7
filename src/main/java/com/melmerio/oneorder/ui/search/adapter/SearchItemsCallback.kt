package com.melmerio.oneorder.ui.search.adapter

import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.vo.SearchTextObject
import com.melmerio.oneorder.vo.SearchTextType

/**
 * Diffs the rows of [SearchTextAdapter]: section titles match by type, search texts by id.
 */
class SearchItemsCallback : LoadingItemCallback() {
    override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean =
        oldItem is SearchTextType && oldItem == newItem
                || oldItem is SearchTextObject && newItem is SearchTextObject && oldItem.id == newItem.id

    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
