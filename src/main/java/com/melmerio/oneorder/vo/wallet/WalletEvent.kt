/*
 * Records one wallet event, keeping its amount and wallet balance as integer cents, with a type
 * string that the constants below name.
 */
package com.melmerio.oneorder.vo.wallet

import java.util.Date

data class WalletEvent(
    val id: String?,
    val createdAt: Date?,
    val amountCents: Int?,
    val walletBalanceCents: Int?,
    val type: String?,
    val details: WalletEventDetails?
    ) {
    companion object {
       const val TYPE_CREDIT = "WalletEvents::Credit"
       const val TYPE_DEBIT = "WalletEvents::Debit"
    }
}
