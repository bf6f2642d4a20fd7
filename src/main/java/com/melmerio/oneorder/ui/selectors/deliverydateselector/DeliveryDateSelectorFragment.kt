/*
 * Shows the delivery dates in a horizontal list and passes the chosen date back to a container.
 * The arguments carry the first orderable date, an optional current date, a branch and shipment
 * details, and the view model reads them in onCreate. A change to the first date, the current
 * value or the day limit rebuilds the list and sets the confirm button's state again. Tapping a
 * date stores its calendar. Confirm sends the order id and that value to the nearest
 * FragmentContainer, then dismisses.
 */
package com.melmerio.oneorder.ui.selectors.deliverydateselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentDeliveryDateSelectorBinding
import com.melmerio.oneorder.ui.checkout.dateselection.models.ShipmentDetails
import com.melmerio.oneorder.ui.selectors.deliverydateselector.adapter.DeliveryDateSelectorAdapter
import com.melmerio.oneorder.vo.Branch
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class DeliveryDateSelectorFragment: Hilt_DeliveryDateSelectorFragment<DeliveryDateSelectorViewModel>() {

    companion object {
        const val KEY_FIRST_YEAR = "key.first."
        const val KEY_FIRST_MONTH = "key.first.month"
        const val KEY_FIRST_DAY = "key.first.day"

        const val KEY_CURRENT_YEAR = "key.current.year"
        const val KEY_CURRENT_MONTH = "key.current.month"
        const val KEY_CURRENT_DAY = "key.current.day"
        const val KEY_CURRENT_SHIPMENT = "key.current.shipment"

        const val KEY_SELECTED_BRANCH = "key.selected.branch"

        /**
         * The first day, month and year are required. The current date parts, the branch and the
         * shipment may be null and are stored as null entries. bundleOf throws for a value that is
         * not Parcelable, Serializable or another supported type.
         */
        fun newInstance(day: Int,
                        month: Int,
                        year: Int,
                        currentDay: Int?,
                        currentMonth: Int?,
                        currentYear: Int?,
                        selectedBranch: Branch?,
                        shipmentDetails: ShipmentDetails?): DeliveryDateSelectorFragment {
            return DeliveryDateSelectorFragment().also {
                it.arguments = bundleOf(
                    KEY_FIRST_DAY to day,
                    KEY_FIRST_MONTH to month,
                    KEY_FIRST_YEAR to year,
                    KEY_CURRENT_DAY to currentDay,
                    KEY_CURRENT_MONTH to currentMonth,
                    KEY_CURRENT_YEAR to currentYear,
                    KEY_SELECTED_BRANCH to selectedBranch,
                    KEY_CURRENT_SHIPMENT to shipmentDetails
                )
            }
        }
    }

    private lateinit var binding: FragmentDeliveryDateSelectorBinding
    private lateinit var deliveryDateSelectorAdapter: DeliveryDateSelectorAdapter

    /**
     * Found once in onCreate. It stays null when neither a parent fragment nor the activity
     * implements the interface, and then confirm only dismisses.
     */
    private var fragmentContainer: FragmentContainer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read only while the first date is unset, so a view model that already
        // holds state keeps it.
        if (viewModel.ldFirstDateToOrder.value == null)
            viewModel.extractArguments(arguments)
        if (fragmentContainer == null) {
            // Nearest parent fragment implementing the container, otherwise the activity
            var parent: Fragment? = parentFragment
            // Walks up the parent chain until a parent implements FragmentContainer or there are
            // no more parents.
            while (parent != null && parent !is FragmentContainer)
                parent = parent.parentFragment
            fragmentContainer = parent as? FragmentContainer ?: activity as? FragmentContainer
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_delivery_date_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDeliveryDateSelectorBinding.bind(view)
        initRecycler()
        initDataObservers()
        initViewListener()
    }

    private fun initRecycler() {
        // A null selection passes null to setCurrentValue, and the confirm button then turns off.
        deliveryDateSelectorAdapter = DeliveryDateSelectorAdapter(itemClicked { _, dateSelection, _ ->
            viewModel.setCurrentValue(dateSelection?.calendar)
            binding.fDdsBtnConfirm.isEnabled = viewModel.ldCurrentValue.value != null
        })
        binding.fDdsRvDeliveryDates.also {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            it.adapter = deliveryDateSelectorAdapter
        }
    }

    private fun initDataObservers() {
        // Each of the three sources triggers a full rebuild from the view model's current state,
        // so the order in which they emit does not matter.
        viewModel.ldFirstDateToOrder.observe(viewLifecycleOwner) { submitAdapter() }
        viewModel.ldCurrentValue.observe(viewLifecycleOwner) { submitAdapter() }
        viewModel.ldDayLimit.observe(viewLifecycleOwner) { submitAdapter() }
    }

    private fun submitAdapter() {
        // Confirm is enabled only when a current value exists and the view model reports that
        // value as enabled.
        binding.fDdsBtnConfirm.isEnabled = viewModel.ldCurrentValue.value != null && viewModel.isCurrentValueEnabled()
        deliveryDateSelectorAdapter.submitList(viewModel.generateNumbersDisplay())
    }

    private fun initViewListener() {
        binding.fDdsBtnConfirm.setOnSingleClickListener {
            // A missing order id is sent as an empty string, and the calendar may be null.
            fragmentContainer?.onDateSet(Pair(viewModel.orderId ?: "", viewModel.ldCurrentValue.value))
            dismiss()
        }
    }

    /**
     * Implemented by a parent fragment or by the host activity to receive the chosen date.
     */
    interface FragmentContainer {
        fun onDateSet(orderDate: Pair<String, Calendar?>)
    }

}
