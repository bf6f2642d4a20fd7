/*
 * Base bottom sheet that connects a view model's loading state, actions and UI errors to hook
 * methods once the view exists. The view model is built lazily through provideViewModel, and
 * onViewCreated registers three observers on it. Each loading update is compared with the previous
 * set of modes kept in loadingModes, so hideLoading runs only for modes that have dropped out.
 */
package com.lorlerex.ui.fragment

import android.os.Bundle
import android.view.View
import com.lorlerex.model.LoadingState
import com.lorlerex.model.UiError
import com.lorlerex.model.VMNotification
import com.lorlerex.ui.BackPressHandler
import com.lorlerex.ui.LoadingViewOwner
import com.lorlerex.utils.GenericsUtils
import com.lorlerex.viewmodel.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment<ViewModel : BaseViewModel> : BottomSheetDialogFragment(), LoadingViewOwner, BackPressHandler {
    protected val viewModel: ViewModel by lazy {
        val viewModelClass = GenericsUtils.getViewModelClass<ViewModel>(javaClass)
        provideViewModel(viewModelClass)
    }

    private var loadingModes: Set<Int>? = null

    abstract fun provideViewModel(viewModelClass: Class<ViewModel>): ViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so they stop with the view rather than
        // with the fragment.
        viewModel.ldLoadingState.observe(viewLifecycleOwner, ::onLoadingStateUpdated)
        viewModel.ldActions.observe(viewLifecycleOwner, ::onActionsUpdated)
        viewModel.ldUiError.observe(viewLifecycleOwner, ::onReceiveError)
    }

    private fun onReceiveError(uiError: UiError?) {
        showUiError(uiError)
        viewModel.clearUiError()
    }

    private fun onActionsUpdated(vmNotifications: Set<VMNotification>) {
        // Only the notifications returned by clearActions are passed to doAction.
        viewModel.clearActions(vmNotifications).forEach(this::doAction)
    }

    private fun onLoadingStateUpdated(loadingState: LoadingState) {
        val newLoadingModes = loadingState.loadingModes

        // Every current mode is shown, even one that is already showing; then older modes that are
        // now absent are hidden. For example, going from {1,2} to {2,3} calls showLoading(2),
        // showLoading(3) and then hideLoading(1).
        newLoadingModes.forEach(this::showLoading)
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

    /**
     * Shows the given error. Does nothing by default; override to customize.
     */
    protected open fun showUiError(uiError: UiError?) {
        // stub
    }

    protected open fun doAction(vmNotification: VMNotification) {
        // stub
    }

    override fun hideLoading(loadingMode: Int) {
        // stub
    }

    override fun onBackPressed() = false

}
