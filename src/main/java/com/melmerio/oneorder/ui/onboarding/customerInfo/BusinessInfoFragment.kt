/*
 * Runs the business-info step of onboarding. It ties view-model validation state to the input
 * fields, opens selectors for business type, cuisines and VAT state, and passes each choice back
 * to the view model. The host is the nearest ancestor fragment or the activity that implements the
 * container interface. The host supplies saved customer info, owns the shared next button and its
 * loading state, and receives the result. Pressing the button leads to onNextClicked, which
 * validates and posts; the view model's created or updated notification then saves the info on the
 * host and navigates to ID-card upload.
 */
package com.melmerio.oneorder.ui.onboarding.customerInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lorlerex.model.Resource
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.hideKeyboard
import com.google.android.material.chip.Chip
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentCustomerInfoBinding
import com.melmerio.oneorder.ui.components.WideSelectorViewViewHolder
import com.melmerio.oneorder.ui.main.LogoutExecutor
import com.melmerio.oneorder.ui.onboarding.cuisines.CuisinesFragment
import com.melmerio.oneorder.ui.onboarding.customerInfo.models.SignUpTaxIdError
import com.melmerio.oneorder.ui.onboarding.dataprovider.BusinessInfoContainer
import com.melmerio.oneorder.ui.onboarding.dataprovider.BusinessInfoType
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.RvpGenericSelectorFragment
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject
import com.melmerio.oneorder.utils.validation.ValidationBinder
import com.melmerio.oneorder.utils.validation.ValidationObject
import com.melmerio.oneorder.utils.validation.view.EditTextValidation
import com.melmerio.oneorder.utils.validation.view.LabeledTextInputLayoutValidation
import com.melmerio.oneorder.utils.validation.view.TextViewVisibilityValidation
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.VatState
import com.melmerio.oneorder.vo.customer.BrandVertical
import com.melmerio.oneorder.vo.customer.Cuisine
import com.melmerio.oneorder.vo.customer.CustomerInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import timber.log.Timber

