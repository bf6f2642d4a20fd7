/*
 * Lets DiffUtil compare lists that mix data rows with loading, load-more and error rows. Any pair
 * that holds one of these rows is settled here, and every other pair goes to the subclass.
 */
package com.lorlerex.ui.adapter.loadmore

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadMoreItem
import com.lorlerex.model.LoadingItem

/**
 * Diffs the lists of [LoadMoreAdapter]: loading, load-more and error rows match their own kind;
 * the data rows go to [areSameDataTypeItem] and [areDataTypeContentsTheSame].
 */
abstract class LoadingItemCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        // For example, a loading row and a data row never match, so DiffUtil removes one and
        // inserts the other.
        isStateItem(oldItem) || isStateItem(newItem) -> oldItem.javaClass == newItem.javaClass
        else -> areSameDataTypeItem(oldItem, newItem)
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        // This case is checked before the class test, so a changed error rebinds the error row.
        oldItem is ErrorItem && newItem is ErrorItem -> oldItem.uiError == newItem.uiError
        isStateItem(oldItem) || isStateItem(newItem) -> oldItem.javaClass == newItem.javaClass
        else -> areDataTypeContentsTheSame(oldItem, newItem)
    }

    abstract fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean

    abstract fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean

    private fun isStateItem(item: Any) = item is LoadingItem || item is LoadMoreItem || item is ErrorItem
}
