/*
 * Gson body reporting whether a password is valid; valid may be null.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName

data class ValidPasswordResponse(
        @SerializedName("valid")
        val valid: Boolean?
)
