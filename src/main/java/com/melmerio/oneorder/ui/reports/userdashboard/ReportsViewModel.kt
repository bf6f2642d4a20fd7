/*
 * Works out whether a non-admin user should see the post-paid screen on the reports dashboard, and
 * loads that user's customers. On creation it loads the current account on the IO dispatcher into
 * ldUserDetails, and a non-admin account triggers a customer fetch. ldShowPostPaidScreen is
 * recomputed whenever the customers, the selected branch or the user details change. Callers
 * snapshot the branch with updateCurrentValues, later ask isNeedToNavigate whether it moved, and
 * can retry loading through fetchCustomersIfNeeded.
 */
package com.melmerio.oneorder.ui.reports.userdashboard

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.customer.CustomerInfo
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportsViewModel @Inject constructor(
    application: Application,
    currentBranchPresenter: CurrentBranchPresenter,
    val authenticationGateway: AuthenticationGateway,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val customerGateway: CustomerGateway
) : OOBaseViewModel(application) {

    private val ldSelectedBranch = currentBranchPresenter.provideBranchLiveData()

    private val ldUserDetails = MutableLiveData<UserDetails?>()
    val ldCustomers = MutableLiveData<Resource<List<CustomerInfo>?>?>()
    val ldShowPostPaidScreen = MediatorLiveData<Boolean>()

    private var currentCustomers: Resource<List<CustomerInfo>?>? = null
    /**
     * Branch captured by updateCurrentValues; isNeedToNavigate compares its id with the live
     * branch.
     */
    private var currentBranch: Branch? = null
    private var currentUserDetails: UserDetails? = null

    init {
        initDefaultValues()
        initMediator()
    }

    fun isNeedToNavigate(): Boolean {
        // True only when the selected branch differs from the one captured by updateCurrentValues
        // and the customers have loaded.
        return currentBranch?.id != ldSelectedBranch.value?.id && ldCustomers.value?.status == Status.SUCCESS
    }

    private fun initMediator() {
        ldShowPostPaidScreen.addSource(ldCustomers) {
            updateShowPostPaidScreen()
        }
        ldShowPostPaidScreen.addSource(ldSelectedBranch) {
            updateShowPostPaidScreen()
        }
        ldShowPostPaidScreen.addSource(ldUserDetails) {
            updateShowPostPaidScreen()
        }

        // observeForever ignores lifecycle, so every emission is seen; a null account or an admin
        // fetches nothing.
        ldUserDetails.observeForever {
            if (it?.isAdmin == false) {
                fetchCustomers()
            }
        }
    }

    private fun updateShowPostPaidScreen(
        customers: Resource<List<CustomerInfo>?>? = ldCustomers.value,
        selectedBranch: Branch? = ldSelectedBranch.value,
        userDetails: UserDetails? = ldUserDetails.value
    ) {
        // An admin or a null account gives false. For a non-admin, a branch with financingType
        // "post_paid" and customerId 7 plus customers with ids 5 and 7 give true; null customer
        // data gives false.
        val showScreen = if (userDetails?.isAdmin ?: false) {
            false
        } else {
            userDetails?.isAdmin == false
                    && (selectedBranch?.financingType == "post_paid")
                    && customers?.data?.filter { it.id == selectedBranch?.customerId }
                ?.isNotEmpty() ?: false
        }

        ldShowPostPaidScreen.value = showScreen
    }

    fun updateCurrentValues(
        userDetails: UserDetails? = ldUserDetails.value,
        customers: Resource<List<CustomerInfo>?>? = ldCustomers.value
    ) {
        // The branch is always read from the live branch source, while the other two values can be
        // passed in.
        currentBranch = ldSelectedBranch.value
        currentUserDetails = userDetails
        currentCustomers = customers
    }

    fun fetchCustomersIfNeeded(
        customers: Resource<List<CustomerInfo>?>? = ldCustomers.value,
        userDetails: UserDetails? = ldUserDetails.value
    ) {
        // A non-admin refetches when the last load failed, returned an empty list, or never
        // happened, since null data counts as empty. For example, SUCCESS with an empty list leads
        // to a fetch.
        if (userDetails?.isAdmin == false && (
                    customers?.status == Status.ERROR
                            || customers?.data?.isEmpty() ?: true)
        ) {
            fetchCustomers()
        }
    }

    private fun initDefaultValues() {
        viewModelScope.launch {
            try {
                // The account is loaded on the IO dispatcher and assigned on the main thread,
                // after initMediator has registered its observer.
                val userDetails = withContext(ioDispatcher) {
                    authenticationGateway.loadCurrentAccount()
                }
                ldUserDetails.value = userDetails
            } catch (e: Exception) {
                // On failure ldUserDetails stays null, so no customers load and the post-paid flag
                // stays false.
                e.printStackTrace()
            }
        }
    }

    private fun fetchCustomers(
        status: Status? = ldCustomers.value?.status
    ) {
        viewModelScope.launch {
            // The loading value carries the status from before this load, read when fetchCustomers
            // was called.
            ldCustomers.value = Resource.loading(null, status)
            try {
                val customers = withContext(ioDispatcher) { customerGateway.fetchCustomers() }
                ldCustomers.value = Resource.success(customers)
            } catch (e: Throwable) {
                ldCustomers.value = Resource.error(e)
                // The error is published first, then handed to checkInvalidAuth.
                checkInvalidAuth(e)
            }
        }
    }
}
