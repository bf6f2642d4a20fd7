/*
 * Accepts non-null input whose runtime class is exactly clazz; subclass instances fail.
 */
package com.melmerio.oneorder.utils.validation.rule

class NotNullTypeRule(private val clazz: Class<*>) : ValidationRule {
    override fun isValid(input: Any?): Boolean {
        return input != null && input::class.java == clazz
    }

}
