/*
 * Backs a branch picker: it loads the user's branches on the IO dispatcher, tracks the selected
 * branch and publishes each branch paired with a selected flag. The selection follows the shared
 * current-branch live data unless initValues switches that off. A change to either the branch list
 * or the selection rebuilds the published list through the mediator. Choosing a branch either
 * persists it (cart mode first, then storage) or only emits ACTION_BRANCH_UPDATED, and
 * setCartPresenter must be called beforehand or the cart step is skipped.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.cart.CartMode
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection
import com.melmerio.oneorder.vo.Branch
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class CurrentBranchSelectorViewModel @Inject constructor(
    app: Application,
    private val currentBranchPresenter: CurrentBranchPresenter,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher
) : OOBaseViewModel(app) {

    private var cartPresenter: CartPresenter? = null

    private val ldSelectedBranch = MutableLiveData<Branch>()
    private val ldBranches = MutableLiveData<List<Branch>>()
    val ldBranchesSelection = MediatorLiveData<List<BranchSelection>>()

    private var updateCurrentBranch = true

    private val ldCurrentBranch = currentBranchPresenter.provideBranchLiveData()
    /**
     * While updateCurrentBranch is false, emissions from the shared branch live data no longer
     * move the selection, so a branch passed to initValues is kept.
     */
    private val currentBranchObserver = Observer<Branch?> {
        if (updateCurrentBranch) {
            ldSelectedBranch.value = it
        }
    }

    init {
        initMediator()
        initDefaultValues()
    }

    private fun initMediator() {
        // observeForever is not bound to a lifecycle, so only the removeObserver call in onCleared
        // detaches this view model from the shared live data.
        ldCurrentBranch.observeForever(currentBranchObserver)

        ldBranchesSelection.addSource(ldBranches) {
            onBranchesUpdated()
        }
        ldBranchesSelection.addSource(ldSelectedBranch) {
            onBranchesUpdated()
        }
    }

    fun initValues(branch: Branch?, updateCurrentBranch: Boolean) {
        if (branch != null) {
            ldSelectedBranch.value = branch
        }
        // This flag also becomes the default for setCurrentBranch, deciding whether later picks
        // are persisted.
        this.updateCurrentBranch = updateCurrentBranch
    }

    fun setCartPresenter(provideMainCartPresenter: CartPresenter) {
        this.cartPresenter = provideMainCartPresenter
    }

    override fun onCleared() {
        ldCurrentBranch.removeObserver(currentBranchObserver)
        super.onCleared()
    }

    /**
     * The defaults read the latest value of both sources, so either trigger does a full rebuild;
     * branches A and B with selected id B give [A:false, B:true], and a null list gives an empty
     * list.
     */
    private fun onBranchesUpdated(
        branches: List<Branch>? = ldBranches.value,
        selectedBranchId: String? = ldSelectedBranch.value?.id
    ) {
        ldBranchesSelection.value = branches?.map {
            BranchSelection(it, it.id == selectedBranchId)
        } ?: listOf()
    }

    private suspend fun cacheCurrentBranch(branch: Branch) {
        val loadingKey = -231312
        addLoadingObject(loadingKey, Branch::class.java)
        try {
            // The cart mode is switched before the branch is stored, and ACTION_BRANCH_UPDATED is
            // added only if both succeed; any exception is logged and passed to handleAuthError
            // instead.
            cartPresenter?.initCartMode(CartMode.MODE_BRANCH, branch.id, branch)
            withContext(ioDispatcher) {
                currentBranchPresenter.setSelectedBranch(branch, true)
            }
            addAction(ACTION_BRANCH_UPDATED, branch)
        } catch (e: Exception) {
            Timber.d("cacheCurrentBranch error: $e")
            handleAuthError(e)
        }
        // Reached after both success and a caught failure, so the loading entry is cleared either
        // way.
        removeLoadingObject(Branch::class.java)
    }

    private fun initDefaultValues() {
        viewModelScope.launch {
            val loadUserBranches = withContext(ioDispatcher) {
                currentBranchPresenter.loadUserBranches()
            }
            ldBranches.value = loadUserBranches
        }
    }

    /**
     * When the flag is false the branch is only reported through the action and is neither stored
     * nor applied to the cart.
     */
    fun setCurrentBranch(branch: Branch, updateCurrentBranch: Boolean = this.updateCurrentBranch) {
        viewModelScope.launch {
            if (updateCurrentBranch) {
                cacheCurrentBranch(branch)
            } else {
                addAction(ACTION_BRANCH_UPDATED, branch)
            }
        }
    }

    companion object {
        const val ACTION_BRANCH_UPDATED = "ACTION_BRANCH_UPDATED"
    }
}
