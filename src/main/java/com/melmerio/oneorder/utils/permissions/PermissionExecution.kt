package com.melmerio.oneorder.utils.permissions

import android.view.View

/**
 * Binds one view to its permission uid and the decorator applied to it.
 */
data class PermissionExecution(val view: View,
                          val permissionUid: String,
                          val permissionDecorator: PermissionDecorator)
