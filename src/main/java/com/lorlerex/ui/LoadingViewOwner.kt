package com.lorlerex.ui

/**
 * interface cho Activity, Fragment, BaseDialog implement khi đóng vai trò là View
 * Quan sát State Loading event từ ViewModel
 * - Mỗi một loadingMode sẽ tương ứng với hide() và show() trong Fragment, Activity, Dialog (ProgressBar trong Activity, hay ProgressDialog trong Fragment)
 */
interface LoadingViewOwner {
    /**
     * Tương ứng với 1 loadingMode, thực hiện show Loading
     */
    fun showLoading(loadingMode: Int)

    /**
     * Tương ứng với 1 loadingMode, thực hiện hide Loading
     */
    fun hideLoading(loadingMode: Int)
}