@AndroidEntryPoint
class BusinessInfoFragment :
    Hilt_BusinessInfoFragment<BusinessInfoViewModel>(),
    CuisinesFragment.FragmentContainer,
    RvpGenericSelectorFragment.FragmentContainer {

    /**
     * Assigned in onViewCreated, so touching it from onCreate or earlier throws an
     * uninitialized-property exception.
     */
    private lateinit var binding: FragmentCustomerInfoBinding
    /**
     * The three selector holders are built by initSelectors, which runs inside initViewListeners;
     * initDataObservers calls vatStatesSelector, so it must stay after that call.
     */
    private lateinit var businessSelector: WideSelectorViewViewHolder
    private lateinit var cuisineSelector: WideSelectorViewViewHolder
    private lateinit var vatStatesSelector: WideSelectorViewViewHolder

    /**
     * Every use goes through a safe call, so with no host found the button wiring, enablement,
     * loading flag and saving are all silently skipped.
     */
    private var dataProvider: BusinessInfoContainer? = null
    private var logoutExecutor: LogoutExecutor? = null

    ///////////////
    // Lifecycle //
    ///////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The search starts at this fragment itself and climbs parentFragment until the parent is
        // null; the first container wins, otherwise the activity is tried, and null remains if
        // neither implements it.
        generateSequence<Fragment>(this) {
            it.parentFragment
        }.firstOrNull {
            it is BusinessInfoContainer
        }.also {
            dataProvider = it as? BusinessInfoContainer ?: (activity as? BusinessInfoContainer)
        }

        // Same parent-chain search as above, applied to the logout interface.
        generateSequence<Fragment>(this) {
            it.parentFragment
        }.firstOrNull {
            it is LogoutExecutor
        }.also {
            logoutExecutor = it as? LogoutExecutor ?: (activity as? LogoutExecutor)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated directly rather than through the binding; the binding is attached to this view
        // in onViewCreated.
        return inflater.inflate(R.layout.fragment_customer_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCustomerInfoBinding.bind(view)

        // Validation bindings and listeners are set up before observers, and the selector holders
        // must exist before the VAT-state observer can use one.
        initValidation()
        initViewListeners()
        initDataObservers()

        // Saved info is posted to the view's message queue, so setCustomerInfo runs after
        // onViewCreated returns; with null info the form is left unfilled.
        dataProvider?.provideCustomerInfo().also {
            Timber.d("Customer Info: $it")
            if (it != null)
                view.post { viewModel.setCustomerInfo(it) }
        }
    }

    /**
     * Each bind passes the view lifecycle owner, a view-model LiveData and a wrapper around the
     * field that shows its validation state.
     */
    private fun initValidation() {
        ValidationBinder.bind(
            viewLifecycleOwner,
            viewModel.ldFullName,
            LabeledTextInputLayoutValidation(binding.fCiEdtFullName)
        )
        ValidationBinder.bind(
            viewLifecycleOwner,
            viewModel.ldStars,
            TextViewVisibilityValidation(binding.fCiTvHotelStarsError),
            false
        )
        ValidationBinder.bind(
            viewLifecycleOwner,
            viewModel.ldCustomerName,
            LabeledTextInputLayoutValidation(binding.fCiEdtCompanyName)
        )
        ValidationBinder.bind(
            viewLifecycleOwner,
            viewModel.ldBrandName,
            LabeledTextInputLayoutValidation(binding.fCiEdtBrandName)
        )
        ValidationBinder.bind(
            viewLifecycleOwner,
            viewModel.ldSelectedVertical,
            EditTextValidation(binding.fCiEdtBrandVertical.fWscTvText),
            false
        )

        ValidationBinder.bind(
            viewLifecycleOwner,
            viewModel.ldSelectedVatState,
            EditTextValidation(binding.fCiEdtVatStates.fWscTvText),
            false
        )
        ValidationBinder.bind(
            viewLifecycleOwner,
            viewModel.ldNationalID,
            LabeledTextInputLayoutValidation(binding.fCiEdtNationalId),
        )
    }

    private fun initDataObservers(){
        viewModel.ldVerticalsResource.observe(viewLifecycleOwner){
            onVerticalsResourceChanged(it)
        }
        // The cuisine value is untyped input inside a validation object; the handler does the
        // cast.
        viewModel.ldCuisines.observe(viewLifecycleOwner) {
            onSelectedCuisinesChanged(it.input)
        }
        viewModel.ldSelectedVertical.observe(viewLifecycleOwner) {
            onSelectedVerticalChanged(it.input)
        }
        viewModel.ldStars.observe(viewLifecycleOwner) {
            onStarsChanged(it)
        }
        viewModel.ldUserDetails.observe(viewLifecycleOwner) {
            onUserDetailsChanged(it)
        }

        // This observer is removed and re-added around each selector pick in onItemSelected.
        viewModel.ldIsBtnEnabled.observe(viewLifecycleOwner) {
            dataProvider?.setBtnEnabled(it)
        }

        viewModel.ldTaxIdError.observe(viewLifecycleOwner) { taxIdError ->
            onShowErrorChanged(taxIdError)
        }
        // Only the load status is shown here; the list itself is read later when the VAT dialog is
        // built.
        viewModel.ldVatStatesResource.observe(viewLifecycleOwner){
            vatStatesSelector.handleStatus(it.status)
        }
        viewModel.ldIsUae.observe(viewLifecycleOwner){ isUae ->
            binding.fCiEdtVatStates.root.visibility = if (isUae) View.VISIBLE else View.GONE
        }
    }

    /**
     * One flag drives both the field's error state and the separate error label; the text is set
     * even while the label is hidden.
     */
    private fun onShowErrorChanged(taxIdError: SignUpTaxIdError){
        binding.fCiEdtNationalId.showError(taxIdError.shoError)
        binding.fCiTvNationalIdError.visibility = if (taxIdError.shoError) View.VISIBLE else View.GONE
        binding.fCiTvNationalIdError.text = taxIdError.errorText
    }

    private fun initViewListeners() {
        // The fromUser check keeps programmatic updates from onStarsChanged from feeding back into
        // the view model; a rating of 3.5 is stored as 3.
        binding.fCiRbHotelStars.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser)
                viewModel.setHotelStars(rating.toInt())
        }

        initSelectors()

        binding.fCiLlCuisine.setOnSingleClickListener {
            openCuisinesSelector()
        }

        binding.fCiLlRoot.setOnSingleClickListener {
            hideKeyboard()
        }
        // The step type and button action are registered with the host each time the view is
        // created, so the host's button always calls this view's onNextClicked.
        dataProvider?.setBusinessInfoUi(BusinessInfoType.BusinessInfo)
        dataProvider?.setButtonAction {
            onNextClicked()
        }
        // Closing the soft keyboard drops focus from whatever field held it.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner) { isOpen: Boolean ->
            if (!isOpen) binding.fCiLlRoot.clearFocus()
        }
    }

    /**
     * The business-type and VAT selectors can retry a failed fetch; the cuisine selector has no
     * retry action.
     */
    private fun initSelectors() {
        businessSelector = WideSelectorViewViewHolder.Builder(binding.fCiEdtBrandVertical)
            .label(getString(R.string.business_type))
            .title(getString(R.string.select_business_type))
            .buttonAction { openVerticalsSelector() }
            .retryAction { viewModel.fetchVerticals() }
            .hideImage()
            .build()

        cuisineSelector = WideSelectorViewViewHolder.Builder(binding.fCiEdtCuisine)
            .label(getString(R.string.cuisine))
            .title(getString(R.string.select_your_cuisine_type))
            .buttonAction { openCuisinesSelector() }
            .hideImage()
            .build()

        vatStatesSelector = WideSelectorViewViewHolder.Builder(binding.fCiEdtVatStates)
            .label(getString(R.string.vat_state))
            .title(getString(R.string.select_vat_state))
            .buttonAction { openVatStatesSelector() }
            .retryAction { viewModel.fetchVatStates() }
            .hideImage()
            .build()
    }

    /**
     * If the list is null or empty, no dialog opens and the tap does nothing.
     */
    private fun openVatStatesSelector() {
        viewModel.generateVatStatesSelectionList()?.takeIf { it.isNotEmpty() }?.also { selectionList ->
            val dialog = RvpGenericSelectorFragment.newInstance(
                getString(R.string.select_vat_state),
                selectionList
            )
            dialog.show(childFragmentManager, dialog.tag)
        }
    }

    private fun onUserDetailsChanged(userDetails: UserDetails?) {
        userDetails ?: return

        // A null country or ISO code is not equal to "ae", so the national ID field stays visible
        // in that case.
        binding.fCiEdtNationalId.visibility = if (userDetails.country?.iso != "ae") View.VISIBLE else View.GONE

        binding.fObTvTitle.text = getString(R.string.business_info_title, userDetails.name)
    }

    private fun onStarsChanged(vo: ValidationObject?) {
        // Null or non-Int input leaves the bar unchanged; the equality check avoids setting a
        // rating the bar already shows.
        val stars = vo?.input as? Int ?: return
        if (binding.fCiRbHotelStars.rating != stars.toFloat())
            binding.fCiRbHotelStars.rating = stars.toFloat()
    }

    private fun onVerticalsResourceChanged(resource: Resource<out List<BrandVertical>>) {
        businessSelector.handleStatus(resource.status)
    }

    /**
     * Null input hides the whole data block. A non-BrandVertical input shows the block but hides
     * stars, cuisines and full name, while company and brand name stay visible. With uid
     * "home_business", full name shows and company and brand name hide.
     */
    private fun onSelectedVerticalChanged(input: Any?) {
        binding.fCiLayoutData.visibility = if (input != null) View.VISIBLE else View.GONE

        val vertical = input as? BrandVertical

        binding.fCiRbHotelStars.visibility = if (vertical?.requireStars == true) View.VISIBLE else View.GONE

        binding.fCiFlCuisine.visibility = if (vertical?.requireCuisines == true) View.VISIBLE else View.GONE

        binding.fCiEdtFullName.visibility = if (vertical?.uid == "home_business") View.VISIBLE else View.GONE
        binding.fCiEdtCompanyName.visibility = if (vertical?.uid != "home_business") View.VISIBLE else View.GONE

        binding.fCiEdtBrandName.visibility =
            if (vertical?.uid == "home_business") View.GONE else View.VISIBLE
    }

    private fun onSelectedCuisinesChanged(input: Any?) {
        // The unchecked cast turns any non-List input into null, which is then treated as no
        // cuisines.
        val cusines = input as? List<Cuisine>
        Timber.d("Cuisines: $cusines")

        val isCuisinesEmpty = cusines.isNullOrEmpty()

        // The placeholder selector and the chip row are mutually exclusive: the placeholder shows
        // only when nothing is picked.
        binding.fCiEdtCuisine.root.visibility = if (isCuisinesEmpty) View.VISIBLE else View.GONE

        binding.fCiLlCuisine.visibility = if (isCuisinesEmpty) View.GONE else View.VISIBLE

        // Chips are rebuilt from scratch on every change so earlier chips are not duplicated.
        binding.fCiCgCuisine.removeAllViews()

        // At most two cuisines get their own chip; with five selected, two named chips appear plus
        // a "more" chip carrying 3.
        val cuisinesSize = cusines?.size ?: 0

        (0 until min(cuisinesSize, 2)).forEach {
            val cuisine = cusines?.get(it)

            val chip: Chip = LayoutInflater.from(context)
                .inflate(R.layout.item_cuisine_chip, binding.fCiCgCuisine, false) as Chip
            chip.text = cuisine?.name
            binding.fCiCgCuisine.addView(chip)
        }

        if (cuisinesSize > 2) {
            val chip: Chip = LayoutInflater.from(context)
                .inflate(R.layout.item_cuisine_chip, binding.fCiCgCuisine, false) as Chip
            chip.text = getString(R.string.cusine_more, (cuisinesSize - 2).toString())
            binding.fCiCgCuisine.addView(chip)
        }
    }

    private fun openVerticalsSelector() {
        viewModel.generateVerticalSelectionList()?.takeIf { it.isNotEmpty() }?.also { selectionList ->
            val dialog = RvpGenericSelectorFragment.newInstance(
                getString(R.string.select_business_type),
                selectionList
            )
            dialog.show(childFragmentManager, dialog.tag)
        }
    }

    /**
     * The default argument reads the current selection, so the dialog opens with earlier picks; a
     * failed cast passes null.
     */
    private fun openCuisinesSelector(cuisines: List<Cuisine>? = viewModel.ldCuisines.value?.input as? List<Cuisine>) {
        val cuisineFragment = CuisinesFragment.newInstance(cuisines)
        cuisineFragment.show(childFragmentManager, cuisineFragment.tag)
    }

    /////////////////////////////////////////
    // CuisinesFragment.FragmentContainer //
    /////////////////////////////////////////
    override fun onCuisinesSelected(cuisines: List<Cuisine>) {
        viewModel.setSelectedCuisines(cuisines)
    }

    ///////////////////////////////////////////////////
    // RvpGenericSelectorFragment.FragmentContainer //
    ///////////////////////////////////////////////////
    override fun onItemSelected(selectionObject: RvpSelectionObject?) {
        // Removing every observer this owner has on the LiveData keeps interim enablement values
        // from reaching the host while the selection updates. The observer added afterwards gets
        // the latest value when the lifecycle is active.
        viewModel.ldIsBtnEnabled.removeObservers(viewLifecycleOwner)
        // Null selections and objects of other types are ignored.
        when (val obj = selectionObject?.obj) {
            is BrandVertical -> viewModel.setSelectedVertical(obj)
            is VatState -> viewModel.updateSelectedVatState(obj)
            else -> Unit
        }
        viewModel.ldIsBtnEnabled.observe(
            viewLifecycleOwner
        ) { dataProvider?.setBtnEnabled(it) }
    }

    /////////////
    // General //
    /////////////
    private fun onNextClicked() {
        hideKeyboard()
        // Posting happens only when validation passes; the outcome arrives later through doAction,
        // not from this call.
        if (viewModel.validate())
            viewModel.postCustomerInfo()
    }

    private fun onCustomerInfoPosted(customerInfo: CustomerInfo?) {
        // A null result neither saves nor navigates.
        customerInfo ?: return
        dataProvider?.saveCustomerInfo(customerInfo)
        findNavController().navigate(R.id.action_businessInfoFragment_to_uploadIdCardFragment)
    }

    override fun onBackPressed(): Boolean {
        // Back closes the whole activity instead of returning to an earlier onboarding step.
        activity?.finish()
        return true
    }

    ///////////////////
    // Notifications //
    ///////////////////
    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        // Create and update are handled the same way; a non-null tag of another type would throw
        // on the cast.
        when (vmNotification.action) {
            "ACTION_CUSTOMER_INFO_CREATED" -> onCustomerInfoPosted((vmNotification.tagType as CustomerInfo?))
            "ACTION_CUSTOMER_INFO_UPDATED" -> onCustomerInfoPosted((vmNotification.tagType as CustomerInfo?))
        }
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        when (loadingMode) {
            // Only this loading mode puts the host's button into its loading state; other modes
            // get the base handling alone.
            231312 -> dataProvider?.isBtnLoading = true
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        when (loadingMode) {
            // Clears the same button loading flag that showLoading set for this mode.
            231312 -> dataProvider?.isBtnLoading = false
        }
    }
}
