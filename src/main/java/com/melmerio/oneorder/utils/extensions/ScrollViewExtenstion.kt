/*
 * Tests how much of a descendant view lies inside a ScrollView's visible window. Each function
 * adds up the y offsets of the view and each ancestor up to the first ScrollView, which gives the
 * view's top in scroll-content coordinates. It then compares that top with the drawing rect, which
 * moves with the scroll offset.
 */
package com.melmerio.oneorder.utils.extensions

import android.graphics.Rect
import android.view.View
import android.widget.ScrollView

fun ScrollView.isViewFullVisible(view: View) : Boolean {
    val scrollBounds = Rect()
    getDrawingRect(scrollBounds)
    var top = 0f
    var v : View = view
    // Needs the view to sit under a ScrollView; reaching a parent that is not a View makes the
    // cast throw.
    while(v !is ScrollView) {
        top += v.y
        v = v.parent as View
    }
    val bottom = top + view.height
    // Example: drawing rect 300..1100, view top 1000 and height 200 give bottom 1200 > 1100, so
    // false.
    return scrollBounds.top <= top && scrollBounds.bottom >= bottom
}

fun ScrollView.isViewPartialVisible(view: View) : Boolean {
    val scrollBounds = Rect()
    getDrawingRect(scrollBounds)
    var top = 0f
    var v : View = view
    while(v !is ScrollView) {
        top += v.y
        v = v.parent as View
    }
    val bottom = top + view.height
    // Only the window's top is compared, so this is true whenever the view's bottom lies below the
    // scrolled-off region.
    return scrollBounds.top < bottom
}

fun ScrollView.isViewPartialVisible(view: View, withPadding : Float) : Boolean {
    val scrollBounds = Rect()
    getDrawingRect(scrollBounds)
    var top = 0f
    var v : View = view
    while(v !is ScrollView) {
        top += v.y
        v = v.parent as View
    }
    val bottom = top + view.height
    // Example: rect top 300 and view bottom 400 give true with padding 50 (300 < 350) and false
    // with padding 120 (300 < 280 fails).
    return scrollBounds.top < bottom - withPadding
}
