/*
 * Makes a vertical RecyclerView scroll itself without end, by one item height per animation cycle.
 * After setup, a posted block applies an initial offset. A repeating linear ValueAnimator then
 * computes a target position on each frame: the fraction times the item height, plus the base
 * offset. It scrolls by the difference from the last applied position. The repeat listener grows
 * that base offset, and an attach listener pauses or resumes the animator as the view leaves or
 * joins a window.
 */
package com.melmerio.oneorder.utils.operators

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import kotlin.math.abs

object EndlessScrollingHandler {

    fun initInfinityScroll(recyclerView: RecyclerView, recyclerAdapter: RecyclerView.Adapter<*>,itemHeight: Float,  initScrollPositionPercentage: Float = 0.0f, topBottom: Boolean = true, itemAnimationDelay: Long = 3000) {

        // reverseLayout is the negation of topBottom, so bottom-to-top lists get negated scroll
        // deltas below.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, !topBottom)
        recyclerView.adapter = recyclerAdapter


        // Posting runs this block later on the UI thread rather than during setup.
        recyclerView.post {
            var currentOffset = initScrollPositionPercentage * itemHeight
            if (currentOffset > 0) {
                Timber.d("initInfinityScroll3 currentOffset: $currentOffset, itemHeight: $itemHeight")
                recyclerView.scrollBy(0, (currentOffset * (if (topBottom) 1 else -1)).toInt())
            }

            var stepAnimation = currentOffset

            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator.interpolator = LinearInterpolator()
            // Each repeat advances the base offset by one item height
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    currentOffset += itemHeight
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}

            })

            animator.addUpdateListener { animation ->
                val animatorValue = animation.animatedFraction
                val valueForScroll = animatorValue * itemHeight + currentOffset

                val intPart = valueForScroll.toInt()

                // For example, itemHeight 200, offset 0 and fraction 0.1 give 20; with
                // stepAnimation at 12 the move is 8 pixels.
                val moveValue = intPart - stepAnimation.toInt()

                // Deltas of 50 pixels or more are not scrolled, and stepAnimation keeps its old
                // value.
                if (moveValue != 0 && abs(moveValue) < 50) {
                    recyclerView.scrollBy(0, moveValue * (if (topBottom) 1 else -1))
                    stepAnimation = valueForScroll
                }
            }
            animator.duration = itemAnimationDelay
            animator.repeatCount = Animation.INFINITE
            animator.start()
            // Runs only while the list is attached to a window.
            recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    animator.resume()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    animator.pause()
                }
            })
        }
    }

}
