/*
 * Captures the Authorization header from OkHttp headers; the value is null when that header is
 * absent.
 */
package com.melmerio.oneorder.gateways.storage.models

import okhttp3.Headers

data class TokenObject(
        val authorization: String?
) {
    companion object {
        fun createInstance(headers: Headers) = TokenObject(
                authorization = headers["Authorization"]
        )
    }
}
