/*
 * Carries one settlement resource, with its dates parsed into java.util.Date and every money
 * amount as an integer count of cents. It implements ToAppModel, so code that works against that
 * interface can turn it into a Settlement without knowing this class. The resource id is passed up
 * to IzzyResource, and the other values are plain attributes.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.gateways.network.common.ToAppModel
import com.melmerio.oneorder.vo.customer.Settlement
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource
import java.util.Date

@Type(type = "settlements")
class SettlementResponse(
        id: String = "",
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("currency")
        val currency: String? =null,
        @SerializedName("created_at")
        val createdAt: Date? = null,
        @SerializedName("subtotal_cents")
        val subtotal_cents: Int? = null,
        @SerializedName("tax_total_cents")
        val tax_total_cents: Int? = null,
        @SerializedName("total_cents")
        val total_cents: Int? = null,
        @SerializedName("period_start") val period_start: Date? = null,
        @SerializedName("due_date") val due_date: Date? = null,
        @SerializedName("paid_amount_cents")
        val paid_amount_cents: Int? = null,
        @SerializedName("customer_id")
        val customer_id: String? = null,
        @SerializedName("human_status")
        val human_status: String? = null
) : IzzyResource(id), ToAppModel<Settlement> {
    /**
     * Each cents amount is passed as is, with no conversion to currency units. human_status
     * becomes displayStatus while status keeps the raw value, so both stay available to the model.
     */
    override fun toModel() = Settlement(
            id = id,
            customerId = customer_id,
            status = status,
            currency = currency,
            createdAt = createdAt,
            subtotalCents = subtotal_cents,
            taxTotalCents = tax_total_cents,
            totalCents = total_cents,
            periodStart = period_start,
            dueDate = due_date,
            paidAmountCents = paid_amount_cents,
            displayStatus = human_status
    )
}
