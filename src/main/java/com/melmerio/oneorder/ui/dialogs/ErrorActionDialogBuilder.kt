/*
 * Chained setters store the title, message, button label, icon and callback, with no defaults, so
 * anything never set reaches the dialog as null. show builds an ErrorActionDialogFragment from
 * these values. It gives the fragment the stored callback or, when none was set, one that only
 * dismisses it. Then it shows the fragment with the given FragmentManager and returns the instance
 * for the caller to keep.
 */
package com.melmerio.oneorder.ui.dialogs

import androidx.fragment.app.FragmentManager

class ErrorActionDialogBuilder {

    private var title: String? = null
    private var message: String? = null
    private var positiveButtonText: String? = null
    private var iconRes: Int? = null
    private var listener: ErrorActionDialogListener? = null

    fun setTitle(title: String?) = apply {
        this.title = title
    }

    fun setMessage(message: String?) = apply {
        this.message = message
    }

    fun setPositiveButtonText(positiveButtonText: String?) = apply {
        this.positiveButtonText = positiveButtonText
    }

    fun setIconRes(iconRes: Int?) = apply {
        this.iconRes = iconRes
    }

    /**
     * The lambda is wrapped into the listener interface the fragment expects.
     */
    fun setListener(listener: () -> Unit) = apply {
        this.listener = object : ErrorActionDialogListener {
            override fun onPositiveButtonClicked() {
                listener()
            }
        }
    }

    fun show(fragmentManager: FragmentManager): ErrorActionDialogFragment {
        val instance = ErrorActionDialogFragment.newInstance(
            title = title,
            message = message,
            positiveButtonText = positiveButtonText,
            iconRes = iconRes
        )
        instance.setListener(listener ?: object : ErrorActionDialogListener {
            override fun onPositiveButtonClicked() {
                instance.dismiss()
            }
        })
        instance.show(fragmentManager, "ErrorActionDialogFragment")
        return instance
    }
}
