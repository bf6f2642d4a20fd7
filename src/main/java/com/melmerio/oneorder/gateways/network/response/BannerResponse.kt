/*
 * Izzy banners resource whose attributes, plus an optional linked collection, are turned into a
 * BannerObject for the home screen models.
 */
package com.melmerio.oneorder.gateways.network.response

import com.melmerio.oneorder.vo.homemodels.BannerObject
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "banners")
class BannerResponse(
    val name: String? = null,
    val title: String? = null,
    val banner_type: String? = null,
    val background_color: String? = null,
    val call_to_action: Map<String, String>? = null,
    val description: String? = null,
    val original_url: String? = null,
    val inner_image_url: String? = null,

    @Relationship(name = "collection")
    val collection: CollectionResponse? = null
) : IzzyResource() {
    fun toModel(): BannerObject {
        // Arguments are positional, so this order must match the BannerObject constructor's
        // parameter order; swapping two String fields would compile silently.
        return BannerObject(
            banner_type,
            call_to_action,
            name,
            collection?.toModel(),
            id,
            title,
            description,
            background_color,
            original_url,
            inner_image_url
        )
    }
}
