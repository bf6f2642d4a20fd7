/*
 * Collects dialog settings through chained setters, each of which returns the builder, then show
 * turns them into an ActionErrorDialog. show passes the message, label and icon through
 * newInstance. It then attaches the stored callback, or a fallback that only dismisses, and
 * displays the dialog under a fixed tag.
 */
package com.melmerio.oneorder.ui.dialogs

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.melmerio.oneorder.R

class ActionErrorDialogBuilder(private val context: Context) {

    private var message: String? = null
    private var buttonText: String? = null
    private var iconRes: Int? = null
    private var listener: ActionErrorDialogListener? = null

    fun setMessage(message: String?) = apply {
        this.message = message
    }

    /**
     * Calling this with no argument applies the refresh label; if it is never called, the label
     * stays null.
     */
    fun setButtonText(buttonText: String = context.getString(R.string.refresh_underlined)) = apply {
        this.buttonText = buttonText
    }

    fun setIconRes(iconRes: Int = R.drawable.ic_action_error) = apply {
        this.iconRes = iconRes
    }

    /**
     * Wraps the lambda so the dialog sees only the listener interface.
     */
    fun setListener(listener: () -> Unit) = apply {
        this.listener = object : ActionErrorDialogListener {
            override fun onButtonClicked() {
                listener()
            }
        }
    }

    fun show(fragmentManager: FragmentManager): ActionErrorDialog {
        val instance = ActionErrorDialog.newInstance(
            message = message,
            buttonText = buttonText,
            iconRes = iconRes
        )
        instance.setListener(listener ?: object : ActionErrorDialogListener {
            override fun onButtonClicked() {
                instance.dismiss()
            }
        })
        instance.show(fragmentManager, "ErrorActionDialogFragment")
        return instance
    }
}
