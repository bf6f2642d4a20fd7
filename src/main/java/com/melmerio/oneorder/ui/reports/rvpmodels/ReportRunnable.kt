/*
 * Pairs a LiveData with its Runnable and a mutable status, initially WAITING.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

import androidx.lifecycle.LiveData

data class ReportRunnable(
        val liveData: LiveData<*>,
        var status: RunnableStatus = RunnableStatus.WAITING,
        val runnable: Runnable
)
