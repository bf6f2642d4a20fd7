/*
 * Formats cent amounts as English-locale numbers with grouping separators, whatever the device
 * locale is.
 */
package com.melmerio.oneorder.ui.helper

import java.text.NumberFormat
import java.util.Locale

object PriceFormatter {

    /**
     * Always gives exactly two decimals: 123456 becomes "1,234.56" and 5 becomes "0.05".
     */
    fun formatPriceInCents(priceInCents: Int): String {
        val format: NumberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH)
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        return format.format(priceInCents / 100.0)
    }

    fun formatPriceInCents(priceInCents: Long): String {
        val format: NumberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH)
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        return format.format(priceInCents / 100.0)
    }

    /**
     * Integer division drops the cents before formatting, so 123456 gives "1,234" and 199 gives
     * "1", without rounding.
     */
    fun formatPriceInCentsToInt(priceInCents: Int): String {
        val format: NumberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH)
        return format.format(priceInCents / 100)
    }
}
