/*
 * Maps a wallet promo rule resource parsed from the API into the app's WalletPromoRule model.
 * toModel copies the snake_case fields across and turns the start and end strings into dates,
 * using a format the caller supplies.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.wallet.WalletPromoRule
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource
import java.text.SimpleDateFormat

@Type(type = "wallet_promo_rules")
class WalletPromoRuleResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("starts_at")
    val starts_at: String? = null,
    @SerializedName("ends_at")
    val ends_at: String? = null,
    @SerializedName("reward_cents")
    val reward_cents: Int? = null,
    @SerializedName("threshold_cents")
    val threshold_cents: Int? = null,
    @SerializedName("customer_progress")
    val customer_progress: Int? = null
): IzzyResource() {

    /**
     * A missing date string becomes null. A string the format cannot parse makes parse throw a
     * ParseException out of this call.
     */
    fun toModel(dateFormat: SimpleDateFormat): WalletPromoRule =
        WalletPromoRule(
            id = id,
            name = name,
            startAt = starts_at?.let { dateFormat.parse(it)},
            endAt = ends_at?.let { dateFormat.parse(it)},
            rewardCents = reward_cents,
            thresholdCents = threshold_cents,
            customerProgress = customer_progress
        )
}
