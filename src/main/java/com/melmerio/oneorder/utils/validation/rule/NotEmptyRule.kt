/*
 * Accepts only a String with at least one non-whitespace character, so "   " fails.
 */
package com.melmerio.oneorder.utils.validation.rule

class NotEmptyRule : ValidationRule {
    override fun isValid(input: Any?): Boolean {
        return input is String && input.isNotBlank()
    }
}
