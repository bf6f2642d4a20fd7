/*
 * Reads a transactions resource whose payment and settlement arrive as linked relationships, and
 * turns both into a single PostPaidTransaction.
 */
package com.melmerio.oneorder.gateways.network.response

import com.melmerio.oneorder.vo.wallet.PostPaidTransaction
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "transactions")
class PostPaidTransactionResponse(
    @field:Relationship(name = "payment")
    val payments: PaymentResponse? = null,
    @field:Relationship(name = "settlement")
    val settlements: SettlementResponse? = null) :
    IzzyResource() {

    /**
     * Each relationship is converted only when present, so a missing payment or settlement leaves
     * that field of the model null instead of failing.
     */
    fun toModel() = PostPaidTransaction(
        payment = payments?.toModel(),
        settlement = settlements?.toModel()
    )

}
