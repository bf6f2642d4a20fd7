/*
 * Reads a "customer_payment_methods" resource with its payment_method relationship and builds a
 * CustomerPaymentMethod, turning every missing amount into zero.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.CustomerPaymentMethod
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "customer_payment_methods")
class CustomerPaymentMethodsResponse(
    @SerializedName("spending_limit_cents")
    val spending_limit_cents: Double? = null,
    @SerializedName("monthly_interest_rate")
    val monthly_interest_rate: Double? = null,
    @SerializedName("available_credit_line_cents")
    val available_credit_line_cents: Double? = null,
    @SerializedName("amount_spent_cents")
    val amount_spent_cents: Double? = null,
    @Relationship(name = "payment_method")
    val payment_method: PaymentMethodResponse? = null
) : IzzyResource() {
    /**
     * Each amount defaults to 0.0, so a response without spending_limit_cents gives
     * spendingLimitCents 0.0, the same as an explicit zero. The payment method is converted by its
     * own toModel, or stays null when the relationship is absent. The base id is not passed on.
     */
    fun toModel(): CustomerPaymentMethod {
        return CustomerPaymentMethod(
            spendingLimitCents = spending_limit_cents ?: 0.0,
            monthlyInterestRate = monthly_interest_rate ?: 0.0,
            availableCreditLineCents = available_credit_line_cents ?: 0.0,
            amountSpentCents = amount_spent_cents ?: 0.0,
            paymentMethod = payment_method?.toModel()
        )
    }
}
