/*
 * Enables the view only while the permission is granted and disables it otherwise.
 */
package com.melmerio.oneorder.utils.permissions.decorators

import android.view.View
import com.melmerio.oneorder.utils.permissions.PermissionDecorator

class PermissionEnabledDecorator : PermissionDecorator {
    override fun applyPermission(isPermissionGranted: Boolean, view: View) {
        view.isEnabled = isPermissionGranted
    }
}
