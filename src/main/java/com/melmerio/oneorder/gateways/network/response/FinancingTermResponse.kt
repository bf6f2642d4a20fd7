/*
 * Maps a financing_terms resource, an interest rate plus a related payment term, into the
 * FinancingTerm model that CustomerResponse attaches to CustomerInfo.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.customer.FinancingTerm
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "financing_terms")
class FinancingTermResponse(
    @SerializedName("interest_rate") val interest_rate: Double? = null,
    @Relationship(name = "payment_term") val payment_term: PaymentTermResponse? = null
) : IzzyResource() {

    /**
     * The payment term is converted through its own toModel only when the relationship is present;
     * otherwise paymentTerm is null.
     */
    fun toModel() = FinancingTerm(
        interestRate = interest_rate,
        paymentTerm = payment_term?.toModel()
    )
}
