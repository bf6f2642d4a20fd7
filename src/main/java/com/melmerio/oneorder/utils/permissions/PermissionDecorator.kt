package com.melmerio.oneorder.utils.permissions

import android.view.View

/**
 * Callback that adjusts a view according to whether a permission is granted.
 */
interface PermissionDecorator {
    fun applyPermission(isPermissionGranted: Boolean, view: View)
}
