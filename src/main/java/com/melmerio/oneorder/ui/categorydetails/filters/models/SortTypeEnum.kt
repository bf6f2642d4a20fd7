/*
 * Lists the sort orders and gives each one a sort string and a display string resource.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.models

import com.melmerio.oneorder.R

enum class SortTypeEnum {
    MostPopular, PriceLowToHigh, PriceHighToLow;

    fun value() = when (this) {
        MostPopular -> ""
        // The two price orders differ only by the leading minus on price_cents, and both end with
        // id.
        PriceLowToHigh -> "price_cents,id"
        PriceHighToLow -> "-price_cents,id"
    }

    fun displayNameRes() = when (this) {
        MostPopular -> R.string.most_popular
        PriceLowToHigh -> R.string.price_low_to_high
        PriceHighToLow -> R.string.price_high_to_low
    }
}
