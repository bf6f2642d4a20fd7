package com.lorlerex.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.lorlerex.model.LoadingState
import com.lorlerex.model.UiError
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.GenericsUtils
import com.lorlerex.viewmodel.BaseViewModel

abstract class BaseActivity<ViewModel : BaseViewModel> : AppCompatActivity(), LoadingViewOwner {

    private var loadingModes: Set<Int>? = null

    /**
     * Sử dụng ViewModel để truyền behavior từ ViewModel qua cho View
     */
    protected val viewModel: ViewModel by lazy {
        // The ViewModel class is resolved from this Activity's javaClass on first access, which
        // onCreate triggers, so provideViewModel must work by then.
        provideViewModel(GenericsUtils.getViewModelClass(javaClass))
    }

    /**
     * Tạo ViewModel từ [viewModelClass]
     */
    abstract fun provideViewModel(viewModelClass: Class<ViewModel>): ViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        // Observers are registered after super.onCreate with this Activity as owner, so they only
        // receive updates while it is started and are removed when it is destroyed.
        super.onCreate(savedInstanceState)
        // Thực hiện việc subscribe LiveData trong ViewModel
        viewModel.ldLoadingState.observe(this, Observer { onLoadingStateUpdated(it) })
        viewModel.ldActions.observe(this, Observer { onActionsUpdated(it) })
        viewModel.ldUiError.observe(this, Observer { onReceiveError(it) })
    }


    /**
     * Xử lý độc lập [UiError] VD: Hiển thị màn hình Error Screen, Logout hay callback về lỗi từ ViewModel cho Fragment để thực hiện gì đó
     */
    private fun onReceiveError(uiError: UiError?) {
        showUiError(uiError)
        // Cleared right after showing so the same error is handled once.
        viewModel.clearUiError()

    }

    protected open fun showUiError(uiError: UiError?) {}

    /**
     * Xử lý các [VMNotification] từ ViewModel gửi qua cho View
     */
    private fun onActionsUpdated(vmNotifications: Set<VMNotification>) {
        // Only those still pending run, each once; one that a handler adds comes in the next set.
        viewModel.clearActions(vmNotifications).forEach { doAction(it) }
    }

    /**
     * Xử lý [VMNotification]
     */
    protected open fun doAction(vmNotification: VMNotification) {}

    /**
     * Nhận trạng thái Loading của ViewModel
     */
    private fun onLoadingStateUpdated(loadingState: LoadingState) {
        // Every active mode is shown again on each update, so showLoading must tolerate repeats.
        // Example: previous {1, 2}, new {2, 3}: show 2 and 3, then hide 1. Before the first update
        // nothing is hidden.
        loadingState.loadingModes.forEach { showLoading(it) }

        loadingModes?.forEach {
            if (!loadingState.loadingModes.contains(it)) {
                hideLoading(it)
            }
        }

        // Saved after the diff; the next update hides modes missing from this set.
        loadingModes = loadingState.loadingModes
    }

    override fun showLoading(loadingMode: Int) {

    }

    override fun hideLoading(loadingMode: Int) {

    }

    /**
     * NavController của Activity nếu có sử dụng để config đơn giản
     */
    protected open fun activityNavController(): NavController? {
        return null
    }
}
