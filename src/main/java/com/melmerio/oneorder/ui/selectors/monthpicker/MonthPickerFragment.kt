/*
 * Shows a bottom sheet with month and year number pickers, starting from a time passed in the
 * arguments, and reports the chosen month to a listener. In onCreate the fragment finds the
 * listener and has the view model read the arguments. onViewCreated then binds the view, sets
 * picker ranges, wires the listeners and starts observing. Picker changes go into the view model's
 * LiveData, and the observers write values back to the pickers only when they differ. Apply builds
 * a Calendar in the view model and passes it with the tag before dismissing.
 */
package com.melmerio.oneorder.ui.selectors.monthpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentMonthPickerBinding
import com.melmerio.oneorder.ui.base.OOBottomSheetFragment

import java.util.Calendar

import timber.log.Timber

class MonthPickerFragment : OOBottomSheetFragment<MonthPickerViewModel>() {
    companion object {
        /**
         * The tag defaults to null and is handed back unchanged in onMonthSelected.
         */
        fun newInstance(timeInMilli: Long, tag: String? = null): MonthPickerFragment {
            return MonthPickerFragment().apply {
                arguments = bundleOf(
                    KEY_TIME to timeInMilli,
                    KEY_TAG to tag
                )
            }
        }

        const val KEY_TIME = "KEY_TIME"
        const val KEY_TAG = "KEY_TAG"
    }

    private lateinit var binding: FragmentMonthPickerBinding
    private var listener: OnMonthSelectedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nearest parent fragment implementing the listener, otherwise the activity
        var parent: Fragment? = parentFragment
        var listener: OnMonthSelectedListener? = parent as? OnMonthSelectedListener
        // The break ends the walk once no higher parent exists, leaving listener null.
        while (listener == null) {
            parent = parent?.parentFragment ?: break
            listener = parent as? OnMonthSelectedListener
        }
        // If neither a parent fragment nor the activity implements the interface, listener stays
        // null and Apply only dismisses.
        this.listener = listener ?: (activity as? OnMonthSelectedListener)
        // This must run before onViewCreated, whose observers deliver these seeded values to the
        // pickers.
        viewModel.extractArgument(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_month_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMonthPickerBinding.bind(view)
        initNumberPickers()
        initViewListeners()
        initDataObservers()
    }

    private fun initNumberPickers() {
        binding.fMpNpMonths.apply {
            // Values 0–11 match Calendar.MONTH, so the picker value passes straight to the view
            // model.
            maxValue = 11
            minValue = 0
        }
        binding.fMpNpYears.apply {
            minValue = MonthPickerViewModel.STARTING_YEAR
            // Years run from STARTING_YEAR to the current year plus YEARS_MARGIN.
            maxValue = viewModel.yearsMaxValue()
        }
        val months = viewModel.generateMonthsList().toTypedArray()
        // This is set after the range because NumberPicker rejects a displayedValues array shorter
        // than maxValue - minValue + 1, so at least twelve names are needed.
        binding.fMpNpMonths.displayedValues = months
    }

    private fun initViewListeners() {
        binding.fMpNpMonths.setOnValueChangedListener { _, _, newVal ->
            viewModel.updateMonth(newVal)
        }
        binding.fMpNpYears.setOnValueChangedListener { _, _, newVal ->
            viewModel.updateYear(newVal)
        }
        binding.fMpTvCancel.setOnSingleClickListener {
            dismiss()
        }
        // A tap anywhere on the root also dismisses, like Cancel.
        binding.root.setOnSingleClickListener {
            dismiss()
        }
        binding.fMpTvApply.setOnSingleClickListener {
            listener?.onMonthSelected(viewModel.generateSelectedCalendar(), viewModel.tag)
            dismiss()
        }
    }

    private fun initDataObservers() {
        viewModel.ldSelectedMonth.observe(viewLifecycleOwner) {
            onPickerValueUpdated(binding.fMpNpMonths, it)
        }
        viewModel.ldSelectedYear.observe(viewLifecycleOwner) {
            onPickerValueUpdated(binding.fMpNpYears, it)
        }
    }

    private fun onPickerValueUpdated(numberPicker: NumberPicker, newValue: Int) {
        Timber.d("numberPicker ${numberPicker.value} newValue: $newValue")
        // The guard skips writing a value the picker already shows, such as one the user just
        // scrolled to.
        if (numberPicker.value != newValue)
            numberPicker.value = newValue
    }

    /**
     * Implemented by a parent fragment or the activity and looked up in onCreate.
     */
    interface OnMonthSelectedListener {
        fun onMonthSelected(calendar: Calendar, tag: String?)
    }
}
