/*
 * Gson reads the reply's results array into a list of GoogleAddress values.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.google.GoogleAddress

data class GoogleAddressesResponse(@SerializedName("results") val results: List<GoogleAddress>)
