/*
 * Shows a dismissible dialog with a message, an action button label and an optional icon.
 * newInstance packs the three values into the fragment arguments, and onCreate reads them back
 * into fields. onViewCreated binds the inflated layout, wires the clicks, then copies the fields
 * into the views. The click callback is not part of the arguments: it lives in a field set through
 * setListener, so callers must set it before the button is pressed.
 */
package com.melmerio.oneorder.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.DialogAcctionErrorBinding
import com.melmerio.oneorder.ui.base.OOBaseDialogFragment
import com.melmerio.oneorder.ui.base.OOBaseViewModel

class ActionErrorDialog : OOBaseDialogFragment<OOBaseViewModel>() {

    /**
     * Assigned in onViewCreated; because it is lateinit, reading it any earlier throws.
     */
    private lateinit var binding: DialogAcctionErrorBinding

    private var message: String? = null
    private var buttonText: String? = null
    private var iconRes: Int? = null
    private var listener: ActionErrorDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            message = it.getString(ARG_MESSAGE)
            buttonText = it.getString(ARG_BUTTON_TEXT)
            // Bundle.getInt returns 0 when the key is missing or holds null, so once arguments
            // exist iconRes is never null after this line.
            iconRes = it.getInt(ARG_ICON_RES)
        }
    }

    fun setListener(listener: ActionErrorDialogListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_acction_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding has to come first, since both of the following calls read binding.
        binding = DialogAcctionErrorBinding.bind(view)
        initViewListeners()
        bindViewData()
    }

    private fun initViewListeners() {
        binding.root.setOnSingleClickListener {
            dismiss()
        }
        binding.dEaTvActionButton.apply {
            // The callback runs before dismiss, so it fires while the dialog is still shown.
            setOnClickListener {
                listener?.onButtonClicked()
                dismiss()
            }
        }
    }

    private fun bindViewData() {
        binding.apply {
            dEaTvMessage.text = message
            dEaTvActionButton.text = buttonText
            iconRes?.let { dEaIvIcon.setImageResource(it) }
        }
    }

    companion object {

        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_BUTTON_TEXT = "arg_buttonText"
        private const val ARG_ICON_RES = "arg_iconRes"

        /**
         * bundleOf takes the nullable values as they are, storing a null entry for each one left
         * unset.
         */
        @JvmStatic
        fun newInstance(
            message: String? = null,
            buttonText: String? = null,
            iconRes: Int? = null
        ) = ActionErrorDialog().apply {
            this.arguments = bundleOf(
                ARG_MESSAGE to message,
                ARG_BUTTON_TEXT to buttonText,
                ARG_ICON_RES to iconRes
            )
        }
    }
}
