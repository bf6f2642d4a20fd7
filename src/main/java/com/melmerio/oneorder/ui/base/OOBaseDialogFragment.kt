/*
 * Base dialog fragment that scopes its view model to itself, stretches its window to the device
 * display on start and reports UI errors in a plain alert. The null-checked dialog and window
 * calls in onStart turn a missing dialog into a no-op.
 */
package com.melmerio.oneorder.ui.base

import android.app.AlertDialog
import android.content.res.Resources
import androidx.lifecycle.ViewModelProvider
import com.lorlerex.model.UiError
import com.lorlerex.ui.fragment.BaseDialogFragment
import com.melmerio.oneorder.R

abstract class OOBaseDialogFragment<ViewModel : OOBaseViewModel> : BaseDialogFragment<ViewModel>() {

    companion object {

        const val LOADING_BUTTON: Int = 231313
        const val LOADING_OVERLAY: Int = -231312

    }

    /**
     * ViewModelProvider(this) ties the instance to this fragment, so it survives configuration
     * changes but is not shared with other fragments.
     */
    override fun provideViewModel(viewModelClass: Class<ViewModel>): ViewModel =
        ViewModelProvider(this).get(viewModelClass)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // Size comes from Resources.getSystem(), the whole device display, minus an _8sdp gap from
        // the height; a 2000px-tall display with 8sdp at 16px gives 1984px.
        val displayMetrics = Resources.getSystem().displayMetrics
        dialog?.window?.setLayout(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels - resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._8sdp)
        )
    }

    override fun getTheme(): Int = R.style.VAnimatedDialogTheme

    override fun showUiError(uiError: UiError?) {
        uiError ?: return
        // errorTextRes wins over errorText when both are set.
        AlertDialog.Builder(context)
            .setTitle(R.string.error_word)
            .setMessage(if (uiError.errorTextRes != null) getString(uiError.errorTextRes!!) else uiError.errorText)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

}
