/*
 * Shows a bottom sheet with a number wheel whose range, labels and starting value come from the
 * arguments bundle that newInstance builds and WheelSelectorViewModel parses. The view model
 * publishes the range and the current value through LiveData, the fragment applies them to the
 * picker, and each scroll goes back into the view model. Pressing select hands the value and the
 * caller's tag to a FragmentContainer. When alternatives are shown and the extra last slot is
 * picked, the tag goes to an AlternativesNavigator instead; both receivers are found by walking up
 * the parent fragments, then trying the activity.
 */
package com.melmerio.oneorder.ui.selectors.numberpicker

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentWheelSelectorBinding
import com.melmerio.oneorder.ui.base.OOBottomSheetFragment

class WheelSelectorFragment: OOBottomSheetFragment<WheelSelectorViewModel>() {

    companion object {

        const val KEY_MIN_NUMBER = "key.min.number"
        const val KEY_MAX_NUMBER = "key.max.number"
        const val KEY_DEFAULT_NUMBER = "key.default.number"
        const val KEY_TAG = "key.tag"
        const val KEY_STEP = "key.step"
        const val KEY_SHOW_ALTERNATIVES = "key.show.alternatives"

        /**
         * Every setting goes into the arguments bundle; a null step is read back as 0.0, which
         * gives plain number labels.
         */
        fun newInstance(minValue: Int, maxValue: Int, defaultValue: Int,
                        tag: Parcelable,
                        step: Double? = null, showAlternatives: Boolean = false): WheelSelectorFragment {
            val fragment = WheelSelectorFragment()
            fragment.arguments = bundleOf(
                KEY_MIN_NUMBER to minValue,
                KEY_MAX_NUMBER to maxValue,
                KEY_DEFAULT_NUMBER to defaultValue,
                KEY_STEP to step,
                KEY_TAG to tag,
                KEY_SHOW_ALTERNATIVES to showAlternatives)
            return fragment
        }
    }

    private lateinit var binding: FragmentWheelSelectorBinding

    private var fragmentContainer: FragmentContainer? = null

    private var alternativesNavigator: AlternativesNavigator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lookup is skipped when setListener already ran, so a lambda given before onCreate is
        // kept.
        if (fragmentContainer == null) {
            var currFragment: Fragment? = parentFragment
            while (currFragment != null && currFragment !is FragmentContainer) {
                currFragment = currFragment.parentFragment
            }
            fragmentContainer = currFragment ?: activity as? FragmentContainer
        }
        // The navigator is looked up on every onCreate and stays null when neither an ancestor nor
        // the activity implements it.
        var pFragment: Fragment? = parentFragment
        while (pFragment != null && pFragment !is AlternativesNavigator) {
            pFragment = pFragment.parentFragment
        }
        alternativesNavigator = pFragment ?: activity as? AlternativesNavigator
        // The arguments are parsed before any view exists, so the LiveData already hold values
        // when the observers attach in onViewCreated.
        viewModel.extractArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_wheel_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentWheelSelectorBinding.bind(view)
        initViewListener()
        initDataListeners()
    }

    /**
     * Replaces any receiver found in onCreate; calling it before onCreate prevents the lookup.
     */
    fun setListener(numberSelected: (number: Int, tag: Parcelable) -> Unit) {
        fragmentContainer = object : FragmentContainer {
            override fun onNumberSelected(number: Int, tag: Parcelable) {
                numberSelected(number, tag)
            }
        }
    }

    private fun initViewListener() {
        binding.fWsNsNumbers.setOnValueChangedListener { _, _, newVal ->
            viewModel.setCurrentValue(newVal)
        }
        binding.fWsBtnSelect.setOnClickListener {
            notifySelection()
        }
        // A tap on the root layout closes the sheet without reporting a value.
        binding.root.setOnSingleClickListener {
            dismiss()
        }
    }

    private fun initDataListeners() {
        // The range is observed first, so the picker's bounds are set before the current value is
        // applied.
        viewModel.ldMinMaxValue.observe(viewLifecycleOwner, ::onMinMaxChanged)
        viewModel.ldCurrentValue.observe(viewLifecycleOwner, ::onValueChanged)
    }

    private fun notifySelection() {
        val currValue = binding.fWsNsNumbers.value
        // With alternatives shown, the last slot is the extra one the view model adds. For
        // example, 1..5 becomes 1..6, and picking 6 opens alternatives instead of returning 6.
        // Only this branch dismisses the sheet here.
        if (currValue == viewModel.maxNumber() && viewModel.showAlternativesCell) {
            alternativesNavigator?.onViewAlternativesSelected(viewModel.tag)
            dismiss()
        } else {
            fragmentContainer?.onNumberSelected(currValue, viewModel.tag)
        }
    }

    private fun onMinMaxChanged(minMax: Pair<Int, Int>) {
        binding.fWsNsNumbers.minValue = minMax.first
        binding.fWsNsNumbers.maxValue = minMax.second
        // There is one label per slot from min to max, matching the range just set.
        binding.fWsNsNumbers.displayedValues = viewModel.generateNumbersDisplay(minMax)
        binding.fWsNsNumbers.wrapSelectorWheel = false
    }

    private fun onValueChanged(value: Int) {
        // Each scroll passes through ldCurrentValue back to this observer; the check avoids
        // writing that same value into the picker again.
        if (value != binding.fWsNsNumbers.value) {
            binding.fWsNsNumbers.value = value
        }
    }

    interface FragmentContainer {
        fun onNumberSelected(number: Int, tag: Parcelable)
    }

    interface AlternativesNavigator {
        fun onViewAlternativesSelected(tag: Parcelable)
    }
}
