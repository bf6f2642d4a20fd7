/*
 * Holds the state of a delivery date picker: the first orderable date, the currently chosen date
 * and how many days ahead may be shown. The day limit is loaded from settings at construction.
 * extractArguments must then be called with the screen's Bundle to fill in the shipment, branch
 * and dates. generateNumbersDisplay turns that state into one DateSelectionObject per day, marking
 * the chosen day and asking the branch whether each day is enabled. setCurrentValue replaces the
 * chosen date, and the LiveData fields let a view observe these values.
 */
package com.melmerio.oneorder.ui.selectors.deliverydateselector

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.melmerio.oneorder.gateways.gateways.interfaces.SettingsGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.checkout.dateselection.models.ShipmentDetails
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.SettingsObject
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

class DeliveryDateSelectorViewModel @Inject constructor(
    application: Application,
    settingGateway: SettingsGateway
) : OOBaseViewModel(application) {

    /**
     * Chosen delivery date. It stays null until extractArguments or setCurrentValue sets it, and
     * while it is null generateNumbersDisplay and isCurrentValueEnabled use today instead.
     */
    val ldCurrentValue: MutableLiveData<Calendar> = MutableLiveData()

    val ldFirstDateToOrder: MutableLiveData<Calendar> = MutableLiveData()

    val ldDayLimit: MutableLiveData<Int> = MutableLiveData()

    private val ldShipmentDetails: MutableLiveData<ShipmentDetails> = MutableLiveData()

    /**
     * Null until extractArguments has stored shipment details that carry a cart.
     */
    val orderId get() = ldShipmentDetails.value?.cart?.id

    /**
     * Read by generateNumbersDisplay and isCurrentValueEnabled; while it is null, every day is
     * reported as disabled.
     */
    private var selectedBranch: Branch? = null

    private var settings: SettingsObject? = null

    init {
        settings = settingGateway.loadSettings()
        Timber.d("DeliveryDateSelectorViewModel: ${settings?.futureOrdersDayLimit}")
        // Falls back to 5 days when the settings or their day limit are missing.
        ldDayLimit.value = settings?.futureOrdersDayLimit ?: 5
    }

    /**
     * A null Bundle returns at once and leaves every field as it was.
     */
    fun extractArguments(arguments: Bundle?) {
        //Extracting shipment details
        arguments ?: return
        // From Android 13 the typed getParcelable overload is used. Older versions read an untyped
        // Parcelable and cast it with as?, which gives null on a type mismatch.
        ldShipmentDetails.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("key.current.shipment", ShipmentDetails::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("key.current.shipment") as? ShipmentDetails
        }

        //Extracting selected branch
        selectedBranch = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("key.selected.branch", Branch::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("key.selected.branch") as? Branch
        }

        //Extracting first day
        val firstDayToDisplay = Calendar.getInstance()

        // Only day, month and year are replaced, so the time of day stays that of the moment this
        // runs.
        firstDayToDisplay.set(
            Calendar.DAY_OF_MONTH,
            arguments.getInt("key.first.day")
        )
        firstDayToDisplay.set(
            Calendar.MONTH,
            arguments.getInt("key.first.month")
        )
        firstDayToDisplay.set(
            Calendar.YEAR,
            arguments.getInt("key.first.")
        )
        ldFirstDateToOrder.value = firstDayToDisplay


        //Extract the currently selected delivery date
        if (arguments.getInt("key.current.day", -1) == -1
            && arguments.getInt("key.current.month", -1) == -1
            && arguments.getInt("key.current.year", -1) == -1
        ) {
            // The chosen date is left untouched only when all three current-date keys are absent.
            return
        }

        val selectedDayToDisplay = Calendar.getInstance()

        selectedDayToDisplay.set(
            Calendar.DAY_OF_MONTH,
            arguments.getInt("key.current.day")
        )
        selectedDayToDisplay.set(
            Calendar.MONTH,
            arguments.getInt("key.current.month")
        )
        selectedDayToDisplay.set(
            Calendar.YEAR,
            arguments.getInt("key.current.year")
        )
        ldCurrentValue.value = selectedDayToDisplay
    }

    fun setCurrentValue(newVal: Calendar?) {
        ldCurrentValue.value = newVal
    }

    /**
     * Method used to generate a list of selectable dates to be used in a view pager for example.
     *
     * @param firstDateToOrder the first date to order from.
     * @param currentValue the date selected as the current item.
     * @param dayLimit how many days from today can be displayed
     */
    fun generateNumbersDisplay(
        firstDateToOrder: Calendar = ldFirstDateToOrder.value ?: Calendar.getInstance(),
        currentValue: Calendar? = ldCurrentValue.value,
        dayLimit: Int = ldDayLimit.value ?: 5
    ): List<DateSelectionObject> {

        //Last day to order (exclusive)
        val maxDate = Calendar.getInstance().apply {
            // maxDate is now plus dayLimit days and is exclusive. With dayLimit 5 and a first date
            // of today, the loop yields today through today plus four, which is five items. A
            // first date at or after maxDate gives an empty list.
            add(Calendar.DAY_OF_MONTH, dayLimit)
        }

        // Works on a copy, so stepping forward a day never changes the caller's firstDateToOrder.
        val currentDateHolder: Calendar = Calendar.getInstance().apply {
            time = firstDateToOrder.time
        }

        val displayList: ArrayList<DateSelectionObject> = arrayListOf()

        Timber.d("generateNumbersDisplay: $firstDateToOrder $currentValue $dayLimit")
        while (currentDateHolder.before(maxDate)) {
            // Each item gets its own clone because currentDateHolder keeps moving on.
            val tempDateHolder = currentDateHolder.clone() as Calendar
            val value = tempDateHolder.timeInMillis.toInt()

            // Compares by year, month and day only. With no chosen date, today's item is the
            // selected one.
            val isSelected = compareDates(
                tempDateHolder,
                currentValue ?: Calendar.getInstance()
            )
            val isEnabled = selectedBranch?.isDayEnabled(tempDateHolder) ?: false

            displayList.add(
                DateSelectionObject(
                    value,
                    tempDateHolder,
                    isSelected,
                    isEnabled
                )
            )

            currentDateHolder.add(Calendar.DAY_OF_MONTH, 1)
        }

        return displayList
    }

    fun isCurrentValueEnabled(
        selectedBranch: Branch? = this.selectedBranch,
        calendar: Calendar = ldCurrentValue.value ?: Calendar.getInstance(),
    ): Boolean {

        return selectedBranch?.isDayEnabled(calendar) ?: false
    }

    /**
     * Ignores the time of day, so 3 May 09:00 compared with 3 May 18:00 gives true.
     */
    private fun compareDates(firstDate: Calendar, secondDate: Calendar): Boolean {
        return firstDate[Calendar.YEAR] == secondDate[Calendar.YEAR] &&
                firstDate[Calendar.MONTH] == secondDate[Calendar.MONTH] &&
                firstDate[Calendar.DAY_OF_MONTH] == secondDate[Calendar.DAY_OF_MONTH]
    }
}
