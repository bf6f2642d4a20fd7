/*
 * Adapts a TextView into an error-only ValidationView: it holds no input and reports no changes.
 */
package com.melmerio.oneorder.utils.validation.view

import android.view.View
import android.widget.TextView

class TextViewVisibilityValidation(private val textView: TextView) : ValidationView {
    override fun showError(showError: Boolean, errorMessage: String?) {
        textView.text = errorMessage
        // A null or empty errorMessage hides the view; the showError flag is not consulted.
        textView.visibility = if (errorMessage.isNullOrEmpty().not()) View.VISIBLE else View.GONE
    }

    override fun addListener(onValueChanged: (Any) -> Unit) {
        // Do Nothing
    }

    override var input: Any?
        get() = null
        set(value) {}

}
