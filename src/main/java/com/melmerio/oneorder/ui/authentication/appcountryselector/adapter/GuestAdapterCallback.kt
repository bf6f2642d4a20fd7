/*
 * Tells the list differ when two rows are the same item and when a country row needs to be bound
 * again.
 */
package com.melmerio.oneorder.ui.authentication.appcountryselector.adapter

import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.ui.authentication.appcountryselector.adapter.models.HintTextItem
import com.melmerio.oneorder.ui.authentication.signup.models.SignUpCountrySelection

class GuestAdapterCallback : LoadingItemCallback() {
    /**
     * Countries match by id. Any two hint items count as the same row, because HintTextItem has no
     * fields to compare.
     */
    override fun areSameDataTypeItem(oldItem: Any, newItem: Any) =
        (oldItem is SignUpCountrySelection && newItem is SignUpCountrySelection && oldItem.id == newItem.id) ||
                (oldItem is HintTextItem && newItem is HintTextItem)

    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any) = when {
        oldItem is SignUpCountrySelection && newItem is SignUpCountrySelection -> {
            oldItem.countryApp == newItem.countryApp &&
                    oldItem.flag == newItem.flag &&
                    oldItem.isSelected == newItem.isSelected
        }
        else -> {
            // Hint rows, and any pair of mixed kinds, never count as unchanged, so a matched hint
            // row is bound again on every update.
            false
        }
    }
}
