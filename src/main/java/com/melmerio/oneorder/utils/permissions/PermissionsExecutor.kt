/*
 * Collects view, uid and decorator triples through Builder, then applies them in insertion order
 * against a PermissionsObject. A uid counts as granted when it maps to a non-null entry in the
 * generated permission map. A null object or a missing key leaves the view denied.
 */
package com.melmerio.oneorder.utils.permissions

import android.view.View
import com.melmerio.oneorder.vo.PermissionsObject

class PermissionsExecutor private constructor(private val permissionExecutions: List<PermissionExecution>) {
    class Builder {
        private val permissionExecutions: ArrayList<PermissionExecution> = ArrayList()
        fun addPermissionDecorator(view: View, permissionUid: String, permissionDecorator: PermissionDecorator): Builder {
            permissionExecutions.add(
                PermissionExecution(view, permissionUid, permissionDecorator)
            )
            return this
        }

        fun build(): PermissionsExecutor {
            // The builder's list is passed by reference, not copied.
            return PermissionsExecutor(permissionExecutions)
        }
    }

    fun applyPermissionChanges(permissionsObject: PermissionsObject?) {
        val myPermissions = permissionsObject?.generatePermissionMap() ?: emptyMap()
        permissionExecutions.forEach {
            val isPermissionGranted = myPermissions[it.permissionUid] != null
            it.permissionDecorator.applyPermission(isPermissionGranted, it.view)
        }
    }
}
