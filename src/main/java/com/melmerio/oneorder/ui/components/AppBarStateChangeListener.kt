/*
 * Maps AppBarLayout offset changes onto three collapse states and calls onStateChanged only when
 * the state differs from the last one seen.
 */
package com.melmerio.oneorder.ui.components

import com.google.android.material.appbar.AppBarLayout

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    /**
     * Starting at IDLE means a first offset partway through the range reports nothing, while a
     * first fully expanded or collapsed offset does.
     */
    private var mCurrentState = CollapseStatus.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (verticalOffset == 0) {
            if (mCurrentState != CollapseStatus.EXPANDED) {
                onStateChanged(appBarLayout, CollapseStatus.EXPANDED)
            }
            mCurrentState = CollapseStatus.EXPANDED
        } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            if (mCurrentState != CollapseStatus.COLLAPSED) {
                onStateChanged(appBarLayout, CollapseStatus.COLLAPSED)
            }
            mCurrentState = CollapseStatus.COLLAPSED
        } else {
            if (mCurrentState != CollapseStatus.IDLE) {
                onStateChanged(appBarLayout, CollapseStatus.IDLE)
            }
            mCurrentState = CollapseStatus.IDLE
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: CollapseStatus)
}
