/*
 * Runs the login screen, where the user signs in with an email or a phone number plus a password.
 * Input state, validation, the country list and the login call itself live in LoginViewModel; this
 * fragment observes its LiveData and mirrors it onto the views. onViewCreated wires listeners,
 * validation, observers and the country selector in that order. Results return through overridden
 * base hooks: doAction maps action strings to navigation, showUiError opens a dialog, and
 * showLoading/hideLoading drive the login button's spinner.
 */
package com.melmerio.oneorder.ui.authentication.login

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.lorlerex.model.Resource
import com.lorlerex.model.UiError
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.hideKeyboard
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.setOnActionClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentLoginBinding
import com.melmerio.oneorder.ui.authentication.appcountryselector.AppCountrySelectorFragment
import com.melmerio.oneorder.ui.authentication.login.models.LoginWay
import com.melmerio.oneorder.ui.components.SmallSelectorViewViewHolder
import com.melmerio.oneorder.ui.dialogs.LoginErrorDialogBuilder
import com.melmerio.oneorder.ui.home.HomeFragment
import com.melmerio.oneorder.ui.main.ForceUpdateExecutor
import com.melmerio.oneorder.ui.onboarding.OnBoardingFragment
import com.melmerio.oneorder.ui.selectors.countrycodeselector.CountryCodeSelectorFragment
import com.melmerio.oneorder.ui.selectors.countrycodeselector.models.CountryCodesSelection
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.utils.validation.ValidationBinder
import com.melmerio.oneorder.utils.validation.view.LabeledTextInputLayoutValidation
import com.melmerio.oneorder.vo.CountryCodeWithFlag
import dagger.hilt.android.AndroidEntryPoint
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import timber.log.Timber

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<LoginViewModel>(),
    CountryCodeSelectorFragment.FragmentContainer {

    /**
     * Assigned in onCreateView; every view method reads it, so touching it before inflation
     * throws.
     */
    private lateinit var binding: FragmentLoginBinding
    /**
     * Built in initCountrySelector; the country observers write its image, title and status.
     */
    private lateinit var countrySelector: SmallSelectorViewViewHolder
    /**
     * Resolved once in onCreate. It stays null when neither an ancestor fragment nor the activity
     * implements ForceUpdateExecutor, and ACTION_FORCE_UPDATE then does nothing.
     */
    private var forceUpdateExecutor: ForceUpdateExecutor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // nearest ancestor fragment implementing ForceUpdateExecutor, else the activity
        var parent = parentFragment
        // Walks upward one parent at a time; for Login inside a host fragment inside an
        // implementing fragment X, the loop stops at X.
        while (parent != null && parent !is ForceUpdateExecutor) {
            parent = parent.parentFragment
        }
        // When the loop runs out of parents, the activity is tried; as? yields null rather than
        // throwing if it does not implement the interface.
        forceUpdateExecutor = (parent ?: activity) as? ForceUpdateExecutor
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("AuthenticationFragment: LoginFragment")
        binding = FragmentLoginBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Read on each access through requireContext(), so it needs the fragment to be attached.
     */
    override val statusBarColor: Int get() =
        ContextCompat.getColor(requireContext(), R.color.white)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewListeners()
        initValidation()
        initDataObservers()
        initCountrySelector()

        // clear focus when the keyboard is closed
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner
        ) { isOpen ->
            if (!isOpen) {
                // Clearing focus on the inner root takes the cursor out of whichever input held
                // it.
                binding.fLLayoutRootInner.clearFocus()
            }
        }
    }

    /**
     * Each binder links one view-model field to its input's error display, scoped to the view
     * lifecycle so the binding ends with the view.
     */
    private fun initValidation() {
        binding.fLInputEmail.let { indicator ->
            ValidationBinder.bind(
                viewLifecycleOwner,
                viewModel.ldEmail,
                LabeledTextInputLayoutValidation(indicator)
            )
        }
        binding.fLInputPhone.let { indicator ->
            ValidationBinder.bind(
                viewLifecycleOwner,
                viewModel.ldPhoneNumber,
                LabeledTextInputLayoutValidation(indicator)
            )
        }
        binding.fLEdtPassword.let { indicator ->
            ValidationBinder.bind(
                viewLifecycleOwner,
                viewModel.ldPassword,
                LabeledTextInputLayoutValidation(indicator)
            )
        }
    }

    private fun initViewListeners() {
        // Login can fire from the button or from the password field's keyboard action, both
        // through login().
        binding.fLTvForgotPassword.setOnSingleClickListener { navigateToForgetPassword() }
        binding.fLBtnLogin.setOnClickListener { login() }
        binding.fLEdtPassword.inputEditText.setOnActionClicked { _, _, _ ->
            login()
        }
        binding.fLTvEmail.setOnSingleClickListener { updateLoginWay(LoginWay.EMAIL) }
        binding.fLTvPhoneNumber.setOnSingleClickListener { updateLoginWay(LoginWay.PHONE) }
        binding.fLLayoutRootInner.setOnSingleClickListener {
            hideKeyboard()
        }

        // login button starts disabled
        binding.fLBtnLogin.isEnabled = false

        binding.fLToolbar.setNavigationOnClickListener { backPress() }
    }

    // Login Button enable disable
    private fun updateLoginWay(loginWay: LoginWay) {
        // This removes every ldBtnEnabled observer owned by viewLifecycleOwner, including the one
        // from initDataObservers, then adds one back. That leaves exactly one observer, and it
        // receives the current value as soon as it is attached.
        viewModel.ldBtnEnabled.removeObservers(viewLifecycleOwner)
        viewModel.updateSelectedLoginWay(loginWay)
        viewModel.ldBtnEnabled.observe(viewLifecycleOwner) {
            binding.fLBtnLogin.isEnabled = it
        }
    }

    private fun navigateToForgetPassword() {
        navigateToFragment(findNavController(), R.id.forgotPasswordFragment)
    }


    private fun initDataObservers() {
        // A change of login way redraws the tabs and swaps which input is shown.
        viewModel.ldLoginWay.observe(viewLifecycleOwner) {
            updateUi(it)
        }

        // Only the resource status reaches the selector; the country list itself is not read here.
        viewModel.ldCountries.observe(viewLifecycleOwner) {
            onCountriesChanged(it)
        }

        viewModel.ldSelectedCountry.observe(viewLifecycleOwner) {
            onSelectedCountry(it)
        }
        // Login Button enable disable
        viewModel.ldBtnEnabled.observe(viewLifecycleOwner) {
            binding.fLBtnLogin.isEnabled = it
        }
        // The value reaches isLoginSuccess unchanged, so false marks the inputs with errors.
        viewModel.ldIsUnSuccessLogin.observe(viewLifecycleOwner) {
            isLoginSuccess(it)
        }
    }

    /**
     * False flags all three inputs as errored at once; true clears all three.
     */
    private fun isLoginSuccess(isSuccessLogin: Boolean) {
        Timber.d("isLoginSuccess: $isSuccessLogin")
        binding.fLInputEmail.showError(!isSuccessLogin)
        binding.fLInputPhone.showError(!isSuccessLogin)
        binding.fLEdtPassword.showError(!isSuccessLogin)
    }

    private fun onSelectedCountry(countryCodeWithFlag: CountryCodeWithFlag?) {
        // A null selection leaves the selector showing whatever it had before.
        countryCodeWithFlag ?: return
        countrySelector.setImage(countryCodeWithFlag.flags.png)
        // A missing dial code shows an empty title, not the text "null".
        countrySelector.title = countryCodeWithFlag.combinedDialCode ?: ""
    }

    private fun onCountriesChanged(resource: Resource<List<CountryCodeWithFlag>>) {
        countrySelector.handleStatus(resource.status)
    }

    private fun initCountrySelector() {
        // The selector's button opens the country code dialog rather than navigating away.
        countrySelector = SmallSelectorViewViewHolder.Builder(binding.fLEdtCountryCode)
            .label("${getString(R.string.country)}")
            .buttonAction { showPhoneKeysSelector() }
            .build()

    }


    /**
     * Update ui based on selected login way
     */
    private fun updateUi(loginWay: LoginWay?) {
        // Only the selected tab gets the white background. A null loginWay clears both tabs and
        // hides both input areas.
        binding.fLTvEmail.background =
            if (loginWay == LoginWay.EMAIL) ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_background_larg_white
            ) else
                null
        binding.fLTvPhoneNumber.background =
            if (loginWay == LoginWay.PHONE) ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_background_larg_white
            ) else
                null

        // From API 23 setTextAppearance takes only a style; older versions need the overload that
        // also takes a context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.fLTvEmail.setTextAppearance(if (loginWay == LoginWay.EMAIL) R.style.RVPText_Semibold_ButtonMd15pt else R.style.RVPText_Regular_BodyMd15pt_Grey)
            binding.fLTvPhoneNumber.setTextAppearance(if (loginWay == LoginWay.PHONE) R.style.RVPText_Semibold_ButtonMd15pt else R.style.RVPText_Regular_BodyMd15pt_Grey)
        } else {
            binding.fLTvEmail.setTextAppearance(
                requireContext(),
                if (loginWay == LoginWay.EMAIL) R.style.RVPText_Semibold_ButtonMd15pt else R.style.RVPText_Regular_BodyMd15pt_Grey
            )
            binding.fLTvPhoneNumber.setTextAppearance(
                requireContext(),
                if (loginWay == LoginWay.PHONE) R.style.RVPText_Semibold_ButtonMd15pt else R.style.RVPText_Regular_BodyMd15pt_Grey
            )
        }

        // Exactly one input area is visible for EMAIL or PHONE, so the user never sees both.
        binding.fLLayoutPhoneNumber.visibility =
            if (loginWay == LoginWay.PHONE) View.VISIBLE else View.GONE
        binding.fLInputEmail.visibility =
            if (loginWay == LoginWay.EMAIL) View.VISIBLE else View.GONE

        // Switching the login way clears every error, including ones left by a failed attempt.
        binding.fLEdtPassword.showError(false)
        binding.fLInputEmail.showError(false)
        binding.fLInputPhone.showError(false)
    }

    private fun showPhoneKeysSelector() {
        // The current code is passed so the dialog opens with it selected. It is shown on
        // childFragmentManager with no tag.
        CountryCodeSelectorFragment.newInstance(viewModel.getSelectedCountryCode())
            .show(childFragmentManager, null)
    }


    private fun login() {
        Timber.d("login Clicked")
        // Hiding the keyboard first keeps it from covering the loading state or the error dialog.
        hideKeyboard()
        viewModel.login()
    }


    /**
     * Opens the app-level country selector in "mode_login" inside main_nav_graph_xml; it is
     * reached only through ACTION_SELECT_COUNTRY.
     */
    private fun navigateToCountrySelector() {
        navigateToFragment(
            findNavController(),
            R.id.appCountrySelectorFragment,
            AppCountrySelectorFragment.bundle("mode_login"),
            R.id.main_nav_graph_xml
        )
    }

    /**
     * A null selection is ignored; otherwise only the country code is passed to the view model.
     */
    override fun onItemSelected(selectionObject: CountryCodesSelection?) {
        selectionObject ?: return
        viewModel.setPhoneKey(selectionObject.countryCode)
    }

    override fun showUiError(uiError: UiError?) {
        uiError ?: return
        // The message uses the string resource when one is set, otherwise errorText; errorText!!
        // throws if both are null.
        LoginErrorDialogBuilder(requireContext())
            .setTitle()
            .setMessage(uiError.errorTextRes?.let { getString(it) } ?: uiError.errorText!!)
            .setIconRes()
            .show(childFragmentManager)
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Only loading mode 231312 toggles the button spinner; other modes are handled by super
        // alone.
        when (loadingMode) {
            231312 -> binding.fLBtnLogin.setLoading(true)
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        when (loadingMode) {
            231312 -> binding.fLBtnLogin.setLoading(false)
        }
    }

    /**
     * super runs first, so the base class sees every action; strings not matched below are ignored
     * here.
     */
    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        Timber.d("doAction: ${vmNotification.action}")
        when (vmNotification.action) {
            "ACTION_SELECT_COUNTRY" -> {
                navigateToCountrySelector()
            }
            "ACTION_FORCE_UPDATE" -> forceUpdateExecutor?.showForceUpdate()

            "ACTION_TO_HOME" -> {
                // Goes to home in "MODE_USER" within main_nav_graph_xml.
                navigateToFragment(
                    findNavController(),
                    R.id.homeFragment,
                    HomeFragment.bundle("MODE_USER"),
                    R.id.main_nav_graph_xml
                )
            }
            "ACTION_ON_BOARDING" -> {
                // Both onboarding actions open the same destination and differ only in the flag
                // passed: false here, true for ACTION_ADD_BRANCH.
                navigateToFragment(
                    findNavController(),
                    R.id.onBoardingFragment,
                    OnBoardingFragment.bundle(false)
                )
            }
            "ACTION_ADD_BRANCH" -> {
                navigateToFragment(
                    findNavController(),
                    R.id.onBoardingFragment,
                    OnBoardingFragment.bundle(true)
                )
            }
            "ACTION_VERIFY_PHONE" -> {
                navigateToFragment(
                    findNavController(),
                    R.id.phoneVerificationFragment
                )

            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Pops back to authNavigationSelectionFragment while keeping it. If it is not on the
        // stack, the call returns false and a single pop happens instead; returning true marks the
        // back press as handled.
        if (!findNavController().popBackStack(R.id.authNavigationSelectionFragment, false)) {
            findNavController().popBackStack()
        }
        return true
    }
}
