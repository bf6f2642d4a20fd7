/*
 * Passes when input equals the LiveData's current ValidationObject input; with no value set, only
 * null passes.
 */
package com.melmerio.oneorder.utils.validation.rule

import androidx.lifecycle.LiveData
import com.melmerio.oneorder.utils.validation.ValidationObject

class SameInputRule(private val liveData: LiveData<ValidationObject>) : ValidationRule {
    override fun isValid(input: Any?): Boolean {
        return liveData.value?.input == input
    }

}
