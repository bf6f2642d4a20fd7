/*
 * Wallet event resource with its amount and the wallet balance after it, both in cents. Its
 * details come through Gson as a WalletEventDetails attribute rather than as a relationship.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.wallet.WalletEvent
import com.melmerio.oneorder.vo.wallet.WalletEventDetails
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource
import java.util.Date

@Type(type = "wallet_events")
class WalletEventResponse(
        @SerializedName("created_at")
        val created_at: Date? = null,
        @SerializedName("amount_cents")
        val amount_cents: Int? = null,
        @SerializedName("wallet_balance_cents")
        val wallet_balance_cents: Int? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("details")
        val details: WalletEventDetails? = null
) : IzzyResource() {
    /**
     * Arguments are positional, so their order must match WalletEvent's constructor. The amounts
     * pass through as cents with no conversion, and null values stay null.
     */
    fun toModel(): WalletEvent {
        return WalletEvent(
                id,
                created_at,
                amount_cents,
                wallet_balance_cents,
                type,
                details
        )
    }
}
