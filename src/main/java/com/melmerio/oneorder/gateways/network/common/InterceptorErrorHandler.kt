package com.melmerio.oneorder.gateways.network.common

import okhttp3.Response
import java.io.IOException

/**
 * Handler of errors that can occur in Interceptor
 */
internal interface InterceptorErrorHandler {

    /**
     * Returns the exception to report for this response, or null when it is not an error.
     */
    fun handleError(
        responseString: String,
        response: Response
    ): IOException?
}
