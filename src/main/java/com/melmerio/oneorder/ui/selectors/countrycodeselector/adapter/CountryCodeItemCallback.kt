/*
 * Lets DiffUtil pair old and new country rows by code, then rebind a pair only when the two
 * objects are unequal.
 */
package com.melmerio.oneorder.ui.selectors.countrycodeselector.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melmerio.oneorder.ui.selectors.countrycodeselector.models.CountryCodesSelection

/**
 * Country rows match by country code; a changed selection rebinds the row.
 */
class CountryCodeItemCallback : DiffUtil.ItemCallback<CountryCodesSelection>() {
    override fun areItemsTheSame(oldItem: CountryCodesSelection, newItem: CountryCodesSelection): Boolean =
        oldItem.countryCode.code == newItem.countryCode.code

    /**
     * Asked only for pairs that passed areItemsTheSame; relies on the selection class's equals.
     */
    override fun areContentsTheSame(oldItem: CountryCodesSelection, newItem: CountryCodesSelection): Boolean =
        oldItem == newItem
}
