/*
 * Backs a form that creates a brand: the brand name, vertical, cuisines and stars live in LiveData
 * ValidationObjects, and the verticals are loaded from the customer gateway when the view model is
 * created. The new brand is posted through the same gateway. The validation rules depend on the
 * selected vertical, so the validator is rebuilt each time a non-null vertical is set.
 * createNewBrand needs a vertical to be selected and an account set through updateAccountInfo.
 * Gateway calls run on the injected IO dispatcher, and results are published from viewModelScope.
 */
package com.melmerio.oneorder.ui.branches.addnewbrand

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.Resource
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject
import com.melmerio.oneorder.utils.validation.ValidationObject
import com.melmerio.oneorder.utils.validation.Validator
import com.melmerio.oneorder.utils.validation.rule.NotEmptyListTypeRule
import com.melmerio.oneorder.utils.validation.rule.NotEmptyRule
import com.melmerio.oneorder.utils.validation.rule.NotNullTypeRule
import com.melmerio.oneorder.utils.validation.rule.NotZeroRule
import com.melmerio.oneorder.vo.customer.AccountInfo
import com.melmerio.oneorder.vo.customer.BrandVertical
import com.melmerio.oneorder.vo.customer.Cuisine
import com.melmerio.oneorder.vo.customer.CustomerInfo
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AddNewBrandViewModel @Inject constructor(
    application: Application,
    private val customerGateway: CustomerGateway,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher
) : OOBaseViewModel(application) {

    val ldBrandName = MutableLiveData<ValidationObject>()
    val ldSelectedVertical = MutableLiveData<ValidationObject>()
    val ldVerticalsResource = MutableLiveData<Resource<List<BrandVertical>>>()
    /**
     * Rebuilt by initValidator whenever the vertical changes, because the vertical decides whether
     * cuisines or stars are required.
     */
    private var validator: Validator
    val ldCuisines = MutableLiveData<ValidationObject>()
    val ldStars = MutableLiveData<ValidationObject>()
    /**
     * Set only by updateAccountInfo; its customer is the default owner of a new brand.
     */
    private var accountInfo: AccountInfo? = null

    companion object {
        const val ACTION_BRAND_CREATED = "ACTION_BRAND_CREATED"
    }

    init {
        // No vertical is selected at construction, so this first validator checks only the
        // vertical and the brand name.
        validator = initValidator()
        initDefaultValues()
        fetchVerticals()
    }

    private fun initValidator(): Validator {
        // Read before the rules are built, because the cuisine or star rule is added only when a
        // vertical is already selected.
        val brandVertical = ldSelectedVertical.value?.input

        val builder = Validator.Builder()
            .addValidationRule(
                ldSelectedVertical,
                NotNullTypeRule(BrandVertical::class.java),
                getString(R.string.required_field)
            )
            .addValidationRule(
                ldBrandName,
                NotEmptyRule(),
                getString(R.string.required_field)
            )

        // Cuisines take precedence; stars are only required when cuisines are not
        if (brandVertical is BrandVertical && brandVertical.requireCuisines == true) {
            builder.addValidationRule(
                ldCuisines,
                NotEmptyListTypeRule(Cuisine::class.java),
                getString(R.string.required_field)
            )
        } else if (brandVertical is BrandVertical && brandVertical.requireStars == true) {
            // Stars default to 0 from initDefaultValues, so this rule always has a value to check,
            // even before setHotelStars is called.
            builder.addValidationRule(ldStars, NotZeroRule(), getString(R.string.required_field))
        }
        return builder.build()
    }

    /**
     * The defaults read the current form state. The selected vertical is cast to a non-null
     * BrandVertical, so a vertical must be chosen first, for example by passing validate().
     */
    fun createNewBrand(
        brandName: String = ldBrandName.value?.input.toString(),
        accountVertical: BrandVertical = ldSelectedVertical.value?.input as BrandVertical,
        cuisines: List<Cuisine>? = ldCuisines.value?.input as List<Cuisine>?,
        stars: Int? = ldStars.value?.input as Int?,
        customerInfo: CustomerInfo? = accountInfo?.customer
    ) {
        viewModelScope.launch {
            // Without a customer from updateAccountInfo, the request is skipped and no loading
            // indicator is added.
            customerInfo ?: return@launch
            val loadingId = 231312
            // The loading object is removed by class rather than by this id, and the removal runs
            // after both success and failure.
            addLoadingObject(loadingId, AccountInfo::class.java)
            try {
                val response = withContext(ioDispatcher) {
                    customerGateway.postAccountInfo(
                        brandName,
                        accountVertical,
                        cuisines,
                        stars,
                        customerInfo
                    )
                }
                // Observers receive the created account as the ACTION_BRAND_CREATED action.
                addAction(ACTION_BRAND_CREATED, response)
            } catch (e: Throwable) {
                handleAuthError(e)
            }
            removeLoadingObject(AccountInfo::class.java)
        }
    }

    /**
     * Maps each loaded vertical to a radio-style selection row, marked selected when its id equals
     * the current selection's id. A missing id or name becomes an empty string. Returns null until
     * the verticals have loaded.
     */
    fun generateVerticalSelectionList(
        selectedVertical: BrandVertical? = ldSelectedVertical.value?.input as BrandVertical?,
        brandVerticals: List<BrandVertical>? = ldVerticalsResource.value?.data
    ): List<RvpSelectionObject>? {
        return brandVerticals?.map {
            RvpSelectionObject(
                it.id ?: "",
                it,
                R.drawable.radio_button_unchecked,
                R.drawable.radio_button_checked_black,
                isSelected = it.id == selectedVertical?.id,
                objectName = it.name ?: ""
            )
        }
    }

    fun setHotelStars(stars: Int) {
        ldStars.value = ValidationObject(stars, null)
    }

    fun setSelectedCuisines(cuisines: List<Cuisine>) {
        ldCuisines.value = ValidationObject(cuisines, null)
    }

    fun setSelectedVertical(brandVertical: BrandVertical?) {
        // A null selection is ignored, so the previous vertical and validator stay in place.
        if (brandVertical == null) return
        ldSelectedVertical.value = ValidationObject(brandVertical, null)
        // Rebuilding swaps the cuisine or star rule to match the new vertical. For example, a
        // vertical with both requireCuisines and requireStars true gets only the cuisine rule.
        validator = initValidator()
    }

    fun updateAccountInfo(accountInfo: AccountInfo?) {
        this.accountInfo = accountInfo
        Timber.d("updateAccountInfo: $accountInfo")
    }

    fun validate() = validator.validate()

    private fun initDefaultValues() {
        viewModelScope.launch {
            // Starting at 0 means the Int? cast in createNewBrand and the star rule see a value
            // before any star is picked.
            ldStars.value = ValidationObject(0, null)
        }
    }

    fun fetchVerticals() {
        viewModelScope.launch {
            // Observers see loading, then either success with the gateway list or an error
            // carrying the thrown exception.
            ldVerticalsResource.value = Resource.loading()
            try {
                val response = withContext(ioDispatcher) {
                    customerGateway.fetchVerticals()
                }
                ldVerticalsResource.value = Resource.success(response)
            } catch (e: Throwable) {
                checkInvalidAuth(e)
                ldVerticalsResource.value = Resource.error(e)
            }
        }
    }
}
