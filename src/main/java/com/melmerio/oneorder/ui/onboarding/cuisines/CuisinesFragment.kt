/*
 * Lets the user pick cuisines from a paged list and hands the picks back to a host. Cuisines
 * passed in the arguments seed the view model's selection in onCreate. onViewCreated binds the
 * view, then creates the error holder and the adapter before registering observers, because both
 * observers write to those lateinit fields. The display-list LiveData feeds the adapter, and the
 * paging status drives the error layout. Done passes the view model's current selection to the
 * host found in onCreate, then dismisses.
 */
package com.melmerio.oneorder.ui.onboarding.cuisines

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.utils.extensions.addOnLoadMoreListener
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.pager.PagingData
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentCuisinesBinding
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.onboarding.cuisines.adapter.CuisineSelectionAdapter
import com.melmerio.oneorder.vo.customer.Cuisine
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CuisinesFragment : Hilt_CuisinesFragment<CuisinesViewModel>() {

    /**
     * Any ancestor fragment or the activity may implement this to receive the final selection.
     */
    interface FragmentContainer {
        fun onCuisinesSelected(cuisines: List<Cuisine>)
    }

    companion object {
        private const val KEY_CUISINES = "KEY_CUISINES"
        /**
         * A null list is accepted, and onCreate reads it back as no selection.
         */
        fun newInstance(cuisines : List<Cuisine>?) = CuisinesFragment().apply {
            arguments = bundleOf(KEY_CUISINES to cuisines)
        }
    }

    private lateinit var binding: FragmentCuisinesBinding
    private lateinit var adapter: CuisineSelectionAdapter
    private lateinit var layoutError: LayoutErrorViewHolder
    /**
     * Stays null when no ancestor or activity implements the interface, so Done then only
     * dismisses.
     */
    private var fragmentContainer: FragmentContainer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nearest parent fragment implementing FragmentContainer, otherwise the activity
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is FragmentContainer) {
            parent = parent.parentFragment
        }
        // An implementing ancestor fragment wins, and the activity is used only when the loop
        // finds none.
        fragmentContainer = parent as? FragmentContainer ?: activity as? FragmentContainer
        val cuisinesArgument = arguments?.let {
            // From API 33 the class-typed overload is used, and older versions fall back to the
            // untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(KEY_CUISINES, Cuisine::class.java)
            } else {
                it.getParcelableArrayList<Cuisine>(KEY_CUISINES)
            }
        }
        // Missing arguments or a missing key give an empty list, so the view model is seeded in
        // every case.
        val selectedCuisines = cuisinesArgument?.toList()?: emptyList()
        viewModel.setSelectedCuisines(selectedCuisines)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cuisines, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCuisinesBinding.bind(view)
        initViewListeners()
        initAdapter()
        initDataObservers()
    }

    private fun initAdapter() {
        // The first callback toggles the tapped cuisine, and the second ignores its arguments and
        // asks for the next page.
        adapter = CuisineSelectionAdapter(itemClicked { _, item, _ ->
            viewModel.toggleCuisineSelection(item)
        }, itemClicked { _, _, _ ->
            viewModel.fetchCuisinesNextPage()
        })
        binding.fCusRvCuisines.layoutManager = LinearLayoutManager(context)
        binding.fCusRvCuisines.adapter = adapter
        // Scrolling also requests the next page, through the same view model call as the adapter's
        // second callback.
        binding.fCusRvCuisines.addOnLoadMoreListener(4) {
            viewModel.fetchCuisinesNextPage()
        }
    }

    private fun initViewListeners() {
        // The layout gets the LiveData itself, so the search field is bound to the view model's
        // text.
        binding.search = viewModel.ldSearchText
        binding.fCusTvClearAll.setOnSingleClickListener { viewModel.clearAllSelection() }
        binding.fCusIvBack.setOnSingleClickListener { dismiss() }
        binding.fCusBtnDone.setOnSingleClickListener { onDoneClicked() }
        layoutError = LayoutErrorViewHolder(binding.fCusLayoutError).apply {
            // The retry button on the error layout rebuilds the display list.
            setButtonAction { viewModel.refreshDisplayList() }
        }
    }

    private fun initDataObservers() {
        viewModel.ldCuisinesDisplayList.observe(viewLifecycleOwner, ::onDisplayListUpdated)
        viewModel.ldCuisines.observe(viewLifecycleOwner, ::onCuisinesUpdated)
    }

    private fun onCuisinesUpdated(pagingData : PagingData<Cuisine, String>?) {
        // Null emissions leave the error layout unchanged.
        pagingData ?: return
        layoutError.setStatus(pagingData.status)
    }

    private fun onDisplayListUpdated(displayList: List<Any>?) {
        displayList ?: return
        adapter.submitList(displayList)
    }

    /**
     * The default is read at click time, and a null selection becomes an empty list.
     */
    private fun onDoneClicked(selectedCuisines: List<Cuisine> = viewModel.ldSelectedCuisines.value ?: emptyList()) {
        fragmentContainer?.onCuisinesSelected(selectedCuisines)
        dismiss()
    }
}
