/*
 * Holds the state for choosing and uploading the front and back national ID photos. Each picked
 * file is stored as a ValidationObject. Each pick, and each call to setCustomerInfo, recomputes
 * the shown photo, preferring the local file path over the customer's stored URL, and then
 * refreshes the button state. uploadPhotos either emits ACTION_NO_CHANGE or sends both holders to
 * the gateway on the IO dispatcher. On success it stores the returned customer and emits
 * ACTION_PHOTO_UPLOADED.
 */
package com.melmerio.oneorder.ui.onboarding.uploadidcard

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.utils.extensions.toFileHolder
import com.melmerio.oneorder.utils.validation.ValidationObject
import com.melmerio.oneorder.vo.customer.CustomerInfo
import com.melmerio.oneorder.vo.customer.FileHolder
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadIdCardViewModel @Inject constructor(application: Application,
                                                private val customerGateway: CustomerGateway,
                                                @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher)
    : OOBaseViewModel(application){

    /**
     * Set by setCustomerInfo and replaced by the gateway response after an upload; it supplies the
     * fallback URLs and the customer id.
     */
    private var customerInfo: CustomerInfo? = null

    /**
     * The picked file sits in input as a FileHolder; resetSelectedImages sets input to null, which
     * uploadPhotos treats as no selection.
     */
    private val ldSelectedNationalIdFront = MutableLiveData<ValidationObject>()
    private val ldSelectedNationalIdBack = MutableLiveData<ValidationObject>()

    /**
     * Holds either a local file path or a remote URL, whichever updateFrontIdPhoto chose.
     */
    val ldFrontIdPhoto = MutableLiveData<String?>()
    val ldBackIdPhoto = MutableLiveData<String?>()

    val isBtnEnabled = MutableLiveData<Boolean>()

    companion object {
        const val ACTION_PHOTO_UPLOADED = "ACTION_PHOTO_UPLOADED"
        const val ACTION_NO_CHANGE = "ACTION_NO_CHANGE"
    }

    private fun updateFrontIdPhoto(customerInfo: CustomerInfo? = this.customerInfo,
                            initialPhoto: String? = (ldSelectedNationalIdFront.value?.input as FileHolder?)?.file?.path){

        var selectedPhoto = initialPhoto
        // With a picked file its path wins; with none, nationalIdFrontUrl is shown, or null when
        // customerInfo is unset.
        ldFrontIdPhoto.value = selectedPhoto ?: customerInfo?.nationalIdFrontUrl

        updateBtnEnabled()
    }

    private fun updateBackIdPhoto(customerInfo: CustomerInfo? = this.customerInfo,
                                   initialPhoto: String? = (ldSelectedNationalIdBack.value?.input as FileHolder?)?.file?.path){

        var selectedPhoto = initialPhoto
        ldBackIdPhoto.value = selectedPhoto ?: customerInfo?.nationalIdBackUrl

        updateBtnEnabled()
    }

    fun updateNationalIdFront(file: File?){
        // A null file leaves the current selection and preview unchanged.
        if(file == null) return
        ldSelectedNationalIdFront.value = ValidationObject(file.toFileHolder() , null)
        updateFrontIdPhoto()
    }

    fun updateNationalIdBack(file: File?){
        if(file == null) return
        ldSelectedNationalIdBack.value = ValidationObject(file.toFileHolder() , null)
        updateBackIdPhoto()
    }

    // The button is always enabled; the photos are not checked
    private fun updateBtnEnabled(selectedFrontPhoto: String? = ldFrontIdPhoto.value,
                                 selectedBackPhoto: String? = ldBackIdPhoto.value){
        isBtnEnabled.value = true
    }

    /**
     * The defaults read state at call time, so one side may be null when only one photo was
     * picked.
     */
    private fun postCustomerIdCard(customerId: String? = customerInfo?.id,
                                   nationalIdFront: FileHolder? = ldSelectedNationalIdFront.value?.input as? FileHolder,
                                   nationalIdBack: FileHolder? = ldSelectedNationalIdBack.value?.input as? FileHolder){

        viewModelScope.launch {

            try {
                addLoadingObject(231312, CustomerInfo::class.java)

                // The response replaces customerInfo, so later fallbacks use the returned URLs.
                customerInfo = withContext(ioDispatcher){
                    customerGateway.postCustomerIdCard(customerId, nationalIdFront, nationalIdBack)
                }

                addAction(ACTION_PHOTO_UPLOADED, customerInfo)
            }catch (t: Throwable){
                handleNetworkError(t)

            }
            // This is outside the try, so the loading marker is also cleared after an error that
            // handleNetworkError handled.
            removeLoadingObject(CustomerInfo::class.java)
        }
    }

    fun uploadPhotos(){
        // An upload is sent when at least one side has a file; only when both are empty is
        // ACTION_NO_CHANGE emitted.
        if(ldSelectedNationalIdFront.value?.input == null && ldSelectedNationalIdBack.value?.input == null){
            addAction(ACTION_NO_CHANGE)

        }else {
            postCustomerIdCard()
        }
    }

    fun resetSelectedImages(){
        ldSelectedNationalIdFront.value = ValidationObject(null, null)
        ldSelectedNationalIdBack.value = ValidationObject(null, null)
    }

    /**
     * The stored URLs and customer id are only available after this call, which refreshes both
     * previews.
     */
    fun setCustomerInfo(customerInfo: CustomerInfo) {
        this.customerInfo = customerInfo
        updateFrontIdPhoto()
        updateBackIdPhoto()
    }

}
