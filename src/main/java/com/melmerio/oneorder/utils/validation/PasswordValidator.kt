/*
 * Checks a password against five independent rules and collects every broken one in rule order,
 * rather than stopping at the first failure.
 */
package com.melmerio.oneorder.utils.validation

class PasswordValidator {
    fun validate(password: String): PasswordValidationResult {
        val errors = mutableListOf<PasswordError>()
        // Only these ten symbols count as special characters, so a dot or underscore does not
        // satisfy the rule.
        val specialsCharsSet = setOf('#', '?', '!', '@', '$', '%', '^', '&', '*', '-')

        if (password.length < 8) {
            errors.add(PasswordError.LENGTH)
        }

        if (!password.any { it.isUpperCase() }) {
            errors.add(PasswordError.UPPERCASE)
        }

        if (!password.any { it.isLowerCase() }) {
            errors.add(PasswordError.LOWERCASE)
        }

        if (!password.any { it.isDigit() }) {
            errors.add(PasswordError.DIGIT)
        }

        if (!password.any { it in specialsCharsSet }) {
            errors.add(PasswordError.SPECIAL_CHARACTER)
        }

        // For example, "abc" yields LENGTH, UPPERCASE, DIGIT and SPECIAL_CHARACTER, and an empty
        // password yields all five errors.
        return PasswordValidationResult(errors.isEmpty(), errors, password)
    }
}
