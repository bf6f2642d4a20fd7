/*
 * Passes the receiver to mapFunction and returns its result.
 */
package com.lorlerex.utils.extensions

fun <R, T> R.mapObject(mapFunction: (R) -> T): T {
    return mapFunction(this)
}
