/*
 * Accepts a non-blank String of eight or more characters; eight spaces fail.
 */
package com.melmerio.oneorder.utils.validation.rule

class PasswordValidationRule : ValidationRule {
    override fun isValid(input: Any?): Boolean {
        return (input is String && input.isNotBlank() && input.length >= 8)
    }

}
