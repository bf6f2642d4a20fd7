/*
 * Shows a bottom sheet list of SelectionObject items taken from its arguments and reports the
 * chosen items to a FragmentContainer, which is either an ancestor fragment or the activity.
 * newInstance packs the list, mode and tag into the arguments. onCreate copies them into the view
 * model only while its list is unset. The view model's LiveData then drives the adapter, the apply
 * button's enabled state and the button row's visibility. In single mode a tap reports that item
 * and dismisses; in multi mode taps toggle selection and the apply button reports every selected
 * item.
 */
package com.melmerio.oneorder.ui.selectors.genericselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.extensions.toArrayList
import com.melmerio.oneorder.databinding.FragmentGenericSelectorBinding
import com.melmerio.oneorder.ui.base.OOBottomSheetFragment
import com.melmerio.oneorder.ui.selectors.genericselector.adapter.SelectionAdapter

class GenericSelectorFragment : OOBottomSheetFragment<GenericSelectorViewModel>() {

    companion object {
        const val KEY_SELECTION_LIST = "KEY_SELECTION_LIST"
        const val KEY_MODE = "KEY_MODE"
        const val KEY_TAG = "KEY_TAG"
        const val MODE_SINGLE_SELECTION = "MODE_SINGLE_SELECTION"
        const val MODE_MULTI_SELECTION = "MODE_MULTI_SELECTION"

        /**
         * Mode defaults to single selection; tag is passed back unchanged in each onItemSelected
         * call on the container.
         */
        fun newInstance(
            mode: String = MODE_SINGLE_SELECTION,
            list: List<SelectionObject>,
            tag: String? = null
        ): GenericSelectorFragment {
            return GenericSelectorFragment().apply {
                arguments = bundleOf(
                    KEY_SELECTION_LIST to list.toArrayList(),
                    KEY_MODE to mode,
                    KEY_TAG to tag,
                )
            }
        }
    }

    private lateinit var binding: FragmentGenericSelectorBinding
    private lateinit var adapter: SelectionAdapter
    private var fragmentContainer: FragmentContainer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nearest parent fragment implementing FragmentContainer, otherwise the activity
        var parent = parentFragment
        // Climbs ancestor fragments until one implements FragmentContainer; if the direct parent
        // does not but the grandparent does, the grandparent receives results.
        while (parent != null && parent !is FragmentContainer) {
            parent = parent.parentFragment
        }
        // With no implementing ancestor or activity this stays null, and the ?. calls below then
        // report nothing.
        fragmentContainer = parent as? FragmentContainer ?: activity as? FragmentContainer
        // Filling only an empty view model keeps an existing list with toggled selections from
        // being overwritten by the original arguments.
        if (viewModel.ldSelectionList.value == null) viewModel.extractArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGenericSelectorBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewListeners()
        // The adapter must exist before observers are attached, because the list observer calls
        // adapter.submitList.
        initRecycler()
        initDataObservers()
    }

    private fun initDataObservers() {
        viewModel.ldSelectionList.observe(viewLifecycleOwner, ::onSelectionChanged)
        viewModel.ldMode.observe(viewLifecycleOwner, ::onModeUpdated)
    }

    private fun initRecycler() {
        adapter = SelectionAdapter(
            clickListener = itemClicked { _, item, _ ->
                onItemSelected(item)
            }
        )
        binding.fGSRvSelection.layoutManager = LinearLayoutManager(context)
        binding.fGSRvSelection.adapter = adapter
    }

    private fun initViewListeners() {
        // Tapping the outer container or cancel closes the sheet without reporting anything.
        binding.fGSLayoutContainer.setOnSingleClickListener {
            dismiss()
        }
        binding.fGsBtnCancel.setOnSingleClickListener {
            dismiss()
        }
        binding.fGsBtnApply.setOnSingleClickListener {
            // Reports only items whose isSelected is true.
            fragmentContainer?.onItemSelected(viewModel.tag, viewModel.getSelectedItems())
            dismiss()
        }
    }

    private fun onSelectionChanged(list: List<SelectionObject>) {
        adapter.submitList(list)
        // Apply is enabled only when at least one item is selected; an empty or fully unselected
        // list disables it.
        binding.fGsBtnApply.isEnabled = list.firstOrNull { it.isSelected } != null
    }

    private fun onModeUpdated(mode: String) {
        // The button row is shown only in multi-selection mode, since single mode reports on the
        // first tap.
        binding.fGsLayoutButtons.visibility = if (mode == MODE_MULTI_SELECTION) View.VISIBLE else View.GONE
    }

    private fun onItemSelected(item: SelectionObject?) {
        if (viewModel.isMultiSelectionMode()) {
            viewModel.toggleItemSelection(item!!)
        } else {
            fragmentContainer?.onItemSelected(viewModel.tag, listOf(item!!))
            dismiss()
        }
    }

    /**
     * Receives results; selectedItems holds exactly the tapped item in single mode and the
     * selected subset in multi mode.
     */
    interface FragmentContainer {
        fun onItemSelected(tag: String?, selectedItems: List<SelectionObject>)
    }
}
