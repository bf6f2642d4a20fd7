/*
 * Routes a view's clicks by permission, running the supplied action when granted and otherwise
 * showing an alert with the given message and an OK button.
 */
package com.melmerio.oneorder.utils.permissions.decorators

import android.app.AlertDialog
import android.view.View
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.utils.permissions.PermissionDecorator

class PermissionDialogClickDecorator(
    private val message: String,
    private val onClick: (View) -> Unit
) : PermissionDecorator {

    override fun applyPermission(isPermissionGranted: Boolean, view: View) {
        // The granted flag is captured when the listener is set, so applyPermission must be called
        // again whenever the permission changes.
        view.setOnSingleClickListener {
            if (isPermissionGranted) {
                onClick(view)
            } else {
                showDialog(view)
            }
        }
    }

    private fun showDialog(view: View) {
        AlertDialog.Builder(view.context)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
