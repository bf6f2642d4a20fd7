/*
 * Collects a new user's first name, last name, email, password, country and role, binding each
 * view-model LiveData to its input so validation state shows on the matching field. Setup in
 * onViewCreated runs in a fixed order: listeners and view holders first, then validation bindings,
 * then observers, because observer callbacks write into the selector and rule holders, which must
 * already exist. The create-profile button starts disabled and then follows ldIsBtnEnabled. A
 * click validates and signs up, and an "ACTION_SIGNED_UP" notification from the view model moves
 * on to phone verification. Selector dialogs report picks back through onItemSelected, and
 * password results redraw the rule panel.
 */
package com.melmerio.oneorder.ui.authentication.signup

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.lorlerex.model.Resource
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.hideKeyboard
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentBasicInfoBinding
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.ui.authentication.signup.models.SignUpCountrySelection
import com.melmerio.oneorder.ui.components.PasswordRuleViewHolder
import com.melmerio.oneorder.ui.components.WideSelectorViewViewHolder
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.RvpGenericSelectorFragment
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.utils.validation.PasswordError
import com.melmerio.oneorder.utils.validation.PasswordValidationResult
import com.melmerio.oneorder.utils.validation.ValidationBinder
import com.melmerio.oneorder.utils.validation.ValidationObject
import com.melmerio.oneorder.utils.validation.view.EditTextValidation
import com.melmerio.oneorder.utils.validation.view.LabeledTextInputLayoutValidation
import com.melmerio.oneorder.vo.JopTitle
import dagger.hilt.android.AndroidEntryPoint
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * Basic profile information
 * Validating the details
 */
