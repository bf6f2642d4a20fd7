/*
 * Drives the post-paid reports dashboard. It loads the customer list and picks a selected customer
 * id from the current branch. Each change of that id rebuilds a chain of runnables that fetches
 * the customer and then the orders summary for that customer's branches. The customer list and the
 * summary feed ldPostPaidDashboard, which onDashboardUpdated turns into a flat list of UI items.
 * Steps run one after another through proceedRunnable, and a summary that arrives after its chain
 * was replaced is dropped.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.postpaiddashboard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadingItem
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.ReportsGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.reports.adapter.postpaid.models.ReportPostPaidTitle
import com.melmerio.oneorder.ui.reports.adapter.postpaid.models.ReportsPostPaidButtons
import com.melmerio.oneorder.ui.reports.adapter.postpaid.models.VerticalSpace
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersPurchasingSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportRunnable
import com.melmerio.oneorder.ui.reports.rvpmodels.RunnableStatus
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.customer.CustomerInfo
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class PostPaidDashboardViewModel @Inject constructor(
    app: Application,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val reportsGateway: ReportsGateway,
    private val eventLogger: EventLogger,
    private val currentBranchPresenter: CurrentBranchPresenter,
    private val customerGateway: CustomerGateway
) : OOBaseViewModel(app) {

    /**
     * Replaced on each refresh by resetAllValues. Because it is lateinit, proceedRunnable throws
     * if it is called before the first refreshDashboard. fetchOrderSummary compares this reference
     * to detect a newer refresh.
     */
    private lateinit var runnableList: List<ReportRunnable>
    private val ldOrdersSummary: MutableLiveData<Resource<OrdersSummary>> = MutableLiveData()
    private val ldCustomer = MutableLiveData<Resource<CustomerInfo>>()
    private val ldCustomers = MutableLiveData<Resource<List<CustomerInfo>>>()
    /**
     * Fed by ldSelectedBranch, but a MediatorLiveData only runs its sources while it has an active
     * observer, which customerIdObserver supplies once it is registered.
     */
    private val ldSelectedCustomerId = MediatorLiveData<String>()
    val ldSelectedBranch = currentBranchPresenter.provideBranchLiveData()
    val ldPostPaidDashboard = MediatorLiveData<List<Any>>()
    private var allBranches: List<Branch> = emptyList()
    val reportDateOption: ReportDateOption = ReportDateOption.defaultInstance()
    /**
     * LiveData dispatches every setValue, so any set of the id, even to the same value, triggers a
     * full refresh.
     */
    private val customerIdObserver = Observer<String?> { refreshDashboard() }

    init {
        initMediatorLiveData()
        initDefaultValues()
        logReportsShow()
        fetchCustomers()
    }

    fun getCustomerId() = ldSelectedCustomerId.value

    /**
     * Branches are loaded before the observer is registered, so getCustomerBranches has data for
     * the first refresh. Registering also activates the mediator and delivers any id already set.
     */
    private fun initDefaultValues() = viewModelScope.launch {
        allBranches = currentBranchPresenter.getMyBranches() ?: emptyList()
        ldSelectedCustomerId.observeForever(customerIdObserver)
    }

    override fun onCleared() {
        // An observeForever observer stays attached until removed, keeping this ViewModel
        // referenced from ldSelectedCustomerId.
        ldSelectedCustomerId.removeObserver(customerIdObserver)
        super.onCleared()
    }


    private fun logReportsShow() {
        eventLogger.logEvent("Reports Tab Viewed")
    }

    private fun initMediatorLiveData() = with(ldPostPaidDashboard) {
        addSource(ldOrdersSummary) { onDashboardUpdated() }
        addSource(ldCustomers) { onDashboardUpdated() }
        ldSelectedCustomerId.addSource(ldSelectedBranch) { updateSelectedCustomer() }
    }

    /**
     * The order of entries is the order of execution: the summary fetch only starts after
     * proceedRunnable marks the customer step as succeeded.
     */
    private fun initRunnableList(): List<ReportRunnable> = listOf(
        ReportRunnable(ldCustomer, runnable = { fetchCustomerById() }),
        ReportRunnable(ldOrdersSummary, runnable = { fetchOrderSummary() }),

        )

    // Marks the runnable of the given live data as done, then runs the next waiting one.
    fun proceedRunnable(liveData: LiveData<*>? = null) = synchronized(runnableList) {
        // Called with no argument to start a chain; with a live data it first records that step's
        // success.
        if (liveData != null) {
            val index = runnableList.indexOfFirst { it.liveData == liveData }
            runnableList[index].status = RunnableStatus.SUCCEED
        }

        // Only the first waiting step is started, and if none is waiting nothing happens.
        runnableList.firstOrNull { it.status == RunnableStatus.WAITING }?.runnable?.run()
    }

    private fun onDashboardUpdated(
        ordersSummary: Resource<OrdersSummary>? = ldOrdersSummary.value,
        customers: Resource<List<CustomerInfo>>? = ldCustomers.value
    ) {
        Timber.d("onDashboardUpdated ordersSummary: $ordersSummary")
        // Example: customers succeeded and summary succeeded gives Overview title,
        // OrdersPurchasingSummary, large spacer, deep-dive title, buttons, small spacer; customers
        // loading and summary null gives just one LoadingItem.
        val uiList = ArrayList<Any>()

        if (customers != null) addCustomers(uiList, customers)
        if (ordersSummary != null) addSummaryItems(uiList, ordersSummary)
        if (ordersSummary?.status == Status.SUCCESS)
            addButtons(uiList)

        ldPostPaidDashboard.value = uiList
    }

    private fun addCustomers(uiList: ArrayList<Any>, customers: Resource<List<CustomerInfo>>) = with(uiList) {
        // A successful customer list adds nothing; only loading or error states appear as an item.
        if (customers.status != Status.SUCCESS)
            add(mapResource(customers))
    }

    private fun addButtons(uiList: ArrayList<Any>) {
        uiList.add(VerticalSpace(R.dimen.spacing_xxl, R.color.white))
        uiList.add(ReportPostPaidTitle(null, R.string.deep_dive, null, null))
        uiList.add(ReportsPostPaidButtons)
        uiList.add(VerticalSpace(R.dimen.spacing_lg, R.color.white))
    }

    private fun addSummaryItems(uiList: ArrayList<Any>, ordersSummary: Resource<OrdersSummary>) {
        uiList.add(ReportPostPaidTitle(null, R.string.overview, null, null))

        when (ordersSummary.status) {
            // On success the summary data is asserted non-null.
            Status.SUCCESS -> OrdersPurchasingSummary(ordersSummary.data!!).also(uiList::add)
            else -> mapResource(ordersSummary).also(uiList::add)
        }
    }


    /**
     * Both callers pass only non-success resources here, so the SUCCESS branch is not reached from
     * this class.
     */
    private fun mapResource(resource: Resource<*>?): Any = when (resource?.status) {
        Status.SUCCESS -> throw IllegalStateException("Not implemented")
        Status.LOADING, Status.LIST_LOADING -> LoadingItem()
        Status.ERROR_LOADING -> LoadingItem()
        Status.ERROR, Status.LIST_ERROR -> ErrorItem(createUiErrorModel(resource!!.error!!))
        else -> Status.ERROR
    }

    private fun updateSelectedCustomer(customers: List<CustomerInfo> = ldCustomers.value?.data ?: emptyList()) {
        val branch = currentBranchPresenter.getSelectedBranch()
        val id = branch?.customerId
        // Example: customers [A, B] with branch customerId B selects B; customerId C or no branch
        // selects A; an empty list yields a null id.
        val selectedId = customers.firstOrNull { customer -> customer.id == id } ?: customers.firstOrNull()

        ldSelectedCustomerId.value = selectedId?.id
    }

    fun fetchCustomers(status: Status? = ldCustomers.value?.status) {
        viewModelScope.launch {
            // The previous status, by default the current one, is passed into the loading
            // resource.
            ldCustomers.value = Resource.loading(status = status)

            try {
                val result = withContext(ioDispatcher) {
                    customerGateway.fetchCustomers()
                }
                ldCustomers.value = Resource.success(result)
                // Setting the selected id from the fresh list triggers refreshDashboard through
                // customerIdObserver once it is registered.
                updateSelectedCustomer()
            } catch (throwable: Throwable) {
                ldCustomers.value = Resource.error(throwable)
                checkInvalidAuth(throwable)
            }
        }
    }

    private fun fetchCustomerById(customerId: String? = ldSelectedCustomerId.value) {
        viewModelScope.launch {
            // With no id, no loading state is set and the chain stops at this step.
            if (customerId == null) return@launch

            try {
                ldCustomer.value = Resource.loading()
                val result = withContext(ioDispatcher) {
                    customerGateway.fetchCustomerById(customerId)
                }
                ldCustomer.value = Resource.success(result)
                // Advances the chain to the orders summary fetch.
                proceedRunnable(ldCustomer)
            } catch (throwable: Throwable) {
                ldCustomer.value = Resource.error(throwable)
                checkInvalidAuth(throwable)

            }
        }
    }

    private fun fetchOrderSummary(customerId: String? = this.ldSelectedCustomerId.value) = viewModelScope.launch {
        if (customerId == null) return@launch
        val runnables = runnableList
        ldOrdersSummary.value = Resource.loading()
        try {

            val result = withContext(ioDispatcher) {
                reportsGateway.fetchOrdersSummary(getCustomerBranches(), reportDateOption)
            }
            // If refreshDashboard ran during the request, runnableList is a new list, so this
            // result belongs to an old customer and is discarded.
            if (runnables !== runnableList) return@launch
            ldOrdersSummary.value = Resource.success(result)
            proceedRunnable(ldOrdersSummary)

        } catch (error: Exception) {
            printThrowable(error)
            ldOrdersSummary.value = Resource.error(error)
        }
    }

    private fun resetAllValues() {
        // With the summary null, onDashboardUpdated omits the Overview section and buttons until
        // the next fetch sets loading.
        ldOrdersSummary.value = null
        ldCustomer.value = null
        runnableList = initRunnableList()
    }

    fun refreshDashboard() {
        resetAllValues()
        proceedRunnable()
    }

    /**
     * Setting the id triggers refreshDashboard through customerIdObserver.
     */
    fun setCurrentCustomer(customerId: String) {
        ldSelectedCustomerId.value = customerId
    }

    /**
     * Empty when no branch matches the id or branches have not loaded yet.
     */
    private fun getCustomerBranches(customerId: String? = ldSelectedCustomerId.value) = allBranches.filter {
        it.customerId == customerId
    }
}
