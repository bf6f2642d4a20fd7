package com.melmerio.oneorder.ui.helper.branch

import androidx.lifecycle.LiveData

import com.melmerio.oneorder.vo.Branch

/**
 * Holds the selected branch and the user's branch list, exposing both as LiveData and as direct
 * getters.
 */
interface CurrentBranchPresenter {
    /** Call to setup presenter stuff */
    suspend fun initPresenter()

    /** LiveData provider for currently selected branch */
    fun provideBranchLiveData(): LiveData<Branch?>

    /** LiveData provider for cached branches */
    fun provideMyBranchesLiveData(): LiveData<List<Branch>?>

    /** Only returns currently selected branch */
    fun getSelectedBranch(): Branch?

    /** Only returns cached branches */
    fun getMyBranches(): List<Branch>?

    /** Use to set currently active branch */
    suspend fun setSelectedBranch(branch: Branch?, fetchBranchDetails: Boolean = false)

    /** Replaces the user's branches */
    suspend fun setUserBranches(branches: List<Branch>?)

    /** Use when you want to get branch details */
    suspend fun getBranchById(branchId: String): Branch?

    suspend fun fetchCurrentBranch(): Branch?

    suspend fun fetchMyBranches(): List<Branch>?

    suspend fun logOut()

    suspend fun loadUserBranches(): List<Branch>
}
