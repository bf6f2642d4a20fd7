/*
 * Holds a "brands" resource read from the network and turns it into the app's Brand value through
 * toModel. Gson names map the snake_case JSON keys onto the camelCase properties.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.Brand
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "brands")
class BrandResponse(
    id: String? = null,
    val name: String? = null,
    val position: Int? = null,
    @SerializedName("original_url")
    val originalUrl: String? = null,
    @SerializedName("category_details")
    val categoryDetails: List<CategoryDetailsResponse?>? = null,
    @SerializedName("promoted_tag")
    val promotedTag: Boolean? = null,
    @SerializedName("redbull_request_status")
    val redBullRequestStatus: String? = null,
) : IzzyResource(id) {

    /**
     * Every field is passed through as is, nulls included. categoryDetails keeps its order and its
     * null entries, so [a, null] becomes [a.toModel(), null], and a missing list stays null.
     */
    fun toModel(): Brand {
        return Brand(
            id = id,
            name = name,
            originalUrl = originalUrl,
            position = position,
            categoryDetails = categoryDetails?.map { it?.toModel() },
            promotedTag = promotedTag,
            redBullRequestStatus = redBullRequestStatus
        )
    }
}
