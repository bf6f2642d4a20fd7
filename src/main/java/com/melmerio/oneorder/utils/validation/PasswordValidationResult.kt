/*
 * PasswordValidator sets isValid exactly when errors is empty and returns the checked password
 * with it.
 */
package com.melmerio.oneorder.utils.validation

data class PasswordValidationResult(
    val isValid: Boolean,
    val errors: List<PasswordError>,
    val password: String
)
