/*
 * Groups branch selections by account name and republishes them as one flat list for a checkbox
 * screen. Each toggle stores new BranchSelection objects in the private map and then calls
 * updateBranchesLiveData. That method rebuilds ldBranches and ldIsAllSelected from the whole map,
 * with accounts in sorted order and each account's header placed before its branches.
 * generateSelectedBranchesList reads ldBranches, not the map.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.reports

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorlerex.utils.extensions.addToList
import com.lorlerex.utils.extensions.replaceItem
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection
import com.melmerio.oneorder.ui.selectors.branchselectors.reports.adapter.AccountSelection
import com.melmerio.oneorder.vo.Branch

class BranchSelectorViewModel(application: Application) :
    OOBaseViewModel(application) {

    val ldBranches = MutableLiveData<List<Any?>>()
    /**
     * True only when no branch under any account is unselected, which includes the case of an
     * empty map.
     */
    val ldIsAllSelected = MutableLiveData<Boolean>()

    var innerPage = true

    /**
     * Keyed by the branch's account name; branches with a null account name share one empty-name
     * key.
     */
    private val accountBranchMap = HashMap<String, List<BranchSelection>>()

    fun formAccountBranchMap(branchesList: List<BranchSelection>?) {
        branchesList ?: return
        // Existing map entries are not cleared, so a second call adds to the lists built by the
        // first.
        branchesList.forEach {
            val existingList = accountBranchMap[it.branch.accountName ?: ""] ?: emptyList()
            accountBranchMap[it.branch.accountName ?: ""] = existingList.addToList(it)
        }
        updateBranchesLiveData()
    }

    fun toggleBranch(
        branchSelection: BranchSelection, accountBranchMap: HashMap<String, List<BranchSelection>> = this.accountBranchMap) {
        val reversedSelection = BranchSelection(branchSelection.branch, !branchSelection.isSelected)
        // The non-null assertion requires that this branch's account is already a key in the map.
        val mutableBranches = accountBranchMap[branchSelection.branch.accountName ?: ""]!!
        val itemIndex = mutableBranches.indexOfFirst { it.branch.id == reversedSelection.branch.id }
        accountBranchMap[branchSelection.branch.accountName ?: ""] =
            mutableBranches.replaceItem(itemIndex, reversedSelection)
        updateBranchesLiveData()
    }

    private fun updateBranchesLiveData(accountBranchMap: HashMap<String, List<BranchSelection>> = this.accountBranchMap) {
        val sortedAccounts = accountBranchMap.keys.sorted()
        val mutableList = mutableListOf<Any?>()
        var areAllSelected = true
        sortedAccounts.forEach { account ->
            val list = accountBranchMap[account]!!
            // An account counts as selected only when none of its branches is unselected; e.g.
            // account A with all branches checked and account B with one unchecked give A's header
            // checked, B's header unchecked, and ldIsAllSelected false.
            val isAllAccountSelected = list.firstOrNull { !it.isSelected } == null
            areAllSelected = areAllSelected && isAllAccountSelected
            mutableList.add(
                AccountSelection(
                    accountName = account,
                    isSelected = isAllAccountSelected
                )
            )
            mutableList.addAll(list)
        }
        ldBranches.value = mutableList
        ldIsAllSelected.value = areAllSelected
    }

    fun toggleAccount(
        accountSelection: AccountSelection, accountBranchMap: HashMap<String, List<BranchSelection>> = this.accountBranchMap) {
        // Every branch gets the opposite of the header's shown state, so clicking an unchecked
        // header selects all its branches, including ones already selected.
        val reversedList = accountBranchMap[accountSelection.accountName]!!
            .map { branchSelection ->
                BranchSelection(branchSelection.branch, !accountSelection.isSelected)
            }
        accountBranchMap[accountSelection.accountName] = reversedList
        updateBranchesLiveData()
    }

    /**
     * The default reads ldIsAllSelected at call time: true clears every branch, while false or
     * unset selects every branch.
     */
    fun toggleSelectAllBranches(
        isAllSelected: Boolean = ldIsAllSelected.value ?: false,
        accountBranchMap: HashMap<String, List<BranchSelection>> = this.accountBranchMap
    ) {
        accountBranchMap.keys.forEach { account ->
            accountBranchMap[account] = accountBranchMap[account]?.map { BranchSelection(it.branch, !isAllSelected) } ?: emptyList()
        }
        updateBranchesLiveData()
    }

    fun generateSelectedBranchesList(): List<Branch> =
        ldBranches.value?.filterIsInstance<BranchSelection>()
            ?.filter { it.isSelected }
            ?.map { it.branch } ?: emptyList()
}
