/*
 * Shows a bottom sheet that explains an extended shipping time, with the lead time in days placed
 * in its message. newInstance stores the day count in the arguments, and onCreate passes those
 * arguments to the view model, which publishes the count as LiveData. onViewCreated binds the
 * layout, builds the sheet with a placeholder message, then observes the count and rewrites the
 * message with the real number.
 */
package com.melmerio.oneorder.ui.leadtimelearnmore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentLeadTimeLearnMoreBinding
import com.melmerio.oneorder.ui.base.OOBottomSheetFragment
import com.melmerio.oneorder.ui.components.GenericSheetViewHolder

class LeadTimeLearnMoreFragment : OOBottomSheetFragment<LeadTimeLearnMoreViewModel>() {

    private lateinit var binding: FragmentLeadTimeLearnMoreBinding
    private lateinit var leadTimeSheet: GenericSheetViewHolder

    /**
     * Inflates without attaching to the container; the binding is created later from this view in
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_lead_time_learn_more, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the value set here waits in the LiveData until
        // initDataObservers attaches and receives it.
        viewModel.extractArguments(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentLeadTimeLearnMoreBinding.bind(view)

        // The sheet must be built first, because the observer sets leadTimeSheet's message.
        initLeadTimeSheet()
        initDataObservers()

    }

    private fun initLeadTimeSheet() {
        // The message starts with "0" until the observer supplies the real count; OK only
        // dismisses the sheet, and the second button is hidden.
        leadTimeSheet = GenericSheetViewHolder.Builder(binding.fLtlLLearnMoreSheet)
            .title(requireContext().getString(R.string.extended_shipping_time))
            .message(requireContext().getString(R.string.lead_time_learn_more_message, "0"))
            .positiveButtonAction { dismiss() }
            .negativeButtonVisibility(false)
            .positiveButton(requireContext().getString(R.string.okay_got_it))
            .icon(R.drawable.ic_lead_time_learn_more)
            .build()
    }

    private fun initDataObservers() {
        with(viewModel) {

            // For a count of 5, the message is formatted with "5"; a null count is formatted as
            // "null".
            ldLeadTimeInDays.observe(viewLifecycleOwner) {
                leadTimeSheet.setMessage(
                    requireContext().getString(
                        R.string.lead_time_learn_more_message,
                        it.toString()
                    )
                )
            }

        }
    }

    companion object {
        const val KEY_LEAD_TIME = "KEY_LEAD_TIME"

        /**
         * For example, newInstance(3) gives a fragment whose arguments hold 3 under KEY_LEAD_TIME.
         */
        fun newInstance(leadTimeInDays : Int) = LeadTimeLearnMoreFragment().apply {
            arguments = bundleOf(
                KEY_LEAD_TIME to leadTimeInDays
            )
        }
    }
}
