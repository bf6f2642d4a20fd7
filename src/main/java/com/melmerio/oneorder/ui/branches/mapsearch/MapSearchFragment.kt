/*
 * Lets the user search for places in a sheet and pick one, or choose to use their current
 * location. onCreate reads the optional country ISO code and location from the arguments into the
 * view model. onViewCreated binds the layout, sets up the list, listeners and observers, then
 * expands the sheet to full screen. Results from the view model's places resource fill the
 * adapter. A pick is forwarded to the nearest FragmentContainer, after which the sheet dismisses
 * itself.
 */
package com.melmerio.oneorder.ui.branches.mapsearch

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.hideKeyboard
import com.lorlerex.utils.showKeyboardPostDelayed
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setFullscreenSheet
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentRvpMapSearchBinding
import com.melmerio.oneorder.ui.branches.mapsearch.adapter.MapsSearchAdapter
import com.melmerio.oneorder.utils.LocationUtils
import com.melmerio.oneorder.vo.google.PlaceResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MapSearchFragment : Hilt_MapSearchFragment<MapSearchViewModel>() {

//region Variables
    companion object {
        private const val KEY_COUNTRY_ISO = "KEY_COUNTRY_ISO"
        private const val KEY_LOCATION = "KEY_LOCATION"

        /**
         * Both values may be null; a null location reaches onCreate and is passed on to
         * updateUserLocation as null.
         */
        fun newInstance(iso: String?, location: Location?) =
            MapSearchFragment().apply {
                arguments = bundleOf(
                    KEY_COUNTRY_ISO to iso,
                    KEY_LOCATION to location
                )
            }
    }

    private lateinit var binding: FragmentRvpMapSearchBinding

    private lateinit var adapter: MapsSearchAdapter

    private var fragmentContainer: FragmentContainer? = null
//endregion

//region Overridden Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nearest parent fragment implementing FragmentContainer, falling back to the activity
        var parent = parentFragment
        while (parent != null && parent !is FragmentContainer) parent = parent.parentFragment
        // If neither an ancestor fragment nor the activity implements the interface, this stays
        // null, and clicks then only dismiss the sheet.
        fragmentContainer = parent as? FragmentContainer ?: activity as? FragmentContainer
        viewModel.setIso(arguments?.getString(KEY_COUNTRY_ISO))
        arguments?.apply {
            // API 33 and later use the typed getParcelable; older versions use the untyped form
            // and a safe cast, so a non-Location value also becomes null.
            val locationToUpdate = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                getParcelable(KEY_LOCATION, Location::class.java)
            else getParcelable(KEY_LOCATION) as? Location
            // updateUserLocation is called exactly once per onCreate, with null when there are no
            // arguments.
            viewModel.updateUserLocation(locationToUpdate)
        } ?: kotlin.run { viewModel.updateUserLocation(null) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_rvp_map_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before the init calls below, since each of them reads it.
        binding = FragmentRvpMapSearchBinding.bind(view)
        initRecyclerView()
        initViewListeners()
        // Observers are registered after initRecyclerView because onPlacesResultsUpdated uses the
        // lateinit adapter, which would throw if it were not yet assigned.
        initDataObservers()
        setFullscreenSheet()
    }
//endregion

//region Init Methods
    private fun initViewListeners() {
        binding.search = viewModel.ldSearchText
        focusOnSearch()
        binding.fRmsTvUseMyCurrentLocation.setOnSingleClickListener { onCurrentLocationClicked() }
        // The permission hint is shown only when location permission is missing, and it is checked
        // once when the view is created.
        binding.fRmsTvLocationPermission.isVisible = !LocationUtils.isLocationPermissionGranted(requireContext())
        binding.fRmsLayoutToolbar.setNavigationOnClickListener { this.dismiss() }
    }

    private fun initDataObservers() {
        viewModel.ldPlacesResource.observe(viewLifecycleOwner) { onPlacesResultsUpdated(it) }
    }

    private fun initRecyclerView() {
        binding.fMsRvSearchResults.layoutManager = LinearLayoutManager(requireContext())
        adapter = MapsSearchAdapter(itemClicked { _, item, _ -> onPlaceClicked(item) })
        binding.fMsRvSearchResults.adapter = adapter
    }
//endregion

//region Listeners
    private fun onCurrentLocationClicked() {
        // Without permission, the container handles the request and the sheet closes. With
        // permission but location services off, the settings dialog opens and the sheet stays.
        // Otherwise the container is told and the sheet closes.
        if (!LocationUtils.isLocationPermissionGranted(requireContext())) {
            fragmentContainer?.onCurrentLocationClicked()
            dismiss()
        } else {
            if (!LocationUtils.isLocationEnabled(requireContext()))
                LocationUtils.showLocationSettingsDialog(this)
            else {
                fragmentContainer?.onCurrentLocationClicked()
                dismiss()
            }
        }
    }

    private fun onPlaceClicked(item: PlaceResult) {
        fragmentContainer?.onPlaceClicked(item)
        dismiss()
        hideKeyboard()
    }
//endregion

//region User Input
    private fun focusOnSearch() {
        showKeyboardPostDelayed(binding.fMsEdtSearch)
    }
//endregion

//region UI Update
    private fun onPlacesResultsUpdated(resource: Resource<List<PlaceResult>>?) {
        // A null emission leaves both the list and the progress bar unchanged.
        resource ?: return
        adapter.submitList(resource.data)
        // The progress bar shows only while the status is LOADING, so a success or error hides it.
        binding.fMsPbSearch.isVisible = resource.status == Status.LOADING
    }
//endregion

//region Utility Methods
    override fun onBackPressed(): Boolean {
        // Hides the keyboard and returns true on every back press.
        hideKeyboard()
        return true
    }
//endregion

//region Interfaces
    interface FragmentContainer {
        fun onPlaceClicked(placeResult: PlaceResult?)
        fun onCurrentLocationClicked()
    }
//endregion
}
