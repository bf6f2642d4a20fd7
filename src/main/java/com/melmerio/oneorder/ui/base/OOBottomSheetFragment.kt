/*
 * Base bottom sheet fragment that scopes its view model to itself, clears the sheet's default
 * background and shows UI errors through ActionErrorDialogBuilder. onCreateDialog casts the base
 * dialog to BottomSheetDialog and registers a show listener; when the dialog appears, the listener
 * finds the material design_bottom_sheet view and makes it transparent, while onStart logs the
 * fragment and applies setFullscreenSheet.
 */
package com.melmerio.oneorder.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lorlerex.model.UiError
import com.lorlerex.ui.fragment.BaseBottomSheetFragment
import com.lorlerex.utils.extensions.setFullscreenSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.dialogs.ActionErrorDialogBuilder
import timber.log.Timber

abstract class OOBottomSheetFragment<ViewModel : OOBaseViewModel> : BaseBottomSheetFragment<ViewModel>() {

    companion object {
        const val LOADING_BUTTON = 231313
        const val LOADING_OVERLAY = -231312
    }


    override fun provideViewModel(viewModelClass: Class<ViewModel>): ViewModel =
        ViewModelProvider(this).get(viewModelClass)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class returns another Dialog type.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { setupBottomSheet(it) }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        Timber.d("OOBottomSheetFragment: $this")
        setFullscreenSheet()
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet: View? =
            bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        // If that view id is not found, the background is left unchanged.
        bottomSheet ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun getTheme(): Int = R.style.NoBackgroundDialogTheme

    override fun showUiError(uiError: UiError?) {
        uiError ?: return

        ActionErrorDialogBuilder(
            context ?: requireContext()
        ).setMessage(
            uiError.errorTextRes?.let { getString(it) } ?: uiError.errorText
        ).setIconRes()
            .show(childFragmentManager)
    }

}
