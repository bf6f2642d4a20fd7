/*
 * Shows a dismissible sign-in error dialog with an optional title, message and icon. newInstance
 * packs the values into fragment arguments, which survive the fragment being recreated. onCreate
 * reads them into fields, and onViewCreated binds the layout, wires the close actions and copies
 * the fields onto the views.
 */
package com.melmerio.oneorder.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.LoginErrorActionBinding
import com.melmerio.oneorder.ui.base.OOBaseDialogFragment
import com.melmerio.oneorder.ui.base.OOBaseViewModel

class LoginErrorDialog : OOBaseDialogFragment<OOBaseViewModel>() {

    companion object {
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_ICON_RES = "arg_iconRes"

        @JvmStatic
        fun newInstance(
            message: String? = null,
            title: String? = null,
            iconRes: Int? = null
        ) = LoginErrorDialog().apply {
            // Null values are stored as null, so an icon that was never given reads back as 0 in
            // onCreate.
            arguments = bundleOf(
                ARG_MESSAGE to message,
                ARG_TITLE to title,
                ARG_ICON_RES to iconRes
            )
        }

    }

    private lateinit var binding: LoginErrorActionBinding

    private var message: String? = null
    private var title: String? = null
    private var iconRes: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            message = it.getString(ARG_MESSAGE)
            title = it.getString(ARG_TITLE)
            // getInt returns 0 for a missing or null entry, so 0 becomes null and the layout's own
            // icon is left in place.
            iconRes = it.getInt(ARG_ICON_RES).takeIf { res -> res != 0 }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.login_error_action, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be assigned before the two calls below, because both of them use it.
        binding = LoginErrorActionBinding.bind(view)
        initViewListeners()
        bindViewData()
    }

    private fun initViewListeners() {
        // Tapping anywhere on the dialog's root dismisses it, not only tapping the close icon.
        binding.root.setOnSingleClickListener {
            dismiss()
        }
        binding.dEaIvClose.setOnSingleClickListener {
            dismiss()
        }
    }

    private fun bindViewData() {
        binding.dEaTvMessage.text = message
        binding.dEaTvTitle.text = title
        iconRes?.let { binding.dEaIvIcon.setImageResource(it) }
    }
}
