/*
 * Kotlin extension helpers for Android views. One makes a view run a lambda through
 * SingleClickListener. Another filters the keyboard actions an EditText reports. The RecyclerView
 * helpers report first and last visible positions for the common layout managers, and the
 * load-more listener uses the last visible position. getItemPos reads a ListAdapter entry by
 * position and gives null when the position is out of range.
 */
package com.lorlerex.utils.extensions

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorlerex.ui.listeners.SingleClickListener

/**
 * The lambda runs only when SingleClickListener calls onSingleClick, so any filtering that class
 * does applies here as well.
 */
fun View.setOnSingleClickListener(onViewClick: (View) -> Unit) {
    setOnClickListener(object : SingleClickListener() {
        override fun onSingleClick(v: View) {
            onViewClick.invoke(v)
        }
    })
}

fun EditText.setOnActionClicked(onKeyboardActionClicked: (view: View, actionId: Int, event: KeyEvent?) -> Unit) {
    val interestingEventActions = listOf(
        EditorInfo.IME_ACTION_DONE,
        EditorInfo.IME_ACTION_GO,
        EditorInfo.IME_ACTION_NEXT,
        EditorInfo.IME_ACTION_SEARCH,
        EditorInfo.IME_ACTION_SEND
    )

    setOnEditorActionListener { view, actionId, event ->
        if (interestingEventActions.contains(actionId)) {
            onKeyboardActionClicked(view, actionId, event)
        }
        // Returning false leaves the action unconsumed, so the IME's default handling (for
        // example, moving focus on NEXT) still runs after the callback.
        return@setOnEditorActionListener false
    }
}

/**
 * Setting the selection to the text length puts the cursor after the last character. For empty
 * text this is position 0.
 */
fun EditText.putCursorToEnd() = setSelection(length())

fun RecyclerView.addOnLoadMoreListener(thresholdToLoadMore: Int, onLoadMore: () -> Unit) = addOnScrollListener(
    object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
            val pos = recyclerView.lastVisibleItemPosition()
            // With 50 items and a threshold of 5, this fires once the last visible position passes
            // 45. It fires again on every onScrolled call while that holds, so onLoadMore must
            // tolerate repeated calls.
            if (pos > totalItemCount - thresholdToLoadMore) {
                onLoadMore.invoke()
            }
        }
    }
)

/**
 * A StaggeredGridLayoutManager reports one position per span, so the largest is used. Any other
 * layout manager, or none, yields 0.
 */
fun RecyclerView.lastVisibleItemPosition() = when (val lm = layoutManager) {
    is GridLayoutManager -> lm.findLastVisibleItemPosition()
    is LinearLayoutManager -> lm.findLastVisibleItemPosition()
    is StaggeredGridLayoutManager -> lm.findLastVisibleItemPositions(IntArray(lm.spanCount)).max()
    else -> 0
}

/**
 * Mirrors lastVisibleItemPosition but takes the smallest position across staggered spans.
 */
fun RecyclerView.firstVisibleItemPosition() = when (val lm = layoutManager) {
    is GridLayoutManager -> lm.findFirstVisibleItemPosition()
    is LinearLayoutManager -> lm.findFirstVisibleItemPosition()
    is StaggeredGridLayoutManager -> lm.findFirstVisibleItemPositions(IntArray(lm.spanCount)).min()
    else -> 0
}

/**
 * Returns null instead of throwing for any position outside currentList, including negative ones
 * such as -1.
 */
fun ListAdapter<*, *>.getItemPos(position: Int) = try {
    currentList[position]
} catch (e: IndexOutOfBoundsException) {
    null
}
