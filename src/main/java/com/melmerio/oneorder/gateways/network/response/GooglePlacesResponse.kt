/*
 * Gson reads the reply's results array into a list of PlaceResult values.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.google.PlaceResult

data class GooglePlacesResponse(@SerializedName("results") val results: List<PlaceResult>)
