/*
 * Holds the target URL and the HTTP headers to send with a direct upload, both optional.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName

data class DirectUpload(
    @SerializedName("url") val url: String? = null,
    @SerializedName("headers") val headers: Map<String, String>? = null
)
