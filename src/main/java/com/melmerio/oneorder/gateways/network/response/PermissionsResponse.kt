/*
 * Describes a permission resource of type "permissions" and maps it to Permission.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.Permission
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "permissions")
class PermissionsResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("uid")
    val uid: String? = null
) : IzzyResource() {

    /**
     * Arguments are positional in the order uid, name, description, and must follow the order of
     * Permission's parameters.
     */
    fun toModel() = Permission(uid, name, description)
}
