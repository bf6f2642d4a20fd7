/*
 * Wraps a callback as a clickable text span that runs it on each click.
 */
package com.belvador.library

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CustomClickableSpan(private val runnable: () -> Unit): ClickableSpan()  {
    override fun onClick(widget: View) {
        runnable()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Keeps the default link styling from the parent, then turns off only the underline.
        ds.isUnderlineText = false
    }
}
