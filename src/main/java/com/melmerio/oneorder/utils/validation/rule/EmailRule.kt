/*
 * Accepts only a String matching Android's built-in email address pattern; null fails.
 */
package com.melmerio.oneorder.utils.validation.rule

import android.util.Patterns

class EmailRule : ValidationRule {
    override fun isValid(input: Any?): Boolean {
        return input is String && Patterns.EMAIL_ADDRESS.matcher(input).matches()
    }

}
