/*
 * Accepts input only when it is a Country instance; null fails.
 */
package com.melmerio.oneorder.utils.validation.rule

import com.melmerio.oneorder.vo.Country

class CountryRule : ValidationRule {
    override fun isValid(input: Any?): Boolean {
        return input is Country
    }
}
