/*
 * Shows a full-screen sheet where the user picks a ticket topic, writes a message and sends it
 * through the view model. The state of the topic list (loading, error or success) decides which
 * indicator shows beside the topic row. Tapping that row either retries a failed fetch or opens a
 * selector, whose pick arrives in onItemSelected. The view model reports missing input and a
 * posted ticket through doAction, and the send button's spinner follows loading mode 231313.
 */
package com.melmerio.oneorder.ui.contactus

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.setFullscreenSheet
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.hideKeyboard
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentContactUsBinding
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.RvpGenericSelectorFragment
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject
import com.melmerio.oneorder.vo.ticketing.TicketTopic
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactUsFragment: Hilt_ContactUsFragment<ContactUsViewModel>(), RvpGenericSelectorFragment.FragmentContainer {

    /**
     * Only set in onViewCreated, so reading it before the view exists throws.
     */
    private lateinit var binding: FragmentContactUsBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_contact_us, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wraps the view inflated in onCreateView and must be set before the listener and observer
        // setup below, since both read it.
        binding = FragmentContactUsBinding.bind(view)

        initViewListeners()
        initDataObservers()

        setFullscreenSheet()
    }

    private fun initViewListeners() {
        // Gives the layout's data-binding variable the view model's message holder.
        binding.message = viewModel.ldMessage

        binding.fCuBtnSend.setOnSingleClickListener { onSendClicked() }
        binding.fCuLayoutTopics.setOnSingleClickListener { onTopicsLayoutClicked() }
        binding.fCuIvClose.setOnSingleClickListener { dismiss() }
    }

    /**
     * The default reads the status at click time. ERROR triggers a refetch, and any other status,
     * including null or LOADING, opens the selector with whatever list the view model returns.
     */
    private fun onTopicsLayoutClicked(status: Status? = viewModel.ldTicketTopics.value?.status) {
        if (status == Status.ERROR){
            viewModel.fetchTicketTopics()
        } else {
            val topics = viewModel.getTopicSelectionList()
            val title = getString(R.string.select_your_issue)
            val fragment = RvpGenericSelectorFragment.newInstance(title, topics)
            fragment.show(childFragmentManager, null)
        }
    }

    private fun initDataObservers() {
        // Tied to viewLifecycleOwner so the callbacks stop when the view is destroyed and never
        // touch a binding from a dead view.
        viewModel.ldTicketTopics.observe(viewLifecycleOwner){ onTopicsUpdated(it) }
        viewModel.ldSelectedTopic.observe(viewLifecycleOwner){ onSelectedTopicUpdated(it) }
    }

    private fun onSelectedTopicUpdated(selectedTopic: TicketTopic?) {
        // A null topic means nothing is chosen yet, so the row shows the same prompt used as the
        // selector's title.
        if (selectedTopic == null) {
            binding.fCuTvTopic.text = getString(R.string.select_your_issue)
        } else {
            binding.fCuTvTopic.text = selectedTopic.name
        }
    }

    private fun onTopicsUpdated(resource: Resource<out List<TicketTopic>>?) {
        binding.apply {
            // At most one indicator is visible: SUCCESS shows the arrow, ERROR the retry icon,
            // LOADING the spinner. A null resource hides all three.
            fCuIvTopicArrow.visibility = if (resource?.status == Status.SUCCESS) View.VISIBLE else View.GONE
            fCuIvTopicRetry.visibility = if (resource?.status == Status.ERROR) View.VISIBLE else View.GONE
            fCuPbTopicsLoading.visibility = if (resource?.status == Status.LOADING) View.VISIBLE else View.GONE
        }
    }

    private fun onSendClicked() {
        hideKeyboard()
        // Input checks are left to the view model, which answers through doAction.
        viewModel.postNewTicket()
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)

        // Actions not listed here are left to the superclass call above.
        when(vmNotification.action){
            "ACTION_NO_MESSAGE" -> { Toast.makeText(requireContext(), R.string.no_ticket_message, Toast.LENGTH_SHORT).show() }
            "ACTION_NO_SELECTED_TOPIC" -> { Toast.makeText(requireContext(), R.string.no_selected_topic, Toast.LENGTH_SHORT).show() }
            "ACTION_NEW_TICKET_POSTED" -> { showMessageCreatedAlert() }
        }
    }

    private fun showMessageCreatedAlert() {
        AlertDialog.Builder(context)
            .setTitle(R.string.attention)
            .setMessage(R.string.ticket_created_message)
            .setPositiveButton(R.string.ok, null)
            .setOnDismissListener { dismiss() }
            .show()
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)

        // 231313: loading mode of the ticket posting request
        when (loadingMode){
            // Any other loading mode is left to the superclass.
            231313 -> binding.fCuBtnSend.setLoading(true)
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)

        // 231313: loading mode of the ticket posting request
        when (loadingMode){
            231313 -> binding.fCuBtnSend.setLoading(false)
        }
    }

    override fun onItemSelected(selectionObject: RvpSelectionObject?) {
        val topic = selectionObject?.obj as TicketTopic
        viewModel.onTopicSelected(topic)
    }
}
