package com.lorlerex.model

/**
 * An item to display error to user
 */

data class ErrorItem(val uiError: UiError)
