/*
 * Gson-mapped pair of a signed id and direct upload details; either may be null.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName

data class UploadImageParams(
        @SerializedName("signed_id") val signedId: String? = null,
        @SerializedName("direct_upload") val directUpload: DirectUpload? = null
)
