/*
 * Lets a user choose which branches carry a product, and writes the choice back through the
 * gateways. The product (via setProduct) and the branch list (via loadBranches) can arrive in
 * either order, and fetchBranchProducts does nothing until both are set. Once it has both, it
 * loads the existing branch products and derives a default selection from them. For admins it also
 * adjusts the current branch and applies the change at once. applyBranchesSelections compares the
 * selection with the existing branch products and reports the outcome as action strings.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.addToList
import com.lorlerex.utils.extensions.replaceItem
import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.BranchProduct
import com.melmerio.oneorder.vo.Product
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AddBranchProductsViewModel @Inject constructor(
    application: Application,
    private val branchGateway: BranchGateway,
    private val productsGateway: ProductsGateway,
    private val currentBranchPresenter: CurrentBranchPresenter,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher
) : OOBaseViewModel(application) {

    /**
     * Action strings passed to addAction to report the outcome of loading or applying.
     */
    companion object {
        const val ACTION_BRANCHES_UPDATED = "ACTION_BRANCHES_UPDATED"
        const val ACTION_NO_BRANCH = "ACTION_NO_BRANCH"
        const val ACTION_DISMISS = "ACTION_DISMISS"
    }

    internal var product: Product? = null
    /**
     * Stays null until loadBranches finishes, which keeps fetchBranchProducts from doing any work
     * before then.
     */
    private var branches: List<Branch>? = null
    val ldBranchSelection = MutableLiveData<List<BranchSelection>>()
    val ldBranchProducts = MutableLiveData<Resource<List<BranchProduct>>>()
    val ldIsAdmin = MutableLiveData<Boolean>()
    /**
     * Forwarded unchanged to addProductToMyWarehouses when selections are applied.
     */
    internal var source: String = ""

    fun getProduct(): Product? = product

    /**
     * Builds a new selection with the flag flipped and swaps it into the list by matching branch
     * id. The default list is read from ldBranchSelection when the call is made.
     */
    fun toggleBranch(branchSelection: BranchSelection, branchSelectionList: List<BranchSelection> = this.ldBranchSelection.value.orEmpty()) {
        val newBranchSelection = BranchSelection(branchSelection.branch, !branchSelection.isSelected)

        val indexOfSelection = branchSelectionList.indexOfFirst { it.branch.id == newBranchSelection.branch.id }
        ldBranchSelection.value = branchSelectionList.replaceItem(indexOfSelection, newBranchSelection)
    }

    fun setProduct(product: Product) {
        this.product = product
        fetchBranchProducts()
    }

    fun setSource(source: String) {
        this.source = source
    }

    /**
     * Returns only the selected branches, or null while no selection list exists yet.
     */
    fun getBranches(branchSelection: List<BranchSelection>? = ldBranchSelection.value): List<Branch>? {
       return branchSelection?.filter { it.isSelected }?.map { it.branch }
    }

    fun setIsAdmin(admin: Boolean) {
        ldIsAdmin.value = admin
    }

    /**
     * Only admins get ACTION_DISMISS after a failure; for non-admins the screen stays as it is.
     */
    private fun dismissIfAdmin (isAdmin: Boolean = ldIsAdmin.value ?: false) {
       if (!isAdmin) return
       addAction(ACTION_DISMISS)
    }

    /**
     * For admins, the presenter's selected branch is added to the loaded branches. The elvis only
     * fires when getSelectedBranch returns null, since let yields fetchBranchProducts' Unit. In
     * that case ACTION_NO_BRANCH is sent and no fetch happens.
     */
    fun loadBranches(isAdmin: Boolean = ldIsAdmin.value ?: false) {
        viewModelScope.launch {
            branches = withContext(ioDispatcher) { currentBranchPresenter.loadUserBranches() }
            if (isAdmin) {
                currentBranchPresenter.getSelectedBranch()?.let {
                    branches = branches?.addToList(it)
                    fetchBranchProducts()
                } ?: addAction(ACTION_NO_BRANCH)
                return@launch
            }

            fetchBranchProducts()
        }
    }

    /**
     * Every default is read when the call is made. The previous status is carried into the loading
     * state.
     */
    fun fetchBranchProducts(product: Product? = this.product, branches: List<Branch>? = this.branches, isAdmin: Boolean = ldIsAdmin.value ?: false, status: Status? = ldBranchProducts.value?.status) {
        viewModelScope.launch {
            if (product == null || branches == null) return@launch

            ldBranchProducts.value = Resource.loading(status = status)

            try {
                val branchProducts = withContext(ioDispatcher) {
                    branchGateway.fetchSelectedBranchesForProduct(
                        branches,
                        product.id.orEmpty()
                    )
                }
                ldBranchProducts.value = Resource.success(branchProducts)

                // Runs after the success value is stored, so setDefaultBranchSelections reads the
                // freshly fetched list through its defaults.
                delay(200)
                setDefaultBranchSelections()

                if (isAdmin) autoToggleBranchSelection()
            } catch (e: Throwable) {
                ldBranchProducts.value = Resource.error(e)
                dismissIfAdmin()
            }
        }
    }

    // Flips the current branch's selection against its existing product state, then applies the selections
    private fun autoToggleBranchSelection(
        currentBranch: Branch? = currentBranchPresenter.getSelectedBranch(),
        branchProducts: List<BranchProduct>? = ldBranchProducts.value?.data,
        branchSelectionList: List<BranchSelection>? = ldBranchSelection.value
    ) {
        viewModelScope.launch {
            // If the current branch is not in the selection list, nothing is toggled or applied.
            // With no branch products, every branch defaults to selected, so the current branch is
            // left as it is. If it already has a product, its default selection is on, so it is
            // deselected.
            branchSelectionList?.firstOrNull { it.branch.id == currentBranch?.id }?.let { branchSelection ->
                val branchProduct = branchProducts?.firstOrNull { it.branchId == currentBranch?.id }

                if (branchProduct == null && !branchSelection.isSelected) {
                    toggleBranch(branchSelection)
                } else if (branchProduct != null && branchSelection.isSelected) {
                    toggleBranch(branchSelection)
                }

                delay(50)
                // Called without arguments, so it reads ldBranchSelection after the toggle above.
                applyBranchesSelections()
            }
        }
    }

    /**
     * Example: branches A, B and C with a product only in B give A off, B on, C off. An empty
     * product list selects every branch.
     */
    private fun setDefaultBranchSelections(branchProducts: List<BranchProduct>? = ldBranchProducts.value?.data, branches: List<Branch>? = this.branches) {
        if (branchProducts == null || branches == null) return

        if (branchProducts.isEmpty()) {
            ldBranchSelection.value = branches.map { BranchSelection(it, true) }
            return
        }

        ldBranchSelection.value = branches.map { branch ->
            val hasProduct = branchProducts.any { it.branchId == branch.id }
            BranchSelection(branch, hasProduct)
        }
    }

    fun applyBranchesSelections(product: Product? = this.product, branchSelectionList: List<BranchSelection>? = ldBranchSelection.value, branchProducts: List<BranchProduct>? = ldBranchProducts.value?.data) {
        viewModelScope.launch {
            // Removed again at the end whether the gateway call succeeds or throws.
            addLoadingObject(231313, BranchProduct::class)
            // Get list of branches to be added
            val branchesToAdd = branchSelectionList?.filter { it.isSelected }?.map { it.branch }.orEmpty()
            // Example: A and B are selected and products exist for B and C, so only A is added.
            val toBeAddedBranches = branchesToAdd.filter { branch -> branchProducts?.firstOrNull { it.branchId == branch.id } == null }

            // Get list of branchProducts to be deleted
            val toBeDeletedBranchProducts = branchProducts?.filter { branchProduct ->
                branchesToAdd.all { it.id != branchProduct.branchId }
            }.orEmpty()

            // Get list of branches of which branchProducts are to be deleted
            val toBeRemovedBranches = branchSelectionList?.filter { branchSelection ->
                toBeDeletedBranchProducts.any { it.branchId == branchSelection.branch.id }
            }?.map { it.branch }.orEmpty()

            Timber.d("BranchSelectionList: $branchSelectionList toBeAddedBranches: ${toBeAddedBranches.size} toBeRemovedBranches: ${toBeRemovedBranches.size} toBeDeletedBranchProducts: ${toBeDeletedBranchProducts.size}")

            // A null product throws at the !! inside this try, which sends it through the same
            // error path as a gateway failure.
            try {
                productsGateway.addProductToMyWarehouses(
                    product!!,
                    toBeAddedBranches,
                    toBeRemovedBranches,
                    toBeDeletedBranchProducts,
                    source
                )

                addAction(ACTION_BRANCHES_UPDATED)
            } catch (e: Throwable) {
                handleAuthError(e)
                dismissIfAdmin()
            }
            removeLoadingObject(BranchProduct::class)
        }
    }
}
