package com.melmerio.oneorder.gateways.network.common

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melmerio.oneorder.gateways.network.response.ErrorResponse
import okhttp3.Response
import java.io.IOException

/**
 * Tries to extract error messages from response. If the response is an error, an [IOException]
 * with all those messages is returned, otherwise null.
 * If no messages were parsed, at least HTTP message is used (for example OK, Unauthorized, Bad request...).
 *
 * Handled error response formats:
 *
 * { "message": "some error message" }
 *
 * No 'errors', 'error' nor 'message' is present. Fallback to HTTP message
 * { "some_key" : "some_value" }
 *
 * or
 *
 * {
 *   "errors": {
 *       "add_on_category": [
 *           "Maximum number of add-ons has been reached"
 *       ]
 *   },
 *   "success": false
 * }
 *
 * or
 *
 * {
 *   "errors": [
 *       {
 *           "title": "There is already an active order for this takeaway timeslot.",
 *           "detail": "There is already an active order for this takeaway timeslot.",
 *           "meta": {
 *               "code": "active-preorder"
 *           }
 *       }
 *   ]
 * }
 *
 */
internal class ServerErrorHandler : InterceptorErrorHandler {

    override fun handleError(
        responseString: String,
        response: Response
    ): IOException? {
        val httpCode = response.code
        var isFailure = false
        // Any parse or type mismatch below throws and lands in the catch.
        return try {
            val element = JsonParser().parse(responseString)
            isFailure = element.isFailure()

            // A body with "success": false is an error even on HTTP 2xx; a failed HTTP code alone
            // only counts when the body is a JSON object.
            if (element.isJsonObject && (isFailure || !response.isSuccessful)) {
                val errorsObject = element.asJsonObject

                // Precedence: errors object, errors array, error, message, then the HTTP status
                // message.
                val messages: List<String> =
                    if (errorsObject.has(KEY_ERRORS) && errorsObject.get(KEY_ERRORS).isJsonObject) {
                        parseErrorsMessage(errorsObject.get(KEY_ERRORS).asJsonObject)
                    } else if (errorsObject.has(KEY_ERRORS) && errorsObject.get(KEY_ERRORS).isJsonArray) {
                        parseErrorMessages(errorsObject.get(KEY_ERRORS).asJsonArray)
                    } else if (errorsObject.has(KEY_ERROR)) {
                        // A non-primitive "error" makes asString throw, so the catch decides the
                        // outcome.
                        listOf(errorsObject.get(KEY_ERROR).asString)
                    } else if (errorsObject.has(KEY_MESSAGE)) {
                        listOf(errorsObject.get(KEY_MESSAGE).asString)
                    } else {
                        listOf(response.message)
                    }

                // Codes come only from the array form; other shapes give an empty list.
                val errorCodes = if (errorsObject.has(KEY_ERRORS) && errorsObject.get(KEY_ERRORS).isJsonArray) {
                    parseErrorCodes(errorsObject.get(KEY_ERRORS).asJsonArray)
                } else {
                    emptyList()
                }

                ErrorResponse(messages, httpCode, response, errorCodes)
            } else {
                null
            }
        } catch (throwable: Throwable) {
            // On parse failure a 2xx response without "success": false counts as no error; otherwise
            // only the HTTP message is kept.
            if (!response.isSuccessful || isFailure) {
                ErrorResponse(listOf(response.message), httpCode, response)
            } else {
                null
            }
        }
    }

    private fun parseErrorsMessage(errorsObject: JsonObject?): List<String> {
        val messages = mutableListOf<String>()
        var entries: Set<Map.Entry<String, JsonElement>>? = null

        errorsObject?.run {
            entries = this.entrySet()
        }

        entries?.run {
            for (entry in this) {
                // Each field must map to an array of strings, otherwise this throws into the
                // caller's catch.
                val messageArray = entry.value.asJsonArray
                messageArray.forEach { message ->
                    messages.add(message.asString)
                }
            }
        }
        // The same text listed under two fields is reported once.
        return messages.distinct()
    }

    private fun parseErrorMessages(jsonArray: JsonArray?): List<String> {
        return jsonArray?.map { json ->
            when {
                json.isJsonPrimitive -> json.asString
                // An object entry without "detail" throws, falling back to the catch in
                // handleError.
                json.isJsonObject -> json.asJsonObject.get("detail").asString
                else -> json.toString()
            }
        } ?: emptyList()
    }

    private fun parseErrorCodes(jsonArray: JsonArray?): List<String> {
        val errorCodes = mutableListOf<String>()
        jsonArray?.forEach { json ->
            if (json.isJsonObject &&
                json.asJsonObject.has(KEY_META) &&
                json.asJsonObject.get(KEY_META).asJsonObject.has(KEY_META_CODE)
            ) {
                // Entries lacking meta.code are skipped, so codes can be fewer than messages.
                errorCodes.add(json.asJsonObject.get(KEY_META).asJsonObject.get(KEY_META_CODE).asString)
            }
        }

        return errorCodes
    }

    // True when the body explicitly reports "success": false
    private fun JsonElement.isFailure(): Boolean =
        this.isJsonObject && this.asJsonObject.has(KEY_SUCCESS) && !this.asJsonObject.get(KEY_SUCCESS).asBoolean

    companion object {
        private const val KEY_ERRORS = "errors"
        private const val KEY_ERROR = "error"
        private const val KEY_MESSAGE = "message"
        private const val KEY_SUCCESS = "success"
        private const val KEY_META = "meta"
        private const val KEY_META_CODE = "code"
    }
}
