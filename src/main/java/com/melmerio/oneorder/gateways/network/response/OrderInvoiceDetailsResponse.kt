/*
 * Holds one order invoice's details as Gson parses them, with money as integer cents and
 * timestamps as raw strings, and toModel turns it into the InvoiceDetails model.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.AddressResponse
import com.melmerio.oneorder.vo.InvoiceDetails

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null; each SerializedName must match the payload's snake_case key exactly.
 */
data class OrderInvoiceDetailsResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("invoice_id") val invoiceId: String? = null,
    @SerializedName("shipment_status") val shipmentStatus: String? = null,
    @SerializedName("branch_name") val branchName: String? = null,
    @SerializedName("account_name") val accountName: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("issued_at") val issuedAt: String? = null,
    @SerializedName("scheduled_for") val scheduledFor: String? = null,
    @SerializedName("completed_at") val completedAt: String? = null,
    @SerializedName("subtotal_cents") val subtotalCents: Int? = null,
    @SerializedName("tax_total_cents") val taxTotalCents: Int? = null,
    @SerializedName("total_cents") val totalCents: Int? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("shipping_address") val shippingAddress: AddressResponse? = null,
    @SerializedName("line_items") val lineItems: List<InvoiceLineItemResponse>? = null
) {
    /**
     * Copies each value across unchanged, with no parsing or defaults; the address and each line
     * item convert through their own toModel, and a null address or list stays null rather than
     * becoming empty.
     */
    fun toModel(): InvoiceDetails = InvoiceDetails(
        id = id,
        invoiceId = invoiceId,
        branchName = branchName,
        shipmentStatus = shipmentStatus,
        accountName = accountName,
        createdAt = createdAt,
        issuedAt = issuedAt,
        scheduledFor = scheduledFor,
        completedAt = completedAt,
        subtotalCents = subtotalCents,
        taxTotalCents = taxTotalCents,
        totalCents = totalCents,
        currency = currency,
        shippingAddress = shippingAddress?.toModel(),
        lineItems = lineItems?.map { it.toModel() }
    )
}
