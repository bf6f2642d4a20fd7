/*
 * Declares category operations: paged listing by url, per-branch categories both fetched once and
 * observed as LiveData, and a stored last-update Long.
 */
package com.melmerio.oneorder.gateways.gateways.interfaces

import androidx.lifecycle.LiveData

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.vo.BranchCategory
import com.melmerio.oneorder.vo.Category

interface CategoriesGateway {

    suspend fun fetchAllCategories(url: String): PaginationListObject<Category>

    suspend fun fetchBranchCategories(branchId: String): List<BranchCategory>

    suspend fun deleteMyCategories()

    /**
     * Pairs with saveLastCategoriesUpdate, and both use a plain Long.
     */
    fun loadLastCategoriesUpdate(): Long

    fun saveLastCategoriesUpdate(lastUpdate: Long)

    fun listenToBranchCategories(branchId: String): LiveData<List<BranchCategory>?>
}
