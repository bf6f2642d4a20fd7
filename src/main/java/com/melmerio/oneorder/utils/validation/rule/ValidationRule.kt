/*
 * Contract for one check: isValid returns true when input passes it.
 */
package com.melmerio.oneorder.utils.validation.rule

interface ValidationRule {
    fun isValid(input: Any?): Boolean
}
