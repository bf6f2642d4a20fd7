/*
 * Keeps the selected branch and the user's branch list in two LiveData holders, loading and saving
 * them through the branch gateway and reading the signed-in account from the authentication
 * gateway. initPresenter fills both holders from stored data. fetchMyBranches refreshes the list
 * and picks a selection when none is set. setSelectedBranch and fetchCurrentBranch save a branch
 * and publish what the gateway returns. Direct value writes switch to the main dispatcher first,
 * while setUserBranches and logOut use postValue.
 */
package com.melmerio.oneorder.ui.helper.branch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway
import com.melmerio.oneorder.utils.DispatchersProvider
import com.melmerio.oneorder.vo.Branch

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.withContext

import timber.log.Timber

@Singleton
class CurrentBranchPresenterImpl @Inject constructor(
    private val authenticationGateway: AuthenticationGateway,
    private val branchGateway: BranchGateway
) : CurrentBranchPresenter {
    /**
     * The synchronized blocks below lock on this holder around its value writes.
     */
    private val ldSelectedBranch = MutableLiveData<Branch?>()
    private val ldMyBranches = MutableLiveData<List<Branch>?>()

    override fun getSelectedBranch(): Branch? {
        return ldSelectedBranch.value
    }

    override fun getMyBranches(): List<Branch>? {
        return ldMyBranches.value
    }

    override suspend fun initPresenter() {
        Timber.d("initPresenter")
        val branchId = branchGateway.loadCurrentBranchId()
        Timber.d("initPresenter branchId: $branchId")
        // With no stored branch id, both holders stay unset.
        if (branchId == null) return
        val branches = branchGateway.loadMyBranches() ?: listOf()
        Timber.d("initPresenter branches: $branches")
        // Falls back to the first branch when the stored id is not in the list. For example,
        // stored id "b9" with branches [b1, b2] selects b1, and an empty list gives null.
        val branch = branches.firstOrNull { it.id == branchId } ?: branches.firstOrNull()
        Timber.d("initPresenter branch: ${branch?.name}-${branch?.accountName}")
        withContext(DispatchersProvider.mainDispatcher()) {
            ldMyBranches.value = branches
            synchronized(ldSelectedBranch) {
                ldSelectedBranch.value = branch
            }
        }
    }

    override suspend fun setSelectedBranch(branch: Branch?, fetchBranchDetails : Boolean) {
        val currentAccount = authenticationGateway.loadCurrentAccount()
        val isAdmin = currentAccount?.isAdmin ?: false
        // Publishes the branch the gateway returns rather than the one passed in. With no current
        // account, the user counts as non-admin.
        val selectedBranch = branchGateway.saveCurrentBranch(branch, fetchBranchDetails, isAdmin)
        withContext(DispatchersProvider.mainDispatcher()) {
            synchronized(ldSelectedBranch) {
                ldSelectedBranch.value = selectedBranch
            }
        }
    }

    override fun provideBranchLiveData(): LiveData<Branch?> {
        return ldSelectedBranch
    }

    override suspend fun loadUserBranches(): List<Branch> {
        // Reads only the in-memory list, giving an empty list when it is unset.
        return ldMyBranches.value ?: listOf()
    }

    override suspend fun getBranchById(branchId: String): Branch? {
        return loadUserBranches().find { it.id == branchId }
    }

    override suspend fun fetchCurrentBranch(): Branch? {
        val currentAccount = authenticationGateway.loadCurrentAccount()
        val isAdmin = currentAccount?.isAdmin ?: false
        // Without a current selection, nothing is saved and null is returned.
        val unwrappedBranch = ldSelectedBranch.value ?: return null
        // Passes true for fetchBranchDetails, so the gateway is asked for the branch's details.
        val selectedBranch = branchGateway.saveCurrentBranch(unwrappedBranch, true, isAdmin)
        withContext(DispatchersProvider.mainDispatcher()) {
            synchronized(ldSelectedBranch) { ldSelectedBranch.value = selectedBranch }
        }
        return selectedBranch
    }

    override fun provideMyBranchesLiveData(): LiveData<List<Branch>?> {
        return ldMyBranches
    }

    override suspend fun setUserBranches(branches: List<Branch>?) {
        // postValue applies later on the main thread, so a read right after this may still see the
        // old list.
        ldMyBranches.postValue(branches)
        branchGateway.saveMyBranches(branches ?: listOf())
    }

    override suspend fun fetchMyBranches(): List<Branch> {
        // With no signed-in account, an empty list is returned and neither holder changes.
        val accountId = authenticationGateway.loadCurrentAccount()?.id ?: return listOf()
        val myBranches = branchGateway.fetchMyBranches(accountId)
        withContext(DispatchersProvider.mainDispatcher()) {
            ldMyBranches.value = myBranches
            val branchId = branchGateway.loadCurrentBranchId()
            val branch = ldSelectedBranch.value
            // An existing selection is kept. Otherwise the stored id picks the branch from the
            // fresh list, falling back to its first entry.
            if (branch == null && branchId != null) {
                val branchById = myBranches.find { it.id == branchId }
                setSelectedBranch(branchById ?: myBranches.firstOrNull())
            } else if (branch == null) {
                setSelectedBranch(myBranches.firstOrNull())
            }
        }
        return myBranches
    }

    override suspend fun logOut() {
        // Clears the selection through the gateway before the stored and in-memory lists are
        // dropped.
        setSelectedBranch(null)
        branchGateway.removeMyBranches()
        ldMyBranches.postValue(null)
    }
}
