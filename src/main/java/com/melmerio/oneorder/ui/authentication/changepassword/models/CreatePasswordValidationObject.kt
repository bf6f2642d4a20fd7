/*
 * Holds a password check result, whether the submit button is enabled, and whether the two
 * passwords differ.
 */
package com.melmerio.oneorder.ui.authentication.changepassword.models

import com.melmerio.oneorder.utils.validation.PasswordValidationResult

class CreatePasswordValidationObject(
        val passwordValidationResult: PasswordValidationResult,
        val btnEnabled: Boolean,
        val isPasswordMisMatch: Boolean
)
