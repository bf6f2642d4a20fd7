/*
 * Lets the user pick several brands or countries of origin from a paged, searchable list and
 * returns the chosen items to a listener. onCreate reads the arguments built by newInstance and
 * passes them to the view model. onViewCreated binds the layout, then sets up the list, the
 * observers and the listeners. The view model holds the mode, search text, selection and displayed
 * rows; the fragment renders its LiveData and forwards clicks to it. On confirm, the selection is
 * cast to the type for the current mode, passed to the listener, and the screen is dismissed.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.addOnLoadMoreListener
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.hideKeyboard
import com.lorlerex.utils.pager.PagingData
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentTagsMultipleSelectionBinding
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.adapter.TagsMultipleSelectionAdapter
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.models.NameSelectionModel
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.helper.decoration.HeaderItemDecoration
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder
import com.melmerio.oneorder.vo.Brand
import com.melmerio.oneorder.vo.Country
import dagger.hilt.android.AndroidEntryPoint
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

@AndroidEntryPoint
class TagsMultipleSelectionFragment : Hilt_TagsMultipleSelectionFragment<TagsMultipleSelectionViewModel>() {

    /**
     * Receives the confirmed selection; onSelectBtnClicked calls only the method matching the view
     * model's mode.
     */
    interface FragmentListener {
        fun onBrandsSelected(tags: List<Brand>)
        fun onCountryOfOriginSelected(tags: List<Country>)
    }

    private lateinit var binding: FragmentTagsMultipleSelectionBinding
    private lateinit var adapter: TagsMultipleSelectionAdapter
    private lateinit var layoutError : LayoutErrorViewHolder

    /**
     * Set in onCreate; stays null when no ancestor fragment and no activity implements
     * FragmentListener, and then confirming only dismisses.
     */
    private var fragmentContainer: FragmentListener? = null

    companion object {

        const val KEY_MODE = "KEY_MODE"
        const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
        const val KEY_SELECTED_TAGS = "KEY_SELECTED_TAGS"

        /**
         * Both modes are matched by plain string equality in onModeUpdated and onSelectBtnClicked,
         * so any other value sets no title and sends nothing back.
         */
        const val MODE_BRAND = "MODE_BRAND"
        const val MODE_COUNTRY_OF_Origin = "MODE_COUNTRY_OF_Origin"

        /**
         * @param selectedTags : list of previously selected tags
         * @param categoryId : required to fetch specific tags
         * @param mode : list fetching mode
         */

        fun newInstance(
            mode: String,
            categoryId: String?,
            selectedTags: List<SelectionNameHolder>
        ): TagsMultipleSelectionFragment {
            val fragment = TagsMultipleSelectionFragment()
            // onCreate reads these back under the same keys, with the selected tags as a
            // parcelable array list.
            fragment.arguments = bundleOf(
                KEY_MODE to mode,
                KEY_CATEGORY_ID to categoryId,
                KEY_SELECTED_TAGS to selectedTags
            )

            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // find the listener (nearest parent fragment implementing it, otherwise the activity)
        var parent: Fragment? = parentFragment
        // Walks up the parent chain and stops at the first ancestor that implements the listener.
        // For example, in activity > A (listener) > B > this, B is skipped and A is used.
        while (parent != null && parent !is FragmentListener) {
            parent = parent.parentFragment
        }
        // The activity is used only when no ancestor fragment matched.
        fragmentContainer = parent as? FragmentListener ?: activity as? FragmentListener

        // init data
        viewModel.initDefaultData(
            mode = arguments?.getString(KEY_MODE) ?: MODE_BRAND,
            categoryId = arguments?.getString(KEY_CATEGORY_ID),
            selectedData = arguments?.let {
                // API 33 and above use the class-typed overload; older versions use the deprecated
                // one. Without arguments, the mode falls back to MODE_BRAND and the selected data
                // is null.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelableArrayList(KEY_SELECTED_TAGS, SelectionNameHolder::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableArrayList<SelectionNameHolder>(KEY_SELECTED_TAGS)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_tags_multiple_selection, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding must be assigned first because all three setup calls use it. The adapter is
        // created before the observers so that list updates have a target.
        binding = FragmentTagsMultipleSelectionBinding.bind(view)
        initRecyclerView()
        initDataObservers()
        initViewListeners()
    }


    private fun initViewListeners() {
        hideKeyboard()
        // The layout binds the search field to the view model's search-text LiveData.
        binding.search = viewModel.ldSearchText
        binding.fPfbbToolbar.setNavigationOnClickListener { dismiss() }
        binding.fPfBtnSelect.setOnSingleClickListener { onSelectBtnClicked() }
        layoutError = LayoutErrorViewHolder(binding.fTmsLayoutError)
        // The retry button on the error layout reloads the displayed list.
        layoutError.setButtonAction {
            viewModel.refreshDisplayList()
        }

        // The listener is scoped to viewLifecycleOwner, so it ends when the view is destroyed.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner) {
            updateSearchEditText(it)
        }
    }

    private fun initRecyclerView() {
        // NameSelectionModel rows are unwrapped to their obj. The second handler passes its item
        // straight to the view model. Error rows retry the next page with forceFetch = true.
        adapter = TagsMultipleSelectionAdapter(
            itemClicked { _, item, _ -> onItemClicked(item) },
            itemClicked { _, item, _ -> viewModel.onTagClicked(item) },
            itemClicked { _, _: ErrorItem, _ -> viewModel.fetchNextPage(forceFetch = true) }
        )
    
        binding.fPfRvData.layoutManager = LinearLayoutManager(context)
        binding.fPfRvData.adapter = adapter
        binding.fPfRvData.addItemDecoration(HeaderItemDecoration(binding.fPfRvData, adapter))
        binding.fPfRvData.addOnLoadMoreListener(4) { viewModel.fetchNextPage() }

        // Returning false leaves the touch unconsumed, so the list still scrolls after the
        // keyboard hides.
        binding.fPfRvData.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }

    }

    private fun onItemClicked(it: NameSelectionModel?) {
        // A null row forwards null to onTagClicked.
        viewModel.onTagClicked(it?.obj)
    }

    private fun initDataObservers() {
        viewModel.ldDisplayedItems.observe(viewLifecycleOwner, ::onDisplayedListUpdated)
        viewModel.ldMode.observe(viewLifecycleOwner, ::onModeUpdated)
        viewModel.ldSelectionData.observe(viewLifecycleOwner, ::onSelectionData)
    }

    private fun onSelectionData(it: PagingData<SelectionNameHolder, String>) {
        layoutError.setStatus(it.status)
        // The select button is hidden only while the status is ERROR.
        binding.fPfBtnSelect.isVisible = it.status != Status.ERROR
    }

    private fun onModeUpdated(it: String) {
        when (it) {
            MODE_BRAND -> binding.fPfbbToolbar.title = getString(R.string.brands)
            MODE_COUNTRY_OF_Origin -> binding.fPfbbToolbar.title =
                getString(R.string.countries_of_origin)
        }
    }

    /**
     * display search view as input by itself or inside a search container
     * @param isKeyboardVisible : boolean value indicating the keyboard current state
     */
    private fun updateSearchEditText(isKeyboardVisible: Boolean) {
        // Chooses the search field background from the keyboard state; the null theme means the
        // drawable uses no theme.
        binding.fPfbbEdtSearch.background =
            ResourcesCompat.getDrawable(resources,
                if (isKeyboardVisible) R.drawable.bg_search_field else R.drawable.bg_edt_search_white,
                null
            )
    }

    private fun onDisplayedListUpdated(it: List<Any>) {
        // submitList replaces the adapter's rows with the view model's current list.
        adapter.submitList(it)
    }

    private fun onSelectBtnClicked() {
        when (viewModel.mode) {
            // Each selected holder is cast to the mode's type, and a null selection is sent as an
            // empty list.
            MODE_BRAND -> fragmentContainer?.onBrandsSelected(viewModel.selectedData?.map { it as Brand }.orEmpty())
            MODE_COUNTRY_OF_Origin -> fragmentContainer?.onCountryOfOriginSelected(viewModel.selectedData?.map { it as Country }.orEmpty())
        }

        // Dismisses whether or not a listener was found.
        dismiss()
    }
}
