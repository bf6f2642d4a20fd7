/*
 * Slides a view up by its own height, or back down when reverse is true, over 200 ms with
 * ease-in-out timing, then runs the callback. Each call builds and starts its own ValueAnimator.
 */
package com.melmerio.oneorder.utils.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import timber.log.Timber

object TranslationAnimationUtil {
    fun translateToTop(view: View, reverse: Boolean, onAnimationEnd: () -> Unit) {
        // Read once at call time; a view not yet laid out has height 0 and will not move.
        val translationY = -view.height
        Timber.d("translateToTop translationY: $reverse $translationY view.height: ${view.height}")
        view.visibility = View.VISIBLE
        ValueAnimator.ofFloat(0F, 1F).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd.invoke()
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
            addUpdateListener {
                // Example: height 100 and fraction 0.25 give -25 forward, or -75 when reversed,
                // ending back at 0.
                val value = if (reverse) {
                    1 - it.animatedFraction
                } else it.animatedFraction
                view.translationY = translationY * value
            }
            duration = 200
            start()
        }
    }
}
