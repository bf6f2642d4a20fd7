/*
 * Reads a "credit_cards" resource and builds a CreditCard through toModel, renaming the snake_case
 * fields to camelCase.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.payment.CreditCard
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "credit_cards")
class CreditCardResponse(
    id: String? = null,
    @SerializedName("payment_method_id")
    val payment_method_id: Long? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("card_type")
    val card_type: String? = null,
    @SerializedName("last_digits")
    val last_digits: String? = null
) : IzzyResource(id) {
    /**
     * Every value other than token is copied as is, nulls included. When uid is missing, the
     * model's token is null too, whatever token the response held.
     */
    fun toModel(): CreditCard {
        return CreditCard(
            id = id,
            paymentMethodId = payment_method_id,
            uid = uid,
            // The model's token is filled from uid.
            token = uid,
            cardType = card_type,
            lastDigits = last_digits
        )
    }
}
