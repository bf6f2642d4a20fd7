/*
 * Focuses an EditText and asks the input method to show the soft keyboard for it, run later on the
 * main looper after delayMillis (default 100 ms); any exception is only printed.
 */
package com.melmerio.oneorder.utils.extensions

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import timber.log.Timber

fun Context.showKeyboardPostDelayed(editText: EditText?, delayMillis : Long = 100){
    Handler(Looper.getMainLooper()).postDelayed({
        // A null field means nothing happens once the delay ends.
        editText ?: return@postDelayed
        editText.requestFocus()
        // Moves the cursor after the last character; null text gives position 0.
        editText.setSelection(editText.text?.length ?: 0)
        try {
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            val showKeyboard = imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            Timber.d("keyboardShowed: $showKeyboard")
        } catch (e : Exception){
            e.printStackTrace()
        }
    },delayMillis)
}
