/*
 * Joins strings with commas and no trailing comma, e.g. ["a","b"] gives "a,b".
 */
package com.melmerio.oneorder.utils.extensions

fun List<String>.toCSV(): String {
    val stringBuilder = StringBuilder()
    this.forEach {
        stringBuilder.append(it)
        stringBuilder.append(",")
    }

    // Removes the final comma; an empty list leaves the builder empty, and the result is "".
    if (stringBuilder.isNotEmpty()) {
        stringBuilder.deleteCharAt(stringBuilder.lastIndex)
    }
    return stringBuilder.toString()
}
