/*
 * Numeric helpers plus cloneObject, which copies by serializing to JSON with Gson and parsing back
 * into the same class.
 */
package com.melmerio.oneorder.utils.extensions

import com.google.gson.Gson
import java.text.DecimalFormat

inline fun <reified T : Any> T.cloneObject():T{
    val gson = Gson()
    return gson.fromJson(gson.toJson(this), T::class.java)
}

fun Double.toPercentage(total : Double) = this.safeDiv(total)*100

/**
 * "#0.00" keeps two decimals and a leading zero: 0.5 gives "0.50".
 */
fun Double.toDecimalFormat(): String =  DecimalFormat("#0.00").format(this)

/**
 * A zero divisor yields 0.0; 25.0.toPercentage(200.0) gives 12.5.
 */
fun Double.safeDiv(divisor : Double) : Double{
    if (divisor == 0.0) return 0.0
    return this/divisor
}
