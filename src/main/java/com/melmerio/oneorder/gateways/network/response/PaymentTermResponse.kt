/*
 * Describes a payment term resource of type "payment_terms" and maps it to PaymentTerm.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.payment.PaymentTerm
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "payment_terms")
class PaymentTermResponse(@SerializedName("name")
                          val name: String? = null,
                          @SerializedName("days")
                          val days: Int? = null,
                          @SerializedName("option")
                          val option: String? = null) : IzzyResource() {

    /**
     * PaymentTerm is built from the inherited resource id, days and option only; null days or
     * option pass through unchanged.
     */
    fun toModel() = PaymentTerm(id = id, days = days, option = option)
}
