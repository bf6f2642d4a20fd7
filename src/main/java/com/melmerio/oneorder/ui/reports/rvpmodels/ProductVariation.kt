/*
 * Gson-mapped product entry with current and previous quantities plus variation figures. Every
 * field is nullable and defaults to null, so absent JSON keys leave nulls.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

import com.google.gson.annotations.SerializedName

data class ProductVariation (
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("quantity") val quantity: Double? = null,
    @SerializedName("prev_quantity") val prevQuantity: Double? = null,
    @SerializedName("variation") val variation: Double? = null,
    @SerializedName("variation_factor") val variationFactor: Double? = null,
    @SerializedName("priced_by") val pricedBy: String? = null
)
