/*
 * Reads a "categories" resource, with non-null defaults for id, name, status and product count,
 * and builds a Category through toModel, adding a local timestamp.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.Category
import com.melmerio.oneorder.vo.ImageStyles
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "categories")
class CategoryResponse(
    id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("slug")
    val slug: String? = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("products_count")
    private val products_count: Int = 0,
    @SerializedName("artwork")
    private val artwork: String? = null,
    @SerializedName("parent_id")
    private val parent_id: String? = null,
    @SerializedName("position")
    private val position: Int? = null,
    @SerializedName("circular_icon_url")
    private val circular_icon_url: String? = null,
    private val styles: ImageStyles? = null
) : IzzyResource(id) {

    /**
     * A null id from the base resource becomes "". Artwork comes from styles.thumb.url, so it is
     * null when styles or thumb is missing. dbLastUpdated is the clock at conversion time, so two
     * calls on the same response give different stamps.
     */
    fun toModel(): Category = Category(
        id = this.id ?: "",
        name = name,
        slug = slug,
        status = status,
        productsCount = products_count,
        artwork = styles?.thumb?.url,
        parentId = parent_id,
        position = position,
        dbLastUpdated = System.currentTimeMillis(),
        circularIconUrl = circular_icon_url
    )

}
