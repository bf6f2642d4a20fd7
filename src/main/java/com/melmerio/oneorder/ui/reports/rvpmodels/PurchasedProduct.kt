/*
 * Carries one purchased product read from JSON by the serialized names; every field defaults to
 * null, so missing keys stay null, and the total is kept in cents.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

import com.google.gson.annotations.SerializedName

data class PurchasedProduct(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("quantity")
        val quantity: Float? = null,
        @SerializedName("total_cents")
        val totalCents: Long? = null,
        @SerializedName("image_url")
        val imageUrl: String? = null,
        @SerializedName("currency")
        val currency: String? = null
)
