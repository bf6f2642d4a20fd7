/*
 * Accepts a JopTitle only when its uid is set; null input fails.
 */
package com.melmerio.oneorder.utils.validation.rule

import com.melmerio.oneorder.vo.JopTitle

class JopTitleRule : ValidationRule {
    override fun isValid(input: Any?): Boolean {
        return input is JopTitle && input.uid != null
    }
}
