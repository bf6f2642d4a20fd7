/*
 * Holds the state of a form for creating or editing one branch and sends it through BranchGateway.
 * Fields are filled either from a picked place (updatePlaceResult) or from an existing branch
 * (updateBranchData), and the formatted address is rebuilt from street, building number and second
 * address line through mediator sources. createBranch reads the current LiveData values as
 * defaults and posts them on the IO dispatcher. It then reports the result as an action,
 * ACTION_BRANCH_CREATED or ACTION_BRANCH_UPDATED. The branch stored by updateBranchData supplies
 * the ids that make a post an update rather than a create.
 */
package com.melmerio.oneorder.ui.branches.editbranch

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.utils.DialCodesUtils
import com.melmerio.oneorder.utils.validation.ValidationObject
import com.melmerio.oneorder.utils.validation.Validator
import com.melmerio.oneorder.utils.validation.rule.NotEmptyRule
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.CountryApp
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.customer.AccountInfo
import com.melmerio.oneorder.vo.google.PlaceResult
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditBranchViewModel @Inject constructor(
    application: Application, private val branchGateway: BranchGateway,
    private val authenticationGateway: AuthenticationGateway,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher
) : OOBaseViewModel(application) {

    val ldFormattedAddress = MediatorLiveData<String>()
    val ldLatLng = MutableLiveData<LatLng>()

    val ldBranchName = MutableLiveData<ValidationObject>()
    val ldStreet = MutableLiveData<ValidationObject>()
    val ldBuildingNumber = MutableLiveData<ValidationObject>()
    val ldContactName = MutableLiveData<ValidationObject>()
    val ldContactNumber = MutableLiveData<ValidationObject>()

    /**
     * This must stay below the LiveData declarations above, because the builder takes references
     * to them during property initialization and would otherwise get nulls. Only branch name,
     * street and building number are required; contact fields are not validated.
     */
    private val validator = initValidator()

    private val dialCodesUtils = DialCodesUtils(application)
    private val ldAddressLine2 = MutableLiveData<String>()

    private var branch: Branch? = null

    var countryApp: CountryApp? = null
    var accountInfo: AccountInfo? = null
    var userDetails: UserDetails? = null

    private fun initValidator() = Validator.Builder()
        .addValidationRule(ldBranchName, NotEmptyRule(), getString(R.string.required_field))
        .addValidationRule(ldStreet, NotEmptyRule(), getString(R.string.required_field))
        .addValidationRule(ldBuildingNumber, NotEmptyRule(), getString(R.string.required_field))
        .build()

    /**
     * This runs after every property above is initialized. userDetails stays null until the
     * coroutine in initValues finishes loading the account.
     */
    init {
        dialCodesUtils.initDialCodes()
        initValues()
        initMediators()
    }

    /**
     * While ldFormattedAddress is observed, a change to any of the three sources rebuilds it from
     * all three current values.
     */
    private fun initMediators() {
        ldFormattedAddress.addSource(ldStreet) { updatedFormattedAddress() }
        ldFormattedAddress.addSource(ldBuildingNumber) { updatedFormattedAddress() }
        ldFormattedAddress.addSource(ldAddressLine2) { updatedFormattedAddress() }
    }

    /**
     * This returns without changes when either the result or its latLng is null. The building
     * number is not touched. Because ldAddressLine2 is set last, the rebuild it triggers sees the
     * new street as well.
     */
    fun updatePlaceResult(placeResult: PlaceResult?) {
        ldLatLng.value = placeResult?.latLng ?: return
        ldBranchName.value = ValidationObject(placeResult.name)
        ldStreet.value = ValidationObject(placeResult.street)
        ldAddressLine2.value = placeResult.addressLine2()
    }

    /**
     * A null branch leaves the form unchanged. A missing address falls back to coordinates (0, 0)
     * and an empty formatted address.
     */
    fun updateBranchData(branch: Branch?) {
        branch ?: return
        this.branch = branch
        ldLatLng.value = branch.address?.latLng ?: LatLng(0.0, 0.0)
        ldBranchName.value = ValidationObject(branch.name)
        ldStreet.value = ValidationObject(branch.address?.street)
        ldBuildingNumber.value = ValidationObject(branch.address?.buildingNumber)
        ldContactName.value = ValidationObject(branch.personOfContactName)
        ldContactNumber.value = ValidationObject(branch.personOfContactPhoneNumber)
        // This writes the saved formatted address (line 1) directly and leaves ldAddressLine2
        // null, so the mediator sources do not rebuild it.
        ldFormattedAddress.value = branch.address?.addressLine1 ?: ""
    }

    private fun updatedFormattedAddress(
        street: String? = ldStreet.value?.input as? String,
        buildingNumber: String? = ldBuildingNumber.value?.input as? String,
        addressLine2: String? = ldAddressLine2.value
    ) {
        // Without a second address line nothing is written. This keeps the saved address set by
        // updateBranchData.
        addressLine2 ?: return
        mutableListOf<String>().apply {
            if (!buildingNumber.isNullOrEmpty()) {
                add(buildingNumber)
            }
            if (!street.isNullOrEmpty()) {
                add(street)
            }
            add(addressLine2)

        }.also {
            ldFormattedAddress.value = it.joinToString(", ")
        }
    }

    fun updateAccountInfo(accountInfo: AccountInfo?) {
        this.accountInfo = accountInfo
    }

    fun validate(): Boolean {
        return validator.validate()
    }

    private fun initValues() {
        viewModelScope.launch {
            userDetails = authenticationGateway.loadCurrentAccount()
        }
    }

    /**
     * All defaults are evaluated when the call is made, so later edits do not affect a post
     * already launched.
     */
    fun createBranch(
        branchId: String? = branch?.id,
        addressId: String? = branch?.address?.id,
        branchGAddress: String? = ldFormattedAddress.value,
        latLng: LatLng? = ldLatLng.value,
        branchName: String? = ldBranchName.value?.input as? String,
        street: String? = ldStreet.value?.input as? String,
        buildingNumber: String? = ldBuildingNumber.value?.input as? String,
        contactName: String? = ldContactName.value?.input as? String,
        contactNumber: String? = ldContactNumber.value?.input as? String,
        accountInfo: AccountInfo? = this.accountInfo,
        isOnBoarding: Boolean = true
    ) {
        viewModelScope.launch {
            // With no account info the coroutine ends before any loading state is added, so no
            // action is emitted.
            accountInfo ?: return@launch
            // This is paired with removeLoadingObject below by the Branch class key.
            addLoadingObject(231313, Branch::class.java)
            try {
                withContext(ioDispatcher) {
                    // Formatted address, coordinates, name, street and building number must be
                    // non-null here. A null one throws inside the try and reaches
                    // handleNetworkError. Missing contact fields are sent as empty strings.
                    branchGateway.postBranchInfo(
                        branchId = branchId,
                        addressId = addressId,
                        address = branchGAddress!!,
                        latLng = latLng!!,
                        branchName = branchName!!,
                        street = street!!,
                        buildingNumber = buildingNumber!!,
                        contactName = contactName ?: "",
                        mobileNumber = contactNumber ?: "",
                        accountInfo = accountInfo
                    )
                }
                // A null or empty branchId means a new branch. Edits of an existing branch skip
                // the onboarding status change.
                if (branchId.isNullOrEmpty() && isOnBoarding) {
                    // A newly created branch during onboarding marks the account as verified.
                    authenticationGateway.updateOnBoardingStatus("verified")
                    authenticationGateway.markUserAsNeedUpdate()
                    delay(100)
                }
                // The action follows the same id test. For example, branchId "b1" gives
                // ACTION_BRANCH_UPDATED, and null gives ACTION_BRANCH_CREATED.
                if (!branchId.isNullOrEmpty())
                    addAction(ACTION_BRANCH_UPDATED)
                else
                    addAction(ACTION_BRANCH_CREATED)
            } catch (e: Exception) {
                handleNetworkError(e)
            }
            // This sits after the try/catch, so loading is cleared both after success and after a
            // caught exception.
            removeLoadingObject(Branch::class.java)
        }
    }

    companion object {
        const val ACTION_BRANCH_CREATED = "ACTION_BRANCH_CREATED"
        const val ACTION_BRANCH_UPDATED = "ACTION_BRANCH_UPDATED"
    }
}
