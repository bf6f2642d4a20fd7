/*
 * Soft-keyboard helpers for fragments. showKeyboardPostDelayed waits on the main looper, then
 * focuses the EditText and asks the InputMethodManager to show the keyboard. hideKeyboard hides it
 * for the fragment view's window.
 */
package com.lorlerex.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import timber.log.Timber

fun Fragment.showKeyboardPostDelayed(editText: EditText?, delayMillis: Long = 500L) {
    val timer = Handler(Looper.getMainLooper())
    timer.postDelayed({
        // Checked only when the delayed task runs, because the fragment may have been detached
        // during the wait.
        if (editText != null && isAdded) {
            editText.requestFocus()
            try {
                val keyboardShowed = (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(
                    editText,
                    InputMethodManager.SHOW_IMPLICIT
                )
                Timber.d("keyboardShowed: $keyboardShowed")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }, delayMillis)
}

fun Fragment.hideKeyboard() {
    // Throws if the fragment has no context or view, so call it only while the view exists.
    val imm: InputMethodManager =
        context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view!!.windowToken, 0)
}
