/*
 * Accepts a non-empty List whose first element's runtime class equals clazz exactly; later
 * elements are not checked.
 */
package com.melmerio.oneorder.utils.validation.rule

class NotEmptyListTypeRule(private val clazz: Class<*>) : ValidationRule {
    override fun isValid(input: Any?): Boolean {
        return (input is List<*> && input.isNotEmpty() && input.first()!!::class.java == clazz)
    }

}
