/*
 * Holds a JSON:API sections resource whose collections come in as a relationship, and turns it
 * into a SectionObject by mapping each nested CollectionResponse through its own toModel.
 */
package com.melmerio.oneorder.gateways.network.response

import com.melmerio.oneorder.vo.homemodels.SectionObject
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "sections")
class SectionResponse(
        var title: String? = null,
        var description: String? = null,
        var display_type: String? = null,
        @field:Relationship("collections")
        var collections: List<CollectionResponse>? = null
) : IzzyResource() {
    /**
     * Arguments are positional, so their order must match SectionObject's constructor; a missing
     * collections relationship stays null rather than becoming an empty list.
     */
    fun toModel(): SectionObject {
        return SectionObject(
                id,
                title,
                description,
                display_type,
                collections?.map { it.toModel() }
        )
    }
}
