/*
 * Combines a list LiveData and a Resource LiveData into one Resource stream. Whenever either
 * source emits, onValueUpdated reads the current value of both and emits a new Resource holding
 * the list, the resource's error and a status chosen from the pair. updateSources can swap both
 * sources at runtime without creating a new instance.
 */
package com.lorlerex.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lorlerex.model.Resource
import com.lorlerex.model.Status

class CachingLiveData<T>(
    private var dbLiveData: LiveData<List<T>?> = MutableLiveData(),
    private var resourceLiveData: LiveData<Resource<List<T>>> = MutableLiveData()
) : MediatorLiveData<Resource<List<T>>>() {

    init {
        addSource(dbLiveData) { onValueUpdated() }
        addSource(resourceLiveData) { onValueUpdated() }
    }

    fun updateSources(
        dbLiveData: LiveData<List<T>?>,
        resourceLiveData: LiveData<Resource<List<T>>>,

        ) {
        // The old sources are removed while the fields still refer to them; if the fields were
        // reassigned first, the old sources would stay attached and keep triggering updates.
        removeSource(this.dbLiveData)
        removeSource(this.resourceLiveData)
        this.dbLiveData = dbLiveData
        this.resourceLiveData = resourceLiveData
        addSource(this.dbLiveData) { onValueUpdated() }
        addSource(this.resourceLiveData) { onValueUpdated() }
    }


    @Suppress("unused")
    internal fun onValueUpdated(
        dbValue: List<T>? = dbLiveData.value,
        resource: Resource<List<T>>? = resourceLiveData.value
    ) {
        // Examples: an empty or null list with LOADING gives LOADING, and a non-empty list with
        // LOADING gives LIST_LOADING. A null resource matches no branch and falls through to
        // LOADING. The list is emitted whatever the status.
        value =
            Resource(
                if ((dbValue.isNullOrEmpty() && resource?.status == Status.ERROR)) Status.ERROR
                else if ((dbValue.isNullOrEmpty() && resource?.status == Status.SUCCESS)) Status.SUCCESS
                else if ((dbValue.isNullOrEmpty() && resource?.status == Status.LOADING)) Status.LOADING
                else if ((dbValue.isNullOrEmpty().not() && resource?.status == Status.LOADING)) Status.LIST_LOADING
                else if ((dbValue.isNullOrEmpty().not() && resource?.status == Status.ERROR)) Status.LIST_ERROR
                else if ((dbValue.isNullOrEmpty().not() && resource?.status == Status.SUCCESS)) Status.SUCCESS
                else Status.LOADING,
                dbValue,
                resource?.error
            )
    }
}
