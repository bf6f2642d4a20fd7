/*
 * Names what a wallet event refers to; Gson maps the JSON keys type and uid onto these fields.
 */
package com.melmerio.oneorder.vo.wallet

import com.google.gson.annotations.SerializedName

data class WalletEventDetails(
    @SerializedName("type")
    val type: String?,
    @SerializedName("uid")
    val uid: String?
) {
    companion object {
        const val TYPE_ORDER = "Order"
        const val TYPE_PROMO_RULE = "WalletPromoRule"
    }
}
