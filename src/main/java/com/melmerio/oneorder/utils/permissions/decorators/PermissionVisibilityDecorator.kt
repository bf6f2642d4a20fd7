/*
 * Makes the view visible when the permission is granted; otherwise it applies the constructor's
 * visibility, GONE by default, or INVISIBLE to keep its layout space.
 */
package com.melmerio.oneorder.utils.permissions.decorators

import android.view.View
import com.melmerio.oneorder.utils.permissions.PermissionDecorator

class PermissionVisibilityDecorator(
    private val notGrantedVisibility: Int = View.GONE
) : PermissionDecorator {
    override fun applyPermission(isPermissionGranted: Boolean, view: View) {
        view.visibility = if (isPermissionGranted) View.VISIBLE else notGrantedVisibility
    }
}
