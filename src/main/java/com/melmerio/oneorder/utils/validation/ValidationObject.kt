package com.melmerio.oneorder.utils.validation

/**
 * errorMessage null means no error is shown for this input.
 */
data class ValidationObject(
    val input: Any?,
    val errorMessage: String?,
)
