/*
 * Declares branch operations: branch lists for the user, the current-branch id and selection,
 * paged listing, lookup by id or customer, and posting branch details.
 */
package com.melmerio.oneorder.gateways.gateways.interfaces

import com.lorlerex.utils.pager.PaginationListObject
import com.google.android.gms.maps.model.LatLng
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.BranchProduct
import com.melmerio.oneorder.vo.customer.AccountInfo

interface BranchGateway {

    suspend fun loadMyBranches(): List<Branch>?

    suspend fun fetchMyBranches(userId: String): List<Branch>

    suspend fun searchForUserBranches(search: String): List<Branch>

    suspend fun saveMyBranches(branches: List<Branch>)

    suspend fun removeMyBranches()

    /**
     * In saveCurrentBranch below, fetchBranchDetails has a default but the isAdmin after it does
     * not. A caller that skips fetchBranchDetails must therefore pass isAdmin by name.
     */
    fun loadCurrentBranchId(): String?

    suspend fun saveCurrentBranch(selectedBranch: Branch?, fetchBranchDetails: Boolean = false, isAdmin: Boolean): Branch?

    suspend fun fetchSelectedBranchesForProduct(userBranches: List<Branch>, productId: String): List<BranchProduct>

    suspend fun fetchBranchDetails(branchId: String): Branch

    /**
     * Takes a url rather than ids, so the caller chooses which page to load.
     */
    suspend fun fetchBranches(url: String): PaginationListObject<Branch>

    suspend fun deleteBranch(branchId: String)

    suspend fun fetchBranchesById(id: String): Branch

    suspend fun fetchBranchesByCustomerId(accountId: String): List<AccountInfo>

    /**
     * Every argument is nullable, so a call can carry only some fields. What a null field means is
     * up to the implementation.
     */
    suspend fun postBranchInfo(branchId: String?, addressId: String?, address: String?, latLng: LatLng?, branchName: String?, street: String?, buildingNumber: String?, contactName: String?, mobileNumber: String?, accountInfo: AccountInfo?): Branch
}
