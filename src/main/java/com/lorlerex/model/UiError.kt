package com.lorlerex.model

/**
 * class use to send error to ui layer
 */

class UiError(
    var throwable: Throwable? = null,
    var errorText: String = "",
    var errorTextRes: Int? = null,
    var mustRetry: Boolean = false,
    var isServerError: Boolean = false,
    var runnable: Runnable? = null,
)
