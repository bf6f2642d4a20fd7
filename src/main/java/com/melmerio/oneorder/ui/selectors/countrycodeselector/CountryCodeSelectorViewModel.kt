package com.melmerio.oneorder.ui.selectors.countrycodeselector

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melmerio.oneorder.gateways.helper.CountryCodesLoader
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.selectors.countrycodeselector.models.CountryCodesSelection
import com.melmerio.oneorder.utils.operators.DebounceOperator
import com.melmerio.oneorder.vo.CountryCodeWithFlag
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountryCodeSelectorViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT")
    private val ioDispatcher: CoroutineDispatcher,
    private val countryCodesLoader: CountryCodesLoader
) : OOBaseViewModel(application) {

    /** Country codes that can be selected */
    private var countryCodes = listOf<CountryCodeWithFlag>()

    /***********************************
     ***** LIVE DATA AND UI STATES *****
     ***********************************/

    /**
     * Represents the current country code.
     * It is set from the argument "KEY_SELECTED_CODE"
     */
    private val ldCurrentCode = MutableLiveData<CountryCodeWithFlag>()

    /**
     * Represents the country codes displayed to the UI.
     * Needs to be extracted from the list [countryCodes] because has to update
     * [CountryCodesSelection.isCurrentCode] when the current code is modified
     */
    val ldDisplayedCountryCodes = MutableLiveData<List<CountryCodesSelection>>()

    /** Search text from user */
    val ldSearchText = MutableLiveData<String>()

    /**
     * Operator utility to skip searches that are done in a small time range
     */
    private val debounceOperator = DebounceOperator<String>(500L)

    init {
        initDefaultValues()

        // There is no lifecycle owner here, so every new search text is observed and routed
        // through the debounce.
        ldSearchText.observeForever {
            onSearchTextUpdated(it)
        }
    }

    fun extractArguments(arguments: Bundle?) {
        // Without arguments, the current code stays unset.
        arguments ?: return

        // From API 33 the typed overload is used. Older versions cast the result, so a value of
        // another type is read as null.
        ldCurrentCode.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("KEY_SELECTED_CODE", CountryCodeWithFlag::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable("KEY_SELECTED_CODE") as? CountryCodeWithFlag
        }
    }

    private fun onSearchTextUpdated(searchText: String?) {
        // A null text is searched as an empty query.
        debounceOperator.debounce(searchText ?: "") { newSearchQuery ->
            searchForCountryCode(newSearchQuery)
        }
    }

    private fun searchForCountryCode(searchText: String?) {
        // The search results replace countryCodes, so later refreshes show only the filtered list.
        countryCodes = countryCodesLoader.searchForCode(searchText ?: "")
        updateDisplayedCountryCodes()
    }

    private fun initDefaultValues() {
        viewModelScope.launch {
            // Only the loading runs on ioDispatcher. Execution resumes on viewModelScope's main
            // dispatcher, which is required because setting LiveData.value must happen on the main
            // thread.
            withContext(ioDispatcher) { countryCodesLoader.initCountryCodes() }

            countryCodes = countryCodesLoader.getCountryCodes()
            updateDisplayedCountryCodes()
        }
    }

    internal fun updateDisplayedCountryCodes() {
        ldDisplayedCountryCodes.value = countryCodes.map {
            // Matching is by equality, so no row is marked while the current code is null.
            CountryCodesSelection(countryCode = it, isSelected = it == ldCurrentCode.value)
        }
    }
}