@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment<SignUpViewModel>(), RvpGenericSelectorFragment.FragmentContainer {

    /**
     * Assigned in onViewCreated; any callback that touches it earlier throws, since it is
     * lateinit.
     */
    private lateinit var binding: FragmentBasicInfoBinding
    /**
     * One holder per PasswordError checked in onPasswordValidationResult; all five are created in
     * initPasswordValidationRules before any observer can call setValidation on them.
     */
    private lateinit var passwordLengthRule: PasswordRuleViewHolder
    private lateinit var passwordNumberRule: PasswordRuleViewHolder
    private lateinit var passwordUpperCaseRule: PasswordRuleViewHolder
    private lateinit var passwordLowerCaseRule: PasswordRuleViewHolder
    private lateinit var passwordSpecialCharRule: PasswordRuleViewHolder
    /**
     * Built in initSelector; the country and role observers later set their title, image and
     * loading or error status.
     */
    private lateinit var countrySelector: WideSelectorViewViewHolder
    private lateinit var jopTitleSelector: WideSelectorViewViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, so a view recreated on the same instance does not log
        // again.
        EventLogger.getInstance().logEvent("Sign Up Started")

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_basic_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated by onCreateView instead of inflating a second time.
        binding = FragmentBasicInfoBinding.bind(view)
        // Must precede initDataObservers, because the observers dereference the lateinit selector
        // and rule holders created here.
        initViewListeners()
        initValidation()
        initDataObservers()
    }

    /**
     * Each bind ties a view-model ValidationObject LiveData to a view adapter for the view's
     * lifecycle. Country targets the selector's inner text view and passes false as the fourth
     * argument, while role gets no binding here.
     */
    private fun initValidation() {
        ValidationBinder.bind(
            viewLifecycleOwner,
            viewModel.ldFirstName,
            LabeledTextInputLayoutValidation(binding.fBiFirstName)
        )
        ValidationBinder.bind(
            viewLifecycleOwner,
            viewModel.ldLastName,
            LabeledTextInputLayoutValidation(binding.fBiLastName)
        )
        ValidationBinder.bind(
            viewLifecycleOwner,
            viewModel.ldEmail,
            LabeledTextInputLayoutValidation(binding.fBiLastEmail)
        )
        ValidationBinder.bind(
            viewLifecycleOwner,
            viewModel.ldCountry,
            EditTextValidation(binding.fBiCountry.fWscTvText),
            false
        )
        ValidationBinder.bind(
            viewLifecycleOwner,
            viewModel.ldPassword,
            LabeledTextInputLayoutValidation(binding.fBiPassword)
        )
    }

    private fun initViewListeners() {
        initButtonsClickListeners()
        initTextInputsBackground()
        initPasswordValidationRules()
        initSelector()
        // Stays disabled until ldIsBtnEnabled emits a value.
        binding.fBiBtnCreateProfile.isEnabled = false
        // Password focus changes go to focusedFun and unFocusedFun, which show and hide the rule
        // panel.
        binding.fBiPassword.overrideOnFocussed(::focusedFun, ::unFocusedFun)

        // When the keyboard closes, clearing focus on the scroll content clears the focused
        // descendant too, so no input keeps focus after the keyboard is dismissed.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner
        ) { open ->
            if (!open) {
                binding.fBiLlScrollContent.clearFocus()

            }
        }
    }

    /**
     * The retry action refetches from the view model, and the button opens the picker.
     * onlyLabel(true) keeps each selector showing only its label until a selection arrives.
     */
    private fun initSelector() {
        countrySelector =
            WideSelectorViewViewHolder.Builder(binding.fBiCountry).label(getString(R.string.country))

                .retryAction { viewModel.fetchCountries() }
                .buttonAction(::showCountriesSelector)
                .onlyLabel(true)
                .build()

        jopTitleSelector =
            WideSelectorViewViewHolder.Builder(binding.fBiRole).label(getString(R.string.role))
                .retryAction { viewModel.fetchJopTitles() }
                .buttonAction(::showJopTitlesSelector)
                .onlyLabel(true)
                .build()
    }

    private fun initButtonsClickListeners() {
        // Tapping the scroll content outside the inputs hides the keyboard.
        binding.fBiLlScrollContent.setOnSingleClickListener { hideKeyboard() }
        binding.fBiBtnCreateProfile.setOnSingleClickListener { onNextClicked() }
        binding.fBiToolbar.setNavigationOnClickListener { backPress() }
    }

    /**
     * The first name field gets the top-radius drawables and the last name field gets the
     * bottom-radius ones, for each of the unfocused, focused and error states.
     */
    private fun initTextInputsBackground() {
        binding.fBiFirstName.setUnFocusedBackground(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_background_grey_border_top_rad
            )
        )
        binding.fBiFirstName.setFocusedBackground(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_backgrounf_black_border_top_rad
            )
        )
        binding.fBiLastName.setUnFocusedBackground(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_background_grey_border_bottom_rad
            )
        )
        binding.fBiLastName.setFocusedBackground(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_backgrounf_black_border_bottom_rad
            )
        )

        binding.fBiFirstName.setErrorBackground(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_background_red_border_top_rad
            )
        )
        binding.fBiLastName.setErrorBackground(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_background_red_border_bottom_rad
            )
        )

    }

    /**
     * Each holder pairs a rule row with its label text; whether the rule is met is set later
     * through setValidation.
     */
    private fun initPasswordValidationRules() {
        passwordLengthRule =
            PasswordRuleViewHolder(binding.fBiPasswordValidationLength, getString(R.string.at_least_8_characters))
        passwordNumberRule =
            PasswordRuleViewHolder(binding.fBiPasswordValidationNumber, getString(R.string.at_least_1_number))
        passwordUpperCaseRule =
            PasswordRuleViewHolder(binding.fBiPasswordValidationUppercase, getString(R.string.at_least_1_uppercase))
        passwordLowerCaseRule =
            PasswordRuleViewHolder(binding.fBiPasswordValidationLowercase, getString(R.string.at_least_1_lowercase))
        passwordSpecialCharRule =
            PasswordRuleViewHolder(binding.fBiPasswordValidationSpecialCharacter, getString(R.string.at_least_1_special_char))
    }

    /**
     * Observers are scoped to viewLifecycleOwner, so they detach when the view is destroyed and
     * are registered again for a new view.
     */
    private fun initDataObservers() {
        viewModel.ldCountries.observe(viewLifecycleOwner) { onCountriesResource(it) }
        viewModel.ldCountry.observe(viewLifecycleOwner) { onSelectedCountryUpdated(it) }
        viewModel.ldPasswordValidationResult.observe(viewLifecycleOwner) {
            onPasswordValidationResult(
                it
            )
        }
        viewModel.ldIsBtnEnabled.observe(viewLifecycleOwner) {
            binding.fBiBtnCreateProfile.isEnabled = it
        }

        viewModel.ldJopTitles.observe(viewLifecycleOwner) { onJopTitlesResource(it) }
        viewModel.ldRole.observe(viewLifecycleOwner) { onSelectedRoleUpdated(it) }
    }

    /**
     * A null value or a non-JopTitle input leaves the selector unchanged. Otherwise it shows the
     * name, or an empty title when the name is null, leaves label-only mode and hides the image.
     */
    private fun onSelectedRoleUpdated(validationObject: ValidationObject?) {
        if (validationObject == null) {
            return
        }
        val jopTitle = validationObject.input as? JopTitle ?: return
        jopTitleSelector.title = jopTitle.name.orEmpty()
        jopTitleSelector.showOnlyLabel(false)
        jopTitleSelector.hideImage()
    }

    /**
     * Maps the resource status to the selector's loading or error text; the retry action set in
     * initSelector refetches.
     */
    private fun onJopTitlesResource(resource: Resource<List<JopTitle>?>) {
        jopTitleSelector.handleStatus(
            resource.status,
            getString(R.string.loading_jop_titles),
            getString(R.string.error_fetching_jop_titles)
        )
    }

    /**
     * The background changes only while the password field has focus: a valid result gives the
     * focused background, and anything else, including a null result, gives the error background.
     * The panel is visible only when the password is non-empty and the field is focused. Each rule
     * counts as met when its error is absent, so null errors mark all five as met. Example: errors
     * [LENGTH, DIGIT] leave the length and number rows unmet and the other three met.
     */
    private fun onPasswordValidationResult(passwordValidationResult: PasswordValidationResult?) {
        val errors = passwordValidationResult?.errors
        if (binding.fBiPassword.inputEditText.hasFocus()) {
            binding.fBiPassword.background =
                if (passwordValidationResult?.isValid == true) binding.fBiPassword.focusedBackground else binding.fBiPassword.errorBackground
        }
        val visible =
            passwordValidationResult?.password?.isNotEmpty() == true && binding.fBiPassword.inputEditText.hasFocus()
        if (binding.fBiPasswordValidationRules.isVisible) {
            binding.fBiPasswordValidationRules.visibility = if (visible) View.VISIBLE else View.GONE
        } else {
            binding.fBiPasswordValidationRules.visibility = if (visible) View.VISIBLE else View.GONE
            // post waits for the layout pass, so top reflects the panel's position now that it is
            // visible; scrolling happens only when the panel goes from hidden to visible.
            if (visible) binding.fBiPasswordValidationRules.post {
                binding.fBiScrollView.smoothScrollTo(0, binding.fBiPasswordValidationRules.top)
            }
        }
        passwordLengthRule.setValidation(!errors.orEmpty().contains(PasswordError.LENGTH))
        passwordNumberRule.setValidation(!errors.orEmpty().contains(PasswordError.DIGIT))
        passwordUpperCaseRule.setValidation(!errors.orEmpty().contains(PasswordError.UPPERCASE))
        passwordLowerCaseRule.setValidation(!errors.orEmpty().contains(PasswordError.LOWERCASE))
        passwordSpecialCharRule.setValidation(!errors.orEmpty()
            .contains(PasswordError.SPECIAL_CHARACTER))
    }

    /**
     * A null value is ignored. An input that is not a SignUpCountrySelection puts the selector
     * back into label-only mode. Otherwise the title is the country name, or empty when country or
     * name is null, and the flag image is shown.
     */
    private fun onSelectedCountryUpdated(country: ValidationObject?) {
        if (country == null) {
            return
        }
        val countryApp: SignUpCountrySelection? = country.input as? SignUpCountrySelection

        if (countryApp == null) {
            countrySelector.showOnlyLabel(true)
            return
        }

        countrySelector.title = countryApp.countryApp.country?.name.orEmpty()
        countrySelector.setImage(countryApp.flag)
        countrySelector.showOnlyLabel(false)
    }

    private fun onCountriesResource(countries: Resource<List<SignUpCountrySelection>?>) {
        countrySelector.handleStatus(
            countries.status,
            getString(R.string.loading_countries),
            getString(R.string.error_fetching_countries)
        )
    }

    /**
     * The default argument is evaluated on each call, so every button tap reads the current list
     * from the view model. An empty list, or a fragment being removed or detached, opens no
     * dialog.
     */
    private fun showCountriesSelector(countries: List<RvpSelectionObject> = viewModel.getCountriesSelection()) {
        if (countries.isEmpty() || isRemoving || isDetached) {
            return
        }
        RvpGenericSelectorFragment.newInstance(
            getString(R.string.select_country),
            countries
        )
            .show(childFragmentManager, null)
    }

    /**
     * Works like showCountriesSelector, but with the role list and title.
     */
    private fun showJopTitlesSelector(jopTitles: List<RvpSelectionObject> = viewModel.getJopTitlesSelection()) {
        if (jopTitles.isEmpty() || isRemoving || isDetached) {
            return
        }
        RvpGenericSelectorFragment.newInstance(
            getString(R.string.select_role),
            jopTitles
        )
            .show(childFragmentManager, null)
    }

    /**
     * Both dialogs report here, so the runtime type of obj decides which update runs; null and
     * other types are ignored.
     */
    override fun onItemSelected(selectionObject: RvpSelectionObject?) {
        if (selectionObject == null) {
            return
        }

        if (selectionObject.obj is SignUpCountrySelection) {
            viewModel.updateSelectedCountry(selectionObject)
        } else if (selectionObject.obj is JopTitle) {
            viewModel.updateSelectedJopTitle(selectionObject)
        }
    }

    /**
     * Shows the panel as soon as focus arrives; the scroll to its top is posted to the main looper
     * to run 300 ms later rather than at once.
     */
    private fun focusedFun() {
        binding.fBiPasswordValidationRules.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({
            binding.fBiScrollView.smoothScrollTo(0, binding.fBiPasswordValidationRules.top)
        }, 300)
    }

    /**
     * Hides the rule panel whenever the password field loses focus.
     */
    private fun unFocusedFun() {
        binding.fBiPasswordValidationRules.visibility = View.GONE
    }

    /**
     * signUp runs only when validate returns true; otherwise nothing is sent.
     */
    private fun onNextClicked() {
        hideKeyboard()
        val valid = viewModel.validate()
        if (valid) {
            viewModel.signUp()
        }
    }

    private fun navigateToPhoneVerification() {
        navigateToFragment(findNavController(), R.id.phoneVerificationFragment)
    }

    /**
     * The base class handles every notification first; only the "ACTION_SIGNED_UP" action
     * navigates.
     */
    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        if (vmNotification.action == "ACTION_SIGNED_UP") {
            navigateToPhoneVerification()
        }
    }

    /**
     * The base loading handling runs for every mode, but the button's own loading state is
     * switched on only for mode 231312.
     */
    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        if (231312 == loadingMode) {
            binding.fBiBtnCreateProfile.setLoading(true)
        }
    }

    /**
     * Mirrors showLoading: the button's loading state is cleared only for the same mode.
     */
    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        if (231312 == loadingMode) {
            binding.fBiBtnCreateProfile.setLoading(false)
        }
    }

    /**
     * Pops back to authNavigationSelectionFragment and keeps it. If that destination is not on the
     * stack, it pops a single entry instead. Returning true always consumes the back press here.
     */
    override fun onBackPressed(): Boolean {
        if (!findNavController().popBackStack(
                R.id.authNavigationSelectionFragment,
                false
            )
        ) findNavController().popBackStack()
        return true
    }
}
