/*
 * Holds onboarding state for one customer: a cached CustomerInfo, ID photo files, and LiveData
 * carrying the fetch result. fetchCustomerInfo reads the logged user's id and fetches the customer
 * on the IO dispatcher. Back in viewModelScope, it caches the result, publishes success, queues an
 * action chosen by photo state, and broadcasts the update. Any exception becomes an error
 * Resource.
 */
package com.melmerio.oneorder.ui.onboarding

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.utils.extensions.sendBroadcastIntent
import com.melmerio.oneorder.vo.customer.CustomerInfo
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class OnBoardingViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val customerGateway: CustomerGateway,
    private val authenticationGateway: AuthenticationGateway
) : OOBaseViewModel(application) {
    var customerInfo: CustomerInfo? = null
    private var frontIdPhoto: File? = null
    private var backIdPhoto: File? = null
    val ldCustomerInfo = MutableLiveData<Resource<CustomerInfo>>()

    fun saveCustomerInfo(customerInfo: CustomerInfo) {
        this.customerInfo = customerInfo
    }

    fun setFrontIdPhoto(photo: File?) {
        frontIdPhoto = photo
    }

    /**
     * By default, the loading value carries the status already in ldCustomerInfo, so a refresh
     * after a success keeps that status while loading.
     */
    fun fetchCustomerInfo(status: Status? = ldCustomerInfo.value?.status) {
        viewModelScope.launch {
            ldCustomerInfo.value = Resource.loading(status = status)
            try {
                val customerInfo = withContext(ioDispatcher) {
                    // Without a logged user the lookup still runs, with an empty id
                    val customerId = authenticationGateway.loadLoggedUser()?.id ?: ""
                    customerGateway.fetchCustomerInfo(customerId)
                }
                // The cached field is set before the LiveData, so observers reacting to success
                // can read customerInfo.
                this@OnBoardingViewModel.customerInfo = customerInfo
                ldCustomerInfo.value = Resource.success(customerInfo)
                Timber.d("Customer Info Onboarding: %s", customerInfo)
                // Both national ID URLs must be non-null; a customer with only the front URL gets
                // the not-uploaded action.
                if (customerInfo.nationalIdFrontUrl != null && customerInfo.nationalIdBackUrl != null) {
                    addAction(ACTION_CUSTOMER_FETCHED_UPLOADED_PHOTO)
                } else {
                    addAction(ACTION_CUSTOMER_FETCHED_NOT_UPLOADED_PHOTO)
                }
                sendBroadcastIntent("action.customer.updated",
                    bundleOf("key.customer" to customerInfo))
            } catch (e: Exception) {
                // This also catches a failure in sendBroadcastIntent, in which case the cached
                // field and success value were already set before the error replaces the LiveData
                // value.
                ldCustomerInfo.value = Resource.error(e)
            }
        }
    }

    companion object {
        const val ACTION_CUSTOMER_FETCHED_UPLOADED_PHOTO =
            "ACTION_CUSTOMER_FETCHED_UPLOADED_PHOTO"
        const val ACTION_CUSTOMER_FETCHED_NOT_UPLOADED_PHOTO =
            "ACTION_CUSTOMER_FETCHED_NOT_UPLOADED_PHOTO"
    }
}
