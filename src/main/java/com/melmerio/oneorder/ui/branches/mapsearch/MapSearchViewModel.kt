/*
 * Turns typed search text into a list of place results for a map search screen, published as a
 * Resource through LiveData. Text posted to ldSearchText is debounced, then fetchPlaces cancels
 * any earlier request and queries the place gateway on the IO dispatcher, using whatever location
 * and country code are stored when the fetch starts.
 */
package com.melmerio.oneorder.ui.branches.mapsearch

import android.app.Application
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.Resource
import com.melmerio.oneorder.gateways.gateways.interfaces.PlaceGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.utils.operators.DebounceOperator
import com.melmerio.oneorder.vo.google.PlaceResult
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapSearchViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT")
    private val ioDispatcher: CoroutineDispatcher,
    private val placeGateway: PlaceGateway
) : OOBaseViewModel(application) {

    val ldPlacesResource = MutableLiveData<Resource<List<PlaceResult>>>()
    val ldSearchText = MutableLiveData<String>()
    private val debounceOperator = DebounceOperator<String>()

    private var location: Location? = null
    private var countryIso: String? = null
    private var fetchJob: Job? = null

    init {
        initMediatorLiveData()
    }

    private fun initMediatorLiveData() {
        // Values posted here must not be null, or the non-null assertion throws.
        ldSearchText.observeForever { text -> onSearchTextUpdated(text!!) }
    }

    private fun onSearchTextUpdated(text: String) {
        debounceOperator.debounce(text) {
            fetchPlaces(it)
        }
    }

    fun updateUserLocation(location: Location?) {
        this.location = location
    }

    fun setIso(countryIso: String?) {
        this.countryIso = countryIso
    }

    /**
     * The default arguments read the fields when the debounced callback runs, not when the text
     * was typed.
     */
    private fun fetchPlaces(
        query: String,
        location: Location? = this.location,
        countryIso: String? = this.countryIso
    ) {
        // Cancelling the previous job stops an older, slower response from overwriting newer
        // results.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // A blank query such as "   " posts an empty success without calling the gateway.
            if (query.isBlank()) {
                ldPlacesResource.value = Resource.success(emptyList())
                return@launch
            }

            ldPlacesResource.value = Resource.loading()

            try {
                val response = withContext(ioDispatcher) {
                    placeGateway.fetchPlaces(query, location, countryIso)
                }
                ldPlacesResource.value = Resource.success(response)
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so that a job replaced by a newer search ends without
                // posting an error.
                if (throwable is CancellationException) throw throwable
                printThrowable(throwable)
                ldPlacesResource.value = Resource.error(throwable)
            }
        }
    }
}
