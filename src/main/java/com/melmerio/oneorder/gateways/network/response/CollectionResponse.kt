/*
 * Reads a "collections" resource whose products arrive as a relationship, and builds a
 * CollectionObject from it, converting each product with that product's own toModel.
 */
package com.melmerio.oneorder.gateways.network.response

import com.melmerio.oneorder.vo.homemodels.CollectionObject
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "collections")
class CollectionResponse(
    var title: String? = null,
    var description: String? = null,
    var background_color: String? = null,
    var original_url: String? = null,
    var query_url: String? = null,
    var products_count: Int? = null,
    @Relationship(name = "products")
    var products: List<ProductResponse>? = null
) : IzzyResource() {

    /**
     * These properties carry no SerializedName, so their snake_case names must match the JSON keys
     * exactly. A missing products relationship gives null, not an empty list.
     */
    fun toModel(): CollectionObject = CollectionObject(
        id = id,
        title = title,
        description = description,
        backgroundColor = background_color,
        originalUrl = original_url,
        queryUrl = query_url,
        productsCount = products_count,
        products = products?.map { it.toModel() }
    )
}
