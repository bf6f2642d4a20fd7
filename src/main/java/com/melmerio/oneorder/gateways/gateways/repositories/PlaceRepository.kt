/*
 * Implements PlaceGateway: free-text place search and reverse lookups of a place or an address go
 * to GooglePlacesService, and VAT states come from the JSON API service. Each Google call is built
 * the same way. The coordinates become a "lat,lng" string, and the language comes from
 * LanguageRepository reading the preferences helper. Each response's result count is logged, and
 * either the whole results list or only its first entry is returned. No state is kept between
 * calls beyond the injected dependencies.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.melmerio.oneorder.gateways.gateways.interfaces.PlaceGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.network.api.GooglePlacesService
import com.melmerio.oneorder.gateways.network.response.VatStateResponse
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper
import com.melmerio.oneorder.vo.VatState
import com.melmerio.oneorder.vo.google.GoogleAddress
import com.melmerio.oneorder.vo.google.PlaceResult
import timber.log.Timber
import javax.inject.Inject

class PlaceRepository @Inject constructor(
    private val googlePlacesService: GooglePlacesService,
    private val preferencesHelper: IPreferencesHelper,
    private val networkModule: ProvideNetworkModule
) : PlaceGateway {

    override suspend fun fetchPlaces(
        searchText: String,
        location: Location?,
        countryIso: String?
    ): List<PlaceResult> {
        // A missing country code falls back to a fixed code, so the search is always sent with a
        // country filter.
        val actualCountryIso = countryIso ?: "EG"
        val language = LanguageRepository.loadCurrentLocale(preferencesHelper)
        // A location of 30.0/31.2 gives "30.0,31.2"; a null location makes both halves render as
        // the text null, giving "null,null".
        val latLongString = "${location?.latitude},${location?.longitude}"
        val response =
            googlePlacesService.fetchPlaces(searchText, actualCountryIso, language, latLongString)
        Timber.d("response fetchPlaces: ${response.results.size}")
        return response.results
    }

    override suspend fun fetchPlaceByLocation(placeLatLng: LatLng): PlaceResult? {
        val latLongString = "${placeLatLng.latitude},${placeLatLng.longitude}"
        val language = LanguageRepository.loadCurrentLocale(preferencesHelper)
        val response =
            googlePlacesService.fetchPlacesByLocation(latLongString, language)
        Timber.d("response fetchPlacesByLocation: ${response.results.size}")
        // Only the first result is kept, and an empty result list yields null rather than
        // throwing.
        return response.results.firstOrNull()
    }

    override suspend fun fetchAddressByLocation(placeLatLng: LatLng): GoogleAddress? {
        val latLongString = "${placeLatLng.latitude},${placeLatLng.longitude}"
        val language = LanguageRepository.loadCurrentLocale(preferencesHelper)
        val response =
            googlePlacesService.fetchAddressByLocation(latLongString, language)
        Timber.d("response fetchAddressByLocation: ${response.results.size}")
        return response.results.firstOrNull()
    }

    override suspend fun fetchVatStates(): List<VatState> {
        val result = networkModule.jsonApiService.fetchVatStates()
        // The mapping is also run here just to build the log message, so each element is converted
        // twice.
        Timber.d("fetchVatStates succeed: ${result.data?.map { (it as VatStateResponse).toModel() }}")
        // Every element of data is cast to VatStateResponse, so an element of another type throws
        // ClassCastException; null data gives an empty list.
        return result.data?.map { (it as VatStateResponse).toModel() } ?: emptyList()
    }

}
