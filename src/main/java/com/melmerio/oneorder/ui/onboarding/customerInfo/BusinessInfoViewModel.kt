/*
 * Backs a business-information onboarding form: it loads brand verticals (and VAT states when the
 * app country is the UAE) into Resource LiveData, holds each form field as a ValidationObject
 * LiveData, and submits the fields through CustomerGateway. Which fields are required depends on
 * the selected vertical and the UAE flag, so the Validator is rebuilt whenever the vertical or VAT
 * state changes, and bindBtnEnabled swaps its continuous-validation LiveData in behind the stable
 * ldIsBtnEnabled. Customer data arrives through setCustomerInfo, called directly or from a local
 * broadcast, and both paths fill every field. postCustomerInfo diffs cuisines against the stored
 * customer, posts, and emits a created or updated action, while failures set ldShowError, which
 * drives ldTaxIdError together with ldUserDetails.
 */
package com.melmerio.oneorder.ui.onboarding.customerInfo

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lorlerex.model.Resource
import com.lorlerex.utils.BaseBroadcastReceiver
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.PlaceGateway
import com.melmerio.oneorder.gateways.network.response.ErrorResponse
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.onboarding.customerInfo.models.SignUpTaxIdError
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject
import com.melmerio.oneorder.utils.validation.ValidationObject
import com.melmerio.oneorder.utils.validation.Validator
import com.melmerio.oneorder.utils.validation.rule.NotEmptyListTypeRule
import com.melmerio.oneorder.utils.validation.rule.NotEmptyRule
import com.melmerio.oneorder.utils.validation.rule.NotNullTypeRule
import com.melmerio.oneorder.utils.validation.rule.NotZeroRule
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.VatState
import com.melmerio.oneorder.vo.customer.BrandVertical
import com.melmerio.oneorder.vo.customer.Cuisine
import com.melmerio.oneorder.vo.customer.CustomerInfo

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own broadcast listener: the receiver is registered in init and unregistered in
 * onCleared, so it lives exactly as long as the view model.
 */
