/*
 * Declares the callback for switching a view between full size and reduced size.
 */
package com.melmerio.oneorder.ui.main

interface ChangeViewSizeListener {
    fun setViewFullSize(isFullSize: Boolean)
}
