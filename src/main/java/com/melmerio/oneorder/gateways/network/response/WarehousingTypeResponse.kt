/*
 * Holds a warehousing type resource read from the API and copies its name and uid unchanged into
 * the WarehousingType model, where either may be null.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.WarehousingType
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "warehousing_types")
class WarehousingTypeResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("uid")
    val uid: String? = null
): IzzyResource() {

    fun toModel(): WarehousingType = WarehousingType(
        name = name,
        uid = uid
    )
}
