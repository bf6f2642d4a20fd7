/*
 * Lets a row be swiped sideways: a ViewDragHelper captures only the main view, keeps its left edge
 * between paddingLeft (closed) and openLeft(), and on release settles it at one end. computeScroll
 * drives the settle frame by frame; when the helper goes idle, updateOpened records the state and
 * tells the listener once per change. onLayout places both children from isOpened, so a relayout
 * keeps the row open or closed.
 */
package com.melmerio.oneorder.utils.view.swipereveallayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper
import com.melmerio.oneorder.R
import kotlin.math.abs

/**
 * A row whose main view (the last child) slides sideways to reveal the view behind it (the first
 * child) at the drag edge. Attributes: dragEdge (left = 1, right = 2), mode (normal = 0: the
 * view behind stays still; same_level = 1: it slides in with the main view), flingVelocity (dp
 * per second that opens or closes at once) and minDistRequestDisallowParent (the drag distance
 * after which the parent stops intercepting, so a list doesn't scroll while the row is swiped).
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * onSlide arrives on every position change with the revealed fraction from 0 to 1; onOpened
     * and onClosed arrive only when the open state flips.
     */
    interface SwipeListener {
        fun onClosed(view: SwipeRevealLayout?)
        fun onOpened(view: SwipeRevealLayout?)
        fun onSlide(view: SwipeRevealLayout?, slideOffset: Float)
    }

    /**
     * Changed only by updateOpened; onLayout reads it, so it fixes where the main view sits after
     * any relayout.
     */
    var isOpened = false
        private set

    private val dragEdge: Int
    private val mode: Int
    private val flingVelocity: Int
    private val minDistRequestDisallowParent: Int
    private var swipeListener: SwipeListener? = null
    private lateinit var mainView: View
    private lateinit var secondaryView: View
    private var downX = 0f

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child == mainView

        override fun getViewHorizontalDragRange(child: View) = secondaryView.measuredWidth

        // Example with paddingLeft 0 and a 120 px hidden view: the left edge keeps left within
        // 0..120, the right edge within -120..0.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            if (dragEdge == DRAG_EDGE_LEFT) left.coerceIn(paddingLeft, openLeft())
            else left.coerceIn(openLeft(), paddingLeft)

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = mainView.top

        // towardsOpen flips xvel for the right edge so positive means opening. With flingVelocity
        // 600, a release at 800 opens, at -800 closes, and at 200 falls to the half test: 70 px
        // moved of 120 opens.
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val towardsOpen = if (dragEdge == DRAG_EDGE_LEFT) xvel else -xvel
            val open = when {
                towardsOpen > flingVelocity -> true
                towardsOpen < -flingVelocity -> false
                else -> abs(mainView.left - paddingLeft) > secondaryView.measuredWidth / 2
            }
            dragHelper.settleCapturedViewAt(if (open) openLeft() else paddingLeft, mainView.top)
            postInvalidateOnAnimation()
        }

        // In same_level mode the hidden view moves by the same dx so the two stay joined. Moving
        // 60 of 120 px reports 0.5; a zero range reports 0 rather than dividing by zero.
        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            if (mode == MODE_SAME_LEVEL) secondaryView.offsetLeftAndRight(dx)
            val range = secondaryView.measuredWidth
            swipeListener?.onSlide(this@SwipeRevealLayout, if (range == 0) 0f else abs(left - paddingLeft).toFloat() / range)
            invalidate()
        }

        override fun onViewDragStateChanged(state: Int) {
            // Open state is decided only when movement stops, so listeners never fire mid-drag;
            // any resting spot off paddingLeft counts as open.
            if (state == ViewDragHelper.STATE_IDLE) updateOpened(mainView.left != paddingLeft)
        }
    })

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout)
        dragEdge = typedArray.getInt(R.styleable.SwipeRevealLayout_dragEdge, DRAG_EDGE_LEFT)
        mode = typedArray.getInt(R.styleable.SwipeRevealLayout_mode, MODE_NORMAL)
        val density = resources.displayMetrics.density
        // The attribute is in dp: the default 300 at density 2.0 gives 600 px per second.
        flingVelocity = (typedArray.getInt(R.styleable.SwipeRevealLayout_flingVelocity, DEFAULT_FLING_VELOCITY) * density).toInt()
        minDistRequestDisallowParent = typedArray.getDimensionPixelSize(
            R.styleable.SwipeRevealLayout_minDistRequestDisallowParent, (DEFAULT_MIN_DIST * density).toInt()
        )
        typedArray.recycle()
    }

    fun setSwipeListener(listener: SwipeListener?) {
        swipeListener = listener
    }

    /** Slides the main view back over the view behind it, or puts it there at once. */
    fun close(animated: Boolean) {
        // The animated path needs laid-out positions; before layout the state is set directly.
        if (animated && isLaidOut) {
            dragHelper.smoothSlideViewTo(mainView, paddingLeft, mainView.top)
            postInvalidateOnAnimation()
        } else {
            // abort stops any running settle before the state is forced closed, and requestLayout
            // lets onLayout move the main view back to paddingLeft.
            dragHelper.abort()
            updateOpened(false)
            requestLayout()
        }
    }

    /** Left edge of the main view when open. */
    private fun openLeft() =
        if (dragEdge == DRAG_EDGE_LEFT) paddingLeft + secondaryView.measuredWidth else paddingLeft - secondaryView.measuredWidth

    private fun updateOpened(opened: Boolean) {
        // Skips repeat values, so closing an already closed row notifies nobody.
        if (opened == isOpened) return
        isOpened = opened
        if (opened) swipeListener?.onOpened(this) else swipeListener?.onClosed(this)
    }

    /**
     * The first child is the view behind and the last is the main view, which is drawn after it
     * and so covers it.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        secondaryView = getChildAt(0)
        mainView = getChildAt(childCount - 1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            width = maxOf(width, child.measuredWidth)
            height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val secondaryWidth = secondaryView.measuredWidth
        val mainLeft = if (isOpened) openLeft() else paddingLeft
        mainView.layout(mainLeft, paddingTop, mainLeft + mainView.measuredWidth, paddingTop + mainView.measuredHeight)
        // Example, 400 wide, no padding, 120 px hidden view: right edge in normal mode pins it at
        // 280; left edge in same_level mode puts it at -120 when closed and 0 when open.
        val secondaryLeft = when {
            dragEdge == DRAG_EDGE_LEFT && mode == MODE_SAME_LEVEL -> mainLeft - secondaryWidth
            dragEdge == DRAG_EDGE_LEFT -> paddingLeft
            mode == MODE_SAME_LEVEL -> mainLeft + mainView.measuredWidth
            else -> r - l - paddingRight - secondaryWidth
        }
        secondaryView.layout(secondaryLeft, paddingTop, secondaryLeft + secondaryWidth, paddingTop + secondaryView.measuredHeight)
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        disallowParentPastMinDistance(event)
        return dragHelper.shouldInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        disallowParentPastMinDistance(event)
        dragHelper.processTouchEvent(event)
        // Always consuming keeps the rest of the gesture coming here even if no child handled the
        // down event.
        return true
    }

    private fun disallowParentPastMinDistance(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            // Example: with the 16 dp default at density 2.0, horizontal travel over 32 px from
            // the down point stops the parent intercepting; vertical motion alone never does.
            MotionEvent.ACTION_MOVE -> if (abs(event.x - downX) > minDistRequestDisallowParent) {
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
    }

    private companion object {
        const val DRAG_EDGE_LEFT = 1
        const val MODE_NORMAL = 0
        const val MODE_SAME_LEVEL = 1
        const val DEFAULT_FLING_VELOCITY = 300
        const val DEFAULT_MIN_DIST = 16
    }
}
