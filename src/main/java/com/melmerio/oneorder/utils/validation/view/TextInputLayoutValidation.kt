package com.melmerio.oneorder.utils.validation.view

import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

/**
 * Validation of a TextInputLayout: the input is the text of its edit text, and an error shows as
 * the layout's error text.
 */
class TextInputLayoutValidation(private val textInputLayout: TextInputLayout) : ValidationView {
    override fun showError(showError: Boolean, errorMessage: String?) {
        textInputLayout.error = if (showError) errorMessage else null
    }

    override fun addListener(onValueChanged: (Any) -> Unit) {
        textInputLayout.editText?.doAfterTextChanged { onValueChanged(it?.toString().orEmpty()) }
    }

    override var input: Any?
        get() = textInputLayout.editText?.text?.toString()
        set(value) {
            textInputLayout.editText?.setText(value?.toString())
        }
}
