/*
 * Calls Google Places text search, Places nearby search and Geocoding reverse lookup. Each returns
 * its parsed JSON body directly, so a non-2xx response surfaces as an exception. The paths have no
 * leading slash, so they resolve under the base URL's path instead of replacing it.
 */
package com.melmerio.oneorder.gateways.network.api

import com.melmerio.oneorder.gateways.network.response.GoogleAddressesResponse
import com.melmerio.oneorder.gateways.network.response.GooglePlacesResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GooglePlacesService {

    @GET("maps/api/place/textsearch/json")
    suspend fun fetchPlaces(
            @Query("query") searchText: String,
            @Query("region") country: String,
            @Query("language") language: String,
            @Query("location") location: String,
            @Query("key") key: String = "YOUR_GOOGLE_PLACES_API_KEY"): GooglePlacesResponse

    @GET("maps/api/geocode/json")
    suspend fun fetchAddressByLocation(@Query("latlng") location: String,
                                       @Query("language") language: String,
                                       @Query("key") key: String = "YOUR_GOOGLE_PLACES_API_KEY"): GoogleAddressesResponse

    /**
     * Defaults the rankby query to distance, so results come back nearest first. The Kotlin name
     * radius has no effect on the key that is sent.
     */
    @GET("maps/api/place/nearbysearch/json")
    suspend fun fetchPlacesByLocation(
            @Query("location") location: String,
            @Query("language") language: String,
            @Query("rankby") radius: String = "distance",
            @Query("key") key: String = "YOUR_GOOGLE_PLACES_API_KEY"): GooglePlacesResponse
}
