/*
 * Callback the error-action dialog invokes when its positive button is clicked.
 */
package com.melmerio.oneorder.ui.dialogs

interface ErrorActionDialogListener {

    fun onPositiveButtonClicked()
}
