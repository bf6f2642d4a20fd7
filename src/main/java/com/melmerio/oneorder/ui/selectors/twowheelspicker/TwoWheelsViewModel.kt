/*
 * Holds the label list and the selected index for each of the two wheels of TwoWheelsFragment.
 * These are filled once from the fragment's arguments and then updated whenever a picker changes.
 */
package com.melmerio.oneorder.ui.selectors.twowheelspicker

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.selectors.twowheelspicker.TwoWheelsFragment.Companion.KEY_WHEEL_1_DEFAULT
import com.melmerio.oneorder.ui.selectors.twowheelspicker.TwoWheelsFragment.Companion.KEY_WHEEL_1_VALUES
import com.melmerio.oneorder.ui.selectors.twowheelspicker.TwoWheelsFragment.Companion.KEY_WHEEL_2_DEFAULT
import com.melmerio.oneorder.ui.selectors.twowheelspicker.TwoWheelsFragment.Companion.KEY_WHEEL_2_VALUES

class TwoWheelsViewModel(application: Application) : OOBaseViewModel(application) {

    /**
     * Set only by extractArguments; reading either list before that call throws.
     */
    lateinit var wheel1Values: List<String>
    lateinit var wheel2Values: List<String>

    val ldWheel1Value = MutableLiveData<Int>()
    val ldWheel2Value = MutableLiveData<Int>()

    /**
     * Null arguments return without changes, leaving the lists unset and both LiveData values
     * null. A missing list throws at the non-null assertion, while a missing or null default index
     * becomes 0.
     */
    fun extractArguments(arguments: Bundle?) {
        arguments ?: return

        wheel1Values = arguments.getStringArrayList(KEY_WHEEL_1_VALUES)!!
        wheel2Values = arguments.getStringArrayList(KEY_WHEEL_2_VALUES)!!

        ldWheel1Value.value = arguments.getInt(KEY_WHEEL_1_DEFAULT, 0)
        ldWheel2Value.value = arguments.getInt(KEY_WHEEL_2_DEFAULT, 0)
    }

    fun updateWheel1Value(newVal: Int) {
        ldWheel1Value.value = newVal
    }

    fun updateWheel2Value(newVal: Int) {
        ldWheel2Value.value = newVal
    }

}
