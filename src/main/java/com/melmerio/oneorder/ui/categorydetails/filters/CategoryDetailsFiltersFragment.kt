/*
 * Shows a product filter screen for one category. It reads a category id and a starting
 * CatalogProductFilterObject from its arguments and hands both to the view model. It then redraws
 * the switches, the selected-name texts, the tags row and the storage chips whenever the view
 * model's live data emit. User input comes from the switches, reset, the storage chips and the
 * child selector dialogs. Each input sends a new object to the view model through
 * updateFilterObject or onStorageTypeSelected rather than editing views, so the observers are
 * where the screen is drawn. Apply passes the view model's current object to the nearest
 * FragmentListener and calls dismiss().
 */
package com.melmerio.oneorder.ui.categorydetails.filters

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.google.android.material.chip.Chip
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentCategoryDetailsFiltersBinding
import com.melmerio.oneorder.ui.categorydetails.filters.models.CatalogProductFilterObject
import com.melmerio.oneorder.ui.categorydetails.filters.models.StorageTypeSelection
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.TagsMultipleSelectionFragment
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.RvpGenericSelectorFragment
import com.melmerio.oneorder.utils.extensions.endWithMoreText
import com.melmerio.oneorder.vo.Brand
import com.melmerio.oneorder.vo.Country
import com.melmerio.oneorder.vo.Filter
import com.melmerio.oneorder.vo.FilterValue
import com.melmerio.oneorder.vo.WarehousingType
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Implements the result callbacks of both child selector dialogs; they are shown on
 * childFragmentManager, and their selections arrive in the override methods at the bottom.
 */
