/*
 * Switches an EditText between masked and visible password input and sets the toggle's label to
 * the hide or show string, parsed with asHtml, so the label names the next action.
 */
package com.melmerio.oneorder.utils

import android.content.Context
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.lorlerex.utils.extensions.asHtml
import com.melmerio.oneorder.R

object PasswordUtils {
    fun togglePasswordVisibility(context: Context, toggleButton: TextView, editText: EditText) {
        // Only an input type exactly equal to text plus password counts as masked; any other
        // value, including one with extra flags, falls to the else branch and becomes masked.
        if (editText.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editText.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            toggleButton.text = context.getString(R.string.hide).asHtml()
        } else {
            editText.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            toggleButton.text = context.getString(R.string.show).asHtml()
        }
        // Puts the cursor back at the end after the input type change; a null text gives position
        // 0.
        editText.setSelection(editText.text?.length ?: 0)
    }
    /**
     * Same toggle for a Button label.
     */
    fun togglePasswordVisibility(context: Context, toggleButton: Button, editText: EditText) {
        if (editText.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editText.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            toggleButton.text = context.getString(R.string.hide).asHtml()
        } else {
            editText.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            toggleButton.text = context.getString(R.string.show).asHtml()
        }
        editText.setSelection(editText.text?.length ?: 0)
    }

}
