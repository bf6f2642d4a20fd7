/*
 * Keeps the choices for exporting a settlement statement: an "all statements" flag and start and
 * end months, each held as a Calendar set to day 1. exportSettlement reads these values, or
 * arguments passed in their place, and turns them into an optional date range. It then calls the
 * gateway on the IO dispatcher and posts the returned message as a success action. Errors go to
 * handleAuthError, and a loading marker stays set for the length of the call.
 */
package com.melmerio.oneorder.ui.exportstatement

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melmerio.oneorder.gateways.gateways.interfaces.SettlementGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import java.sql.Statement
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ExportStatementViewModel @Inject constructor(
    application: Application,
    private val settlementGateway: SettlementGateway,
    private val branchPresenter: CurrentBranchPresenter,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher
) : OOBaseViewModel(application) {

    companion object {
        const val ACTION_EXPORT_STATEMENT_SUCCESS = "ACTION_EXPORT_STATEMENT_SUCCESS"
    }

    val isAllStatementsSelected = MutableLiveData<Boolean>()
    val ldSelectedStartDate = MutableLiveData<Calendar>()
    val ldSelectedEndDate = MutableLiveData<Calendar>()

    init {
        initDefaultValues()
    }

    /**
     * The defaults run from January 1 of the current year to day 1 of the current month, keeping
     * the current time of day. For example, on 17 March the range is 1 January to 1 March.
     */
    private fun initDefaultValues() {
        isAllStatementsSelected.value = true
        ldSelectedStartDate.value = Calendar.getInstance().apply {
            this[Calendar.DAY_OF_MONTH] = 1
            this[Calendar.MONTH] = 0
        }
        ldSelectedEndDate.value = Calendar.getInstance().apply { this[Calendar.DAY_OF_MONTH] = 1 }
    }

    fun updateIsAllStatementsSelected(isSelected: Boolean) {
        isAllStatementsSelected.value = isSelected
    }

    fun updateStartDate(calendar: Calendar) {
        // This changes the caller's Calendar in place, so a picked date of 17 May becomes 1 May in
        // both places.
        calendar[Calendar.DAY_OF_MONTH] = 1
        ldSelectedStartDate.value = calendar
    }

    fun updateEndDate(calendar: Calendar) {
        calendar[Calendar.DAY_OF_MONTH] = 1
        ldSelectedEndDate.value = calendar
    }

    /**
     * The default arguments are read when the method is called, so they reflect the latest
     * LiveData values.
     */
    fun exportSettlement(
        customerId: String? = branchPresenter.getSelectedBranch()?.customerId,
        from: Calendar? = ldSelectedStartDate.value,
        to: Calendar? = ldSelectedEndDate.value,
        isAllStatementsSelected: Boolean = this.isAllStatementsSelected.value ?: true
    ) {
        viewModelScope.launch {
            // With no customer, the method returns before the loading marker is added, and the
            // gateway is not called.
            if (customerId == null) return@launch
            val fromDate: Date?
            val toDate: Date?
            if (isAllStatementsSelected.not()) {
                fromDate = from?.apply { set(Calendar.DAY_OF_MONTH, 1) }?.time
                toDate = to?.apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                }?.time
            } else {
                fromDate = null
                toDate = null
            }
            addLoadingObject(231313, Statement::class.java)

            try {
                val message = withContext(ioDispatcher) {
                    settlementGateway.exportSettlement(
                        customerId,
                        fromDate,
                        toDate
                    )
                }
                addAction(ACTION_EXPORT_STATEMENT_SUCCESS, message)
                Timber.d("export statement message $message")
            } catch (e: Exception) {
                handleAuthError(e)
            }

            // This runs after both success and a caught failure, and it removes the marker using
            // the same class key that was added above.
            removeLoadingObject(Statement::class.java)
        }
    }
}
