/*
 * Shows a titled list of RvpSelectionObject items in a bottom sheet and hands the choice back to
 * the nearest parent fragment, or else the activity, that implements one of the two container
 * interfaces. Arguments built by the companion factories are read once into the ViewModel, whose
 * LiveData then drive the list, the title and the apply button's visibility. In default
 * single-selection mode a tap delivers the item at once and dismisses the sheet. In the other
 * modes taps only change the ViewModel's selection, and the apply button delivers either the
 * selected object or all ticked items before dismissing.
 */
package com.melmerio.oneorder.ui.selectors.rvpgenericselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.toArrayList
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentRvpGenericSelectorBinding
import com.melmerio.oneorder.ui.base.OOBottomSheetFragment
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.adapter.RvpSelectionAdapter
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject

class RvpGenericSelectorFragment : OOBottomSheetFragment<RvpGenericSelectorViewModel>() {

    companion object {
        const val KEY_SELECTION_LIST = "KEY_SELECTION_LIST"
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_MODE = "KEY_MODE"
        const val KEY_IS_MULTI_SELECTION = "KEY_IS_MULTI_SELECTION"

        const val MODE_DEFAULT = "MODE_DEFAULT"
        const val MODE_APPLY_BUTTON = "MODE_APPLY_BUTTON"

        /**
         * Builds a single-selection sheet: with MODE_DEFAULT a tap returns the item immediately,
         * while with MODE_APPLY_BUTTON a tap only highlights it until apply is pressed.
         */
        fun newInstance(
            title: String,
            selectionList: List<RvpSelectionObject>,
            mode: String = MODE_DEFAULT,
        ) =
            RvpGenericSelectorFragment().apply {
                arguments = bundleOf(
                    KEY_SELECTION_LIST to selectionList.toArrayList(),
                    KEY_TITLE to title,
                    KEY_MODE to mode,
                    KEY_IS_MULTI_SELECTION to false
                )
            }

        /**
         * Always pairs multi-selection with MODE_APPLY_BUTTON, because toggled items are only
         * delivered through the apply button.
         */
        fun newMultiSelectionInstance(title: String, selectionList: List<RvpSelectionObject>) =
            RvpGenericSelectorFragment().apply {
                arguments = bundleOf(
                    KEY_SELECTION_LIST to selectionList.toArrayList(),
                    KEY_TITLE to title,
                    KEY_MODE to MODE_APPLY_BUTTON,
                    KEY_IS_MULTI_SELECTION to true
                )
            }
    }

    private lateinit var binding: FragmentRvpGenericSelectorBinding
    /**
     * Either one stays null when neither an ancestor fragment nor the activity implements its
     * interface; results for that case are then dropped, but the sheet still dismisses.
     */
    private var fragmentContainer: FragmentContainer? = null
    private var multiFragmentContainer: MultiSelectionFragmentContainer? = null

    private lateinit var adapter: RvpSelectionAdapter


    //region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Nearest parent fragment implementing the container, falling back to the activity
        fragmentContainer = (generateSequence(parentFragment) { it.parentFragment }
            .firstOrNull { it is FragmentContainer } ?: activity) as? FragmentContainer
        // Uses the same lookup as above but resolves it separately, so the two interfaces may be
        // served by different hosts.
        multiFragmentContainer =
            (generateSequence(parentFragment) { it.parentFragment }
                .firstOrNull { it is MultiSelectionFragmentContainer }
                ?: activity) as? MultiSelectionFragmentContainer

        // Run in onCreate so the LiveData already hold values when the observers attach in
        // onViewCreated. Skipped when the ViewModel already holds a list.
        if (viewModel.ldSelectionList.value == null) viewModel.extractArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_rvp_generic_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentRvpGenericSelectorBinding.bind(view)

        initView()
        initRecycler()
        initDataObservers()
    }

    //endregion


    //region init

    private fun initView() = with(binding) {
        // Passes the single-selection choice; in multi-selection mode applySelection ignores this
        // argument and reads the ticked items from the ViewModel instead.
        fRgsBtnApply.setOnClickListener { applySelection(viewModel.selectedObject) }
    }

    private fun initRecycler() {
        adapter = RvpSelectionAdapter(itemClicked { _, selectionObject, _ ->
            onItemSelected(selectionObject)
        })

        binding.fRgsRvSelections.apply {
            setMaxHeight(calcMaxHeight())
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RvpGenericSelectorFragment.adapter
        }
    }

    /**
     * Caps the list at 60% of the screen height; for example, a 2000 px tall screen gives a 1200
     * px limit.
     */
    private fun calcMaxHeight(): Int = (resources.displayMetrics.heightPixels * 0.6).toInt()

    //endregion


    //region init data

    private fun initDataObservers() {
        viewModel.ldSelectionList.observe(viewLifecycleOwner) { onSelectionListChanged(it) }
        viewModel.ldTitle.observe(viewLifecycleOwner) { onTitleUpdated(it) }
        // Shows the apply button only when the mode equals MODE_APPLY_BUTTON and hides it for any
        // other value.
        viewModel.ldMode.observe(viewLifecycleOwner) {
            binding.fRgsBtnApply.isVisible = it == MODE_APPLY_BUTTON
        }
    }

    //endregion


    //region on data

    private fun onSelectionListChanged(list: List<RvpSelectionObject>) = adapter.submitList(list)

    private fun onTitleUpdated(title: String) {
        binding.fRgsTvTitle.text = title
    }

    //endregion


    //region util

    private fun applySelection(selectionObject: RvpSelectionObject?) {
        // Multi-selection mode sends the obj of every item whose isSelected is true, which can be
        // an empty list.
        if (viewModel.isMultiSelectionMode) {
            multiFragmentContainer?.onItemsSelected(viewModel.selectedItems.map { it.obj })
        } else {
            fragmentContainer?.onItemSelected(selectionObject)
        }

        // Dismisses after delivery even when no container was found.
        dismiss()
    }

    private fun onItemSelected(selectionObject: RvpSelectionObject) {
        // Only a default-mode single selector finishes on a tap; the apply-button and
        // multi-selection modes just update the selection state until the button is pressed.
        if (viewModel.mode == MODE_DEFAULT && !viewModel.isMultiSelectionMode) {
            applySelection(selectionObject)
        } else {
            viewModel.onItemSelected(selectionObject)
        }
    }

    //endregion


    //region containers

    interface FragmentContainer {

        /**
         * Receives null when the apply button is pressed before any item has been tapped.
         */
        fun onItemSelected(selectionObject: RvpSelectionObject?)
    }

    interface MultiSelectionFragmentContainer {

        fun onItemsSelected(selectionObjects: List<SelectionNameHolder?>?)
    }

    //endregion

}
