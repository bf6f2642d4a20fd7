/*
 * Holds a map screen's chosen point and place as LiveData and looks up places and addresses for it
 * on the IO dispatcher. Taps, manual coordinates and device locations all go through the
 * coordinate version of updatePlace. That method first posts a bare coordinate place, then
 * replaces it with whatever the place gateway returns. A one-shot flag set by
 * skipNextLocationUpdate makes that path drop the next changed point. Address lookups run
 * separately and report through the base class's loading markers and an ACTION_ADDRESS_FETCHED
 * action.
 */
package com.melmerio.oneorder.ui.branches.map

import android.app.Application
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.melmerio.oneorder.gateways.gateways.interfaces.PlaceGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.utils.extensions.toLatLng
import com.melmerio.oneorder.vo.google.GoogleAddress
import com.melmerio.oneorder.vo.google.PlaceResult
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT")
    private val ioDispatcher: CoroutineDispatcher,
    private val placeGateway: PlaceGateway
) : OOBaseViewModel(application) {

    /**
     * Its latLng is what the coordinate updatePlace compares each new point against.
     */
    val ldSelectedPlace: MutableLiveData<PlaceResult> = MutableLiveData()
    val ldSelectedPlaceLatLng: MutableLiveData<LatLng> = MutableLiveData()

    var location: Location? = null
        private set

    var countryIso: String? = null
        private set

    private var accountName: String? = null
    /**
     * This is one-shot: the next coordinate updatePlace call clears it, even when the point is
     * unchanged and the skip was not used.
     */
    private var skipNextLocationUpdate = false

    fun skipNextLocationUpdate() {
        skipNextLocationUpdate = true
    }

    /**
     * Sets both values directly, with no lookup and no skip check.
     */
    fun updatePlace(placeResult: PlaceResult) {
        ldSelectedPlace.value = placeResult
        ldSelectedPlaceLatLng.value = placeResult.latLng
    }

    fun updateUserLocation(location: Location) {
        this.location = location
        ldSelectedPlaceLatLng.value = location.toLatLng()
        // The coordinate is posted above even if a pending skip then drops this update before the
        // lookup.
        updatePlace(location.toLatLng())
    }

    fun updateAccountName(accountName: String) {
        this.accountName = accountName
    }

    /**
     * manually set latLng of place
     */
    fun setLatLng(latLng: LatLng?) {
        if (latLng == null) return
        updatePlace(latLng)
    }

    fun setIso(countryIso: String?) {
        this.countryIso = countryIso
    }


    /**
     * The defaults are read at call time, before the coroutine starts, so the skip decision uses
     * the flag as it was when called.
     */
    fun updatePlace(
        latLng: LatLng,
        selectedPlace: PlaceResult? = ldSelectedPlace.value,
        skipNextLocationUpdate: Boolean = this.skipNextLocationUpdate
    ) {
        viewModelScope.launch {
            // An unchanged position also clears a pending skip, as the camera settling on the
            // tapped point is the update that skip was for.
            if (latLng == selectedPlace?.latLng) {
                this@MapViewModel.skipNextLocationUpdate = false
                return@launch
            }
            if (skipNextLocationUpdate) {
                this@MapViewModel.skipNextLocationUpdate = false
                return@launch
            }
            // Posts a bare coordinate place first, so observers move to the point before the
            // lookup returns.
            ldSelectedPlace.value = PlaceResult.newLatLngPlace(latLng)
            ldSelectedPlaceLatLng.value = latLng

            try {
                val placeByLocation = withContext(ioDispatcher) {
                    placeGateway.fetchPlaceByLocation(latLng)
                }
                // On a null result the bare coordinate place stays selected; otherwise the found
                // place is given the exact chosen point.
                placeByLocation
                    ?.updateLocation(latLng)
                    ?.let { updatedPlace ->
                        ldSelectedPlace.value = updatedPlace
                    }

            } catch (e: Throwable) {
                // A failure is only logged, and the bare coordinate place remains selected.
                printThrowable(e)
            }
        }
    }

    /**
     * The default reads the current coordinate at call time; if none is set, nothing is shown as
     * loading.
     */
    fun fetchAddressDetails(latLng: LatLng? = ldSelectedPlaceLatLng.value) {
        viewModelScope.launch {
            if (latLng == null) return@launch
            addLoadingObject(LOADING_ID_ADDRESS, GoogleAddress::class)
            try {
                val googleAddress = withContext(ioDispatcher) {
                    placeGateway.fetchAddressByLocation(latLng)
                }
                addAction(ACTION_ADDRESS_FETCHED, googleAddress)
            } catch (e: Throwable) {
                handleAuthError(e)
            }
            // Runs after both success and a caught failure, so the loading marker does not linger.
            removeLoadingObject(GoogleAddress::class)
        }
    }

    companion object {
        const val ACTION_ADDRESS_FETCHED = "ACTION_ADDRESS_FETCHED"
        private const val LOADING_ID_ADDRESS = 231312
    }


}
