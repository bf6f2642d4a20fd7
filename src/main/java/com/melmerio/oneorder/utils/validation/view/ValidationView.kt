/*
 * UI side of validation: reports value changes, shows errors and exposes the current input.
 */
package com.melmerio.oneorder.utils.validation.view

interface ValidationView {
    fun addListener(onValueChanged: (Any) -> Unit)
    fun showError(showError: Boolean, errorMessage: String?)
    var input: Any?
}
