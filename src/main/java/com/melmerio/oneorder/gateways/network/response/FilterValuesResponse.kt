/*
 * Maps one filter_values resource, holding a single value and the id of its filter, into a
 * FilterValue. FilterResponse.toModel calls this for each related value.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.FilterValue
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "filter_values")
class FilterValuesResponse(
    id: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("filter_id") val filter_id: String? = null
) : IzzyResource(id) {

    fun toModel() = FilterValue(
        id = id,
        value = value,
        filterId = filter_id
    )
}
