package com.melmerio.oneorder.gateways.network.common

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Logs each call at the chosen level and hands every response body to the error handler; the
 * exception it returns is thrown to the caller in place of the response.
 */
internal class HttpLoggingInterceptor : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    private var level = Level.NONE
    private var errorHandler: InterceptorErrorHandler? = null

    fun setLevel(level: Level) = apply { this.level = level }

    fun setErrorHandler(errorHandler: InterceptorErrorHandler) = apply { this.errorHandler = errorHandler }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level != Level.NONE) Timber.d("--> ${request.method} ${request.url}")
        if (level >= Level.HEADERS) Timber.d("${request.headers}")
        val response = chain.proceed(request)
        val body = response.peekBody(Long.MAX_VALUE).string()
        if (level != Level.NONE) Timber.d("<-- ${response.code} ${response.message} ${request.url}")
        if (level >= Level.HEADERS) Timber.d("${response.headers}")
        if (level == Level.BODY) Timber.d(body)
        errorHandler?.handleError(body, response)?.let { response.close(); throw it }
        return response
    }
}
