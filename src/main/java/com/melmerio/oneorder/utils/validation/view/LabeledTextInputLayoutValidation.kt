package com.melmerio.oneorder.utils.validation.view

import androidx.core.widget.doAfterTextChanged
import com.melmerio.oneorder.ui.components.LabeledTextInput

/**
 * Validation of a LabeledTextInput: the input is the text of its edit text; an error switches the
 * box to its error background and shows the message as the edit text's error.
 */
class LabeledTextInputLayoutValidation(private val labeledTextInput: LabeledTextInput) : ValidationView {
    override fun showError(showError: Boolean, errorMessage: String?) {
        labeledTextInput.showError(showError)
        labeledTextInput.inputEditText.error = if (showError) errorMessage else null
    }

    override fun addListener(onValueChanged: (Any) -> Unit) {
        labeledTextInput.inputEditText.doAfterTextChanged { onValueChanged(it?.toString().orEmpty()) }
    }

    override var input: Any?
        get() = labeledTextInput.inputEditText.text?.toString()
        set(value) {
            labeledTextInput.inputEditText.setText(value?.toString())
        }
}
