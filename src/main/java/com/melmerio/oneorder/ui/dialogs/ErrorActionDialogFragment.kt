/*
 * Dialog fragment that shows a title, a message, an underlined action label and an icon, plus a
 * close icon. newInstance stores the four values as arguments, and onCreate reads them into
 * fields. onViewCreated binds the layout, sets the click handlers and fills the views, in that
 * order. The close icon and the root only dismiss, while the action button first calls the
 * listener held in a field; that listener is set by setListener rather than passed in the
 * arguments.
 */
package com.melmerio.oneorder.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.extensions.underline
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.DialogErrorActionBinding
import com.melmerio.oneorder.ui.base.OOBaseDialogFragment
import com.melmerio.oneorder.ui.base.OOBaseViewModel

class ErrorActionDialogFragment : OOBaseDialogFragment<OOBaseViewModel>() {

    /**
     * Set in onViewCreated; because it is lateinit, any earlier read throws.
     */
    private lateinit var binding: DialogErrorActionBinding

    private var title: String? = null
    private var message: String? = null
    private var positiveButtonText: String? = null
    private var iconRes: Int? = null
    private var listener: ErrorActionDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE)
            message = it.getString(ARG_MESSAGE)
            positiveButtonText = it.getString(ARG_POSITIVE_BUTTON_TEXT)
            // getInt gives 0 for a missing or null-valued key, so iconRes is non-null after this
            // block.
            iconRes = it.getInt(ARG_ICON_RES)
        }
    }

    fun setListener(listener: ErrorActionDialogListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_error_action, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogErrorActionBinding.bind(view)
        initViewListeners()
        bindViewData()
    }

    private fun initViewListeners() {
        binding.dEaIvClose.setOnSingleClickListener {
            dismiss()
        }
        binding.root.setOnSingleClickListener {
            dismiss()
        }
        binding.dEaTvActionButton.apply {
            setOnClickListener {
                // The safe call skips a null listener, and the dialog is dismissed either way.
                listener?.onPositiveButtonClicked()
                dismiss()
            }
        }
    }

    private fun bindViewData() {
        binding.apply {
            dEaTvTitle.text = title
            dEaTvMessage.text = message
            // A null label sets null text without calling underline.
            dEaTvActionButton.text = positiveButtonText?.underline()
            iconRes?.let { dEaIvIcon.setImageResource(it) }
        }
    }

    companion object {

        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_POSITIVE_BUTTON_TEXT = "arg_positiveButtonText"
        private const val ARG_ICON_RES = "arg_iconRes"

        @JvmStatic
        fun newInstance(
            title: String? = null,
            message: String? = null,
            positiveButtonText: String? = null,
            iconRes: Int? = null
        ) = ErrorActionDialogFragment().apply {
            // bundleOf takes the nullable values as they are, so unset ones are stored as null
            // entries.
            this.arguments = bundleOf(
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_POSITIVE_BUTTON_TEXT to positiveButtonText,
                ARG_ICON_RES to iconRes
            )
        }
    }
}
