/*
 * Backs a report-period picker by combining the presenter's period options, the current selection
 * and a custom start/end date into one display list. On construction it sets default dates, makes
 * the mediator rebuild the list whenever any of its four sources changes, and starts a fetch
 * unless the options already hold a successful result. While loading, the list shows three
 * LoadingItem placeholders. On error it is empty. Otherwise each option is paired with its
 * selected flag, followed by a custom-range entry.
 */
package com.melmerio.oneorder.ui.selectors.reportperiods

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.LoadingItem
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.dateoptions.ReportPeriodOptionsPresenter
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.ui.selectors.reportperiods.model.DateOptionSelection
import com.melmerio.oneorder.utils.extensions.firstDayOfMonth
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ReportPeriodSelectorViewModel @Inject constructor(
    application: Application,
    private val reportPeriodOptionsPresenter: ReportPeriodOptionsPresenter,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher
) : OOBaseViewModel(application) {

    val ldReportPeriods: LiveData<Resource<List<ReportDateOption>>>
    val ldSelectedReportPeriod: MutableLiveData<ReportDateOption>
    val ldDisplayReportPeriods: MediatorLiveData<List<Any>>
    val ldStartDate: MutableLiveData<Date>
    val ldEndDate: MutableLiveData<Date>

    var innerPage = true

    init {
        ldReportPeriods = reportPeriodOptionsPresenter.provideReportPeriodOptionsResource()
        ldSelectedReportPeriod = MutableLiveData()
        ldDisplayReportPeriods = MediatorLiveData()
        ldStartDate = MutableLiveData()
        ldEndDate = MutableLiveData()

        // These steps run after every LiveData above is assigned, because the mediator needs
        // non-null sources and the default dates should exist before the list is first built.
        initDefaultValues()
        initMediatorLiveData()
        fetchReportPeriodsIfNeeded()
    }

    private fun initDefaultValues() {
        // The default range runs from the first day of the current month up to the present moment.
        ldStartDate.value = Calendar.getInstance().firstDayOfMonth().time
        ldEndDate.value = Calendar.getInstance().time
    }

    private fun initMediatorLiveData() {
        ldDisplayReportPeriods.addSource(ldReportPeriods) {
            updateUiList()
        }
        ldDisplayReportPeriods.addSource(ldSelectedReportPeriod) {
            updateUiList()
        }
        ldDisplayReportPeriods.addSource(ldStartDate) {
            updateUiList()
        }
        ldDisplayReportPeriods.addSource(ldEndDate) {
            updateUiList()
        }
    }

    private fun fetchReportPeriodsIfNeeded() {
        // A null value also counts as not successful, so a fetch starts then too.
        if (ldReportPeriods.value?.status != Status.SUCCESS) {
            fetchReportPeriods()
        }
    }

    fun selectReportPeriod(reportPeriod: ReportDateOption?) {
        ldSelectedReportPeriod.value = reportPeriod
        // Only the custom option copies its dates into the range. Other choices, including null,
        // leave the earlier custom dates in place.
        if (reportPeriod?.uid == "custom") {
            ldStartDate.value = reportPeriod.startDate
            ldEndDate.value = reportPeriod.endDate
        }
    }

    fun setStartDate(date: Date?) {
        ldStartDate.value = date
    }

    fun setEndDate(date: Date?) {
        ldEndDate.value = date
    }

    /**
     * The defaults read every source's current value at call time, so each mediator callback
     * ignores what was emitted and rebuilds from all four sources.
     */
    private fun updateUiList(
        periodsResource: Resource<List<ReportDateOption>>? = ldReportPeriods.value,
        selectedPeriod: ReportDateOption? = ldSelectedReportPeriod.value,
        startDate: Date? = ldStartDate.value,
        endDate: Date? = ldEndDate.value
    ) {
        if (periodsResource == null) return

        if (periodsResource.status == Status.ERROR) {
            ldDisplayReportPeriods.value = emptyList()
            return
        }

        if (periodsResource.status == Status.LOADING) {
            ldDisplayReportPeriods.value = listOf(LoadingItem(), LoadingItem(), LoadingItem())
            return
        }

        // With no selection, the option whose uid is "current_month" is marked as selected; for
        // example, it is the one flagged on first display.
        val selectedPeriodUid: String = selectedPeriod?.uid ?: "current_month"

        // The custom date range option is always appended after the fetched periods
        val periodList = periodsResource.data?.map {
            DateOptionSelection(it, it.uid == selectedPeriodUid)
        }?.toMutableList()?.apply {
            add(
                DateOptionSelection(
                    ReportDateOption.customInstance(startDate, endDate),
                    selectedPeriodUid == "custom"
                )
            )
        }

        // A successful resource with null data yields an empty list with no custom entry.
        ldDisplayReportPeriods.value = periodList ?: emptyList()
    }

    fun fetchReportPeriods() {
        // The fetch is passed the IO dispatcher and is cancelled along with viewModelScope when
        // the ViewModel is cleared.
        viewModelScope.launch {
            reportPeriodOptionsPresenter.fetchReportPeriodOptions(ioDispatcher)
        }
    }

}
