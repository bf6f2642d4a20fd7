package com.lorlerex.model

/**
 * Object used to indicate something is in loading state
 */

data class LoadingObject(val loadingMode: Int, val tag: Any)