class BusinessInfoViewModel @Inject constructor(
    application: Application,
    private val customerGateway: CustomerGateway,
    private val authenticationGateway: AuthenticationGateway,
    private val placeGateway: PlaceGateway,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
) : OOBaseViewModel(application), BaseBroadcastReceiver.BroadcastMessageListener {

    /**
     * Action names passed to addAction after a successful post; the choice between them depends on
     * the user's onboarding status, not on whether the customer was new.
     */
    companion object {
        const val ACTION_CUSTOMER_INFO_CREATED = "ACTION_CUSTOMER_INFO_CREATED"
        const val ACTION_CUSTOMER_INFO_UPDATED = "ACTION_CUSTOMER_INFO_UPDATED"
    }

    /**
     * Last customer set by setCustomerInfo or returned by a post. Its id and first account supply
     * postCustomerInfo's defaults, so while it is null a post carries no customer or brand id.
     */
    internal var customerInfo: CustomerInfo? = null

    val ldIsUae = MutableLiveData<Boolean>()
    val ldVerticalsResource = MutableLiveData<Resource<List<BrandVertical>>>()
    val ldVatStatesResource = MutableLiveData<Resource<List<VatState>>>()

    val ldCustomerName = MutableLiveData<ValidationObject>()
    val ldBrandName = MutableLiveData<ValidationObject>()
    val ldFullName = MutableLiveData<ValidationObject>()

    val ldSelectedVertical = MutableLiveData<ValidationObject>()
    val ldSelectedVatState = MutableLiveData<ValidationObject>()
    val ldStars = MutableLiveData<ValidationObject>()
    val ldCuisines = MutableLiveData<ValidationObject>()
    val ldNationalID = MutableLiveData<ValidationObject>()
    val ldUserDetails = MutableLiveData<UserDetails>()

    /**
     * True only after a post fails with an ErrorResponse; a successful post resets it to false.
     */
    internal val ldShowError = MutableLiveData<Boolean>()

    /**
     * Recomputed whenever ldShowError or ldUserDetails changes; it stays unset until user details
     * exist.
     */
    val ldTaxIdError = MediatorLiveData<SignUpTaxIdError>()

    /**
     * Replaced on each rebuild, while ldIsBtnEnabled always points at btnEnabled, so observers
     * never have to re-subscribe.
     */
    var validator: Validator
    var ldIsBtnEnabled: LiveData<Boolean>
    private val btnEnabled = MediatorLiveData<Boolean>()
    /**
     * The validation LiveData currently feeding btnEnabled, kept so it can be removed before the
     * next one is added.
     */
    private var btnEnabledSource: LiveData<Boolean>? = null

    private val broadcastReceiver: BaseBroadcastReceiver

    /**
     * The first validator is built while every field is still null, so at that point it requires
     * only a vertical and the full name. ldIsUae is set afterwards, so the VAT-state rule first
     * appears when a later rebuild runs.
     */
    init {
        validator = initValidator()
        bindBtnEnabled(validator.initContinuousValidation())
        ldIsBtnEnabled = btnEnabled
        broadcastReceiver = BaseBroadcastReceiver(this)

        // Compared with lowercase "ae"; a missing country or iso gives false, which also skips
        // fetching VAT states.
        ldIsUae.value = authenticationGateway.loadCountryApp()?.iso == "ae"
        initBroadcastReceiver()
        initMediatorLiveData()

        fetchVerticals()

        if (ldIsUae.value == true) fetchVatStates()
        initDefaultValues()
    }

    private fun initBroadcastReceiver() {
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(broadcastReceiver, IntentFilter("action.customer.updated"))
    }

    private fun initMediatorLiveData() {
        ldTaxIdError.addSource(ldShowError) { updateTaxIdError() }
        ldTaxIdError.addSource(ldUserDetails) { updateTaxIdError() }
    }

    /**
     * Defaults read the current LiveData values, so calling it with no arguments reflects the
     * form's present state. A vertical always needs selecting; the name rules depend on the
     * vertical's uid; the VAT rule depends on the UAE flag; the cuisines and stars rules depend on
     * the vertical's flags.
     */
    private fun initValidator(
        brandVertical: BrandVertical? = ldSelectedVertical.value?.castInput(),
        userDetails: UserDetails? = ldUserDetails.value,
        isUae: Boolean? = ldIsUae.value,
    ): Validator {

        val vBuilder = Validator.Builder()
            .addValidationRule(
                ldSelectedVertical, NotNullTypeRule(BrandVertical::class.java),
                getString(R.string.required_field)
            )

        // A null vertical takes the else branch. With uid "home_business" only the full name is
        // required; any other vertical requires both customer name and brand name instead.
        if (brandVertical != null && brandVertical.uid != "home_business") {
            vBuilder.addValidationRule(
                ldCustomerName, NotEmptyRule(),
                getString(R.string.required_field)
            )
                .addValidationRule(
                    ldBrandName, NotEmptyRule(),
                    getString(R.string.required_field)
                )

        } else {
            vBuilder.addValidationRule(
                ldFullName, NotEmptyRule(),
                getString(R.string.required_field)
            )
        }

        if (isUae == true) {
            vBuilder.addValidationRule(
                ldSelectedVatState, NotNullTypeRule(VatState::class.java),
                getString(R.string.required_field)
            )
        }

        // When requireCuisines and requireStars are both true, only the cuisines rule is added.
        if (brandVertical?.requireCuisines == true) {
            vBuilder.addValidationRule(
                ldCuisines, NotEmptyListTypeRule(Cuisine::class.java),
                getString(R.string.required_field)
            )
        } else if (brandVertical?.requireStars == true) {
            vBuilder.addValidationRule(
                ldStars, NotZeroRule(),
                getString(R.string.required_field)
            )
        }

        return vBuilder.build()
    }


    /**
     * Only the first account is read. A missing vertical or VAT state is ignored by the setters,
     * leaving the previous selection and validator in place.
     */
    fun setCustomerInfo(customerInfo: CustomerInfo) {
        this.customerInfo = customerInfo
        val accounts = customerInfo.accounts
        val brandName = accounts?.firstOrNull()?.name ?: ""
        ldBrandName.value = ValidationObject(brandName)
        ldCustomerName.value = ValidationObject(customerInfo.name.orEmpty())
        ldFullName.value = ValidationObject(customerInfo.name.orEmpty())
        ldNationalID.value = ValidationObject(customerInfo.taxId.orEmpty())
        val brandVertical = accounts?.firstOrNull()?.vertical
        setSelectedVertical(brandVertical)
        // Without an account, stars default to 3, overriding the 0 set by initDefaultValues.
        val stars = accounts?.firstOrNull()?.stars ?: 3
        ldStars.value = ValidationObject(stars)
        val cuisines = accounts?.firstOrNull()?.cuisines ?: listOf()
        ldCuisines.value = ValidationObject(cuisines)
        updateSelectedVatState(customerInfo.vatedState)
    }

    /**
     * Returns null until verticals have loaded; an entry is marked selected when its id matches
     * the selected vertical's id.
     */
    fun generateVerticalSelectionList(
        selectedVertical: BrandVertical? = ldSelectedVertical.value?.castInput(),
        brandVerticals: List<BrandVertical>? = ldVerticalsResource.value?.data,
    ) = brandVerticals?.map {
        RvpSelectionObject(
            it.id.orEmpty(),
            obj = it,
            objectSelectedIcon = R.drawable.radio_button_checked_black,
            objectUnselectedIcon = R.drawable.radio_button_unchecked,
            objectName = it.name.orEmpty(),
            isSelected = it.id == selectedVertical?.id
        )
    }


    /**
     * Same mapping as the vertical list but without radio icons.
     */
    fun generateVatStatesSelectionList(
        selectedVatState: VatState? = ldSelectedVatState.value?.castInput(),
        vatStates: List<VatState>? = ldVatStatesResource.value?.data,
    ) = vatStates?.map {
        RvpSelectionObject(
            it.id.orEmpty(),
            obj = it,
            objectName = it.name.orEmpty(),
            isSelected = it.id == selectedVatState?.id
        )
    }

    fun setHotelStars(stars: Int) {
        ldStars.value = ValidationObject(stars)
    }

    /**
     * Runs the validator built for the current vertical and VAT state.
     */
    fun validate() = validator.validate()

    /**
     * Defaults snapshot the form state at call time. A vertical must already be selected, because
     * the brandVertical default casts ldSelectedVertical's input to a non-null BrandVertical.
     */
    @Suppress("UNCHECKED_CAST")
    fun postCustomerInfo(
        customerId: String? = customerInfo?.id,
        brandId: String? = customerInfo?.accounts?.firstOrNull()?.id,
        customerName: String? = ldCustomerName.value?.castInput(),
        brandName: String? = ldBrandName.value?.castInput(),
        fullName: String? = ldFullName.value?.castInput(),
        currentCuisines: List<Cuisine>? = customerInfo?.accounts?.firstOrNull()?.cuisines,
        brandVertical: BrandVertical = ldSelectedVertical.value?.input as BrandVertical,
        stars: Int? = ldStars.value?.castInput(),
        cuisines: List<Cuisine>? = ldCuisines.value?.castInput(),
        nationalId: String? = ldNationalID.value?.castInput(),
        userDetails: UserDetails? = ldUserDetails.value,
        vatState: VatState? = ldSelectedVatState.value?.castInput(),
    ) {

        viewModelScope.launch {

            // Example: stored [A, B] and selected [B, C] give added [C], removed [A] and updated
            // [B], each matched by id; an empty result becomes null.
            val addedCuisines = addedCuisines(currentCuisines, cuisines)
            val removedCuisines = removedCuisines(currentCuisines, cuisines)
            val updatedCuisines = updatedCuisines(currentCuisines, cuisines)
            try {
                // The loading entry is keyed by CustomerInfo's class, which is how
                // removeLoadingObject clears it after the try/catch.
                addLoadingObject(231312, CustomerInfo::class.java)

                val info = withContext(ioDispatcher) {
                    customerGateway.postCustomerInfo(
                        customerId = customerId,
                        customerName = customerName,
                        brandName = brandName,
                        fullName = fullName,
                        brandVertical = brandVertical,
                        addedCuisines = addedCuisines,
                        removedCuisines = removedCuisines,
                        updatedCuisines = updatedCuisines,
                        stars = stars,
                        nationalId = nationalId,
                        countryId = userDetails?.country?.id,
                        brandId = brandId,
                        vatStateId = vatState?.id,
                    )
                }
                // Stored so that the next post's defaults carry this customer's id and first
                // account.
                customerInfo = info
                ldShowError.value = false

                // A null or empty id means this post created the customer, so the onboarding
                // status is updated and a 100 ms delay follows before the action is emitted.
                if (customerId.isNullOrEmpty()) {
                    authenticationGateway.updateOnBoardingStatus("on_boarding")
                    delay(100)
                }
                // A user whose onBoardingStatus is "verified" gets the updated action; every other
                // status, including null details, gets the created action.
                if (userDetails?.onBoardingStatus == "verified")
                    addAction<CustomerInfo>(
                        ACTION_CUSTOMER_INFO_UPDATED,
                        info
                    )

                else {
                    addAction<CustomerInfo>(
                        ACTION_CUSTOMER_INFO_CREATED,
                        info
                    )
                }
            } catch (t: Throwable) {
                // Only ErrorResponse failures show the tax-id error; other throwables clear it and
                // go only to handleNetworkError.
                ldShowError.value = t is ErrorResponse
                handleNetworkError(t)
            }

            // Reached on both success and caught failure, so the loading entry is cleared either
            // way.
            removeLoadingObject(CustomerInfo::class.java)
        }
    }

    // Cuisines selected now that were not in the current list
    private fun addedCuisines(
        currentCuisines: List<Cuisine>?,
        cuisines: List<Cuisine>?,
    ) = (if (!currentCuisines.isNullOrEmpty()) {
        // With no current cuisines, every selected cuisine counts as added.
        cuisines?.filter { cuisine -> !currentCuisines.any { it.id == cuisine.id } }
    } else cuisines).takeIf { !it.isNullOrEmpty() }

    // Current cuisines that are no longer selected
    private fun removedCuisines(
        currentCuisines: List<Cuisine>?,
        cuisines: List<Cuisine>?,
    ): List<Cuisine>? =
        (if (!currentCuisines.isNullOrEmpty())
            currentCuisines.filter { cuisines?.any { cuisine -> cuisine.id == it.id } != true }
        else null).takeIf { !it.isNullOrEmpty() }

    // Current cuisines that are still selected
    private fun updatedCuisines(
        currentCuisines: List<Cuisine>?,
        cuisines: List<Cuisine>?,
    ): List<Cuisine>? =
        (if (!currentCuisines.isNullOrEmpty() && !cuisines.isNullOrEmpty())
            currentCuisines.filter { cuisines.any { cuisine -> cuisine.id == it.id } }
        else null).takeIf { !it.isNullOrEmpty() }

    /**
     * A null vertical is ignored, keeping the previous selection and validator.
     */
    fun setSelectedVertical(brandVertical: BrandVertical?) {
        brandVertical ?: return
        ldSelectedVertical.value = ValidationObject(brandVertical)
        // The rules depend on the vertical, so the validator is rebuilt. ldIsBtnEnabled is
        // switched to follow the new validator here as well.
        validator = initValidator()
        bindBtnEnabled(validator.initContinuousValidation())
    }

    fun setSelectedCuisines(cuisines: List<Cuisine>) {
        ldCuisines.value = ValidationObject(cuisines)
    }

    /**
     * Ignores any intent whose action differs. On API 33 and above the typed getParcelable
     * overload is used; older versions read a Parcelable and cast it.
     */
    override fun onReceiveMessage(context: Context?, intent: Intent?) {
        if (intent?.action == "action.customer.updated") {
            val customerInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.extras?.getParcelable(
                        "key.customer",
                        CustomerInfo::class.java
                    )
                } else {
                    intent.extras?.getParcelable<Parcelable>(
                        "key.customer"
                    ) as? CustomerInfo
                }!!
            setCustomerInfo(customerInfo)
        }
    }

    /**
     * Unregisters before super.onCleared so the receiver stops calling into a cleared view model.
     */
    override fun onCleared() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver)
        super.onCleared()
    }

    /**
     * Returns early until user details are loaded. An iso of "AE" selects the UAE message; any
     * other or missing iso selects the other message.
     */
    private fun updateTaxIdError(
        showError: Boolean = ldShowError.value ?: false,
        userDetails: UserDetails? = ldUserDetails.value,
    ) {
        userDetails ?: return
        val iso = userDetails.country?.iso
        ldTaxIdError.value = SignUpTaxIdError(
            showError,
            getString(
                if (iso == "AE") R.string.tax_id_number_invalid_ua
                else R.string.tax_id_number_invalid_eg
            )
        )
    }

    /**
     * Rebuilds the validator after a VAT state is chosen; this is also when the UAE VAT rule first
     * takes effect.
     */
    fun updateSelectedVatState(vatState: VatState?) {
        vatState ?: return
        ldSelectedVatState.value = ValidationObject(vatState)
        validator = initValidator()
        bindBtnEnabled(validator.initContinuousValidation())
    }

    /**
     * Removing the old source stops a replaced validator from still toggling the button.
     * btnEnabled keeps its last value until the new source emits.
     */
    private fun bindBtnEnabled(source: LiveData<Boolean>) {
        btnEnabledSource?.let { btnEnabled.removeSource(it) }
        btnEnabledSource = source
        btnEnabled.addSource(source) { btnEnabled.value = it }
    }

    /**
     * Stars start at 0, so NotZeroRule fails until stars are chosen or filled from a customer.
     * Setting ldUserDetails triggers updateTaxIdError through the mediator.
     */
    private fun initDefaultValues() {
        viewModelScope.launch {
            ldStars.value = ValidationObject(0)
            ldUserDetails.value = authenticationGateway.loadCurrentAccount()
        }
    }

    /**
     * Moves ldVerticalsResource from loading to success or error; the network call runs on
     * ioDispatcher and errors also go to handleNetworkError.
     */
    fun fetchVerticals() {

        viewModelScope.launch {
            ldVerticalsResource.value = Resource.loading()
            try {
                val response = withContext(ioDispatcher) {
                    customerGateway.fetchVerticals()
                }
                ldVerticalsResource.value = Resource.success(response)
            } catch (t: Throwable) {
                ldVerticalsResource.value = Resource.error(t)
                handleNetworkError(t)
            }
        }
    }


    /**
     * Same loading, success and error sequence as fetchVerticals, but failures are only printed,
     * not passed to handleNetworkError.
     */
    fun fetchVatStates() {
        viewModelScope.launch {
            ldVatStatesResource.value = Resource.loading()
            try {
                val response = withContext(ioDispatcher) {
                    placeGateway.fetchVatStates()
                }
                ldVatStatesResource.value = Resource.success(response)
            } catch (t: Throwable) {
                ldVatStatesResource.value = Resource.error(t)
                printThrowable(t)
            }
        }
    }
}
