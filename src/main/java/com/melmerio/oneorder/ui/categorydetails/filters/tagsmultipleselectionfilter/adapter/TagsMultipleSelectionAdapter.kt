/*
 * Drives the tag filter list on top of a base adapter that has loading, error and load-more rows
 * and compares items with TagsMultipleCallback. It maps each model to a view type, a layout and a
 * view holder. Letter rows also act as sticky headers: the adapter implements the
 * StickyHeaderInterface callbacks for finding a header position, giving its layout and binding its
 * data. Tag clicks and chip clicks go to separate listeners, and error clicks go to the listener
 * passed to the base.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.models.LetterModel
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.models.NameSelectionModel
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.models.SelectedTagsModel
import com.melmerio.oneorder.ui.components.EmptySearchViewHolder
import com.melmerio.oneorder.ui.helper.decoration.HeaderItemDecoration
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder
import com.melmerio.oneorder.vo.EmptySearchModel

import timber.log.Timber

class TagsMultipleSelectionAdapter(
    private val onTagClickListener: OnItemClickListener<NameSelectionModel>,
    private val onSelectedTagClickListener: OnItemClickListener<SelectionNameHolder>,
    errorClickListener: OnItemClickListener<ErrorItem>
) :
    LoadMoreAdapter<Any, BaseViewHolder<Any>>(
        loadingItemCallback = TagsMultipleCallback(),
        onItemClicked = null,
        onErrorItemClicked = errorClickListener
    ),
    HeaderItemDecoration.StickyHeaderInterface {

    /**
     * The types run from 0 to 3: tag, letter, selected tags and empty. getOtherItemType,
     * getItemLayoutRes and generateDefaultViewHolder must stay in step, and each throws on any
     * other value.
     */
    companion object {
        const val TYPE_TAG = 0
        const val TYPE_LETTER = TYPE_TAG + 1
        const val TYPE_TAG_SELECTED = TYPE_LETTER + 1
        const val TYPE_EMPTY = TYPE_TAG_SELECTED + 1
    }

    /**
     * The initial loading row and the load-more row use the same shimmer layout.
     */
    override fun getLoadingItemRes(): Int {
        return R.layout.item_filter_tag_shimmer
    }

    override fun getErrorItemRes(): Int {
        return R.layout.item_error
    }

    override fun getLoadingMoreItemRes(): Int {
        return R.layout.item_filter_tag_shimmer
    }

    /**
     * Any model outside the four known classes throws here, with its position in the message.
     */
    override fun getOtherItemType(position: Int): Int {
        return when {
            getItem(position) is NameSelectionModel -> TYPE_TAG
            getItem(position) is LetterModel -> TYPE_LETTER
            getItem(position) is SelectedTagsModel -> TYPE_TAG_SELECTED
            getItem(position) is EmptySearchModel -> TYPE_EMPTY

            else ->
                throw IllegalArgumentException(
                    "Invalid view type ${position} ${getItem(position)}"
                )
        }
    }

    override fun generateErrorViewHolder(view: View): ErrorViewHolder {
        return ErrorViewHolder(view)
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return when (viewType) {
            TYPE_TAG -> R.layout.item_products_filter_name
            TYPE_LETTER -> R.layout.item_products_filter_letter
            TYPE_TAG_SELECTED -> R.layout.item_filter_selected_tags
            TYPE_EMPTY -> R.layout.layout_no_brands_results
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun generateDefaultViewHolder(view: View, viewType: Int): BaseViewHolder<Any> {
        return when (viewType) {
            TYPE_TAG -> NameSelectionViewHolder(view, onTagClickListener)
            TYPE_LETTER -> LetterViewHolder(view)
            TYPE_TAG_SELECTED -> SelectedTagsViewHolder(
                view,
                onSelectedTagClickListener
            )
            TYPE_EMPTY -> EmptySearchViewHolder(view)
            else ->
                throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // After the base bind, a tag row's separator is shown only when another row follows and
        // that row is not a letter. For example, in [Letter A, Tag, Tag, Letter B, Tag], the tag
        // at position 1 shows it, while the tags at positions 2 and 4 hide it. The last-position
        // check comes first, so getItem is never called past the end.
        if (holder is NameSelectionViewHolder) {
            val item = getItem(position)
            holder.bind(item as NameSelectionModel)
            holder.setSeparatorVisibility(
                position != itemCount - 1 && getItem(
                    position + 1
                ) !is LetterModel
            )
        }
    }

    /**
     * Walks back from itemPosition to the nearest letter row, counting the item itself. If no
     * letter row is found, for example for rows above the first letter, it returns NO_POSITION.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var position = itemPosition
        var headerPosition: Int = RecyclerView.NO_POSITION
        do {
            if (this.isHeader(position)) {
                headerPosition = position;
                break;
            }
            position -= 1;
        } while (position >= 0);
        Timber.d("HeaderItemDecoration getHeaderPositionForItem itemPosition: $itemPosition Header position: $headerPosition")
        return headerPosition;
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.item_products_filter_letter
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        Timber.d("HeaderItemDecoration bindHeaderData $headerPosition")
        // NO_POSITION means no letter row comes before the item, so the header view is left as it
        // is.
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        val model = getItem(headerPosition)
        // The cast relies on getHeaderPositionForItem returning only letter positions or
        // NO_POSITION.
        LetterViewHolder(header).bind(model as LetterModel)
    }

    override fun isHeader(itemPosition: Int): Boolean {
        // Negative positions such as NO_POSITION are never headers, and they are not passed to
        // getItem.
        return if (itemPosition < 0) {
            false
        } else {
            getItem(itemPosition) is LetterModel
        }
    }

    override fun isNotHeader(itemPosition: Int): Boolean {
        return if (itemPosition < 0) {
            false
        } else {
            // Only the selected-tags row reports itself as not a header.
            getItem(itemPosition) is SelectedTagsModel
        }
    }
}
