/*
 * Base screen fragment that scopes its view model to itself, tints the status bar on resume and
 * turns view-model errors and log-out actions into UI. On create it walks up the parent fragments
 * to the nearest LogoutExecutor, falling back to the activity, and keeps it; doAction later calls
 * its logout when the view model posts ACTION_LOG_OUT.
 */
package com.melmerio.oneorder.ui.base

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.lorlerex.model.UiError
import com.lorlerex.model.VMNotification
import com.lorlerex.ui.fragment.BaseFragment
import com.melmerio.oneorder.ui.dialogs.ActionErrorDialogBuilder
import com.melmerio.oneorder.ui.main.LogoutExecutor
import com.melmerio.oneorder.utils.extensions.setStatusBarColor

abstract class OOBaseFragment<ViewModel : OOBaseViewModel> : BaseFragment<ViewModel>() {

    companion object {
        const val LOADING_BUTTON = 231312
        const val LOADING_OVERLAY = -231312
    }

    /**
     * Read on every onResume, so an override may return a different color each time.
     */
    protected open val statusBarColor: Int
        get() = -1

    private var logoutExecutor: LogoutExecutor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var parent = parentFragment
        // Stops at the first ancestor implementing LogoutExecutor; if none, parent ends null, the
        // activity is tried, and logoutExecutor stays null when neither qualifies.
        while (parent != null && parent !is LogoutExecutor) {
            parent = parent.parentFragment
        }
        logoutExecutor = parent as? LogoutExecutor ?: activity as? LogoutExecutor
    }

    override fun provideViewModel(viewModelClass: Class<ViewModel>): ViewModel =
        ViewModelProvider(this).get(viewModelClass)

    override fun onResume() {
        super.onResume()
        // Only on API 24 and above; older devices keep their current bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) setStatusBarColor(statusBarColor)
    }

    override fun showUiError(uiError: UiError?) {
        uiError ?: return

        ActionErrorDialogBuilder(
            context ?: requireContext()
        ).setMessage(
            uiError.errorTextRes?.let { getString(it) } ?: uiError.errorText
        ).setIconRes()
            .show(childFragmentManager)
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        if (vmNotification.action == OOBaseViewModel.ACTION_LOG_OUT) {
            // With no executor found, the action is ignored here.
            logoutExecutor?.logout()
        }
    }

}
