package com.melmerio.oneorder.utils.extensions

import android.net.Uri
import android.util.Patterns

/**
 * Append a query parameter to the [Uri.Builder] if the value is not null or empty.
 */
fun Uri.Builder.appendIfNotNull(key: String, value: String?): Uri.Builder {
    value?.takeIf { it.isNotEmpty() }?.let { appendQueryParameter(key, it) }
    return this
}
/**
 * Append a boolean query parameter to the [Uri.Builder] if the value is not null.
 * Converts the boolean to a string ("true" or "false").
 */
fun Uri.Builder.appendIfNotNull(key: String, value: Boolean?): Uri.Builder {
    value?.let { appendQueryParameter(key, it.toString()) }
    return this
}
/**
 * Append a boolean query parameter to the [Uri.Builder] if the value is true.
 * Converts the boolean to a string.
 */
fun Uri.Builder.appendIfNotNullOrFalse(key: String, value: Boolean?): Uri.Builder {
    // Only true is appended; null and false both leave the builder unchanged.
    if(value ==true) {
        appendQueryParameter(key, value.toString())
    }
    return this
}

/**
 * matches() needs the whole string to be a URL, so any surrounding text makes this false.
 */
fun String.isValidUrl(): Boolean {
    return Patterns.WEB_URL.matcher(this).matches()
}
