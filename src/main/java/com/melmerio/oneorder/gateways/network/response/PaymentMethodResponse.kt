/*
 * Describes a payment method resource of type "payment_methods" and converts it into the app's
 * PaymentMethod model, filling numeric gaps with zero.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.payment.PaymentMethod
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "payment_methods")
class PaymentMethodResponse(
        @SerializedName("uid")
        val uid: String? = null,
        @SerializedName("available_credit_line_cents")
        val available_credit_line_cents: Int? = null,
        @SerializedName("payment_term")
        val payment_term: String? = null,
        @SerializedName("monthly_interest_rate")
        val monthly_interest_rate: Double? = null,
        @SerializedName("payment_type")
        val payment_type : String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("icon_url")
        val icon_url: String? = null,
        @SerializedName("currency")
        val currency: String? = null
) : IzzyResource() {

        /**
         * id is the inherited resource id and uid a separate attribute, and both go across.
         * icon_url becomes image. A missing credit line becomes 0 and a missing interest rate
         * becomes 0.0, so PaymentMethod cannot tell an absent value from an explicit zero. The
         * text fields stay nullable.
         */
        fun toModel(): PaymentMethod {
                return PaymentMethod(
                        id = this.id,
                        uid = this.uid,
                        image = this.icon_url,
                        name = this.name,
                        availableLineCents = this.available_credit_line_cents ?: 0,
                        paymentTerm = this.payment_term,
                        paymentType = this.payment_type,
                        monthlyInterestRate = this.monthly_interest_rate ?: 0.0,
                        currency = this.currency
                )
        }
}
