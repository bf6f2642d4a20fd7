/*
 * Room entity storing one user's permission list under userId, with lookups by permission uid.
 */
package com.melmerio.oneorder.vo

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "UserPermissionsTable")
data class PermissionsObject(
    @PrimaryKey val userId: String = "",
    val permissions: List<Permission> = emptyList()
) {
    /**
     * A null uid becomes the empty-string key, and for duplicate uids the later permission wins.
     */
    fun generatePermissionMap(): Map<String, Permission> =
        HashMap<String, Permission>().also { permissionMap ->
            permissions.forEach { permission ->
                permissionMap[permission.uid ?: ""] = permission
            }
        }

    fun has(permission: String) = permissions.find { permission == it.uid } != null
}
