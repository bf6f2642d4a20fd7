/*
 * Shows one list that mixes section headers (SearchTextType values) and search entries
 * (SearchTextObject). Each item's class picks a view type, the view type picks a layout, and the
 * inflated view gets the matching holder. Loading, load-more and error rows use fixed layouts.
 * Only entry holders get the click listener. An item of any other class throws.
 */
package com.melmerio.oneorder.ui.search.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.vo.SearchTextObject
import com.melmerio.oneorder.vo.SearchTextType
import timber.log.Timber

class SearchTextAdapter(private val onItemClickListener: OnItemClickListener<Any>) :
    LoadMoreAdapter<Any, BaseViewHolder<Any>>(SearchItemsCallback(), null, null) {

    companion object {
        private const val VIEW_TYPE_TITLE = 0
        private const val VIEW_TYPE_TEXT = 1
    }

    /**
     * Initial loading and load-more loading use the same shimmer layout.
     */
    override fun getLoadingItemRes(): Int = R.layout.item_shimmer_lines_1

    override fun getLoadingMoreItemRes(): Int = R.layout.item_shimmer_lines_1

    override fun getErrorItemRes(): Int = R.layout.item_error

    /**
     * Example: a SearchTextType item gives 0, which maps to item_search_title and then to
     * SearchTitleViewHolder. A SearchTextObject gives 1, which maps to item_search_text and
     * SearchTextViewHolder.
     */
    override fun getOtherItemType(position: Int): Int {
        val item = getItem(position)
        Timber.d("item: $item")
        return when (item) {
            is SearchTextType -> VIEW_TYPE_TITLE
            is SearchTextObject -> VIEW_TYPE_TEXT
            else -> throw IllegalArgumentException("Invalid item type")
        }
    }

    /**
     * Must cover every value that getOtherItemType can return, or inflating that row throws.
     */
    override fun getItemLayoutRes(viewType: Int): Int = when (viewType) {
        VIEW_TYPE_TITLE -> R.layout.item_search_title
        VIEW_TYPE_TEXT -> R.layout.item_search_text
        else -> throw IllegalArgumentException("Invalid view type")
    }

    override fun generateErrorViewHolder(view: View): ErrorViewHolder = ErrorViewHolder(view, null)

    /**
     * Header holders are built without onItemClickListener, so this adapter hands no click
     * handling to them.
     */
    override fun generateDefaultViewHolder(view: View, viewType: Int): BaseViewHolder<Any> = when (viewType) {
        VIEW_TYPE_TITLE -> SearchTitleViewHolder(view)
        VIEW_TYPE_TEXT -> SearchTextViewHolder(view, onItemClickListener)
        else -> throw IllegalArgumentException("Invalid view type")
    }

    /**
     * A holder of any other class, such as the error holder, is not bound here.
     */
    override fun bindDefaultViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        when (holder) {
            is SearchTitleViewHolder -> {
                val item = getItem(position)
                holder.bind(item)
            }

            is SearchTextViewHolder -> {
                val item = getItem(position)
                holder.bind(item)
            }
        }
    }
}
