package com.melmerio.oneorder.utils.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.melmerio.oneorder.utils.validation.rule.ValidationRule

/**
 * Validator can be used with ViewModel
 * The instance should be created with help of Validator.Builder
 *
 * initContinuousValidation() returns live data which is updated
 * whenever any of the observed inputs changes.
 *
 * Validator can be also used on demand if needed.
 * In this case, we have to call Validator.validate()
 * in order to gather all the possible "invalid" inputs
 *
 * Note: Validator ALWAYS expects live data
 */

class Validator(
    private val validationMap: Map<MutableLiveData<ValidationObject>, List<Pair<ValidationRule, String>>>
) {

    internal class Builder {
        private val validationMap =
            mutableMapOf<MutableLiveData<ValidationObject>, ArrayList<Pair<ValidationRule, String>>>()

        /**
         * @param liveData - LiveData with current input
         * @param validationRule - rule that checks the input
         * @param errorMessage - error message related to the rule
         */
        fun addValidationRule(
            liveData: MutableLiveData<ValidationObject>,
            validationRule: ValidationRule,
            errorMessage: String
        ): Builder {
            // The first rule for a live data creates its list. Later rules append in call order,
            // and that order decides which message validate() shows.
            if (validationMap[liveData] == null) {
                validationMap[liveData] = arrayListOf()
            }
            validationMap[liveData]?.add(validationRule to errorMessage)
            return this
        }

        fun build() = Validator(validationMap)
    }

    /**
     * Current state of continuous validation
     */
    private val isValid = MediatorLiveData<Boolean>()

    /**
     * Returns instance of live data which contains current state
     * of validation
     */
    fun initContinuousValidation(): LiveData<Boolean> {
        // Call once only: each call passes new observers, and MediatorLiveData.addSource throws
        // for a source already added with a different observer.
        validationMap.keys.forEach { liveData ->
            isValid.addSource(liveData) {
                // Any single input change re-checks every field.
                isValid.value = isValid()
            }
        }
        return isValid
    }

    /**
     * Returns true if every input satisfies all of its rules
     */
    private fun isValid(): Boolean {
        return validationMap.entries.all { (liveData, list) ->
            list.all {
                val rule = it.first
                // Unlike validate(), this never touches error messages. Without a value, the rule
                // gets null input.
                rule.isValid(liveData.value?.input)
            }
        }
    }

    /**
     * Validator can be also called on demand, for instance handling single click on UI elements.
     * Every live data gets the error message of its first failing rule, or null.
     */
    fun validate(): Boolean {
        var result = true
        // Every field is checked and updated even after one fails, so all errors show at once.
        validationMap.forEach { (liveData, list) ->
            var errorMessage: String? = null

            for (pair in list) {
                val (rule, message) = pair
                if (!rule.isValid(liveData.value?.input)) {
                    result = false
                    errorMessage = message
                    // The first failing rule wins, so rules added earlier take priority for the
                    // message.
                    break
                }
            }

            // update live data with error
            liveData.value = ValidationObject(
                input = liveData.value?.input,
                errorMessage = errorMessage
            )
        }

        return result
    }
}
