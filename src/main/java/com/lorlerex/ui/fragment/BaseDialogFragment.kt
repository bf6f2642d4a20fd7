/*
 * Base dialog that connects a view model's loading state, actions and UI errors to hook methods
 * that do nothing until they are overridden. provideViewModel builds the view model the first time
 * viewModel is read, using the class that GenericsUtils returns for this runtime class. The
 * observers registered in onViewCreated pass errors to showUiError before calling clearUiError,
 * and pass actions to doAction after clearActions.
 */
package com.lorlerex.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.lorlerex.model.LoadingState
import com.lorlerex.model.UiError
import com.lorlerex.model.VMNotification
import com.lorlerex.ui.BackPressHandler
import com.lorlerex.ui.LoadingViewOwner
import com.lorlerex.utils.GenericsUtils
import com.lorlerex.viewmodel.BaseViewModel

abstract class BaseDialogFragment<ViewModel : BaseViewModel> : DialogFragment(), LoadingViewOwner, BackPressHandler {
    protected val viewModel: ViewModel by lazy {
        val viewModelClass = GenericsUtils.getViewModelClass<ViewModel>(javaClass)
        provideViewModel(viewModelClass)
    }

    /**
     * Holds the modes from the previous loading update; it stays null until the first update, so
     * that update hides nothing.
     */
    private var loadingModes: Set<Int>? = null

    abstract fun provideViewModel(viewModelClass: Class<ViewModel>): ViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.ldLoadingState.observe(viewLifecycleOwner, ::onLoadingStateUpdated)
        viewModel.ldActions.observe(viewLifecycleOwner, ::onActionsUpdated)
        viewModel.ldUiError.observe(viewLifecycleOwner, ::onReceiveError)
    }

    private fun onReceiveError(uiError: UiError?) {
        showUiError(uiError)
        viewModel.clearUiError()
    }

    private fun onActionsUpdated(vmNotifications: Set<VMNotification>) {
        viewModel.clearActions(vmNotifications).forEach(this::doAction)
    }

    private fun onLoadingStateUpdated(loadingState: LoadingState) {
        val newLoadingModes = loadingState.loadingModes

        newLoadingModes.forEach(this::showLoading)
        // Modes in the old set but not in the new one are hidden. Before the first update the old
        // set is null, so going from nothing to {4} only calls showLoading(4).
        loadingModes?.forEach { status ->
            if (!newLoadingModes.contains(status)) {
                hideLoading(status)
            }
        }

        loadingModes = newLoadingModes
    }

    override fun showLoading(loadingMode: Int) {
        // stub
    }
    override fun hideLoading(loadingMode: Int) {
        // stub
    }

    /**
     * Shows the given error. Does nothing by default; override to customize.
     */
    protected open fun showUiError(uiError: UiError?) {
        // stub
    }

    protected open fun doAction(vmNotification: VMNotification) {
        // stub
    }

    /**
     * Reports the back press as not handled unless a subclass overrides this.
     */
    override fun onBackPressed() = false

}
