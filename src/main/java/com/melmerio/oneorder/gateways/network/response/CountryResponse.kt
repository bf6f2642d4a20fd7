/*
 * Reads a "countries" resource and copies id, name and both ISO codes into a Country through
 * toModel, keeping any null as null.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.Country
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "countries")
class CountryResponse(
    id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("iso")
    val iso: String? = null,
    @SerializedName("iso3")
    val iso3: String? = null
) : IzzyResource(id) {
    fun toModel(): Country {
        return Country(
            id = id,
            name = name,
            iso = iso,
            iso3 = iso3
        )
    }
}
