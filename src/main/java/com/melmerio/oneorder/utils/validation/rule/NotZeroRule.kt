/*
 * Accepts only a positive Int; zero, negatives and Long values fail.
 */
package com.melmerio.oneorder.utils.validation.rule

class NotZeroRule : ValidationRule {
    override fun isValid(input: Any?): Boolean {
        return input is Int && input > 0
    }
}
