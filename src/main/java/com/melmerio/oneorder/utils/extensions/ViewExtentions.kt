/*
 * Small view helpers: animations, grid span rules, lambda wrappers for AppBarLayout and TabLayout
 * listeners, tint setters, a tag-line truncator and a delayed smooth scroll. They share no state
 * and each acts only on its receiver. endWithMoreText, animatedScrollToPosition and slideOut
 * finish their work later on the main thread, so the view may have changed by the time that work
 * runs.
 */
package com.melmerio.oneorder.utils.extensions

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadMoreItem
import com.lorlerex.utils.pager.PagingData
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.components.AppBarStateChangeListener
import com.melmerio.oneorder.ui.components.CollapseStatus
import com.melmerio.oneorder.vo.EmptySearchModel
import com.melmerio.oneorder.vo.homemodels.BannerObject

fun View.animateAsDialogBackground(){
    // Fades alpha from 0 to 1 through evenly spaced keyframes, starting 500 ms after the call.
    val alpha = ObjectAnimator.ofFloat(this,View.ALPHA, 0.0f, 0.2f, 0.5f,0.8f,1.0f)
    alpha.startDelay = 500
    alpha.start()
}

/**
 * Error, load-more, banner and empty-search items take 2 spans and all others take 1, so these
 * items fill a whole row only in a two-column grid.
 */
fun GridLayoutManager.updateSpamLookUp(pagingData: PagingData<Any, *>) {
    setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Positions outside the list map to null, and so to one span, instead of throwing.
            val item = if(position > -1 && position < pagingData.list.size){
                pagingData.list[position]
            }else{
                null
            }
            return if (item is ErrorItem || item is LoadMoreItem || item is BannerObject || item is EmptySearchModel) {
                2
            } else {
                1
            }
        }
    })
}

/**
 * Same rule for a plain list, except that EmptySearchModel items take one span here.
 */
fun GridLayoutManager.updateSpamLookUp(pagingData: List<Any>) {
    setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val item = if(position > -1 && position < pagingData.size){
                pagingData[position]
            }else{
                null
            }
            return if (item is ErrorItem || item is LoadMoreItem || item is BannerObject) {
                2
            } else {
                1
            }
        }
    })
}


/**
 * AppBarStateChangeListener turns offset changes into CollapseStatus values, and each reported
 * state goes straight to the lambda.
 */
fun AppBarLayout.addOnCollapseStatusChanged(onCollapseStatusChanged: (status: CollapseStatus) -> Unit) {
    addOnOffsetChangedListener(object : AppBarStateChangeListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout?, state: CollapseStatus) {
            onCollapseStatusChanged(state)
        }
    })
}

/**
 * true maps to VISIBLE and false to INVISIBLE, which keeps the layout space; reading gives false
 * for GONE as well.
 */
var View.visibleInvisible: Boolean
    get() = this.visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.INVISIBLE
    }


/**
 * The inner call passes an object listener, so it resolves to TabLayout's own method instead of
 * recursing; only selection is forwarded.
 */
fun TabLayout.addOnTabSelectedListener(onTabItemSelected: (item: TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            onTabItemSelected(tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    })
}

fun TabLayout.setSelectedTab(pos: Int) {
    // Indexes at or past tabCount are ignored; a negative index reaches getTabAt, and only a
    // non-null tab is selected.
    if (pos >= tabCount) return
    getTabAt(pos)?.select()
}

fun TabLayout.setTabsCount(count: Int) {
    // Appends without clearing, so calling it twice doubles the tabs; a count of zero or less adds
    // none.
    for (pos in 0 until count) {
        addTab(newTab())
    }
}

fun View.setBackgroundTint(color: String?) {
    // A null or blank color leaves the tint unchanged, while a string that Color.parseColor
    // rejects throws IllegalArgumentException.
    color?.takeIf { it.isNotBlank() }?.let {
        backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
    }
}

fun View.setBackgroundTint(@ColorRes colorRes: Int) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}

