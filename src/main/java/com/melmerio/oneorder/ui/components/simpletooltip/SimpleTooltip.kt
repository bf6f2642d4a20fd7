/*
 * Builder collects the options, and build() makes a tooltip from them, failing if no anchor was
 * given. show() adds the overlay to the anchor's root view and wraps the inflated content and an
 * ArrowView in a vertical container. It measures that container to place the popup on the anchor,
 * then starts the optional bounce. However the popup closes, one dismiss listener stops the
 * bounce, removes the overlay and calls onDismiss; overlay and animator are the state that show()
 * and the listener share.
 */
package com.melmerio.oneorder.ui.components.simpletooltip

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

/**
 * A tooltip shown in a popup next to an anchor view, above it for Gravity.TOP and below it
 * otherwise, with an arrow pointing at the anchor. Unless the overlay is ignored, the window
 * behind it is covered with the overlay colour (over the whole window, or only over the anchor's
 * parent), with the anchor cut out of it when the overlay is transparent. Modal tooltips keep
 * touches from the views underneath.
 */
class SimpleTooltip private constructor(private val builder: Builder) {

    private val context = builder.context
    /**
     * Checked when build() constructs the tooltip, so a missing anchorView throws
     * IllegalArgumentException there rather than in show().
     */
    private val anchor = requireNotNull(builder.anchorView) { "SimpleTooltip needs an anchorView" }
    private var overlay: View? = null
    private var animator: ValueAnimator? = null
    private val popup = PopupWindow(context)

    class Builder(internal val context: Context) {
        internal var anchorView: View? = null
        internal var contentLayout = 0
        internal var gravity = Gravity.BOTTOM
        internal var viewBinder: ((View) -> Unit)? = null
        internal var arrowColor = Color.BLACK
        internal var animated = false
        internal var overlayMatchParent = true
        internal var modal = false
        internal var dismissOnInsideTouch = true
        internal var dismissOnOutsideTouch = true
        internal var ignoreOverlay = false
        internal var focusable = false
        internal var transparentOverlay = true
        internal var overlayColor = Color.TRANSPARENT
        internal var onDismiss: (() -> Unit)? = null

        fun anchorView(view: View) = apply { anchorView = view }
        fun contentView(layoutRes: Int) = apply { contentLayout = layoutRes }
        fun gravity(gravity: Int) = apply { this.gravity = gravity }
        /** Called with the inflated content view, to fill it in. */
        fun viewBinder(binder: (View) -> Unit) = apply { viewBinder = binder }
        fun arrowColor(color: Int) = apply { arrowColor = color }
        fun animated(animated: Boolean) = apply { this.animated = animated }
        fun overlayMatchParent(matchParent: Boolean) = apply { overlayMatchParent = matchParent }
        fun modal(modal: Boolean) = apply { this.modal = modal }
        fun dismissOnInsideTouch(dismiss: Boolean) = apply { dismissOnInsideTouch = dismiss }
        fun dismissOnOutsideTouch(dismiss: Boolean) = apply { dismissOnOutsideTouch = dismiss }
        fun ignoreOverlay(ignore: Boolean) = apply { ignoreOverlay = ignore }
        fun focusable(focusable: Boolean) = apply { this.focusable = focusable }
        fun transparentOverlay(transparent: Boolean) = apply { transparentOverlay = transparent }
        fun overlayWindowBackgroundColor(color: Int) = apply { overlayColor = color }
        fun onDismissListener(listener: () -> Unit) = apply { onDismiss = listener }
        fun build() = SimpleTooltip(this)
    }

    /**
     * Only the vertical bits count. TOP or TOP|START mean above. BOTTOM, CENTER, or a gravity with
     * no vertical part such as START mean below.
     */
    private val above get() = builder.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP

