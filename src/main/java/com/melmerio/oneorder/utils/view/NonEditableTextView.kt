package com.melmerio.oneorder.utils.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Looks like the input fields beside it but only shows text: the user can't focus it or type in
 * it, and the code sets its text with setText.
 */
class NonEditableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        keyListener = null
        isFocusable = false
        isCursorVisible = false
        isLongClickable = false
    }
}