fun ImageView.setForegroundTint(color: String?) {
    color?.takeIf { it.isNotBlank() }?.let {
        // Same null and blank rules as setBackgroundTint, but this tints the image's drawable
        // through a color filter, not the background.
        setColorFilter(Color.parseColor(it))
    }
}


fun RecyclerView.State.isLastItem(position : Int) : Boolean {
    // Compares against the item count of the current layout state; with itemCount 0, only position
    // -1 matches.
    return position == (itemCount - 1)
}
/**
 * Shows as many comma-joined entries as fit in the view's width, then a + n suffix that counts the
 * entries left out.
 */
fun TextView.endWithMoreText(list: List<String>) {
    post { // Ensure view sizes are initialized
        val maxWidth = width - paddingLeft - paddingRight
        if (maxWidth <= 0) {
            // fallback if width is not measured yet
            this.text = list.joinToString(", ")
            return@post
        }

        val paint: TextPaint = paint

        // The placeholder x is measured in place of the count, so room for a suffix is kept even
        // when every word would fit without it. Example: three words that fit only with no suffix
        // show two and + 1.
        val moreText = " + x ${context.getString(R.string.moreTags)}"
        var remainingWidth = maxWidth
        var visibleList = mutableListOf<String>()

        var currentWidth = 0f
        // Stops at the first word that does not fit, so shorter words after it are never tried.
        for ((index, word) in list.withIndex()) {
            val wordWidth = paint.measureText(word)
            val separatorWidth = if (index > 0) paint.measureText(", ") else 0f

            // check if next word fits
            if (currentWidth + wordWidth + separatorWidth + paint.measureText(moreText) <= remainingWidth) {
                currentWidth += wordWidth + separatorWidth
                visibleList.add(word)
            } else {
                break
            }
        }

        // Build text
        val resultText = buildString {
            visibleList.forEachIndexed { index, item ->
                append(item)
                if (index != visibleList.lastIndex) append(", ")
            }
            // The suffix is added only when words were dropped; if none fit, the text is just the
            // + n part with the full count.
            if (list.size > visibleList.size) {
                append(" + ${list.size - visibleList.size} ${context.getString(R.string.moreTags)}")
            }
        }

        this.text = resultText
    }
}

/**
 * Smoothly animates RecyclerView scroll to the given adapter [position].
 *
 * @param position Target adapter item position.
 */
fun RecyclerView.animatedScrollToPosition(position: Int) {

    // RecyclerView must use LinearLayoutManager
    val layoutManager = layoutManager as LinearLayoutManager

    // Custom smooth scroller
    val smoothScroller = object : LinearSmoothScroller(context) {

        /**
         * Controls scroll speed.
         *
         * Larger value = slower scroll.
         * Current: ~80ms per inch.
         */
        override fun calculateSpeedPerPixel(
            displayMetrics: DisplayMetrics
        ): Float {
            // Example: at 480 dpi this is about 0.167 ms per pixel, so 480 px takes about 80 ms.
            return 80f / displayMetrics.densityDpi
        }

        /**
         * Aligns the target with the top of the list.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    // Target adapter position
    smoothScroller.targetPosition = position

    // Delay ensures RecyclerView is fully laid out before animation
    Handler(Looper.getMainLooper()).postDelayed({

        // Start smooth scrolling
        layoutManager.startSmoothScroll(smoothScroller)

    }, 100)
}

fun View.slideIn(duration: Long = 300) {
    // Starts one view height below its resting place and slides up to it; an unmeasured view has
    // height 0 and just appears.
    this.translationY = height.toFloat()
    this.visibility = View.VISIBLE
    // Clearing the listener on the view's reused animator keeps a listener set elsewhere from
    // firing for this slide.
    this.animate()
        .translationY(0f)
        .setDuration(duration)
        .setListener(null)
}

fun View.slideOut(duration: Long = 300) {
    // Resetting to 0 makes the slide start from the resting place, and GONE is set only after the
    // slide ends.
    this.translationY = 0f
    this.animate()
        .translationY(height.toFloat())
        .setDuration(duration)
        .setListener(null)
        .withEndAction { this.visibility = View.GONE }
}