    fun show() {
        // When the root isn't a ViewGroup, show() returns before adding an overlay or setting up
        // the popup.
        val root = anchor.rootView as? ViewGroup ?: return
        if (!builder.ignoreOverlay) {
            // Added as the root's last child, the overlay is drawn over the root's other children
            // and gets touches before them.
            overlay = OverlayView().also { root.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        }

        // Inflated with no parent, so the layout root's own layout params are dropped and the
        // container's defaults apply.
        val content = LayoutInflater.from(context).inflate(builder.contentLayout, null, false)
        builder.viewBinder?.invoke(content)
        val arrow = ArrowView()
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The arrow is 12 dp tall and twice as wide: at density 2.0 it is 48 x 24 px.
            val arrowSize = (12 * resources.displayMetrics.density).toInt()
            val arrowParams = LinearLayout.LayoutParams(arrowSize * 2, arrowSize)
            if (above) {
                addView(content)
                addView(arrow, arrowParams)
            } else {
                addView(arrow, arrowParams)
                addView(content)
            }
            if (builder.dismissOnInsideTouch) setOnClickListener { dismiss() }
        }
        popup.contentView = container
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isFocusable = builder.focusable
        popup.isOutsideTouchable = builder.dismissOnOutsideTouch
        // Runs however the popup closes, by an inside tap, an outside touch, an overlay touch or
        // the system, and undoes show() in that order.
        popup.setOnDismissListener {
            animator?.cancel()
            overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
            overlay = null
            builder.onDismiss?.invoke()
        }

        // Placed centred on the anchor and kept inside the window; the arrow points at the anchor.
        val anchorRect = anchorRect()
        // Width is capped at the root's width and height is left free, so measuredWidth and
        // measuredHeight are known before the popup is placed.
        container.measure(
            View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Centred on the anchor, then clamped into the root. With a root of 1080 and a container
        // of 400, an anchor centre of 100 gives -100, clamped to 0; a centre of 1000 gives 800,
        // clamped to 680.
        val x = (anchorRect.centerX() - container.measuredWidth / 2).coerceIn(0, maxOf(0, root.width - container.measuredWidth))
        // The arrow's left margin then puts its tip under the anchor's centre, kept inside the
        // container. With x 0 and a 48 px arrow, centre 100 gives 100 - 0 - 24 = 76.
        val y = if (above) anchorRect.top - container.measuredHeight else anchorRect.bottom
        (arrow.layoutParams as LinearLayout.LayoutParams).leftMargin =
            (anchorRect.centerX() - x - arrow.layoutParams.width / 2).coerceIn(0, maxOf(0, container.measuredWidth - arrow.layoutParams.width))
        // x and y are window coordinates from anchorRect(), used with NO_GRAVITY as the popup's
        // top-left corner.
        popup.showAtLocation(root, Gravity.NO_GRAVITY, x, y)

        if (builder.animated) {
            // Moves 6 dp away from the anchor and back, up when above and down when below. Each
            // way takes 800 ms, and it repeats until the dismiss listener cancels it.
            val distance = 6 * context.resources.displayMetrics.density
            animator = ObjectAnimator.ofFloat(container, View.TRANSLATION_Y, 0f, if (above) -distance else distance).apply {
                duration = 800
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        }
    }

    private fun dismiss() {
        popup.dismiss()
    }

    private fun anchorRect(): Rect {
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // Read fresh at each call, so placement and the overlay's hole use the anchor's position
        // at that moment.
        return Rect(location[0], location[1], location[0] + anchor.width, location[1] + anchor.height)
    }

    private inner class ArrowView : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = builder.arrowColor }

        override fun onDraw(canvas: Canvas) {
            val path = Path()
            val w = width.toFloat()
            val h = height.toFloat()
            // A downward-pointing triangle under the content when above, an upward one over it
            // when below, with its tip at the view's horizontal middle.
            if (above) {
                path.moveTo(0f, 0f); path.lineTo(w, 0f); path.lineTo(w / 2, h)
            } else {
                path.moveTo(0f, h); path.lineTo(w, h); path.lineTo(w / 2, 0f)
            }
            path.close()
            canvas.drawPath(path, paint)
        }
    }

    @SuppressLint("ViewConstructor")
    private inner class OverlayView : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = builder.overlayColor }

        override fun onDraw(canvas: Canvas) {
            // When overlayMatchParent is false, only the anchor parent's rect is painted, or the
            // anchor's own rect when its parent isn't a View.
            val bounds = if (builder.overlayMatchParent) {
                RectF(0f, 0f, width.toFloat(), height.toFloat())
            } else {
                val parent = anchor.parent as? View ?: anchor
                val location = IntArray(2)
                parent.getLocationInWindow(location)
                RectF(location[0].toFloat(), location[1].toFloat(), (location[0] + parent.width).toFloat(), (location[1] + parent.height).toFloat())
            }
            val saved = canvas.save()
            // Clips out the anchor's rect so the colour leaves the anchor uncovered; the clip ends
            // at restoreToCount below.
            if (builder.transparentOverlay) {
                val hole = Path().apply { addRect(RectF(anchorRect()), Path.Direction.CW) }
                @Suppress("DEPRECATION")
                canvas.clipPath(hole, Region.Op.DIFFERENCE)
            }
            canvas.drawRect(bounds, paint)
            canvas.restoreToCount(saved)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.actionMasked == MotionEvent.ACTION_DOWN && builder.dismissOnOutsideTouch) dismiss()
            // A modal tooltip consumes the touch. Otherwise the touch passes to the views beneath,
            // though a down event may already have dismissed the tooltip.
            return builder.modal
        }
    }
}
