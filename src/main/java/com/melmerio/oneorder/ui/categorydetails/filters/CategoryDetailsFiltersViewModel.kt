package com.melmerio.oneorder.ui.categorydetails.filters

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.addToList
import com.lorlerex.utils.extensions.removeItem
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.gateways.interfaces.FilterGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.WarehousingTypesGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.categorydetails.filters.models.CatalogProductFilterObject
import com.melmerio.oneorder.ui.categorydetails.filters.models.StorageTypeSelection
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject
import com.melmerio.oneorder.vo.Filter
import com.melmerio.oneorder.vo.FilterValue
import com.melmerio.oneorder.vo.WarehousingType
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class CategoryDetailsFiltersViewModel @Inject constructor(
    application: Application,
    @Named(value = "IN_OUT")
    private val ioDispatcher: CoroutineDispatcher,
    private val filterGateway: FilterGateway,
    private val warehousingTypesGateway: WarehousingTypesGateway
) : OOBaseViewModel(application) {

    var categoryId: String? = null
        set(value) {
            field = value
            // Every assignment triggers a new filter fetch, even when the same id is set again.
            fetchFilter()
        }

    internal val ldFilterObject =
        MutableLiveData(CatalogProductFilterObject())
    fun getLdFilterObject() = ldFilterObject

    val ldStorageSelection = MutableLiveData<List<StorageTypeSelection>>()

    internal val ldFilter = MutableLiveData<Resource<Filter>>()
    fun getLdFilter() = ldFilter

    internal val ldWarehousingTypes = MutableLiveData<Resource<List<WarehousingType>>>()
    fun getLdWarehousingTypes() = ldWarehousingTypes

    init {
        // Storage types load once at creation. The filter waits until categoryId is set.
        fetchWarehousingTypes()
    }

    fun updateFilterObject(catalogFilters: CatalogProductFilterObject?) {
        // A null argument resets to an empty filter object and clears every storage selection.
        ldFilterObject.value = catalogFilters ?: CatalogProductFilterObject()

        updateStorageSelection(
            selectedStorages = catalogFilters?.selectedStorageType ?: emptyList()
        )
    }

    fun onStorageTypeSelected(storageType: WarehousingType) {
        // Routing the toggle through updateFilterObject keeps ldStorageSelection in step with the
        // new selection.
        updateFilterObject(
            getFilterObject().run {
                copy(
                    selectedStorageType = this.selectedStorageType
                        .run {
                            // Toggle the storage type in the current selection
                            if (this.contains(storageType)) {
                                this.removeItem(storageType)
                            } else {
                                this.addToList(storageType)
                            }
                        }
                )
            }
        )
    }

    private fun updateStorageSelection(
        selectedStorages: List<WarehousingType> = ldFilterObject.value?.selectedStorageType
            ?: emptyList(),
        storageTypes: List<WarehousingType> = ldWarehousingTypes.value?.data ?: emptyList()
    ) {
        Timber.d("updateStorageSelection: selectedStorages: $selectedStorages, storageTypes: $storageTypes")
        // Selection uses contains, so it depends on WarehousingType equality. An empty or unloaded
        // type list gives no rows.
        ldStorageSelection.value = storageTypes.map { warehousingType ->
            StorageTypeSelection(
                storageType = warehousingType,
                isSelected = selectedStorages.contains(warehousingType)
            )
        }
    }

    private fun fetchWarehousingTypes(
        status: Status = ldWarehousingTypes.value?.status ?: Status.LOADING
    ) {
        viewModelScope.launch {
            ldWarehousingTypes.value = Resource.loading(status = status)
            try {
                // Only the gateway call moves to ioDispatcher. The LiveData writes stay on
                // viewModelScope's main dispatcher, which setValue requires.
                val warehousingTypes = withContext(ioDispatcher) {
                    warehousingTypesGateway.fetchWarehousingTypes()
                }
                ldWarehousingTypes.value = Resource.success(warehousingTypes)
                // This must run after ldWarehousingTypes holds the success value, because its
                // default arguments read that LiveData. Storage rows only appear once the types
                // are loaded.
                updateStorageSelection()
            } catch (e: Exception) {
                ldWarehousingTypes.value = Resource.error(throwable = e)
                checkInvalidAuth(e)
            }
        }
    }

    fun getFilterObject(): CatalogProductFilterObject =
        ldFilterObject.value ?: CatalogProductFilterObject()

    fun getFilter() = ldFilter.value?.data

    fun getFilterValuesSelectionList(
        selectedTags: List<FilterValue> = ldFilterObject.value?.selectedTags ?: emptyList(),
        filterValues: List<FilterValue> = ldFilter.value?.data?.filterValues ?: emptyList()
    ): List<RvpSelectionObject> {
        return filterValues.map { filterValue ->
            RvpSelectionObject(
                filterValue.getSelectionId(),
                filterValue,
                R.drawable.check_box_unchecked,
                R.drawable.check_box_checked,
                name = filterValue.getSelectionName(),
                isSelected = selectedTags.contains(filterValue),
                mode = "MODE_APPLY_BUTTON"
            )
        }
    }

    fun refreshData() {
        fetchWarehousingTypes()
        fetchFilter()
    }

    private fun fetchFilter() {
        viewModelScope.launch {
            ldFilter.value = Resource.loading()
            try {
                val filter = withContext(ioDispatcher) {
                    // Without a categoryId, the !! throws inside the try, so ldFilter ends in
                    // error instead of crashing.
                    filterGateway.fetchFilter(categoryId!!)
                }
                Timber.d("fetchFilter: $filter")
                ldFilter.value = Resource.success(filter)

                // Re-emit the current filter object so observers refresh against the new filter
                ldFilterObject.value = ldFilterObject.value
            } catch (e: Exception) {
                checkInvalidAuth(e)
                ldFilter.value = Resource.error(e)
            }
        }
    }
}
