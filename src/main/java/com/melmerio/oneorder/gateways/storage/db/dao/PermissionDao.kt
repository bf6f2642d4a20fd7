/*
 * Room access to UserPermissionsTable, used as a store for one PermissionsObject. Writes replace
 * by key, reads return only the first row, or null when the table is empty, and the delete clears
 * everything.
 */
package com.melmerio.oneorder.gateways.storage.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melmerio.oneorder.vo.PermissionsObject

@Dao
interface PermissionDao {

    /**
     * Replaces the row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserPermission(permissions: PermissionsObject)

    @Query("DELETE FROM UserPermissionsTable")
    suspend fun deleteAllPermissionsObject()

    /**
     * Without ORDER BY, limit 1 gives no defined row if several are stored.
     */
    @Query("SELECT * FROM UserPermissionsTable limit 1")
    fun listenToPermissionsObject(): LiveData<PermissionsObject?>

    @Query("SELECT * FROM UserPermissionsTable limit 1")
    suspend fun loadPermissionsObject(): PermissionsObject?
}
