/*
 * Drives a sign-up form. Each field is held as LiveData of a ValidationObject and checked by a
 * rule-based Validator, while a separate password checker publishes its own result, and the two
 * feed a button-enabled flag. On creation it starts loading country codes, job titles and country
 * apps on the IO dispatcher and publishes the lists as loading, success or error Resource states.
 * Selection helpers turn the loaded lists into RvpSelectionObject rows that mark the current
 * choice, and picked rows are written back into the field LiveData. signUp sends the field values
 * through the gateway and emits ACTION_SIGNED_UP with the chosen country app.
 */
package com.melmerio.oneorder.ui.authentication.signup

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.Resource
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.helper.CountryCodesLoader
import com.melmerio.oneorder.ui.authentication.signup.models.SignUpCountrySelection
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject
import com.melmerio.oneorder.utils.validation.PasswordValidationResult
import com.melmerio.oneorder.utils.validation.PasswordValidator
import com.melmerio.oneorder.utils.validation.ValidationObject
import com.melmerio.oneorder.utils.validation.Validator
import com.melmerio.oneorder.utils.validation.rule.CountryAppRule
import com.melmerio.oneorder.utils.validation.rule.EmailRule
import com.melmerio.oneorder.utils.validation.rule.JopTitleRule
import com.melmerio.oneorder.utils.validation.rule.NotEmptyRule
import com.melmerio.oneorder.vo.CountryApp
import com.melmerio.oneorder.vo.JopTitle
import com.melmerio.oneorder.vo.User
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SignUpViewModel @Inject constructor(
    application: Application,
    private val authenticationGateway: AuthenticationGateway,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val countryCodesLoader: CountryCodesLoader,

    ) : OOBaseViewModel(application) {

    val ldFirstName = MutableLiveData<ValidationObject>()
    val ldLastName = MutableLiveData<ValidationObject>()
    val ldRole = MutableLiveData<ValidationObject>()
    val ldEmail = MutableLiveData<ValidationObject>()
    val ldPassword = MutableLiveData<ValidationObject>()
    val ldCountry = MutableLiveData<ValidationObject>()

    val ldCountries = MutableLiveData<Resource<List<SignUpCountrySelection>>>()
    val ldJopTitles = MutableLiveData<Resource<List<JopTitle>>>()

    /**
     * Property initializers run in declaration order, so the field LiveData above already exist
     * when the validator registers rules on them, and ldIsValid is derived from this validator
     * just below.
     */
    val validator = initValidator()
    private val ldIsValid = validator.initContinuousValidation()

    //Password Section
    private val passwordValidator = PasswordValidator()
    val ldPasswordValidationResult = MutableLiveData<PasswordValidationResult>()

    /**
     * Holds true only when every validator rule passes and the password checker's result is valid.
     */
    val ldIsBtnEnabled = MediatorLiveData<Boolean>()

    /**
     * Runs after all property initializers, so validator, ldIsValid and passwordValidator are
     * ready before the mediator sources are added.
     */
    init {
        initCountryCodes()

        fetchJopTitles()
        fetchCountries()
        initDefaultValues()
        initMediatorLiveData()
    }

    private fun initDefaultValues() {
        // This observer is not tied to any lifecycle. Each new password value recomputes the
        // password result, and a missing input is checked as an empty string.
        ldPassword.observeForever {

            ldPasswordValidationResult.value = passwordValidator.validate(
                it.input?.toString() ?: ""
            )

        }
    }

    private fun initMediatorLiveData() {
        ldIsBtnEnabled.addSource(ldIsValid) {
            updateBtnEnabled()
        }

        // Password changes are a source too, because the password result is not covered by
        // ldIsValid; the update reads the result that the observer in initDefaultValues recomputes
        // for the same change.
        ldIsBtnEnabled.addSource(ldPassword) {
            updateBtnEnabled()
        }
    }


    private fun initValidator(): Validator = Validator.Builder()
        .addValidationRule(ldEmail, NotEmptyRule(), getString(R.string.required_field))
        .addValidationRule(ldEmail, EmailRule(), getString(R.string.error_email_format))

        .addValidationRule(ldFirstName, NotEmptyRule(), getString(R.string.required_field))
        .addValidationRule(ldLastName, NotEmptyRule(), getString(R.string.required_field))

        .addValidationRule(
            ldPassword,
            NotEmptyRule(),
            getString(R.string.required_field)
        )

        .addValidationRule(
            ldCountry,
            CountryAppRule(),
            getString(R.string.required_field)
        )

        .addValidationRule(
            ldRole,
            JopTitleRule(),
            getString(R.string.required_field)
        )

        .build()

    /**
     * The defaults read the current values each time, and a missing value counts as false. For
     * example, if ldIsValid is true but no password result exists yet, the button stays disabled.
     */
    private fun updateBtnEnabled(
        isAllValid: Boolean = ldIsValid.value ?: false,
        isPasswordValid: Boolean = ldPasswordValidationResult.value?.isValid ?: false,
    ) {

        ldIsBtnEnabled.value = isAllValid && isPasswordValid

    }

    fun updateSelectedCountry(selectionObject: RvpSelectionObject?) {

        // A null selection or a null payload leaves the current country untouched; a payload of
        // another type stores a null input.
        val obj = selectionObject?.obj ?: return

        ldCountry.value = ValidationObject(
            obj as? SignUpCountrySelection,
            null
        )

    }

    fun updateSelectedJopTitle(selectionObject: RvpSelectionObject?) {

        val obj = selectionObject?.obj ?: return

        ldRole.value = ValidationObject(
            obj as? JopTitle,
            null
        )

    }


    /**
     * Rows match the current choice by id. For example, if country id "7" is selected, only the
     * row with id "7" gets isSelected = true, and with no choice every row is unselected.
     */
    fun getCountriesSelection(
        countries: List<SignUpCountrySelection> = ldCountries.value?.data ?: listOf(),
        country: SignUpCountrySelection? = ldCountry.value?.input as? SignUpCountrySelection,
    ) = countries.map {

        return@map RvpSelectionObject(
            id = it.id,
            obj = it,
            objectImageUrl = it.flag,
            objectName = it.countryApp.country?.name,

            isSelected = it.id == country?.id
        )
    }

    fun getJopTitlesSelection(
        jopTitles: List<JopTitle> = ldJopTitles.value?.data ?: listOf(),
        jopTitle: JopTitle? = ldRole.value?.input as? JopTitle,
    ) = jopTitles.map {

        // A null title id becomes "" for the row id only, while isSelected still compares the raw
        // ids.
        return@map RvpSelectionObject(
            id = it.id ?: "",
            obj = it,
            objectName = it.name,
            isSelected = it.id == jopTitle?.id
        )

    }

    /**
     * Both checks must pass. The password is validated again here rather than read from
     * ldPasswordValidationResult.
     */
    fun validate(
        password: String = ldPassword.value?.input?.toString() ?: "",
    ) = validator.validate() && passwordValidator.validate(password).isValid

    private fun initCountryCodes() {

        // The load runs in the background with nothing awaiting it, and no exception from it is
        // caught here.
        viewModelScope.launch {
            withContext(ioDispatcher) {
                countryCodesLoader.initCountryCodes()
            }
        }

    }

    fun fetchCountries() {

        viewModelScope.launch {

            // Loading is posted on the main thread before the IO call starts.
            ldCountries.value = Resource.loading()

            try {
                val countryApps = withContext(ioDispatcher) {
                    authenticationGateway.fetchCountryApps()
                }

                val countrySelections = arrayListOf<SignUpCountrySelection>()

                countryApps.forEach {
                    // A country with no ISO code is looked up with an empty string.
                    val countryCode = countryCodesLoader.getCountryWithIsoCode(it.country?.iso ?: "")

                    // Countries without a known ISO code are left out of the selection
                    countryCode?.apply {

                        countrySelections.add(
                            SignUpCountrySelection(
                                it.id ?: "",
                                it,
                                countryCode.flags.png,

                                false
                            )
                        )

                    }

                }

                ldCountries.value = Resource.success(countrySelections)

            } catch (th: Throwable) {
                // The error is published before checkInvalidAuth runs; fetchJopTitles does these
                // two steps in the opposite order.
                ldCountries.value = Resource.error(th)
                checkInvalidAuth(th)
            }

        }

    }


    /**
     * Default arguments are evaluated when signUp is called, before the coroutine launches, so a
     * text field with no value or input throws at the !! there.
     */
    fun signUp(
        firstName: String = ldFirstName.value?.input?.toString()!!,
        lastName: String = ldLastName.value?.input?.toString()!!,
        email: String = ldEmail.value?.input?.toString()!!,
        password: String = ldPassword.value?.input?.toString()!!,

        countryApp: CountryApp? = (ldCountry.value?.input as? SignUpCountrySelection)?.countryApp,
        jopTitle: JopTitle? = ldRole.value?.input as? JopTitle,

        ) {

        viewModelScope.launch {

            // Without a country app it returns silently, with no loading indicator and no action.
            if (countryApp == null) return@launch

            Timber.d("country App Id : $countryApp")

            // The loading entry is keyed by User::class and removed below after both success and
            // failure, because the catch does not rethrow.
            addLoadingObject(231312, User::class)

            try {

                withContext(ioDispatcher) {
                    authenticationGateway.signUp(
                        firstName,
                        lastName,
                        email,
                        password,
                        countryApp,
                        jopTitle?.uid ?: ""
                    )
                }

                // Reached only when the gateway call returns without throwing.
                addAction(ACTION_SIGNED_UP, countryApp)

            } catch (t: Throwable) {
                handleNetworkError(t)
            }

            removeLoadingObject(User::class)

        }

    }

    fun fetchJopTitles() {

        viewModelScope.launch {

            ldJopTitles.value = Resource.loading()

            try {

                val jopTitles = withContext(ioDispatcher) {
                    authenticationGateway.fetchJobTitles()
                }

                // The list is published exactly as the gateway returns it, with no filtering.
                ldJopTitles.value = Resource.success(jopTitles)

            } catch (t: Throwable) {
                checkInvalidAuth(t)
                ldJopTitles.value = Resource.error(t)
            }

        }


    }

    companion object {
        /**
         * Action key emitted with the CountryApp payload after a successful sign-up.
         */
        const val ACTION_SIGNED_UP = "ACTION_SIGNED_UP"
    }

}
