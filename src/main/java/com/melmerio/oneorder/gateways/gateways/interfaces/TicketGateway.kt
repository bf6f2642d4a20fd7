package com.melmerio.oneorder.gateways.gateways.interfaces

import com.melmerio.oneorder.vo.ticketing.TicketTopic

/**
 * createTicket returns nothing, so a failed submission only shows up as an exception.
 */
interface TicketGateway {

    /**
     * fetch needed support ticket topics
     * @return list of support ticket topics
     */
    suspend fun fetchTicketTopics(): List<TicketTopic>

    /**
     * submit new support ticket
     * @param userId the selected user id
     * @param ticketTopic the topic of the support ticket
     */
    suspend fun createTicket(userId: String, ticketTopic: TicketTopic, message: String)
}
