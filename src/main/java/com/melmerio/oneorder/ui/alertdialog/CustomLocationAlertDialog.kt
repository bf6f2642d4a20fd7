/*
 * Wraps a platform AlertDialog whose content is a custom layout with a title, a message and two
 * text buttons. The outer class's setters are all private, so callers go through the nested
 * Builder. The Builder creates the dialog at once, forwards each setter and returns itself for
 * chaining. Its show() then displays the dialog and returns the instance.
 */
package com.melmerio.oneorder.ui.alertdialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.LayoutCustomLocationAlertDialogBinding

class CustomLocationAlertDialog private constructor(
    context: Context,
    themeResId: Int = R.style.CustomAlertDialog
) {

    private val binding = LayoutCustomLocationAlertDialogBinding.inflate(LayoutInflater.from(context))
    /**
     * The dialog's whole view is the binding root, and the builder's own title and buttons are
     * never set, so all visible text comes from the binding.
     */
    private val dialog = AlertDialog.Builder(context, themeResId)
        .setView(binding.root)
        .create()


    private fun setTitle(title: String) {
        binding.iCadTvTitle.text = title
    }

    private fun setMessage(message: String) {
        binding.iCadTvMessage.text = message
    }

    private fun setPositiveButton(text: String, onClick: () -> Unit) {
        binding.iCadTvAccept.text = text
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        binding.iCadTvAccept.setOnClickListener {
            onClick()
            dismiss()
        }
    }

    private fun setNegativeButton(text: String, onClick: () -> Unit) {
        binding.iCadTvCancel.text = text
        binding.iCadTvCancel.setOnClickListener {
            onClick()
            dismiss()
        }
    }

    private fun dismiss() {
        dialog.dismiss()
    }

    private fun show() {
        dialog.show()
    }

    class Builder(context: Context) {

        /**
         * The dialog and its views exist from Builder construction, so each setter writes straight
         * into the inflated layout.
         */
        private val alertDialog = CustomLocationAlertDialog(context)

        fun setTitle(title: String): Builder {
            alertDialog.setTitle(title)
            return this
        }

        fun setMessage(message: String): Builder {
            alertDialog.setMessage(message)
            return this
        }

        fun setPositiveButton(text: String, onClick: () -> Unit): Builder {
            alertDialog.setPositiveButton(text, onClick)
            return this
        }

        fun setNegativeButton(text: String, onClick: () -> Unit): Builder {
            alertDialog.setNegativeButton(text, onClick)
            return this
        }

        fun show(): CustomLocationAlertDialog {
            alertDialog.show()
            return alertDialog
        }
    }
}
