/*
 * Shows a bottom sheet with two NumberPicker wheels labelled from string lists passed in the
 * arguments, and reports the chosen pair of indices to a listener when Apply is tapped.
 * newInstance packs the lists and default indices into arguments, and onCreate hands them to
 * TwoWheelsViewModel. onViewCreated then sets up the pickers before observing the view model. User
 * scrolls write into the view model's LiveData, and its observers push those values back to the
 * pickers. Cancel or a tap on the root view dismisses the sheet without reporting anything.
 */
package com.melmerio.oneorder.ui.selectors.twowheelspicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentTwoWheelsBinding
import com.melmerio.oneorder.ui.base.OOBottomSheetFragment
import timber.log.Timber

/**
 * Use the [TwoWheelsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TwoWheelsFragment : OOBottomSheetFragment<TwoWheelsViewModel>() {

    /**
     * Bound in onViewCreated; because it is lateinit, touching it any earlier throws.
     */
    private lateinit var binding: FragmentTwoWheelsBinding

    private var listener: OnTwoWheelSelector? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The search runs only when setListener has not already supplied a listener. It walks up
        // the parent fragments to the nearest implementer, falls back to the hosting activity, and
        // stays null if neither implements the interface.
        if (listener == null) {
            var parent = parentFragment
            while (parent != null && parent !is OnTwoWheelSelector) {
                parent = parent.parentFragment
            }
            listener = (parent ?: activity) as? OnTwoWheelSelector
        }

        // A null first-wheel value means the arguments have not yet been read into this view
        // model, so selections it already holds are not overwritten by the defaults.
        if (viewModel.ldWheel1Value.value == null) viewModel.extractArguments(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_two_wheels, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTwoWheelsBinding.bind(view)

        initNumberPickers()
        initViewListeners()
        initDataObservers()
    }

    /**
     * Wraps the lambda in the fun interface; calling this before onCreate skips the parent and
     * activity lookup.
     */
    fun setListener(onWheelValuesSelected: (Int, Int) -> Unit) {
        listener = OnTwoWheelSelector { value1, value2 -> onWheelValuesSelected(value1, value2) }
    }

    /**
     * Picker values are list indices: for labels ["S", "M", "L"] the range is 0..2, and choosing
     * "L" yields 2.
     */
    private fun initNumberPickers() {
        binding.fTwNp1.minValue = 0
        binding.fTwNp1.maxValue = viewModel.wheel1Values.lastIndex
        binding.fTwNp1.displayedValues = viewModel.wheel1Values.toTypedArray()

        binding.fTwNp2.minValue = 0
        binding.fTwNp2.maxValue = viewModel.wheel2Values.lastIndex
        binding.fTwNp2.displayedValues = viewModel.wheel2Values.toTypedArray()
    }

    private fun initViewListeners() {
        binding.fTwNp1.setOnValueChangedListener { _, _, newVal -> viewModel.updateWheel1Value(newVal) }
        binding.fTwNp2.setOnValueChangedListener { _, _, newVal -> viewModel.updateWheel2Value(newVal) }

        binding.fTwTvCancel.setOnSingleClickListener { dismiss() }
        binding.root.setOnSingleClickListener { dismiss() }
        binding.fTwTvApply.setOnSingleClickListener { notifyListener() }
    }

    private fun initDataObservers() {
        viewModel.ldWheel1Value.observe(viewLifecycleOwner) { onPickerValueUpdated(binding.fTwNp1, it) }
        viewModel.ldWheel2Value.observe(viewLifecycleOwner) { onPickerValueUpdated(binding.fTwNp2, it) }
    }

    private fun onPickerValueUpdated(numberPicker: NumberPicker, newValue: Int) {
        Timber.d("numberPicker ${numberPicker.value} newValue: $newValue")

        // Skips re-setting a value the picker already shows, as when the change came from the user
        // scrolling that same picker.
        if (numberPicker.value != newValue) {
            numberPicker.value = newValue
        }
    }

    private fun notifyListener() {
        // Relies on extractArguments having set both values; with no listener the sheet still
        // closes without reporting.
        listener?.onTwoWheelValuesSelected(viewModel.ldWheel1Value.value!!, viewModel.ldWheel2Value.value!!)
        dismiss()
    }

    fun interface OnTwoWheelSelector {
        fun onTwoWheelValuesSelected(value1: Int, value2: Int)
    }

    companion object {
        const val KEY_WHEEL_1_VALUES = "key_wheel_1_values"
        const val KEY_WHEEL_2_VALUES = "key_wheel_2_values"
        const val KEY_WHEEL_1_DEFAULT = "key_wheel_1_default_value"
        const val KEY_WHEEL_2_DEFAULT = "key_wheel_2_default_value"

        /**
         * Default indices left null are stored as null in the bundle and read back as 0 by the
         * view model.
         */
        fun newInstance(
                wheel1Values: ArrayList<String>,
                wheel2Values: ArrayList<String>,
                wheel1DefaultValue: Int? = null,
                wheel2DefaultValue: Int? = null
        ) = TwoWheelsFragment()
                .apply {
                    arguments = bundleOf(
                            KEY_WHEEL_1_VALUES to wheel1Values,
                            KEY_WHEEL_2_VALUES to wheel2Values,
                            KEY_WHEEL_1_DEFAULT to wheel1DefaultValue,
                            KEY_WHEEL_2_DEFAULT to wheel2DefaultValue
                    )
                }
    }
}
