/*
 * Room access to CategoryTable rows as BranchCategory entities: bulk insert, deleting one row or
 * all rows, and per-branch reads, either observed through LiveData or loaded once.
 */
package com.melmerio.oneorder.gateways.storage.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.melmerio.oneorder.vo.BranchCategory

@Dao
interface CategoryDao {

    /**
     * Uses Room's default abort strategy, so an id already in the table makes the whole insert
     * fail.
     */
    @Insert
    suspend fun insertBranchCategories(categories: List<BranchCategory>)

    @Delete
    suspend fun deleteBranchCategory(category: BranchCategory)

    @Query("DELETE FROM CategoryTable")
    suspend fun deleteAllBranchCategories()

    /**
     * A null branchId compares as SQL NULL, so it matches no rows.
     */
    @Query("SELECT * FROM CategoryTable where branchId = :branchId")
    fun listenToBranchCategories(branchId: String?): LiveData<List<BranchCategory>?>

    @Query("SELECT * FROM CategoryTable where branchId = :branchId")
    fun loadBranchCategories(branchId: String?): List<BranchCategory>

}
