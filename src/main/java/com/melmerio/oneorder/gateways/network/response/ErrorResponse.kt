/*
 * Wraps a failed call's messages, status code and OkHttp response as a throwable IOException.
 */
package com.melmerio.oneorder.gateways.network.response

import okhttp3.Response
import java.io.IOException

class ErrorResponse(val errors: List<String>, val code: Int, val response: Response, val errorCodes: List<String> = emptyList()) : IOException()
