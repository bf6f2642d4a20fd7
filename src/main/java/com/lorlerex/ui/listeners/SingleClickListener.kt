/*
 * Debounces clicks: onClick passes a click to onSingleClick only when more than 500 ms of
 * wall-clock time have passed since the last click it passed on, so rapid repeated taps run the
 * handler once.
 */
package com.lorlerex.ui.listeners

import android.view.View
import timber.log.Timber

abstract class SingleClickListener : View.OnClickListener {

    private var mLastClick: Long = 0

    abstract fun onSingleClick(v: View)

    override fun onClick(v: View) {
        Timber.d("SingleClickListener: onClick")
        val currentClick = System.currentTimeMillis()
        if (currentClick - mLastClick > MIN_CLICK_INTERVAL) {
            Timber.d("SingleClickListener: onSingleClick")
            // The timestamp is updated only for clicks that pass, so clicks that are dropped do
            // not extend the wait.
            this.mLastClick = currentClick
            onSingleClick(v)
        }
    }

    companion object {
        private const val MIN_CLICK_INTERVAL = 500
    }
}
