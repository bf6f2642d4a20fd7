/*
 * Reads a "verticals" resource and copies its fields into a BrandVertical through toModel.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.customer.BrandVertical
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "verticals")
class BrandVerticalResponse(
    id: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("require_cuisine")
    val require_cuisine: Boolean? = null,
    @SerializedName("require_stars")
    val require_stars: Boolean? = null
) : IzzyResource(id) {

    /**
     * Nulls pass straight through. The JSON's require_cuisine lands in requireCuisines and
     * require_stars in requireStars, so a missing flag stays null rather than becoming false.
     */
    fun toModel(): BrandVertical =
        BrandVertical(
            id = id,
            uid = uid,
            name = name,
            requireCuisines = require_cuisine,
            requireStars = require_stars
        )

}
