package com.melmerio.oneorder.utils.validation

/**
 * errorMessage null means no error is shown for this input.
 */
data class ValidationObject(
    val input: Any?,
    val errorMessage: String? = null,
) {
    /**
     * The input as the type the caller expects; a wrong type fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> castInput(): T = input as T
}
