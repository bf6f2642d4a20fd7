package com.melmerio.oneorder.gateways.gateways.repositories

import com.melmerio.oneorder.gateways.gateways.interfaces.TicketGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.network.response.TicketResponse
import com.melmerio.oneorder.gateways.network.response.TicketTopicResponse
import com.melmerio.oneorder.gateways.network.response.UserResponse
import com.melmerio.oneorder.vo.ticketing.TicketTopic
import javax.inject.Inject

class TicketsRepository @Inject constructor(private val networkModule: ProvideNetworkModule) : TicketGateway {
    /**
     * The !! throws NullPointerException when the response has no data list. An empty list is
     * returned as-is.
     */
    override suspend fun fetchTicketTopics(): List<TicketTopic> {
        // Fetch the ticket topics from the network module's JSON API service
        return networkModule.jsonApiService.fetchTicketTopics().data?.map { it.toModel() }!!
    }

    /**
     * ticketTopic must be non-null because its id is dereferenced with !!. userId and message may
     * be null and are sent as given.
     */
    override suspend fun createTicket(userId: String, ticketTopic: TicketTopic, message: String) {
        // Create a UserResponse object with the user's ID
        val userResponse = UserResponse(id = userId)

        // Create a TicketTopicResponse object with the ticket topic's ID
        val ticketTopicResponse = TicketTopicResponse(ticketTopic!!.id)

        // Create a TicketResponse object with the message, ticket topic, and user response
        val ticketResponse = TicketResponse(message, ticketTopicResponse, userResponse)

        // Create the ticket using the network module's JSON API service
        networkModule.jsonApiService.createTicket(ticketResponse = ticketResponse)
    }
}
