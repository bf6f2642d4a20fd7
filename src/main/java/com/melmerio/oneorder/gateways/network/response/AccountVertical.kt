/*
 * Izzy account_verticals resource pairing a brand vertical relationship with a star count; every
 * instance carries method "create" and no id.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "account_verticals")
class AccountVertical(
    @Relationship(name = "vertical")
    val vertical: BrandVerticalResponse? = null,

    @SerializedName("stars_count")
    val stars_count: Int? = null
) : IzzyResource(method = "create")
