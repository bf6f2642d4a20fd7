/*
 * Request body of type "payments" that by default asks to authorize an online card payment, linked
 * to its owner.
 */
package com.melmerio.oneorder.gateways.network.form

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.gateways.network.response.UserResponse
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

/**
 * owner is marked as a relationship, while the other fields are plain serialized names.
 */
@Type(type = "payments")
class AuthorizeCardForm(
    @SerializedName("payment_method_uid") val payment_method_uid: String? = "OnlineCard",
    @SerializedName("payment_action") val payment_action: String = "authorize",
    @Relationship(name = "owner") val owner: UserResponse? = null
) : IzzyResource()
