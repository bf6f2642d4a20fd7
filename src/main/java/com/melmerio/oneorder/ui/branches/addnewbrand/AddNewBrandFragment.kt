/*
 * Shows a fullscreen sheet where the user names a new brand, picks a business type (vertical) and,
 * depending on that vertical, cuisines and hotel stars, then submits through the view model. The
 * AccountInfo arrives in the arguments and is handed to the view model in onCreate. From then on,
 * view-model LiveData drive field visibility, the cuisine text and the verticals loading/error
 * row, and ValidationBinder ties four LiveData to their views. The two pickers are child fragments
 * that report back through the container interfaces this class implements. When the view model
 * sends ACTION_BRAND_CREATED, the sheet shows a toast, passes the returned AccountInfo to the
 * nearest FragmentContainer ancestor or the activity, and dismisses itself.
 */
package com.melmerio.oneorder.ui.branches.addnewbrand

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.addChildFragment
import com.lorlerex.utils.extensions.setFullscreenSheet
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.hideKeyboard
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentAddNewBrandBinding
import com.melmerio.oneorder.ui.onboarding.cuisines.CuisinesFragment
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.RvpGenericSelectorFragment
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject
import com.melmerio.oneorder.utils.validation.ValidationBinder
import com.melmerio.oneorder.utils.validation.view.EditTextValidation
import com.melmerio.oneorder.utils.validation.view.TextViewVisibilityValidation
import com.melmerio.oneorder.vo.customer.AccountInfo
import com.melmerio.oneorder.vo.customer.BrandVertical
import com.melmerio.oneorder.vo.customer.Cuisine
import dagger.hilt.android.AndroidEntryPoint

/**
 * The superclass supplies viewModel and the doAction, showLoading and hideLoading hooks that are
 * overridden below.
 */
