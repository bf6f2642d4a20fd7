package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName

/**
 * The default 1order response model.
 */
data class OneOrderResponse<T>(
        @SerializedName(value = "data")
        val data : T?
)
