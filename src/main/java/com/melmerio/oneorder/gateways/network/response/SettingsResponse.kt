/*
 * Maps the settings resource: cutoff time, currency and the limit on days for future orders.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.SettingsObject
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "settings")
class SettingsResponse(
    @SerializedName("cutoff_time")
    val cutoff_time: Int? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("future_orders_day_limit")
    val future_orders_day_limit: Int? = null
) : IzzyResource() {
    /**
     * Named arguments link the snake_case wire names to the camelCase model fields, and null
     * values pass through with no defaults filled in.
     */
    fun toModel(): SettingsObject {
        return SettingsObject(
            cutoffTime = cutoff_time,
            currency = currency,
            futureOrdersDayLimit = future_orders_day_limit
        )
    }
}