@AndroidEntryPoint
class CategoryDetailsFiltersFragment :
    Hilt_CategoryDetailsFiltersFragment<CategoryDetailsFiltersViewModel>(),
    TagsMultipleSelectionFragment.FragmentListener,
    RvpGenericSelectorFragment.MultiSelectionFragmentContainer {

    private lateinit var binding: FragmentCategoryDetailsFiltersBinding
    /**
     * Null when neither an ancestor fragment nor the activity implements FragmentListener; Apply
     * then only dismisses.
     */
    private var fragmentContainer: FragmentListener? = null
    private var layoutError: LayoutErrorViewHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Look up the listener among the parent fragments, falling back to the activity
        var parent = parentFragment
        // The loop stops at the first match, so the closest ancestor wins even if outer ones also
        // implement the interface.
        while (parent != null) {
            if (parent is FragmentListener) {
                fragmentContainer = parent
                break
            }

            parent = parent.parentFragment
        }

        if (fragmentContainer == null) {
            if (activity is FragmentListener) fragmentContainer = activity as FragmentListener
        }

        // May be null; it is only forwarded to TagsMultipleSelectionFragment.
        viewModel.categoryId = arguments?.getString(KEY_CATEGORY_ID)
        val filterObject = arguments?.let {
            // From API 33 the typed overload is used; older versions use the untyped call with a
            // safe cast, so a missing or wrongly typed value gives null instead of throwing.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(KEY_CATALOG_FILTER, CatalogProductFilterObject::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(KEY_CATALOG_FILTER) as? CatalogProductFilterObject
            }
        }

        // Called even when no filter was passed, so filterObject can be null here.
        viewModel.updateFilterObject(filterObject)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_category_details_filters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set here and not in onCreateView, so nothing may touch it earlier;
        // layoutError depends on it and both are used by the two init calls that follow.
        binding = FragmentCategoryDetailsFiltersBinding.bind(view)
        layoutError = LayoutErrorViewHolder(binding.iCdfStorageError)

        initViewListeners()
        initDataObservers()
    }

    val greyInteractive = 0xEFEFEFEF.toInt()
    /**
     * ColorStateList picks the first matching state set, so trackColors[0] applies when checked
     * and trackColors[1] when unchecked.
     */
    private val switchStates = arrayOf(
        intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked)
    )
    private val trackColors = intArrayOf(0xFFFF0000.toInt(), 0xEFEFEFEF.toInt())
    private val trackTintList = ColorStateList(switchStates, trackColors)

    private fun initViewListeners() {
        // One ColorStateList instance is shared by both switches.
        binding.fCdfSwitchDiscountedItems.trackTintList = trackTintList
        binding.fCdfSwitchPreviouslyBoughtItems.trackTintList = trackTintList

        binding.fCdfLlBrands.setOnSingleClickListener { onBrandsClicked() }
        binding.fCdfLlCountryOfOrigin.setOnSingleClickListener { onCountryOfOriginClicked() }

        // This also fires when onFilterObjectChanged changes isChecked; the update it sends
        // carries the same value, and setting the same isChecked again does not notify, so the
        // round trip ends.
        binding.fCdfSwitchDiscountedItems.setOnCheckedChangeListener { _, isChecked ->
            this.onDiscountedItemsClicked(
                checked = isChecked
            )
        }

        binding.fCdfSwitchPreviouslyBoughtItems.setOnCheckedChangeListener { _, isChecked ->
            onPreviouslyBoughtItemsClicked(
                isChecked
            )
        }

        binding.fCdfBtnApplyFilters.setOnSingleClickListener { onApplyBtnClicked() }
        binding.fCdfBtnResetFilters.setOnSingleClickListener { resetFilters() }

        binding.fCdfLlTags.setOnSingleClickListener { openTagSelectionFragment() }

        // Only the error layout's button stays visible; it retries through refreshData.
        layoutError?.hideErrorImage()
        layoutError?.hideErrorText()
        layoutError?.setButtonAction {
            viewModel.refreshData()
        }

        // The separator appears as soon as the content is scrolled off the top and hides again at
        // scrollY 0.
        binding.fCdfNestedScrollView.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > 0) {
                binding.fCdfVFilterSeparator.visibility = View.VISIBLE
            } else {
                binding.fCdfVFilterSeparator.visibility = View.GONE
            }
        }
    }

    private fun initDataObservers() {
        // The !! calls assume these three live data never emit null; warehousing types are allowed
        // to be null.
        viewModel.ldStorageSelection.observe(viewLifecycleOwner) { setStorageSelection(it!!) }
        viewModel.ldFilterObject.observe(viewLifecycleOwner) { onFilterObjectChanged(it!!) }
        viewModel.ldFilter.observe(viewLifecycleOwner) { onFilterChanged(it!!) }
        viewModel.ldWarehousingTypes.observe(viewLifecycleOwner) { onWarehousingTypesFetched(it) }
    }

    /**
     * A null resource hides the progress bar, since null is not LOADING, yet the error layout is
     * still given LOADING through the elvis default.
     */
    private fun onWarehousingTypesFetched(resource: Resource<List<WarehousingType>>?) {
        binding.iCdfStorageProgressBar.visibility =
            if (resource?.status == Status.LOADING) View.VISIBLE else View.GONE

        layoutError?.setStatus(resource?.status ?: Status.LOADING)
    }

    /**
     * The name is shown even while loading, but the row stays hidden unless status is SUCCESS and
     * there is at least one filter value; for example, LOADING with cached values keeps it GONE.
     */
    private fun onFilterChanged(filter: Resource<Filter>) {
        Timber.d("onFilterChanged: $filter")
        binding.fCdfTvTags.text = filter.data?.name
        var tagsFilterVisibility = View.GONE
        if (filter.status == Status.SUCCESS && filter.data?.filterValues?.isNotEmpty() == true) {
            tagsFilterVisibility = View.VISIBLE
        }

        binding.fCdfLlTags.visibility = tagsFilterVisibility
        binding.fCdfLlTagsSeparator.visibility = tagsFilterVisibility
    }

    private fun openTagSelectionFragment() {
        val selectionList = viewModel.getFilterValuesSelectionList()
        // Uses an empty title when no filter exists; the user's choice comes back through
        // onItemsSelected.
        RvpGenericSelectorFragment.newMultiSelectionInstance(viewModel.getFilter()?.name ?: "", selectionList).show(childFragmentManager, "")
    }

    private fun onBrandsClicked() {
        // The mode string is passed unchanged to the dialog, which answers through
        // onBrandsSelected or onCountryOfOriginSelected.
        openTagsMultipleSelectionFragment("MODE_BRAND", viewModel.getFilterObject().selectedBrands)
    }

    private fun openTagsMultipleSelectionFragment(mode: String, selectedTags: List<SelectionNameHolder>) {
        TagsMultipleSelectionFragment.newInstance(mode, viewModel.categoryId, selectedTags).show(childFragmentManager, "")
    }

    private fun onCountryOfOriginClicked() {
        openTagsMultipleSelectionFragment("MODE_COUNTRY_OF_Origin", viewModel.getFilterObject().selectedCountries)
    }

    private fun onPreviouslyBoughtItemsClicked(checked: Boolean) {
        // copy keeps every other field, so toggling one switch leaves brands, countries and tags
        // intact.
        viewModel.updateFilterObject(viewModel.getFilterObject().copy(filterByPreviouslyBoughtItems = checked))
    }

    private fun onDiscountedItemsClicked(checked: Boolean) {
        viewModel.updateFilterObject(viewModel.getFilterObject().copy(filterByDiscountedItems = checked))
    }

    private fun onFilterObjectChanged(filterObject: CatalogProductFilterObject) {
        binding.fCdfSwitchPreviouslyBoughtItems.isChecked = filterObject.filterByPreviouslyBoughtItems
        binding.fCdfSwitchDiscountedItems.isChecked = filterObject.filterByDiscountedItems

        // An empty list hides its text view instead of showing blank text.
        binding.fCdfTvSelectedBrands.visibility = if (filterObject.selectedBrands.isNotEmpty()) View.VISIBLE else View.GONE
        binding.fCdfTvSelectedCountries.visibility = if (filterObject.selectedCountries.isNotEmpty()) View.VISIBLE else View.GONE

        // Null names become empty strings, so each brand still yields one entry for
        // endWithMoreText.
        binding.fCdfTvSelectedBrands.endWithMoreText(filterObject.selectedBrands.map { brand -> brand.name ?: "" })
        binding.fCdfTvSelectedCountries.endWithMoreText(filterObject.selectedCountries.map { country -> country.name ?: "" })

        binding.fCdfTvSelectedTags.visibility = if (filterObject.selectedTags.isEmpty()) View.GONE else View.VISIBLE
        binding.fCdfTvSelectedTags.endWithMoreText(filterObject.selectedTags.map { tag -> tag.value ?: "" })
    }

    /**
     * Only the view model's current object leaves this screen, and only through this button.
     */
    private fun onApplyBtnClicked() {
        fragmentContainer?.onFiltersSelected(viewModel.getFilterObject())
        dismiss()
    }

    private fun resetFilters() {
        // Replaces the whole object with a no-argument CatalogProductFilterObject; the observer
        // then redraws the switches and texts from it.
        viewModel.updateFilterObject(CatalogProductFilterObject())
    }

    private fun setStorageSelection(storageSelection: List<StorageTypeSelection>) {
        // The group is rebuilt on every emission; without clearing it, chips would pile up.
        binding.iCdfStorageChipGroup.removeAllViews()
        storageSelection.forEach { selection ->
            val chip: Chip = layoutInflater.inflate(R.layout.item_fiilter_storage_chip, binding.iCdfStorageChipGroup, false) as Chip
            chip.text = selection.storageType.name
            // If the drawable is missing the chip simply has no icon; otherwise the icon is tinted
            // white when selected and black when not.
            ResourcesCompat.getDrawable(resources, selection.storageType.getDrawableResource(), null)?.let { icon ->
                DrawableCompat.setTint(
                    icon, if (selection.isSelected) {
                        ContextCompat.getColor(requireContext(), R.color.white)
                    } else {
                        ContextCompat.getColor(requireContext(), R.color.rvp_primary_black)
                    }
                )

                chip.chipIcon = icon
            }

            // Selected chips get a black background with white text and icon; unselected ones get
            // grey with black.
            chip.setChipBackgroundColorResource(if (selection.isSelected) R.color.rvp_primary_black else R.color.rvp_grey_interactive)

            chip.setTextColor(
                ContextCompat.getColor(
                    requireContext(), if (selection.isSelected) {
                        R.color.rvp_white
                    } else {
                        R.color.rvp_primary_black
                    }
                )
            )

            // A click only informs the view model; the chip's look changes when ldStorageSelection
            // emits again and this method rebuilds the group.
            chip.setOnSingleClickListener { viewModel.onStorageTypeSelected(selection.storageType) }

            binding.iCdfStorageChipGroup.addView(chip)
        }
    }

    /**
     * Implemented by an ancestor fragment or the activity, found in onCreate.
     */
    interface FragmentListener {
        fun onFiltersSelected(catalogFilter: CatalogProductFilterObject)
    }

    override fun onBrandsSelected(tags: List<Brand>) {
        viewModel.updateFilterObject(viewModel.getFilterObject().copy(selectedBrands = tags))
    }

    override fun onCountryOfOriginSelected(tags: List<Country>) {
        viewModel.updateFilterObject(viewModel.getFilterObject().copy(selectedCountries = tags))
    }

    override fun onItemsSelected(selectionObjects: List<SelectionNameHolder?>?) {
        // A null list clears the tag selection; every element is cast to FilterValue before it is
        // stored.
        viewModel.updateFilterObject(viewModel.getFilterObject().copy(selectedTags = selectionObjects?.map { selectionHolder -> selectionHolder as FilterValue } ?: emptyList()))
    }

    companion object {
        private const val KEY_CATEGORY_ID = "category_id"
        private const val KEY_CATALOG_FILTER = "catalog_filter"

        /**
         * The bundle keys match the ones read back in onCreate.
         */
        fun newInstance(categoryId: String?, catalogFilter: CatalogProductFilterObject) = CategoryDetailsFiltersFragment().apply {
            arguments = bundleOf(
                KEY_CATEGORY_ID to categoryId,
                KEY_CATALOG_FILTER to catalogFilter
            )
        }
    }
}
