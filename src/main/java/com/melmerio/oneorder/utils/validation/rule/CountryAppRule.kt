/*
 * Accepts input only when it is a SignUpCountrySelection; null and every other type fail.
 */
package com.melmerio.oneorder.utils.validation.rule

import com.melmerio.oneorder.ui.authentication.signup.models.SignUpCountrySelection

class CountryAppRule : ValidationRule {
    override fun isValid(input: Any?): Boolean {
        return input is SignUpCountrySelection
    }
}
