/*
 * Describes a payment resource of type "payments" and maps it into a PaymentObject. Attributes
 * arrive through Gson. The order that owns the payment, the card used as its source and its
 * payment method arrive as related resources. Its toModel reaches PaymentMethodResponse.toModel
 * and the card response's own toModel, and OrderResponse.toModel calls it for each payment of an
 * order.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.payment.PaymentObject
import com.melmerio.oneorder.vo.payment.PaymentParams
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource
import java.util.Date

/**
 * Unlike OrderResponse, created_at and collection_date are declared as Date, so the deserializer
 * turns their text into dates, and toModel hands the same Date objects on. amount_cents is a Long
 * here, while the order's cent totals are Int. human_status is carried into the model as
 * displayStatus, next to the raw status.
 */
@Type(type = "payments")
class PaymentResponse(
        @SerializedName("payment_method_uid")
        val payment_method_uid: String? = null,
        @SerializedName("payment_method_id")
        val payment_method_id: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("created_at")
        val created_at: Date? = null,
        @SerializedName("payment_action")
        val payment_action: String? = null,
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("number")
        val number: String? = null,
        @SerializedName("transaction_reference")
        val transaction_reference: String? = null,
        @SerializedName("amount_cents")
        val amount_cents: Long? = null,
        @SerializedName("order_scheduled_for")
        val order_scheduled_for: String? = null,
        @Relationship(name = "owner")
        val owner: OrderResponse? = null,
        @Relationship(name = "source")
        val source: CreditCardResponse? = null,
        @SerializedName("params")
        val params: PaymentParams? = null,
        @SerializedName("use_wallet_credit")
        val use_wallet_credit: Boolean? = null,
        @SerializedName("collection_date")
        val collection_date: Date? = null,
        @SerializedName("human_status")
        val human_status: String? = null,
        @Relationship(name = "payment_method")
        val payment_method: PaymentMethodResponse? = null

) : IzzyResource(){

        // The owner relationship is not mapped, so turning a payment into a model never calls back
        // into OrderResponse.toModel. A payment nested under an order therefore does not recurse
        // into its order. params goes over as the same PaymentParams object. Both nested
        // relationships map to null when absent.
        fun toModel() = PaymentObject(
                id = this.id,
                currency = this.currency,
                number = this.number,
                paymentMethodId = this.payment_method_id,
                paymentMethodUid = this.payment_method_uid,
                status = this.status,
                createdAt = this.created_at,
                amountCents = this.amount_cents,
                transactionReference = this.transaction_reference,
                params = this.params,
                paymentMethod = this.payment_method?.toModel(),
                creditCard = this.source?.toModel(),
                collectionDate = this.collection_date,
                displayStatus = this.human_status)


}
