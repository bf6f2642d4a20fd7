/*
 * Maps a filters resource into the app's Filter model, carrying its English and Arabic names and
 * its owner reference. Each related filter value is converted along the way.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.Filter
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "filters")
class FilterResponse(
    id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("owner_id") val owner_id: String? = null,
    @SerializedName("owner_type") val owner_type: String? = null,
    @SerializedName("name_en") val name_en: String? = null,
    @SerializedName("name_ar") val name_ar: String? = null,
    @Relationship(name = "filter_values") val filterValues: List<FilterValuesResponse>? = null
) : IzzyResource(id) {

    /**
     * A missing filter_values relationship becomes an empty list rather than null, so the model
     * always gets a list. Each present value goes through FilterValuesResponse.toModel.
     */
    fun toModel() = Filter(
        id = id,
        name = name,
        ownerId = owner_id,
        ownerType = owner_type,
        nameEn = name_en,
        nameAr = name_ar,
        filterValues = filterValues?.map { response ->
            response.toModel()
        } ?: emptyList()
    )
}
