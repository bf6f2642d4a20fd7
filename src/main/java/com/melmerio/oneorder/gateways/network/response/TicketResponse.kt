/*
 * Tickets resource whose topic and owner are JSON:API relationships, resolved into
 * TicketTopicResponse and UserResponse rather than read as plain attributes; the body is the only
 * attribute.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "tickets")
class TicketResponse(
        @SerializedName("body")
        val body: String?,
        @field:Relationship("ticket_topic")
        val ticketTopic: TicketTopicResponse?,
        @field:Relationship("owner")
        val owner: UserResponse?
) : IzzyResource()
