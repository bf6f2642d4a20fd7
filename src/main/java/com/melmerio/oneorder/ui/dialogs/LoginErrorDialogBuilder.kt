/*
 * Collects an optional message, title and icon through chained setters, then creates and shows a
 * LoginErrorDialog from them.
 */
package com.melmerio.oneorder.ui.dialogs

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.melmerio.oneorder.R

class LoginErrorDialogBuilder(private val context: Context) {
    private var message: String? = null
    private var title: String? = null
    private var iconRes: Int? = null

    /**
     * Calling a setter with no argument stores a default taken from resources. A setter that is
     * never called leaves its field null, so the dialog shows blank text or its layout icon.
     */
    fun setMessage(message: String = context.getString(R.string.this_email_and_password_match_is_wrong)) =
        apply { this.message = message }

    fun setTitle(title: String = context.getString(R.string.sign_in_failed)) =
        apply { this.title = title }

    fun setIconRes(iconRes: Int = R.drawable.ic_error) =
        apply { this.iconRes = iconRes }

    fun show(
        fragmentManager: FragmentManager
    ): LoginErrorDialog {
        // Each call builds a new dialog from the current fields, shows it under a fixed tag and
        // returns it.
        return LoginErrorDialog
            .newInstance(message, title, iconRes)
            .apply {
                show(
                    fragmentManager,
                    "LoginActionDialogFragment"
                )
            }
    }
}
