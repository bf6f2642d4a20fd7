/*
 * Holds one invoice line decoded by Gson, with a fractional quantity, cent amounts, and an
 * optional product and root category, and converts it into an InvoiceLineItem.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.InvoiceLineItem

data class InvoiceLineItemResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("quantity")
    val quantity: Double? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("subtotal_cents")
    val subtotalCents: Int? = null,

    @SerializedName("tax_total_cents")
    val taxTotalCents: Int? = null,

    @SerializedName("total_cents")
    val totalCents: Int? = null,

    @SerializedName("price_cents")
    val priceCents: Int? = null,

    @SerializedName("product")
    val product: InvoiceProductResponse? = null,

    @SerializedName("root_category")
    val category: InvoiceCategoryResponse? = null
) {
    /**
     * priceCents becomes unitPriceCents and the root_category object fills category. The product
     * and category are converted only when present, so a missing one stays null.
     */
    fun toModel(): InvoiceLineItem = InvoiceLineItem(
        id = id,
        quantity = quantity,
        currency = currency,
        subtotalCents = subtotalCents,
        taxTotalCents = taxTotalCents,
        totalCents = totalCents,
        unitPriceCents = priceCents,
        product = product?.toModel(),
        category = category?.toModel()
    )
}
