/*
 * Formats doubles with a fixed number of decimals, using the English locale so the separator is a
 * dot.
 */
package com.lorlerex.utils.extensions

import java.util.Locale

fun Double.roundToDecimalPlaces(decimalPlaces: Int = 2): String {
    return String.format(locale = Locale.ENGLISH, "%.${decimalPlaces}f", this)
}

fun Double.presentDoubleOrInt(decimalPlaces: Int = 2): Any {
    // Whole values return an Int, others a string: 3.0 gives 3, 2.456 gives "2.46".
    return if (this % 1.0 == 0.0) toInt() else roundToDecimalPlaces(decimalPlaces)
}
