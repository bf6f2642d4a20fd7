/*
 * Backs a support-ticket form. On creation it loads the current account id and the topic list. The
 * screen then writes the chosen topic and the typed message into LiveData. getTopicSelectionList
 * turns the loaded topics into radio-style selector rows, and postNewTicket checks the inputs
 * before sending the ticket on the IO dispatcher. Results reach the UI as Resource states in
 * ldTicketTopics or as the companion's action strings, and errors from either gateway call go
 * through handleAuthError.
 */
package com.melmerio.oneorder.ui.contactus

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.TicketGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject
import com.melmerio.oneorder.vo.ticketing.TicketTopic
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles the contact us screen: loads the available ticket topics
 * and posts new tickets for the current logged user.
 **/
class ContactUsViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT") private val ioDispatcher : CoroutineDispatcher,
    private val authenticationGateway: AuthenticationGateway,
    private val ticketGateway: TicketGateway
): OOBaseViewModel(application) {
    companion object{
        const val ACTION_NEW_TICKET_POSTED = "ACTION_NEW_TICKET_POSTED"

        const val ACTION_NO_SELECTED_TOPIC = "ACTION_NO_SELECTED_TOPIC"
        const val ACTION_NO_MESSAGE = "ACTION_NO_MESSAGE"
    }
    /**
     * Filled asynchronously by initDefaultValues, so a ticket posted before the account lookup
     * finishes is sent with an empty user id.
     */
    private var userId : String? = null

    // UI live data
    val ldTicketTopics = MutableLiveData<Resource<List<TicketTopic>>>()
    val ldMessage = MutableLiveData<String>()
    val ldSelectedTopic = MutableLiveData<TicketTopic?>()

    /**
     * Each call launches its own coroutine, so neither waits for the other.
     */
    init {
        initDefaultValues()
        fetchTicketTopics()
    }

    fun onTopicSelected(selectedTopic: TicketTopic){
        ldSelectedTopic.value = selectedTopic
    }

    /**
     * The defaults read the LiveData at call time, so topics that have not loaded yet give an
     * empty list. A row is checked when its id equals the selected topic's id.
     */
    fun getTopicSelectionList(topics: List<TicketTopic> = ldTicketTopics.value?.data ?: emptyList(),
                              selectedTopic: TicketTopic? = ldSelectedTopic.value): List<RvpSelectionObject>{
        return topics.map {
            RvpSelectionObject(
                it.id ?: "",
                it,
                R.drawable.radio_button_unchecked,
                R.drawable.radio_button_checked_black,
                null,
                it.name ?: "",
                null,
                null,
                selectedTopic?.id == it.id)
        }
    }

    private fun initDefaultValues() {
        viewModelScope.launch {
            ldSelectedTopic.value = null
            userId = authenticationGateway.loadCurrentAccount()?.id
        }
    }

    /**
     * The default carries the status of the last topic result into the new loading Resource.
     */
    fun fetchTicketTopics(status: Status? = ldTicketTopics.value?.status) {
        viewModelScope.launch {
            ldTicketTopics.value = Resource.loading(null, status)
            try {
                val topics = withContext(ioDispatcher){
                    ticketGateway.fetchTicketTopics()
                }
                ldTicketTopics.value = Resource.success(topics)
            }catch (t: Throwable){
                ldTicketTopics.value = Resource.error(t)
                handleAuthError(t)
            }
        }
    }

    fun postNewTicket(selectedTopic: TicketTopic? = ldSelectedTopic.value,
                      message: String = ldMessage.value ?: "",
                      userId: String? = this.userId){
        viewModelScope.launch {
            // The topic is checked before the message, so when both are missing only
            // ACTION_NO_SELECTED_TOPIC is emitted.
            if (selectedTopic == null) {
                addAction(ACTION_NO_SELECTED_TOPIC)
                return@launch
            }

            if (message.isBlank()) {
                addAction(ACTION_NO_MESSAGE)
                return@launch
            }

            addLoadingObject(231313, TicketTopic::class)
            try {
                withContext(ioDispatcher){
                    ticketGateway.createTicket(userId ?: "", selectedTopic, message)
                }
                addAction(ACTION_NEW_TICKET_POSTED)
            }catch (t: Throwable) {
                handleAuthError(t)
            }
            // Runs after both success and a caught failure, so the loading entry keyed by
            // TicketTopic is cleared either way.
            removeLoadingObject(TicketTopic::class)
        }
    }
}
