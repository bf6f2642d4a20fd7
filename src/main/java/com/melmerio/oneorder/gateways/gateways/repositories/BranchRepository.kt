/*
 * Implements the branch gateway by calling the JSON API service from the network module, casting
 * each response's data to the expected response type and converting it with toModel or
 * toModelIgnoreAddress. It also caches the user's branch list and the current branch id in the
 * preferences helper. fetchMyBranches pages through every branch and saves the full list.
 * saveCurrentBranch stores the selected id, can refresh that branch from the server, and rewrites
 * the cached list. loadMyBranches reads whatever saveMyBranches, fetchMyBranches or
 * saveCurrentBranch last wrote under the same key.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import com.lorlerex.utils.pager.PaginationListObject
import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken
import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.network.form.BranchProductsForm
import com.melmerio.oneorder.gateways.network.response.AccountResponse
import com.melmerio.oneorder.gateways.network.response.BranchResponse
import com.melmerio.oneorder.gateways.network.response.BranchResponseFactory
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper
import com.melmerio.oneorder.utils.extensions.toCSV
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.BranchProduct
import com.melmerio.oneorder.vo.customer.AccountInfo
import timber.log.Timber
import javax.inject.Inject

class BranchRepository @Inject constructor(
    private val networkModule: ProvideNetworkModule, private val iPreferencesHelper: IPreferencesHelper
) : BranchGateway {

    companion object {
        /**
         * Preference key for the cached branch list, shared by the save, load, fetchMyBranches,
         * saveCurrentBranch and removeMyBranches paths.
         */
        private const val KEY_MY_BRANCHES = "key.my.branches"
        /**
         * Public key for the selected branch id, written by saveCurrentBranch and read by
         * loadCurrentBranchId.
         */
        const val KEY_CURRENT_BRANCH_ID = "key.current.branch.id"
    }

    override suspend fun fetchBranchesByCustomerId(accountId: String): List<AccountInfo> {
        val response = networkModule.jsonApiService.fetchBranchesByAccountId(accountId)
        Timber.d("response: ${response.data}")
        // The single account from the response becomes a one-element list; the trailing !! throws
        // NullPointerException when the response has no data.
        return (response.data as AccountResponse?)?.toModel()?.let {
            listOf(it)
        }!!
    }

    override suspend fun postBranchInfo(
        branchId: String?,
        addressId: String?,
        address: String?,
        latLng: LatLng?,
        branchName: String?,
        street: String?,
        buildingNumber: String?,
        contactName: String?,
        mobileNumber: String?,
        accountInfo: AccountInfo?
    ): Branch {
        val branchResponseFactory = BranchResponseFactory.newInstance(
            branchId,
            addressId,
            address,
            latLng,
            branchName,
            street,
            buildingNumber,
            contactName,
            mobileNumber,
            accountInfo
        )
        // A non-null branchId updates that existing branch, while a null one creates a new branch;
        // both requests send the same factory body.
        val response = if (branchId != null) {
            networkModule.jsonApiService.updateBranch(branchId, branchResponseFactory)
        } else networkModule.jsonApiService.createBranch(branchResponseFactory)
        Timber.d("add branch response: ${response.data}")
        return (response.data as BranchResponse?)?.toModel()!!
    }

    override suspend fun fetchBranches(url: String): PaginationListObject<Branch> {
        Timber.d("fetchBranches: $url")
        val response = networkModule.jsonApiService.fetchBranchesDetails(url)
        Timber.d("my branches response: ${(response.data as List<*>?)?.size}")
        // The next link's href is kept as the cursor for the following page and is null when the
        // response has no next link.
        return PaginationListObject(
            (response.data as List<BranchResponse>?)?.map { it.toModel() } ?: listOf(),
            response.links?.next?.href
        )
    }

    override suspend fun searchForUserBranches(search: String): List<Branch> {
        val response =
            networkModule.jsonApiService.searchForUserBranches(if (search.isNullOrEmpty()) null else search)
        Timber.d("searchForUserBranches: $response")
        return (response.data as List<BranchResponse>?)?.map { it.toModelIgnoreAddress() }
            ?: listOf()
    }

    override suspend fun deleteBranch(branchId: String) {
        networkModule.jsonApiService.deleteBranch(branchId)
        Timber.d("deleteBranch: $branchId")
    }

    override suspend fun fetchSelectedBranchesForProduct(
        userBranches: List<Branch>, productId: String
    ): List<BranchProduct> {
        // All branch ids are joined by toCSV into one request parameter; a branch with a null id
        // throws before the request is made.
        val response = networkModule.jsonApiService.fetchBranchProductsByProductId(userBranches!!.map { it.id!! }
            .toCSV(), productId)
        Timber.d("response: ${response.data}")
        return (response.data as List<BranchProductsForm>?)?.map { it.toModel() }
            ?: listOf()
    }

    override suspend fun fetchBranchesById(id: String): Branch {
        val response = networkModule.jsonApiService.fetchBranchById(id)
        Timber.d("response: ${response.data}")
        return (response.data as BranchResponse?)?.toModel()!!
    }

    override suspend fun fetchBranchDetails(branchId: String): Branch {
        val response = networkModule.jsonApiService.fetchBranchDetails(branchId)
        Timber.d("response: ${response.data}")
        return (response.data as BranchResponse?)?.toModel()!!
    }

    /**
     * Pages of 10 are requested until one comes back short, for example with 23 branches: pages 1
     * and 2 return 10 each and page 3 returns 3, so the loop stops with 23. With exactly 20, a
     * third request returns 0 and ends the loop. Null data counts as 0.
     */
    override suspend fun fetchMyBranches(userId: String): List<Branch> {
        var page = 1
        val maxPerPage = 10
        val userBranches = ArrayList<Branch>()
        // request pages until a short page comes back
        while (true) {
            Timber.d("fetchUserBranches: $page")
            val response = networkModule.jsonApiService.fetchBranches(userId, page, maxPerPage)
            val branches = (response.data as List<BranchResponse>?)?.map { it.toModelIgnoreAddress() }
            val branchesCount = branches?.size ?: 0
            userBranches.addAll(branches ?: listOf())
            // check if fetched list size is less than request or not, then process
            if (branchesCount < maxPerPage) {
                // we found all pages, we can conclude our iterations
                break
            } else {
                // might be there is still more pages
                if (page == Int.MAX_VALUE) {
                    // page counter exhausted, we cannot go further
                    break
                } else {
                    page++
                }
            }
        }
        // The cache is overwritten with the freshly fetched list, replacing any earlier entries.
        saveMyBranches(userBranches)
        return userBranches
    }

    override suspend fun loadMyBranches(): List<Branch>? {
        return iPreferencesHelper.loadObject(
            KEY_MY_BRANCHES, object : TypeToken<List<Branch>>() {}.type
        )
    }

    override suspend fun saveMyBranches(branches: List<Branch>) {
        iPreferencesHelper.saveObject(KEY_MY_BRANCHES, branches)
    }

    /**
     * The id is stored first, so loadCurrentBranchId reflects the selection even on the early
     * return; a null branch stores a null id.
     */
    override suspend fun saveCurrentBranch(selectedBranch: Branch?, fetchDetails: Boolean, isAdmin: Boolean): Branch? {
        // Cache the provided branch ID before any early return
        iPreferencesHelper.saveString(KEY_CURRENT_BRANCH_ID, selectedBranch?.id)
        // With fetchDetails false, no request is made and the cached list is left unchanged.
        if (!fetchDetails) {
            // Caller does not want network call; use provided object as-is
            return selectedBranch
        }
        // fetch branch
        val remoteBranch = networkModule.jsonApiService.fetchBranchDetails(selectedBranch?.id ?: "").data?.let {
            (it as BranchResponse).toModel()
        }.also { Timber.d("saveSelectedBranchId: ${it}") }
        // The cached list is rebuilt in its original order, with the entry whose id matches the
        // fetched branch swapped for the fresh copy; an empty or missing cache yields an empty
        // list.
        val myBranches = loadMyBranches()
        val newList = ArrayList<Branch>()
        myBranches?.forEach { branch ->
            if (remoteBranch != null && branch.id == remoteBranch.id) {
                newList.add(remoteBranch)
            } else {
                newList.add(branch)
            }
        }
        // For admins, the cache is replaced by a list holding only the fetched branch and the
        // merged list is discarded; other users get the merged list.
        if(isAdmin) {
            iPreferencesHelper.saveObject(KEY_MY_BRANCHES, listOf(remoteBranch))
        }else{
            iPreferencesHelper.saveObject(KEY_MY_BRANCHES, newList)
        }

        // Fall back to the cached copy of the selected branch when details are missing
        return remoteBranch
            ?: newList.firstOrNull { it.id == selectedBranch?.id }
    }

    /**
     * Returns the id last stored by saveCurrentBranch.
     */
    override fun loadCurrentBranchId(): String? {
        return iPreferencesHelper.loadString(KEY_CURRENT_BRANCH_ID)
    }

    /**
     * Only the branch list is removed; the current branch id stays stored.
     */
    override suspend fun removeMyBranches() {
        iPreferencesHelper.remove(KEY_MY_BRANCHES)
    }
}
