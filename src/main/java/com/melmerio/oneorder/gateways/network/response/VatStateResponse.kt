/*
 * Resource of type vated_states holding only a name beside its id; toModel copies both into a
 * VatState.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.VatState
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "vated_states")
class VatStateResponse(
        id: String? = null,
        @SerializedName("name")
        val name: String? = null
) : IzzyResource(id) {
    fun toModel(): VatState {
        return VatState(
                id = id,
                name = name
        )
    }

}
