/*
 * Parses the selector's arguments bundle into LiveData that the fragment observes, and builds one
 * wheel label per slot. When alternatives are enabled, one extra slot past the maximum carries the
 * alternatives label.
 */
package com.melmerio.oneorder.ui.selectors.numberpicker

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.lorlerex.utils.extensions.roundToDecimalPlaces
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.base.OOBaseViewModel

class WheelSelectorViewModel(application: Application) : OOBaseViewModel(application) {

    val ldCurrentValue = MutableLiveData<Int>()
    val ldMinMaxValue = MutableLiveData<Pair<Int, Int>>()

    private var step: Double = 0.0
    var showAlternativesCell = false
    lateinit var tag: Parcelable

    fun extractArguments(arguments: Bundle?) {
        arguments ?: return
        // A missing min or max defaults to 1. A null bundle leaves the LiveData unset, so
        // maxNumber falls back to 1.
        val minValue = arguments.getInt(WheelSelectorFragment.KEY_MIN_NUMBER, 1)
        val maxValue = arguments.getInt(WheelSelectorFragment.KEY_MAX_NUMBER, 1)
        showAlternativesCell = arguments.getBoolean(WheelSelectorFragment.KEY_SHOW_ALTERNATIVES, false)

        // The tag is required: a missing key throws at the !! instead of leaving the lateinit
        // unset.
        tag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(WheelSelectorFragment.KEY_TAG, Parcelable::class.java)!!
        } else {
            arguments.getParcelable(WheelSelectorFragment.KEY_TAG) as? Parcelable
        }!!
        step = arguments.getDouble(WheelSelectorFragment.KEY_STEP, 0.0)
        // Adds the alternatives slot, so 2..8 becomes 2..9.
        ldMinMaxValue.value = if (showAlternativesCell) {
            Pair(minValue, maxValue + 1)
        } else {
            Pair(minValue, maxValue)
        }

        ldCurrentValue.value = arguments.getInt(WheelSelectorFragment.KEY_DEFAULT_NUMBER, 1)
    }

    fun setCurrentValue(newVal: Int) {
        ldCurrentValue.value = newVal
    }

    fun generateNumbersDisplay(minMax: Pair<Int, Int>, step: Double = this.step): Array<String> {
        // The labels run from first to second inclusive, so (1, 6) gives six entries. Slot 0 shows
        // the remove text even when a step is set, and the last slot shows the alternatives text
        // only when enabled.
        val size = minMax.second - minMax.first
        return Array(size + 1) {
            val number = minMax.first + it
            when {
                number == 0 -> getString(R.string.remove)
                number == minMax.second && showAlternativesCell -> getString(R.string.view_alternatives)
                step > 0.0 -> context.getString(
                    R.string.wheel_value,
                    number.toString(),
                    (number * step).roundToDecimalPlaces()
                )
                else -> number.toString()
            }
        }
    }

    fun maxNumber(): Int {
        return ldMinMaxValue.value?.second ?: 1
    }
}
