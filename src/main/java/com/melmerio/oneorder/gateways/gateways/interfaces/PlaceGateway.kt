package com.melmerio.oneorder.gateways.gateways.interfaces

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.melmerio.oneorder.vo.VatState
import com.melmerio.oneorder.vo.google.GoogleAddress
import com.melmerio.oneorder.vo.google.PlaceResult

/**
 * Text search takes an android Location, but the reverse lookups take a LatLng. Callers holding
 * one type must convert it before calling the other methods.
 */
interface PlaceGateway {

    /**
     * fetch google places
     * @param searchText the text being searched
     * @param location location params location of the shop -> new google services
     * @param countryIso the country shortcut code to return only the places there e.g KSA-EG
     * @return a list of [PlaceResult]
     */
    suspend fun fetchPlaces(searchText: String, location: Location?, countryIso: String?): List<PlaceResult>

    /**
     * fetch google place
     * @param placeLatLng the latitude and longitude of the place
     * @return [PlaceResult] object
     */
    suspend fun fetchPlaceByLocation(placeLatLng: LatLng): PlaceResult?

    /**
     * fetch the address details of the user's current location [placeLatLng]
     * @param placeLatLng the latitude and longitude of the user's device location
     * @return [GoogleAddress] object
     */
    suspend fun fetchAddressByLocation(placeLatLng: LatLng): GoogleAddress?


    /**
     * Takes no search text, location or country, unlike the other place calls.
     */
    suspend fun fetchVatStates(): List<VatState>
}
