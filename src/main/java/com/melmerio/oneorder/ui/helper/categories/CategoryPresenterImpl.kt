/*
 * Keeps a paged list of categories in one shared LiveData, plus a separate cached list of branch
 * categories. fetchCategories loads page after page through pagingExecutor. It publishes a loading
 * state before each page and the merged result after it. The parent and child LiveData getters are
 * mediators that refilter that shared data by parent id on every change. Because LiveData values
 * are set directly, callers must run the suspend methods on the main thread; only gateway work
 * moves to the given dispatcher.
 */
package com.melmerio.oneorder.ui.helper.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.lorlerex.model.Status
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.lorlerex.utils.pager.PagingExecutor
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CategoriesGateway
import com.melmerio.oneorder.gateways.pagination.CategoriesPagingSource
import com.melmerio.oneorder.vo.BranchCategory
import com.melmerio.oneorder.vo.Category

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

import timber.log.Timber

class CategoryPresenterImpl @Inject constructor(
    val categoriesGateway: CategoriesGateway,
    private val authenticationGateway: AuthenticationGateway,
    private val branchGateway: BranchGateway,
) : CategoryPresenter {
    /**
     * Holds the pages loaded so far for all parents. It is a var because resetCategories replaces
     * it with an empty instance.
     */
    private var ldFetchCategoriesResource = MutableLiveData<PagingData<Category, String>>()
    private val ldCategories = MutableLiveData<List<BranchCategory>>()

    val pagingExecutor =
        PagingExecutor(CategoriesPagingSource(categoriesGateway) as PagingDataSource<Category, String>)


    override suspend fun fetchCategories(
        isRefresh: Boolean,
        dispatcher: CoroutineDispatcher,
        categoriesScope: CoroutineScope,
    ) {
        // A refresh passes null so paging starts over; otherwise paging continues from the last
        // published data.
        fetchCategories(
            if (isRefresh) null else ldFetchCategoriesResource.value, dispatcher, categoriesScope
        )
    }

    override fun parentCategoriesLiveData(): LiveData<PagingData<Category, String>> {
        return filteredCategoriesLiveData(null)
    }

    override fun childCategoriesLiveData(parentId: String): LiveData<PagingData<Category, String>> {
        return filteredCategoriesLiveData(parentId)
    }

    /**
     * Each call builds a new mediator, so every observer gets its own filtered copy that is
     * recomputed whenever the shared resource changes.
     */
    private fun filteredCategoriesLiveData(parentId: String?): LiveData<PagingData<Category, String>> {
        val data = MediatorLiveData<PagingData<Category, String>>()
        data.addSource(ldFetchCategoriesResource) {
            onCategoriesUpdated(data, parentId)
        }
        return data
    }

    private fun onCategoriesUpdated(
        liveData: MediatorLiveData<PagingData<Category, String>>,
        parentId: String?,
        data: PagingData<Category, String>? = ldFetchCategoriesResource.value,
    ) {
        // A null parentId selects top-level categories, the ones whose own parentId is null.
        val newList = data?.list?.filter { it.parentId == parentId }.orEmpty()
        // A LOADING state with three matching items is shown as SUCCESS, so the filtered list
        // stays visible while more pages load. ERROR with items becomes LIST_ERROR. With no data
        // at all, the result is SUCCESS with an empty list.
        val newStatus = when {
            data?.status == Status.LOADING && newList.isNotEmpty() -> Status.SUCCESS
            data?.status == Status.ERROR && newList.isNotEmpty() -> Status.LIST_ERROR
            else -> data?.status ?: Status.SUCCESS
        }

        liveData.value = PagingData(
            list = newList,
            latestPage = data?.latestPage.orEmpty(),
            status = newStatus,
            error = data?.error,
            nextPage = data?.nextPage,
            reachedLast = data?.reachedLast == true
        )
    }


    override suspend fun shouldUpdateCategories(): Boolean {
        // This is true only when data exists and its list is empty; the null check below covers
        // the case where nothing was loaded yet.
        val emptyCategories = ldFetchCategoriesResource.value?.list?.isNotEmpty() == false

        return emptyCategories
                || (ldFetchCategoriesResource.value == null)
    }

    private suspend fun fetchCategories(
        currentPagingData: PagingData<Category, String>?,
        dispatcher: CoroutineDispatcher,
        categoriesScope: CoroutineScope,
    ) {
        var fetchCategoriesPagingData: PagingData<Category, String>? = currentPagingData
        while (pagingExecutor.canLoadMore(fetchCategoriesPagingData)) {
            // setValue needs the main thread, which is why only the fetch itself runs inside
            // withContext.
            ldFetchCategoriesResource.value = PagingData.loading(fetchCategoriesPagingData)
            var newFetchCategoriesPagingData: PagingData<Category, String>? =
                fetchCategoriesPagingData
            var error: Throwable? = null
            try {
                withContext(dispatcher) {
                    newFetchCategoriesPagingData =
                        pagingExecutor.fetchData(newFetchCategoriesPagingData)
                    // ensureActive throws if categoriesScope was cancelled; the catch below
                    // records that like any other failure.
                    categoriesScope.coroutineContext.ensureActive()
                }
            } catch (t: Throwable) {
                Timber.w(t)
                error = t
            }
            // After a failure, the previous paging data is published again, replacing the loading
            // state.
            newFetchCategoriesPagingData?.let {
                ldFetchCategoriesResource.value = it
                fetchCategoriesPagingData = ldFetchCategoriesResource.value
            }
            // The caught error is rethrown only after the LiveData is updated, so observers and
            // the caller both see the failure.
            if (error != null) throw error
            // Error states or the last page end the loop; otherwise canLoadMore decides whether
            // another page is fetched.
            if (newFetchCategoriesPagingData?.status == Status.ERROR) return
            if (newFetchCategoriesPagingData?.status == Status.LIST_ERROR) return
            if (newFetchCategoriesPagingData?.reachedLast == true) return
        }
    }

    override suspend fun getAllCategories(dispatcher: CoroutineDispatcher): List<BranchCategory>? {
        // If the branch id cannot be loaded or is null, the last cached branch categories are
        // returned unchanged.
        val currentBranchId = try {
            withContext(dispatcher) {
                branchGateway.loadCurrentBranchId()
            }
        } catch (t: Throwable) {
            Timber.w(t)
            return ldCategories.value
        }
        currentBranchId ?: return ldCategories.value

        try {
            ldCategories.value = withContext(dispatcher) {
                categoriesGateway.fetchBranchCategories(currentBranchId)
            }
        } catch (t: Throwable) {
            Timber.w(t)
        }

        return ldCategories.value
    }

    override suspend fun loadCategory(categoryId: String): Category? {
        // This searches only pages already loaded into memory.
        return ldFetchCategoriesResource.value?.list?.firstOrNull { it.id == categoryId }
    }

    override suspend fun resetCategories() {
        // Mediators created earlier keep observing the replaced instance.
        ldFetchCategoriesResource = MutableLiveData()
        categoriesGateway.deleteMyCategories()
    }



    companion object {
    }
}
