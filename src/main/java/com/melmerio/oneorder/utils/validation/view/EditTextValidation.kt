package com.melmerio.oneorder.utils.validation.view

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.melmerio.oneorder.vo.NameProvider

/**
 * Validation of a plain edit text: the input is its text, and an error shows as the edit text's
 * own error.
 */
class EditTextValidation(private val editText: EditText) : ValidationView {
    override fun showError(showError: Boolean, errorMessage: String?) {
        editText.error = if (showError) errorMessage else null
    }

    override fun addListener(onValueChanged: (Any) -> Unit) {
        editText.doAfterTextChanged { onValueChanged(it?.toString().orEmpty()) }
    }

    override var input: Any?
        get() = editText.text?.toString()
        set(value) {
            editText.setText((value as? NameProvider)?.provideName() ?: value?.toString())
        }
}
