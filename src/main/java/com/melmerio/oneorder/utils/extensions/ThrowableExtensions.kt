/*
 * Turns a throwable into a UiError that carries a user-facing message and, when that text came
 * from a string resource, the resource id. generateErrorMessage picks the first case that matches
 * in a fixed order. So a 500 or 404 code on an ErrorResponse wins over its list of server
 * messages.
 */
package com.melmerio.oneorder.utils.extensions

import android.content.Context

import com.lorlerex.model.UiError
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.network.response.ErrorResponse

import java.io.IOException
import java.net.SocketTimeoutException

fun Throwable.UiError(context: Context): UiError {
    // generateErrorMessage runs once for each half of the pair, and both calls resolve the same
    // case for the same throwable and context.
    return UiError(this, generateErrorMessage(this, context).first, generateErrorMessage(this,context).second )
}


/**
 * Returns the display text together with its resource id, or null in place of the id when the text
 * is the server's own message.
 */
private fun generateErrorMessage(throwable : Throwable, context: Context) : Pair<String, Int?> {
    val message : Pair<String, Int?>
    when {
        throwable is ErrorResponse && throwable.code == 500 -> {
            message = Pair(context.getString(R.string.internal_server_error), R.string.internal_server_error)
        }
        throwable is ErrorResponse && throwable.code == 404 -> {
            message = Pair(context.getString(R.string.unknown_host), R.string.unknown_host);
        }
        // SocketTimeoutException is an IOException, so it has to be tested before the no-internet
        // case below.
        throwable is SocketTimeoutException -> {
            message = Pair(context.getString(R.string.error_message_timeout), R.string.error_message_timeout);
        }
        // Reached only for an ErrorResponse with another code; the first server message is shown
        // as it is.
        throwable is ErrorResponse && throwable.errors.isNotEmpty() -> {
            message = Pair(throwable.errors.first(), null)
        }
        // Excluding ErrorResponse sends one with an empty error list to the generic message,
        // whatever its supertypes.
        throwable !is ErrorResponse && throwable is IOException -> {
            message = Pair(context.getString(R.string.error_no_internet), R.string.error_no_internet)
        }
        else -> {
            message = Pair(context.getString(R.string.error_message_generic), R.string.error_message_generic)
        }
    }
    return message
}
