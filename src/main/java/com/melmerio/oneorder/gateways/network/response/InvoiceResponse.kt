/*
 * Turns an invoice resource of JSON:API type "invoices", read through the Izzy library, into the
 * app's InvoiceSummary, and converts the related order too when the payload includes it.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.InvoiceSummary
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The constructor fields have no defaults, and the id handed to the summary is inherited from
 * IzzyResource rather than declared here.
 */
@Type(type = "invoices")
class InvoiceResponse(
        @field:SerializedName("sequential_id") val sequential_id: String? ,
        @field:SerializedName("invoice_id") val invoice_id: String? ,
        @field:SerializedName("created_at") val created_at: Date?,
        @field:SerializedName("issued_at") val issued_at: Date?,
        @field:SerializedName("total_cents") val total_cents: Int? ,
        @field:SerializedName("subtotal_cents") val subtotalCents: Int?,
        @field:SerializedName("type") val type : String?,
        @field:SerializedName("currency") val currency : String? ,
        @field:SerializedName("pdf_en") val pdf_en: String?  ,
        @field:SerializedName("order_id") val order_id: String? ,

        @field:Relationship(name = "order")
        val order : OrderResponse?
) : IzzyResource() {

    /**
     * invoiceId is filled from sequential_id; dateFormat is only passed on to the order's own
     * toModel, and a missing order relationship leaves the summary's order null, while dates and
     * cent amounts are copied unconverted.
     */
    fun toModel(dateFormat: SimpleDateFormat) = InvoiceSummary(
            id = id,
            invoiceId = sequential_id,
            orderId = order_id,
            type = type,
            currency = currency,
            subtotalCents = subtotalCents,
            totalCents = total_cents,
            createdAt = created_at,
            issuedAt = issued_at,

            order= order?.toModel(dateFormat),
            pdfEnUrl = pdf_en
    )

}
