/*
 * Reads a "cuisines" resource and builds a Cuisine through toModel. The caller supplies
 * accountCuisineId, since the response itself does not carry it.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.customer.Cuisine
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "cuisines")
class CuisineResponse(
    id: String? = null,
    @SerializedName("name")
    val name: String? = null
) : IzzyResource(id) {

    fun toModel(accountCuisineId: String?): Cuisine =
        Cuisine(
            id = id,
            name = name,
            accountCuisineId = accountCuisineId
        )
}
