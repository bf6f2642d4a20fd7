/*
 * Picks a drawable by payment method uid: the two on-delivery methods get their own icons, any
 * other uid the placeholder.
 */
package com.melmerio.oneorder.utils.extensions

import com.melmerio.oneorder.R
import com.melmerio.oneorder.vo.payment.PaymentMethod

fun PaymentMethod.placeHolderImage(): Int =
    when(uid){
        "CashOnDelivery" -> R.drawable.ic_cash_on_delivery
        "CreditCardOnDelivery" -> R.drawable.ic_credit_card_on_delivery
        else -> R.drawable.ic_image_place_holder
    }
