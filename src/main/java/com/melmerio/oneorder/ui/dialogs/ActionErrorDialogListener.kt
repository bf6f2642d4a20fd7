/*
 * Callback a dialog invokes when its action button is clicked.
 */
package com.melmerio.oneorder.ui.dialogs

interface ActionErrorDialogListener {

    fun onButtonClicked()
}
