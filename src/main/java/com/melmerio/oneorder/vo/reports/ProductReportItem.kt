/*
 * Gson-mapped row of a per-product report; every field is nullable and defaults to null, so a
 * missing JSON key stays null.
 */
package com.melmerio.oneorder.vo.reports

import com.google.gson.annotations.SerializedName

data class ProductReportItem(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("root_category")
    val categoryName: String? = null,

    @SerializedName("total_cents")
    val totalCents: Int? = null,

    @SerializedName("subtotal_cents")
    val subtotalCents: Int? = null,

    @SerializedName("tax_total_cents")
    val taxTotalCents: Int? = null,

    @SerializedName("total_quantity")
    val totalQuantity: Int? = null,

    @SerializedName("total_weight")
    val totalWeight: Double? = null,

    @SerializedName("priced_by")
    val pricedBy: String? = null
)
