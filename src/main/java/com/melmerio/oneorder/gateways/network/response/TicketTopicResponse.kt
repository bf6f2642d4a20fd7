/*
 * Ticket topic resource that keeps both the resource id and a separate uid attribute, and copies
 * all four values into a TicketTopic.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.ticketing.TicketTopic
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "ticket_topics")
class TicketTopicResponse(
        id: String? = null,
        @SerializedName("uid")
        val uid: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("description")
        val description: String? = null
) : IzzyResource(id) {
    /**
     * id is held by IzzyResource while uid is an ordinary attribute, so both are copied and
     * neither stands in for the other.
     */
    fun toModel(): TicketTopic {
        return TicketTopic(
            id = id,
                uid = uid,
                name = name,
                description = description
        )
    }

}
