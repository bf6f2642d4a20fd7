/*
 * Describes a device of type "devices" with its uuid, token, platform and optional preferences,
 * linked to a user.
 */
package com.melmerio.oneorder.gateways.network.form

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.gateways.network.response.UserResponse
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

/**
 * user has no default, so callers must pass it, even as null.
 */
@Type(type = "devices")
class DeviceForm(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("token") val token: String,
    @SerializedName("platform") val platform: String = "android",
    @SerializedName("preferences") val preferences: DevicePreferences? = null,
    @Relationship(name = "user") val user: UserResponse?
) : IzzyResource()
