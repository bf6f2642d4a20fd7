/*
 * Connects a fragment to its view model and turns the view model's live data into calls on
 * overridable hooks, which do nothing by default. The view model comes from provideViewModel,
 * given the class found from this fragment's type argument. Errors are cleared once shown. Actions
 * are acted on only when clearActions returns them, so each one runs once.
 */
package com.lorlerex.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lorlerex.model.LoadingState
import com.lorlerex.model.UiError
import com.lorlerex.model.VMNotification
import com.lorlerex.ui.BackPressHandler
import com.lorlerex.ui.LoadingViewOwner
import com.lorlerex.utils.GenericsUtils
import com.lorlerex.viewmodel.BaseViewModel

abstract class BaseFragment<ViewModel : BaseViewModel> : Fragment(), LoadingViewOwner, BackPressHandler {
    protected val viewModel: ViewModel by lazy {
        provideViewModel(GenericsUtils.getViewModelClass(javaClass))
    }

    /**
     * Null before the first loading update, so that update hides nothing.
     */
    private var loadingModes: Set<Int>? = null

    abstract fun provideViewModel(viewModelClass: Class<ViewModel>): ViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so observers end with the view.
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

    /**
     * Shows every current mode and hides the ones that ended since the last update.
     */
    private fun onLoadingStateUpdated(loadingState: LoadingState) {
        // Example: old {1, 2}, new {2}: mode 2 is shown again and mode 1 is hidden.
        val newLoadingModes = loadingState.loadingModes
        newLoadingModes.forEach(this::showLoading)
        loadingModes?.forEach { if (!newLoadingModes.contains(it)) hideLoading(it) }
        loadingModes = newLoadingModes
    }

    override fun showLoading(loadingMode: Int) {}

    override fun hideLoading(loadingMode: Int) {}

    protected open fun showUiError(uiError: UiError?) {}

    /**
     * Runs only for actions that clearActions removed, not for every action delivered.
     */
    protected open fun doAction(vmNotification: VMNotification) {}

    /**
     * True when this fragment handled the back press that MainActivity hands it.
     */
    override fun onBackPressed() = false
}
