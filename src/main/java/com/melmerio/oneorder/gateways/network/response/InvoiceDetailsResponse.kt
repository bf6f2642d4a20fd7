/*
 * Holds an invoice decoded by Gson, with nullable header fields, cent amounts, a shipping address
 * and line items, and maps it to an InvoiceDetails model. toModel converts the nested address and
 * each item through their own toModel calls. A missing list or address stays null and is not
 * replaced with an empty value.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.AddressResponse
import com.melmerio.oneorder.vo.InvoiceDetails

data class InvoiceDetailsResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("order_id")
    val orderId: String? = null,

    @SerializedName("branch_name")
    val branchName: String? = null,

    @SerializedName("account_name")
    val accountName: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("scheduled_for")
    val scheduledFor: String? = null,

    @SerializedName("issued_at")
    val issuedAt: String? = null,

    @SerializedName("subtotal_cents")
    val subtotalCents: Int? = null,

    @SerializedName("tax_total_cents")
    val taxTotalCents: Int? = null,

    @SerializedName("total_cents")
    val totalCents: Int? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("invoice_items")
    val lineItems: List<InvoiceLineItemResponse>? = null,

    @SerializedName("shipping_address")
    val shippingAddress: AddressResponse? = null
) {
    /**
     * The payload's orderId fills invoiceId and its own id fills id. shipmentStatus and
     * completedAt always come out null because nothing here supplies them. A missing invoice_items
     * key gives a null list, while an empty array gives an empty list.
     */
    fun toModel(): InvoiceDetails = InvoiceDetails(
        invoiceId = orderId,
        id = id,
        branchName = branchName,
        accountName = accountName,
        createdAt = createdAt,
        issuedAt = issuedAt,
        scheduledFor = scheduledFor,
        shipmentStatus = null,
        completedAt = null,
        subtotalCents = subtotalCents,
        taxTotalCents = taxTotalCents,
        totalCents = totalCents,
        currency = currency,
        shippingAddress = shippingAddress?.toModel(),
        lineItems = lineItems?.map { it.toModel() }
    )
}
