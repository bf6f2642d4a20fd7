/*
 * Loads the customer's accounts, picks one as current, and pages through that account's branches.
 * It merges accounts and branches into one list for the adapter. Control runs from
 * fetchAllAccounts or setMode to setSelectedBranchAccount, then setCurrentAccount and
 * updateBranchesFlow. updateBranchesFlow builds a PagingExecutor and calls refreshDisplayList,
 * which loads page one into ldBranches, and the mediator then rebuilds ldRvpDisplayList.
 * pagingExecutor and branchesScope are shared by these steps. Page loads need a non-null executor,
 * which refreshDisplayList checks before starting them.
 */
package com.melmerio.oneorder.ui.branches.brancheslist

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.toAdapterList
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingExecutor
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.eventlogger.EventMode
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway
import com.melmerio.oneorder.gateways.pagination.BranchPagingSource
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.branches.brancheslist.adapter.models.AccountSelectorItem
import com.melmerio.oneorder.ui.branches.brancheslist.adapter.models.EmptyBranchesItem
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject
import com.melmerio.oneorder.usecases.LoginUseCase
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.customer.AccountInfo
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class BranchesListViewModel @Inject constructor(
    application: Application,
    private val branchGateway: BranchGateway,
    private val customerGateway: CustomerGateway,
    private val authenticationGateway: AuthenticationGateway,
    private val currentBranchPresenter: CurrentBranchPresenter,
    private val loginUseCase: LoginUseCase,
    @Named("IN_OUT")
    private val ioDispatcher: CoroutineDispatcher,
    private val eventLogger: EventLogger
) : OOBaseViewModel(application) {

    /**
     * Rebuilt by getBranchedPaginationList whenever any of the four sources registered in
     * initMediator emits.
     */
    val ldRvpDisplayList = MediatorLiveData<List<Any>>()
    val ldMode = MutableLiveData<String>()
    val ldAccounts = MutableLiveData<Resource<List<AccountInfo>>>()
    val ldAccount = MutableLiveData<AccountInfo?>()

    /**
     * A separate scope lets every in-flight page load be cancelled with cancelChildren without
     * touching viewModelScope work; it is not tied to the ViewModel lifecycle, so onCleared
     * cancels it.
     */
    private val branchesScope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Null while no account is selected; fetchBranchesPaginationList dereferences it with !!, so
     * callers go through refreshDisplayList, which checks it first.
     */
    private var pagingExecutor: PagingExecutor<Branch, String>? = null
    /**
     * Kept so a newer account selection cancels an older setup that may still be waiting on the
     * user id lookup.
     */
    private var branchesFlowJob: Job? = null

    val ldBranches = MutableLiveData<PagingData<Branch, String>>()

    init {
        initMediator()
        fetchAllAccounts()
    }

    private fun initMediator() {
        ldRvpDisplayList.addSource(ldBranches) { getBranchedPaginationList() }
        ldRvpDisplayList.addSource(ldAccount) { getBranchedPaginationList() }
        ldRvpDisplayList.addSource(ldAccounts) { getBranchedPaginationList() }
        ldRvpDisplayList.addSource(ldMode) { getBranchedPaginationList() }
    }

    /**
     * Defaults read the current LiveData values, so each mediator callback re-renders from the
     * latest state. Nothing is emitted until branches have some paging data. Example: accounts
     * SUCCESS with two entries and branches SUCCESS with an empty list gives [AccountSelectorItem,
     * EmptyBranchesItem].
     */
    private fun getBranchedPaginationList(
        branches: PagingData<Branch, String>? = ldBranches.value,
        account: AccountInfo? = ldAccount.value,
        accounts: Resource<List<AccountInfo>>? = ldAccounts.value,
        mode: String? = ldMode.value
    ) {
        branches ?: return
        val list = arrayListOf<Any>()

        if (accounts?.status == Status.SUCCESS && accounts.data != null) {
            list.add(AccountSelectorItem(account, accounts.data ?: listOf(), mode ?: ""))
        }

        // The placeholder appears only for a successful empty result; loading or error states go
        // through toAdapterList, which maps errors with createUiErrorModel.
        if (branches.status == Status.SUCCESS && branches.list.isEmpty()) {
            list.add(EmptyBranchesItem())
        } else {
            list.addAll(branches.toAdapterList { createUiErrorModel(it, false, null) })
        }
        ldRvpDisplayList.value = list
    }

    private fun updateBranchesFlow(
        accountId: String? = ldAccount.value?.id
    ) {
        branchesFlowJob?.cancel()
        branchesFlowJob = viewModelScope.launch {
            // With no account, pending page loads are dropped and an empty success is emitted, so
            // the mediator still renders the account selector and the empty item.
            accountId ?: run {
                branchesScope.coroutineContext.cancelChildren()
                pagingExecutor = null
                ldBranches.value = PagingData.success(listOf(), null)
                return@launch
            }
            // Falls back to an empty user id when no current account is loaded.
            val userId = withContext(ioDispatcher) {
                authenticationGateway.loadCurrentAccount()?.id ?: ""
            }
            Timber.d("fetchMyBranches: userId = $userId, accountId = $accountId")
            val pageSource = BranchPagingSource(branchGateway, userId, accountId)
            pagingExecutor = PagingExecutor(pageSource)
            // pagingExecutor is now set, so this restarts paging from the first page.
            refreshDisplayList()
        }
    }

    /**
     * Mode defaults to MODE_ONBOARDING when none is set, and only in that mode are user details
     * fetched before reading the selected branch.
     */
    private fun loadCurrentAccount(
        mode: String = ldMode.value ?: "MODE_ONBOARDING"
    ) {
        viewModelScope.launch {
            try {
                if (mode == "MODE_ONBOARDING") {
                    withContext(ioDispatcher) { loginUseCase.fetchUserDetails() }
                }
                // Becomes null when no branch is selected; setSelectedBranchAccount then falls
                // back to the first loaded account.
                ldAccount.value = currentBranchPresenter.getSelectedBranch()?.let { branch ->
                    withContext(ioDispatcher) {
                        customerGateway.fetchAccountById(branch.accountId ?: "")
                    }
                }
                setSelectedBranchAccount()
            } catch (t: Throwable) {
                checkInvalidAuth(t)
            }
        }
    }

    fun fetchAllAccounts(status: Status? = ldAccounts.value?.status) {
        viewModelScope.launch {
            // The previous status is handed to the loading resource while the request runs.
            ldAccounts.value = Resource.loading(status = status)
            try {
                val response = withContext(ioDispatcher) {
                    customerGateway.fetchAllAccounts()
                }
                ldAccounts.value = Resource.success(response)
                // Re-resolves the current account against the fresh list, which in turn reloads
                // branches.
                setSelectedBranchAccount()
            } catch (t: Throwable) {
                ldAccounts.value = Resource.error(t)
                checkInvalidAuth(t)
            }
        }
    }

    private fun fetchBranchesPaginationList(
        pagingData: PagingData<Branch, String>?,
        status: Status? = ldBranches.value?.status
    ) {
        branchesScope.launch {
            try {
                // A null pagingData asks for the first page; canLoadMore decides whether another
                // page exists.
                if (!pagingExecutor!!.canLoadMore(pagingData)) {
                    return@launch
                }
                ldBranches.value = PagingData.loading(pagingData, status)
                val newPagingData = withContext(ioDispatcher) {
                    pagingExecutor!!.fetchData(pagingData)
                }
                // Stops the write once branchesScope itself has been cancelled in onCleared, so a
                // late IO result is not published.
                branchesScope.ensureActive()
                ldBranches.value = newPagingData
            } catch (t: Throwable) {
                checkInvalidAuth(t)
            }
        }
    }

    fun fetchUserData(notifyUserFetched: Boolean = false) {
        viewModelScope.launch {
            // The loading marker is keyed by UserDetails and removed after the try/catch, on both
            // success and failure.
            addLoadingObject(231312, UserDetails::class.java)
            try {
                withContext(ioDispatcher) {
                    loginUseCase.fetchUserDetails()
                    currentBranchPresenter.initPresenter()
                }
                // Analytics events and the user-updated action fire only when the caller asks for
                // them.
                if (notifyUserFetched) {
                    eventLogger.logEvent("Sign Up Completed")
                    eventLogger.logEvent("Complete Registration", EventMode.ADJUST)
                    addAction(ACTION_USER_UPDATED)
                }
            } catch (t: Throwable) {
                Timber.e(t)
                handleNetworkError(t)
            }
            removeLoadingObject(UserDetails::class.java)
        }
    }

    /**
     * Cancelling children drops any in-flight page load before restarting from page one with null
     * paging data.
     */
    fun refreshDisplayList(updateUser: Boolean = false) {
        if (pagingExecutor == null) {
            ldRvpDisplayList.value = emptyList()
            return
        }
        branchesScope.coroutineContext.cancelChildren()
        fetchBranchesPaginationList(null)
        if (updateUser)
            fetchUserData()
    }

    /**
     * By default continues from the current paging state, so canLoadMore sees what was already
     * loaded.
     */
    fun fetchNextPage(pagingData: PagingData<Branch, String>? = ldBranches.value) {
        fetchBranchesPaginationList(pagingData)
    }

    fun getSelectionList() = listOf(
        RvpSelectionObject(
            id = ID_ADD_BRAND,
            objectSelectedIcon = R.drawable.ic_account_unselected,
            objectUnselectedIcon = R.drawable.ic_account_unselected,
            objectNameRes = R.string.add_new_brand
        ),
        RvpSelectionObject(
            id = ID_ADD_BRANCH,
            objectSelectedIcon = R.drawable.ic_location,
            objectUnselectedIcon = R.drawable.ic_location,
            objectNameRes = R.string.add_new_branch
        )
    )

    /**
     * Returns null until accounts have loaded; an entry is marked selected when its id matches the
     * current account's id.
     */
    fun getAccountsList() = ldAccounts.value?.data?.map {
        RvpSelectionObject(
            id = it?.id ?: "",
            obj = it,
            objectSelectedIcon = R.drawable.ic_account_unselected,
            objectUnselectedIcon = R.drawable.ic_account_selected,
            objectName = it?.name ?: "",
            isSelected = it?.id == ldAccount.value?.id
        )
    }

    /**
     * Example: current account id "b" with accounts [a, b] selects b; a null or missing current
     * account selects a; an empty list selects null, which clears branches through
     * updateBranchesFlow.
     */
    private fun setSelectedBranchAccount(
        currentAccount: AccountInfo? = ldAccount.value,
        allAccounts: List<AccountInfo>? = ldAccounts.value?.data
    ) {
        allAccounts ?: return
        val selectedAccount =
            allAccounts.find { currentAccount?.id == it.id } ?: allAccounts.firstOrNull()
        setCurrentAccount(selectedAccount)
    }

    /**
     * Every selection change rebuilds the branch paging for the new account.
     */
    fun setCurrentAccount(account: AccountInfo?) {
        ldAccount.value = account
        updateBranchesFlow()
    }

    /**
     * Changing mode reloads the current account from the selected branch.
     */
    fun setMode(mode: String) {
        ldMode.value = mode
        loadCurrentAccount()
    }

    fun refreshAccounts() {
        fetchAllAccounts()
    }

    fun getMode() = ldMode.value

    fun getCurrentAccount() = ldAccount.value

    fun getBranchesList() = ldBranches.value?.list

    /**
     * branchesScope is independent of viewModelScope, so it must be cancelled here or its page
     * loads outlive the ViewModel.
     */
    override fun onCleared() {
        branchesScope.cancel()
        super.onCleared()
    }

    /**
     * ID_ADD_BRAND and ID_ADD_BRANCH are the ids returned by getSelectionList, so selection
     * handlers can compare against them.
     */
    companion object {
        const val ID_ADD_BRAND = "ID_ADD_BRAND"
        const val ID_ADD_BRANCH = "ID_ADD_BRANCH"
        const val ACTION_USER_UPDATED = "ACTION_USER_UPDATED"
    }
}
