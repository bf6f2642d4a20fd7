/*
 * Fades a view by permission: full opacity when granted, otherwise the dimmed alpha, 0.3 unless
 * the constructor gets another value.
 */
package com.melmerio.oneorder.utils.permissions.decorators

import android.view.View
import com.melmerio.oneorder.utils.permissions.PermissionDecorator

class PermissionAlphaDecorator(private val dimmedAlphaValue: Float = 0.3f) : PermissionDecorator {
    override fun applyPermission(isPermissionGranted: Boolean, view: View) {
        view.alpha = if (isPermissionGranted) 1F else dimmedAlphaValue
    }
}
