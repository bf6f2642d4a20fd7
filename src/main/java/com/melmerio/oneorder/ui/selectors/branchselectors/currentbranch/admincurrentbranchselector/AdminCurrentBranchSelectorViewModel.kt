/*
 * The view model runs a branch picker. Search text is debounced into a gateway search, and the
 * results are stored in ldBranches. A mediator rebuilds ldDisplayedList whenever the results,
 * search text, mode or either selection changes. In "Single_Selection" mode each branch is flagged
 * against one selected branch; in any other mode branches are grouped under account headers with
 * multi-select flags. initValues sets the mode and starts following the presenter's current
 * branch, and setCurrentBranch either persists a choice through the cart and presenter or only
 * emits ACTION_BRANCH_UPDATED.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.Resource
import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.cart.CartMode
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.models.MultiSelectionObject
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.models.SingleSelectionObject
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection
import com.melmerio.oneorder.ui.selectors.branchselectors.reports.adapter.AccountSelection
import com.melmerio.oneorder.utils.operators.DebounceOperator
import com.melmerio.oneorder.vo.Branch
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdminCurrentBranchSelectorViewModel @Inject constructor(
    application: Application,
    private val currentBranchPresenter: CurrentBranchPresenter,
    private val branchGateway: BranchGateway,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher
) : OOBaseViewModel(application) {
    companion object {
        const val ACTION_BRANCH_UPDATED = "ACTION_BRANCH_UPDATED"
        const val ACTION_BRANCHES_DELETED = "ACTION_BRANCHES_DELETED"
    }

    private val ldSelectedBranch = MutableLiveData<Branch>()

    val ldSelectedBranches = MutableLiveData<List<Branch>>()

    val ldBranches = MutableLiveData<Resource<List<Branch>>>()
    val ldDisplayedList = MediatorLiveData<List<Any>>()

    val ldSearchText = MutableLiveData<String>()
    var ldMode: MutableLiveData<String> = MutableLiveData()

    /**
     * When true, ldSelectedBranch follows the presenter's live current branch and setCurrentBranch
     * persists the choice; when false, the branch given to initValues stays fixed.
     */
    private var updateCurrentBranch = true

    private val debounceOperator = DebounceOperator<String>()

    private var cartPresenter: CartPresenter? = null

    private var searchJob: Job? = null

    private val currentBranchObserver = Observer<Branch?> {
        if (updateCurrentBranch)
            ldSelectedBranch.value = it
    }

    init {
        initMediator()
        // Each text change starts a debounced fetch, while the mediator separately observes the
        // same LiveData to redraw the list.
        ldSearchText.observeForever { onSearchTextUpdated(it) }
    }

    fun initValues(
        branch: Branch?,
        updateCurrentBranch: Boolean,
        mode: String,
        selectedBranches: List<Branch>?
    ) {
        this.ldMode.value = mode
        this.updateCurrentBranch = updateCurrentBranch
        this.ldSelectedBranches.value = selectedBranches
        if (!updateCurrentBranch && branch != null)
            this.ldSelectedBranch.value = branch

        // Removing and then re-adding makes the observer receive the presenter's current value
        // again at once, so it is re-evaluated with the flag that was just set above.
        currentBranchPresenter.provideBranchLiveData().removeObserver(currentBranchObserver)
        currentBranchPresenter.provideBranchLiveData().observeForever(currentBranchObserver)
    }

    override fun onCleared() {
        currentBranchPresenter.provideBranchLiveData().removeObserver(currentBranchObserver)
        super.onCleared()
    }

    private fun initMediator() {
        ldDisplayedList.addSource(ldBranches) { onBranchesUpdated() }
        ldDisplayedList.addSource(ldSelectedBranch) { onBranchesUpdated() }
        ldDisplayedList.addSource(ldSearchText) { onBranchesUpdated() }
        ldDisplayedList.addSource(ldMode) {onBranchesUpdated()}
        ldDisplayedList.addSource(ldSelectedBranches) { onBranchesUpdated() }
    }

    private fun onBranchesUpdated(
        branches: List<Branch>? = ldBranches.value?.data,
        selectedBranchId: String? = ldSelectedBranch.value?.id,
        searchText: String? = ldSearchText.value,
        mode: String? = ldMode.value,
        selectedBranches: List<Branch>? = ldSelectedBranches.value
    ) {
        // An empty query shows nothing even if ldBranches still holds data from an earlier search.
        val filteredList = if (searchText.isNullOrEmpty()) listOf() else branches
        val mappedList = filteredList?.map { branch ->
            if (mode == "Single_Selection")
                BranchSelection(branch, branch.id == selectedBranchId)
            else
                BranchSelection(branch, selectedBranches?.contains(branch) == true)
        } ?: listOf()
        // Any mode other than "Single_Selection", including a null mode, takes the grouped
        // multi-selection layout.
        val displayList = if (mode == "Single_Selection")
            mappedList.map { SingleSelectionObject(it) }
        else mapToMultiSelectionList(mappedList)
        this.ldDisplayedList.value = displayList
    }


    /**
     * Accounts keep their order of first appearance. For example, X1 (X, selected), X2 (X, not
     * selected) and Y1 (Y, selected) become [X header unselected, X1, X2, Y header selected, Y1].
     * Branches with a null accountName are grouped under an empty header name.
     */
    private fun mapToMultiSelectionList(branchSelection: List<BranchSelection>): List<Any> {
        return branchSelection.map { it.branch.accountName }.distinct().flatMap { account ->
            val accountBranches = branchSelection.filter { it.branch.accountName == account }
            mutableListOf<Any>().apply {
                // The account counts as selected when all of its branches are selected
                val accountSelection =
                    AccountSelection(account ?: "", accountBranches.firstOrNull { !it.isSelected } == null)
                // Add account name
                this.add(accountSelection)
                // Add all branches of the account
                this.addAll(accountBranches.map { MultiSelectionObject(it) })
            }
        }
    }

    /**
     * Clearing the text posts an empty result right away and cancels any pending debounce, so a
     * search for the previous text cannot start afterwards.
     */
    private fun onSearchTextUpdated(searchText: String? = ldSearchText.value) {
        if (searchText.isNullOrEmpty())
            this.ldBranches.value = Resource.success(listOf())
        else this.debounceOperator.debounce(searchText) { this.searchForBranches(it) }

        if (searchText.isNullOrEmpty())
            this.debounceOperator.cancel()
    }

    private fun searchForBranches(searchText: String? = ldSearchText.value) {
        // Cancelling the previous job keeps a slower, older response from overwriting the results
        // of a newer query.
        searchJob?.cancel()
        searchJob = this.viewModelScope.launch {
            try {
                ldBranches.value = Resource.loading()
                val result = withContext(ioDispatcher) {
                    branchGateway.searchForUserBranches(searchText.orEmpty())
                }
                if (searchText.isNullOrEmpty())
                    ldBranches.value = Resource.success(listOf())
                else
                    this@AdminCurrentBranchSelectorViewModel.ldBranches.value =
                        Resource.success(result)
            } catch (e: Throwable) {
                // Cancellation is rethrown so that a superseded search ends silently instead of
                // posting an error resource.
                if (e is CancellationException) throw e
                e.printStackTrace()
                this@AdminCurrentBranchSelectorViewModel.ldBranches.value = Resource.error(e)
                handleAuthError(e)
            }
        }
    }

    fun unSelectAll() {
        this.ldSelectedBranches.value = listOf()
        this.addAction(ACTION_BRANCHES_DELETED)
    }

    fun toggleBranch(
        branch: Branch,
        selectedBranches: List<Branch>? = ldSelectedBranches.value
    ) {
        // Membership and removal rely on Branch equality. Toggling a branch that is already in the
        // list removes it; otherwise the branch is appended.
        val list = selectedBranches?.toMutableList() ?: mutableListOf()
        if (list.contains(branch))
            list.remove(branch)
        else list.add(branch)
        ldSelectedBranches.value = list
    }

    fun toggleAccount(
        accountSelection: AccountSelection,
        selectedBranches: List<Branch>? = ldSelectedBranches.value,
        branches: List<Branch>? = ldBranches.value?.data
    ) {
        // Toggling adds the account's missing branches unless all of them are already selected, in
        // which case it removes them all. For example, with X1 and X2 in account X and {X1}
        // selected, the result is {X1, X2}; toggling again gives {}. The set removes duplicates,
        // and nothing changes when there are no search results.
        val list: MutableCollection<Branch> = selectedBranches?.toMutableSet() ?: mutableListOf()
        branches?.filter { (it.accountName ?: "") == accountSelection.accountName }?.let { accountBranches ->
            if (list.containsAll(accountBranches))
                list.removeAll(accountBranches.toSet())
            else list.addAll(accountBranches)
            ldSelectedBranches.value = list.toMutableList()
        }

    }

    private suspend fun cacheCurrentBranch(branch: Branch) {
        // The loading marker is removed after the catch, so it is cleared even when the cart or
        // presenter call throws.
        this.addLoadingObject(id = -231312, Branch::class.java)
        try {
            // The cart mode is switched on the calling dispatcher first; the presenter write then
            // runs on the IO dispatcher, and the action is emitted only if both succeed.
            this.cartPresenter?.initCartMode(CartMode.MODE_BRANCH, branch.id, branch)
            withContext(ioDispatcher) {
                currentBranchPresenter.setSelectedBranch(branch, true)
            }
            addAction(ACTION_BRANCH_UPDATED, branch)
        } catch (e: Throwable) {
            handleAuthError(e)
        }
        this.removeLoadingObject(Branch::class.java)
    }

    fun setCartPresenter(provideMainCartPresenter: CartPresenter) {
        cartPresenter = provideMainCartPresenter
    }

    /**
     * Returns an empty list when no selection was ever set.
     */
    fun generateSelectedBranchesList(): List<Branch> = ldSelectedBranches.value ?: listOf()

    /**
     * The default comes from the flag stored by initValues, so callers normally get the same
     * persist-or-notify behaviour the picker was opened with.
     */
    fun setCurrentBranch(
        branch: Branch,
        updateCurrentBranch: Boolean = this.updateCurrentBranch
    ) {
        this.viewModelScope.launch {
            if (updateCurrentBranch)
                cacheCurrentBranch(branch)
            else
                addAction(ACTION_BRANCH_UPDATED, branch)
        }
    }
}