@AndroidEntryPoint
class AddNewBrandFragment : Hilt_AddNewBrandFragment<AddNewBrandViewModel>(),
        RvpGenericSelectorFragment.FragmentContainer, CuisinesFragment.FragmentContainer {

    companion object {
        private const val KEY_ACCOUNT = "KEY_ACCOUNT"

        /**
         * Use this factory; without the argument, onCreate hands null to
         * viewModel.updateAccountInfo.
         */
        fun newBrandInstance(accountInfo: AccountInfo): AddNewBrandFragment {
            return AddNewBrandFragment().apply {
                arguments = bundleOf(KEY_ACCOUNT to accountInfo)
            }
        }
    }

    private lateinit var binding: FragmentAddNewBrandBinding
    /**
     * Resolved once in onCreate; it stays null when no ancestor fragment or the activity
     * implements the interface, and then onBrandAdded is skipped.
     */
    private var fragmentContainer: FragmentContainer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nearest parent fragment implementing FragmentContainer, otherwise the activity
        var parent: Fragment? = parentFragment
        // Example: activity > A (implements) > B > this; the loop moves from B to A and stops
        // there.
        while (parent != null && parent !is FragmentContainer) {
            parent = parent.parentFragment
        }
        // When the loop runs past the root, parent is null and the activity is tried instead.
        fragmentContainer = parent as? FragmentContainer ?: activity as? FragmentContainer
        val accountInfo = arguments?.let {
            // On API 33+ the typed getParcelable is used; older versions use the deprecated call
            // with a safe cast, and missing arguments give null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(KEY_ACCOUNT, AccountInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(KEY_ACCOUNT) as? AccountInfo
            }
        }
        viewModel.updateAccountInfo(accountInfo)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_new_brand, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAddNewBrandBinding.bind(view)
        // The binding must be assigned first, since every init call below reads it.
        setFullscreenSheet()
        initViewListeners()
        initValidation()
        initDataObservers()
    }

    private fun initDataObservers() {
        // Bound to viewLifecycleOwner, so each new view gets the current values again and rebuilds
        // its fields; it.input unwraps the value.
        viewModel.ldCuisines.observe(viewLifecycleOwner, Observer { onSelectedCuisinesChanged(it.input) })
        viewModel.ldSelectedVertical.observe(viewLifecycleOwner, Observer { onSelectedVerticalChanged(it.input) })
        viewModel.ldVerticalsResource.observe(viewLifecycleOwner, Observer { onVerticalsResourceChanged(it) })
    }

    private fun initViewListeners() {
        // The fromUser guard keeps programmatic rating changes from being written back; the float
        // is truncated, so 3.5 becomes 3.
        binding.fAnbRbHotelStars.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) viewModel.setHotelStars(rating.toInt())
        }
        binding.fAnbIvClose.setOnSingleClickListener { dismiss() }
        binding.fAnbEdtBusinessType.setOnSingleClickListener { openVerticalsSelector() }
        binding.fAnbEdtCuisine.setOnSingleClickListener { openCuisinesSelector() }
        binding.fAnbBtnAdd.setOnSingleClickListener { addNewBrand() }
        // Retry only re-requests; the result returns through ldVerticalsResource.
        binding.fAnbIvVerticalsRetry.setOnSingleClickListener { viewModel.fetchVerticals() }
    }

    private fun initValidation() {
        // Only the brand name keeps the default listener; the other three fields are filled by
        // pickers or the rating bar and pass shouldAddListener = false.
        ValidationBinder.bind(viewLifecycleOwner, viewModel.ldBrandName,
                EditTextValidation(binding.fAnbEdtBrandName))
        ValidationBinder.bind(viewLifecycleOwner, viewModel.ldSelectedVertical,
                EditTextValidation(binding.fAnbEdtBusinessType), shouldAddListener = false)
        ValidationBinder.bind(viewLifecycleOwner, viewModel.ldCuisines,
                EditTextValidation(binding.fAnbEdtCuisine), shouldAddListener = false)
        ValidationBinder.bind(viewLifecycleOwner, viewModel.ldStars,
                TextViewVisibilityValidation(binding.fCiTvHotelStarsError), shouldAddListener = false)
    }

    private fun onSelectedVerticalChanged(selectedVertical: Any?) {
        (selectedVertical as? BrandVertical).let {
            binding.fAnbEdtCuisine.visibility = if (it?.requireCuisines == true) VISIBLE else GONE
            binding.fAnbRbHotelStars.visibility = if (it?.requireStars == true) VISIBLE else GONE
        }
    }

    private fun onSelectedCuisinesChanged(input: Any?) {
        val cuisines = input as? List<Cuisine>
        // An empty list shows the placeholder text, while null just clears the field.
        if (cuisines?.isEmpty() == true) {
            binding.fAnbEdtCuisine.setText(getString(R.string.cuisines))
        } else {
            binding.fAnbEdtCuisine.setText("")
        }
        // The separator is added only after the first name: [Thai, Sushi] gives "" → "Thai" →
        // "Thai, Sushi".
        cuisines?.forEach { c ->
            binding.fAnbEdtCuisine.append(
                    (if (!binding.fAnbEdtCuisine.text.isNullOrEmpty()) ", " else "") + c.name)
        }
    }

    /**
     * The current selection is passed to the picker by default.
     */
    private fun openCuisinesSelector(cuisines: List<Cuisine>? = viewModel.ldCuisines.value?.input as? List<Cuisine>) {
        hideKeyboard()
        addChildFragment(
                CuisinesFragment.newInstance(cuisines),
                R.id.f_anb_fragment_container,
                true,
                enterAnimation = R.anim.fragment_v_slide_in,
                exitAnimation = R.anim.fragment_v_slide_out
        )
    }

    private fun openVerticalsSelector() {
        hideKeyboard()
        // Nothing opens when the list is null or empty, for example before the verticals have
        // loaded.
        viewModel.generateVerticalSelectionList()?.takeIf { it.isNotEmpty() }?.let {
            RvpGenericSelectorFragment.newInstance(getString(R.string.select_business_type), it).let {
                // Shown through childFragmentManager, so this fragment is the picker's parent.
                it.show(childFragmentManager, it.tag)
            }
        }
    }

    private fun onVerticalsResourceChanged(resource: Resource<List<BrandVertical>>) {
        // LOADING shows the status row, spinner and black loading text; ERROR shows the status
        // row, retry icon and red error text; SUCCESS shows only the business type field.
        binding.fAnpLayoutVerticalsStatus.visibility = if (resource.status != Status.SUCCESS) VISIBLE else GONE
        binding.fAnbEdtBusinessType.visibility = if (resource.status == Status.SUCCESS) VISIBLE else GONE
        binding.fAnbPbVerticals.visibility = if (resource.status == Status.LOADING) VISIBLE else GONE
        binding.fAnbIvVerticalsRetry.visibility = if (resource.status == Status.ERROR) VISIBLE else GONE
        binding.fAnbTvVerticalsStatus.text =
                if (resource.status == Status.ERROR) getString(R.string.error_fetching_verticals)
                else getString(R.string.loading_business_types)
        binding.fAnbTvVerticalsStatus.setTextColor(ContextCompat.getColor(requireContext(),
                if (resource.status == Status.ERROR) R.color.app_red else R.color.black
        ))
    }

    private fun addNewBrand() {
        hideKeyboard()
        // createNewBrand is called only after validate returns true; otherwise nothing is sent.
        if (viewModel.validate()) {
            viewModel.createNewBrand()
        }
    }

    /**
     * The picker callbacks only store the selection; the views update through the LiveData
     * observers.
     */
    override fun onCuisinesSelected(cuisines: List<Cuisine>) {
        viewModel.setSelectedCuisines(cuisines)
    }

    override fun onItemSelected(selectionObject: RvpSelectionObject?) {
        // A null selection passes null through to the view model.
        viewModel.setSelectedVertical(selectionObject?.obj as BrandVertical?)
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        // For this action the tag is cast to AccountInfo, and the container is told about it
        // before the sheet dismisses.
        if (vmNotification.action == "ACTION_BRAND_CREATED") {
            Toast.makeText(requireContext(), getString(R.string.brand_has_been_created_successfully),
                    Toast.LENGTH_SHORT).show()
            fragmentContainer?.onBrandAdded(vmNotification.tag as AccountInfo)
            dismiss()
        }
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Only loading mode 231312 toggles the add button's spinner; every mode still reaches the
        // superclass first.
        if (loadingMode == 231312) {
            binding.fAnbBtnAdd.setLoading(true)
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        // Mirrors showLoading, so the button spinner stops for the same mode.
        if (loadingMode == 231312) {
            binding.fAnbBtnAdd.setLoading(false)
        }
    }

    // ++ -------------------- ++
    // || Callback Interfaces ||
    // ++ -------------------- ++

    interface FragmentContainer {
        /**
         * Receives the AccountInfo returned by the view model once the brand is created.
         */
        fun onBrandAdded(accountInfo: AccountInfo)
    }
}
