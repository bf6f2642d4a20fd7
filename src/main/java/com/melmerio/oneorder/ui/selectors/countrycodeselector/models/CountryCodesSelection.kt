/*
 * Pairs a country code with whether it is the highlighted choice.
 */
package com.melmerio.oneorder.ui.selectors.countrycodeselector.models

import com.melmerio.oneorder.vo.CountryCodeWithFlag

data class CountryCodesSelection(
    val countryCode: CountryCodeWithFlag,
    val isSelected: Boolean
)
