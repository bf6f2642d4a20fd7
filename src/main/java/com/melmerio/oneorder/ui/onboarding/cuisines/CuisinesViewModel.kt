/*
 * Keeps the onboarding cuisine list and the user's selected cuisines in LiveData and merges them
 * into one list for an adapter. Changes to the search text are debounced. Each settled text
 * replaces the paging executor and restarts loading from the first page. Loads run in a private
 * main-thread scope whose children are cancelled before each restart. The display list is rebuilt
 * whenever the paged data or the selection changes, with each cuisine marked by id.
 */
package com.melmerio.oneorder.ui.onboarding.cuisines

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.addToList
import com.lorlerex.utils.extensions.removeItem
import com.lorlerex.utils.extensions.toAdapterList
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingExecutor
import com.melmerio.oneorder.gateways.gateways.interfaces.CuisinesGateway
import com.melmerio.oneorder.gateways.pagination.CuisinesPagingSource
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.onboarding.cuisines.models.CuisineSelection
import com.melmerio.oneorder.utils.operators.DebounceOperator
import com.melmerio.oneorder.vo.customer.Cuisine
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

class CuisinesViewModel @Inject constructor(
    application: Application,
    private @param:Named("IN_OUT") val ioDispatcher: CoroutineDispatcher,
    private val cuisinesGateway: CuisinesGateway
) : OOBaseViewModel(application){

    private var pagingExecutor: PagingExecutor<Cuisine, String>? = null
    val ldSelectedCuisines : MutableLiveData<List<Cuisine>> = MutableLiveData()
    val ldCuisines : MutableLiveData<PagingData<Cuisine, String>> = MutableLiveData()
    val ldCuisinesDisplayList = MediatorLiveData<List<Any>>()
    val ldSearchText : MutableLiveData<String> = MutableLiveData()

    private val debounceOperator = DebounceOperator<String>()
    /**
     * The scope runs on Main so launched coroutines can set LiveData values directly, and
     * onCleared cancels it.
     */
    private val cuisinesScope = CoroutineScope(Job() + Dispatchers.Main)

    init {
        // The order matters here: the observer added in initMediatorLiveData receives the empty
        // search text set here, which schedules the first debounced load.
        initDefaultValues()
        initMediatorLiveData()
    }

    private fun initDefaultValues() {
        ldSelectedCuisines.value = emptyList()
        ldSearchText.value = ""
    }

    fun setSelectedCuisines(cuisines: List<Cuisine>) {
        ldSelectedCuisines.value = cuisines
    }

    private fun initMediatorLiveData() {
        ldCuisinesDisplayList.addSource(ldCuisines) { onCuisinesUpdated(); }
        ldCuisinesDisplayList.addSource(ldSelectedCuisines) { onCuisinesUpdated() }
        ldSearchText.observeForever { onSearchTextUpdated(it) }
    }

    private fun onCuisinesUpdated(cuisines: PagingData<Cuisine, String>? = ldCuisines.value,
                                  selectedCuisines: List<Cuisine>? = ldSelectedCuisines.value) {
        // The empty selection default means the first loaded page alone is enough to produce a
        // display list.
        if (cuisines != null && selectedCuisines != null) {
            // Each cuisine is marked as selected when its id is in the selected list
            ldCuisinesDisplayList.value = cuisines.mapData {
                CuisineSelection(it, selectedCuisines.any { selectedCuisine ->
                    selectedCuisine.id == it.id
                })
            }.toAdapterList(5) { createUiErrorModel(it, false, null) }
        }
    }

    private fun onSearchTextUpdated(searchText: String) {
        debounceOperator.debounce(searchText, ::updateCuisinesFlow)
    }

    private fun updateCuisinesFlow(searchText: String? = ldSearchText.value) {
        // Each search text gets its own executor and paging source, and a null text is searched as
        // an empty string.
        pagingExecutor = PagingExecutor(CuisinesPagingSource(cuisinesGateway, searchText ?: ""))
        refreshDisplayList()
    }

    fun refreshDisplayList() {
        // Cancelling running loads before fetching with null data restarts paging at the first
        // page for the new executor.
        cuisinesScope.coroutineContext.cancelChildren()
        fetchCuisines(null)
    }

    private fun fetchCuisines(currentData: PagingData<Cuisine, String>?, status: Status? = ldCuisines.value?.status) {
        cuisinesScope.launch {
            try {
                // The loading state keeps the current data and the previous status, so rows
                // already shown remain while the next page is fetched.
                if(pagingExecutor!!.canLoadMore(currentData)) {
                    ldCuisines.value = PagingData.loading(currentData, status)
                    val data = withContext(ioDispatcher) {
                        pagingExecutor!!.fetchData(currentData)
                    }
                    // This check stops a load that a newer refresh has cancelled from replacing
                    // ldCuisines once the IO call returns.
                    cuisinesScope.ensureActive()
                    ldCuisines.value = data
                }
            } catch (e: Throwable) {
                // Every failure, cancellation included, is passed to checkInvalidAuth, and nothing
                // here sets an error state.
                checkInvalidAuth(e)
            }
        }
    }

    fun fetchCuisinesNextPage(pagingData: PagingData<Cuisine, String>? = ldCuisines.value) {
        fetchCuisines(pagingData)
    }

    fun toggleCuisineSelection(item: CuisineSelection?,
                               cuisines: List<Cuisine> = ldSelectedCuisines.value ?: emptyList()) {
        item?.let {
            // Items are matched by id, so with [A, B] selected, toggling B gives [A] and toggling
            // C adds C.
            val selctedCuisine = cuisines.firstOrNull { it2 -> it2.id == it.cuisine.id }
            ldSelectedCuisines.value =
                if(selctedCuisine == null) cuisines.addToList(it.cuisine)
                else cuisines.removeItem(selctedCuisine)
        }
    }

    fun clearAllSelection() {
        ldSelectedCuisines.value = emptyList()
    }

    override fun onCleared() {
        // Cancelling the scope stops any load still in progress when the ViewModel is destroyed.
        cuisinesScope.cancel()
        super.onCleared()
    }
}
