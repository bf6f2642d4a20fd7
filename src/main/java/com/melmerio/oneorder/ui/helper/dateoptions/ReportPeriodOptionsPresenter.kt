package com.melmerio.oneorder.ui.helper.dateoptions

import androidx.lifecycle.LiveData

import com.lorlerex.model.Resource
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the report period options (current month, last 30 days…) the reports can be filtered by.
 */
interface ReportPeriodOptionsPresenter {

    /** LiveData provider for the fetched report period options */
    fun provideReportPeriodOptionsResource(): LiveData<Resource<List<ReportDateOption>>>

    /** Fetches the report period options on [dispatcher] and publishes them */
    suspend fun fetchReportPeriodOptions(dispatcher: CoroutineDispatcher)
}
