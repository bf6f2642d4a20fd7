/*
 * Reads a "cities" resource and copies its id and name, nulls included, into a City through
 * toModel.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.City
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "cities")
class CityResponse(
    id: String? = null,
    @SerializedName("name")
    val name: String? = null
) : IzzyResource(id) {
    fun toModel(): City {
        return City(
            id = id,
            name = name
        )
    }
}
