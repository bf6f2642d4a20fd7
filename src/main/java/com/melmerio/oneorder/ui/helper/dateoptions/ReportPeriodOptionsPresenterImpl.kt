/*
 * Keeps the report period options in one MutableLiveData of this singleton and refreshes it from
 * ReportsGateway. Each fetch first publishes loading with the last data, then success with the new
 * list or error with that same old data. Observers therefore keep the previous options during a
 * reload and after a failure.
 */
package com.melmerio.oneorder.ui.helper.dateoptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorlerex.model.Resource
import com.melmerio.oneorder.gateways.gateways.interfaces.ReportsGateway
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import timber.log.Timber

@Singleton
class ReportPeriodOptionsPresenterImpl @Inject constructor(
    private val reportsGateway: ReportsGateway
) : ReportPeriodOptionsPresenter {
    private val ldReportPeriodOptions = MutableLiveData<Resource<List<ReportDateOption>>>()

    override fun provideReportPeriodOptionsResource(): LiveData<Resource<List<ReportDateOption>>> {
        return ldReportPeriodOptions
    }

    override suspend fun fetchReportPeriodOptions(dispatcher: CoroutineDispatcher) {
        // LiveData.value is set on the caller's (main) thread; only the request runs on the dispatcher.
        val previous = ldReportPeriodOptions.value
        ldReportPeriodOptions.value = Resource.loading(previous?.data)
        ldReportPeriodOptions.value = try {
            Resource.success(withContext(dispatcher) { reportsGateway.fetchReportDateOptions() })
        } catch (e: Exception) {
            Timber.e(e, "fetchReportPeriodOptions failed")
            // Logged, then published as an error. A refresh that fails after an earlier success
            // still carries that success's list.
            Resource.error(e, previous?.data)
        }
    }
}
