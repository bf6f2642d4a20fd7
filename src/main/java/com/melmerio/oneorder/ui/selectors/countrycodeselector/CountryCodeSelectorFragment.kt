/*
 * Shows a searchable list of country codes and reports the tapped one to a FragmentContainer host
 * before closing itself. onCreate finds the host and passes the arguments to the view model.
 * onViewCreated then binds the search text, sets up the recycler and observes the displayed list.
 * Each new list is submitted to the adapter and scrolled to its selected entry.
 */
package com.melmerio.oneorder.ui.selectors.countrycodeselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.hideKeyboard
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentCountryCodeSelectorBinding
import com.melmerio.oneorder.ui.selectors.countrycodeselector.adapter.CountryCodeSelectorAdapter
import com.melmerio.oneorder.ui.selectors.countrycodeselector.models.CountryCodesSelection
import com.melmerio.oneorder.vo.CountryCodeWithFlag

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountryCodeSelectorFragment : Hilt_CountryCodeSelectorFragment<CountryCodeSelectorViewModel>() {

    private lateinit var binding: FragmentCountryCodeSelectorBinding
    private var fragmentContainer: FragmentContainer? = null
    private lateinit var adapter: CountryCodeSelectorAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nearest parent fragment implementing FragmentContainer, otherwise the activity
        var parent = parentFragment
        while (parent != null && parent !is FragmentContainer) {
            parent = parent.parentFragment
        }
        // If neither a parent fragment nor the activity implements FragmentContainer, this is
        // null, and a tap still dismisses the fragment without reporting anything.
        fragmentContainer = (parent ?: activity) as? FragmentContainer

        viewModel.extractArguments(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_country_code_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentCountryCodeSelectorBinding.bind(view)

        initViews()
        initRecycler()
        initDataObservers()
    }

    private fun initViews() {
        // Hands the view model's search LiveData to the layout binding so the search field can
        // bind to it.
        binding.search = viewModel.ldSearchText
        binding.fRgsLlContainer.setOnSingleClickListener {
            hideKeyboard()
        }
        binding.fRgsRvSelections.setOnTouchListener { _, _ ->
            hideKeyboard()
            // Returning false leaves the touch to the recycler, so the list still scrolls while
            // the keyboard hides.
            false
        }
    }

    private fun initRecycler() {
        adapter = CountryCodeSelectorAdapter(itemClicked { view, selection, position ->
            onItemSelected(selection)
        })

        binding.fRgsRvSelections.layoutManager = LinearLayoutManager(requireContext())

        binding.fRgsRvSelections.adapter = adapter
    }

    private fun initDataObservers() {
        viewModel.ldDisplayedCountryCodes.observe(viewLifecycleOwner) { selections ->
            onSelectionListChanged(selections)
        }
    }

    private fun onSelectionListChanged(selections: List<CountryCodesSelection>?) {
        adapter.submitList(selections)
        // A null list scrolls to the top. For a list, indexOfFirst gives the selected row's index,
        // or -1 when no row is selected.
        val index = selections?.indexOfFirst { it.isSelected } ?: 0
        binding.fRgsRvSelections.scrollToPosition(index)
    }

    private fun onItemSelected(selectionObject: CountryCodesSelection) {
        fragmentContainer?.onItemSelected(selectionObject)
        // The host is told first, then the selector closes itself.
        dismiss()
    }

    companion object {
        fun newInstance(selectedCode: CountryCodeWithFlag?): CountryCodeSelectorFragment {
            val fragment = CountryCodeSelectorFragment()
            // A null code is stored as a null entry under KEY_SELECTED_CODE, and onCreate passes
            // these arguments to the view model.
            val bundle = bundleOf(KEY_SELECTED_CODE to selectedCode)
            fragment.arguments = bundle
            return fragment
        }

        const val KEY_SELECTED_CODE = "KEY_SELECTED_CODE"
    }

    /**
     * Implemented by a parent fragment or the activity to receive the tapped
     * CountryCodesSelection.
     */
    interface FragmentContainer {
        fun onItemSelected(selectionObject: CountryCodesSelection?)
    }
}
