/*
 * Loads the customer list, picks a selected customer, fetches that customer, builds a financial
 * data provider from its financing type and then fetches financial data through that provider.
 * Control runs from init through fetchCustomers and updateSelectedCustomer, whose id change
 * triggers fetchCustomerById, then onCustomerUpdated and fetchFinancialData. A MediatorLiveData
 * rebuilds the displayed list whenever the customer, the customer list or the financial data
 * changes. The shared financialDataProvider is read both when building the list and when fetching,
 * and replacing it makes an in-flight fetch drop its result. Card authorize and delete calls show
 * a loading object and report their outcome through addAction.
 */
package com.melmerio.oneorder.ui.financials

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.LoadingItem
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.PaymentGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.financials.dataprovider.DigitalFinancialDataProvider
import com.melmerio.oneorder.ui.financials.dataprovider.FinancialDataProvider
import com.melmerio.oneorder.ui.financials.dataprovider.PostPaidFinancialDataProvider
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject
import com.melmerio.oneorder.vo.customer.CustomerInfo
import com.melmerio.oneorder.vo.payment.CreditCard
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FinancialsViewModel @Inject constructor(
    application: Application,
    private val customerGateway: CustomerGateway,
    private val paymentGateway: PaymentGateway,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val authenticationGateway: AuthenticationGateway,
    private val currentBranchPresenter: CurrentBranchPresenter
) : OOBaseViewModel(application) {
    /**
     * Stays null until the first customer arrives, and while null the display list is two
     * LoadingItem placeholders. Each loaded customer replaces it with a new instance.
     */
    private var financialDataProvider: FinancialDataProvider? = null

    val ldCustomer = MutableLiveData<Resource<CustomerInfo>>()
    val ldCustomers = MutableLiveData<Resource<List<CustomerInfo?>?>>()

    private val ldSelectedCustomerId = MutableLiveData<String?>()
    private val ldFinancialData = MutableLiveData<Resource<List<Any>?>>()

    val ldDisplayedList = MediatorLiveData<List<Any>>()

    /**
     * The observer and mediator sources are attached before fetchCustomers, so the selection it
     * later sets reaches fetchCustomerById.
     */
    init {
        initDefaultValues()
        initMediator()
        fetchCustomers()
    }

    private fun initDefaultValues() {
        // Every assignment to the selected id, including setCurrentCustomer with an unchanged id,
        // starts a new customer fetch, because setValue notifies observers even when the value is
        // equal.
        ldSelectedCustomerId.observeForever { fetchCustomerById() }
    }

    private fun initMediator() {
        ldDisplayedList.addSource(ldCustomer) { updateDisplayList() }
        ldDisplayedList.addSource(ldFinancialData) { updateDisplayList() }
        ldDisplayedList.addSource(ldCustomers) { updateDisplayList() }
    }

    /**
     * The defaults read the current LiveData values, so each source callback ignores the emitted
     * value and rebuilds from all three sources.
     */
    private fun updateDisplayList(
        customer: Resource<CustomerInfo>? = ldCustomer.value,
        data: Resource<List<Any>?>? = ldFinancialData.value,
        customers: List<CustomerInfo?>? = ldCustomers.value?.data
    ) {
        // A failed customer load leaves the previously displayed list untouched.
        if (customer?.status == Status.ERROR) {
            return
        }

        if (financialDataProvider == null) {
            ldDisplayedList.value = listOf(LoadingItem(), LoadingItem())
        } else {
            ldDisplayedList.value =
                financialDataProvider?.provideDisplayList(customer, data, customers?.size ?: 0)
        }
    }

    /**
     * With no selection the fetch runs with an empty id.
     */
    private fun fetchCustomerById(customerId: String = ldSelectedCustomerId.value ?: "") {
        viewModelScope.launch {
            try {

                ldCustomer.value = Resource.loading()
                val customer = withContext(ioDispatcher) {
                    customerGateway.fetchCustomerById(customerId)
                }
                // A reply for a customer that is no longer selected is dropped.
                if (customerId != (ldSelectedCustomerId.value ?: "")) return@launch
                onCustomerUpdated(customer)
            } catch (t: Throwable) {
                ldCustomer.value = Resource.error(t)
                checkInvalidAuth(t)
            }
        }
    }

    /**
     * Defaults to the loaded customer's id; with no id the call does nothing. With no provider,
     * the fetch yields null and is posted as a success with null data.
     */
    fun fetchFinancialData(customerId: String? = ldCustomer.value?.data?.id) {
        viewModelScope.launch {
            customerId ?: return@launch

            try {
                ldFinancialData.value =  Resource.loading()
                // Captured before suspending so the identity check below can detect a provider
                // replaced by a newer customer.
                val provider = financialDataProvider
                val financialData = withContext(ioDispatcher) {
                    provider?.fetchFinancingData()
                }
                // Data from a provider replaced while fetching belongs to another customer.
                if (provider !== financialDataProvider) return@launch
                ldFinancialData.value = Resource.success(financialData)
            } catch (t: Throwable) {
                printThrowable(t)
                ldFinancialData.value = Resource.error(t)
            }
        }
    }

    /**
     * The previous status is handed to Resource.loading; after success the selection is resolved
     * from the new list.
     */
    private fun fetchCustomers(status: Status? = ldCustomers.value?.status) {
        viewModelScope.launch {
            ldCustomers.value = Resource.loading(status = status)
            try {
                val customers = withContext(ioDispatcher) {
                    customerGateway.fetchCustomers()
                }
                ldCustomers.value = Resource.success(customers)
                updateSelectedCustomer(customers)
            } catch (t: Throwable) {
                ldCustomers.value = Resource.error(t)
                checkInvalidAuth(t)
            }
        }
    }

    /**
     * A financingType of exactly "post_paid" gives the post-paid provider, and any other value,
     * null included, gives the digital provider bound to the customer id. The provider is set
     * before ldCustomer so the mediator rebuild uses it, and ldCustomer is set before
     * fetchFinancialData because that call takes its default id from ldCustomer.
     */
    private fun onCustomerUpdated(customer: CustomerInfo) {
        financialDataProvider =
            if (customer?.financingType == "post_paid") {
                PostPaidFinancialDataProvider()
            } else {
                DigitalFinancialDataProvider(
                    customer?.id,
                    paymentGateway,
                    authenticationGateway
                )
            }

        ldCustomer.value = Resource.success(customer)
        fetchFinancialData()
    }

    /**
     * Returns null until the customer list has data; null entries become selections with empty id
     * and name.
     */
    fun getCustomersSelections(): List<RvpSelectionObject>? {
        val selectedCustomers = ldCustomers.value?.data ?: return null
        return selectedCustomers.map {
            RvpSelectionObject(
                id = it?.id ?: "",
                objectName = it?.name ?: "",
                objectSelectedIcon = R.drawable.ic_account_selected,
                objectUnselectedIcon = R.drawable.ic_account_unselected,
                isSelected = it?.id == ldSelectedCustomerId.value
            )
        }
    }

    // Keeps an existing selection; otherwise prefers the selected branch's customer, then the first one.
    private fun updateSelectedCustomer(customers: List<CustomerInfo?>) {
        // With nothing selected and branch customer "B" in the list, "B" is chosen; if "B" is
        // absent, the first customer is. An empty list hits the return, so no customer fetch
        // starts.
        val customerIdFromBranch =  currentBranchPresenter.getSelectedBranch()?.customerId
        val customerFromBranch = customers.firstOrNull { it?.id == customerIdFromBranch } ?: customers.firstOrNull()
        ldSelectedCustomerId.value = ldSelectedCustomerId.value ?: customerFromBranch?.id ?: return
    }

    fun setCurrentCustomer(customerId: String) {
        ldSelectedCustomerId.value = customerId
    }

    fun getCustomerInfo(): CustomerInfo? {
        return ldCustomer.value?.data
    }

    fun refreshCustomers() {
        fetchCustomers()
    }

    fun refreshFinancialData() {
        fetchFinancialData()
    }

    /**
     * The loading object is removed whether authorization succeeds or fails. Without a current
     * account the action is still posted, with a null tag.
     */
    fun addNewAuthorizePayment() {
        viewModelScope.launch {
            addLoadingObject(-231312, CreditCard::class)
            try {
                val paymentObject = withContext(ioDispatcher) {
                    authenticationGateway.loadCurrentAccount()?.let {
                        paymentGateway.authorizeCard(it)
                    }
                }
                addAction(
                    action = ACTION_AUTHORIZE,
                    tag = paymentObject?.params?.token
                )
            } catch (t: Throwable) {
                handleAuthError(t)
            }
            removeLoadingObject(CreditCard::class)
        }
    }

    /**
     * A null card returns before any loading object is added. A successful delete is followed by a
     * financial data refresh so the list reflects it.
     */
    fun deleteCard(creditCard: CreditCard?) {
        viewModelScope.launch {
            creditCard ?: return@launch
            addLoadingObject(-231312, CreditCard::class)
            try {
                withContext(ioDispatcher) {
                    paymentGateway.deleteCard(creditCard.id ?: "")
                }
                addAction(action = ACTION_DELETED)
                fetchFinancialData()
            } catch (t: Throwable) {
                handleAuthError(t)
            }
            removeLoadingObject(CreditCard::class)
        }
    }

    /**
     * Action names passed to addAction after authorizing or deleting a card.
     */
    companion object {
        const val ACTION_AUTHORIZE = "ACTION_AUTHORIZE"
        const val ACTION_DELETED = "ACTION_DELETED"
    }
}
