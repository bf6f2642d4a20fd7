/*
 * Context helpers for screen width, right-to-left layout detection and short toasts.
 */
package com.melmerio.oneorder.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Toast

fun Context.getScreenWidth(): Int {
    // Reads the system resources rather than this context's, so the width reflects the default
    // display, not this window.
    return Resources.getSystem().getDisplayMetrics().widthPixels
}

val Context.isRtl : Boolean
    get() = this.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL


fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
