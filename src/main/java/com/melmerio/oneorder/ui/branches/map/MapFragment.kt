/*
 * Shows a map for choosing a place. Taps on the map and each camera stop send a position to the
 * view model. Two observed values feed back into the screen: one refreshes the name and address
 * labels and the done button, and the other moves the camera. onCreate finds the host to notify
 * and copies the arguments into the view model, and onViewCreated sets up the map, labels and
 * observers. Pressing done asks the view model for address details, and when it reports
 * ACTION_ADDRESS_FETCHED through doAction, those details are merged into the selected place and
 * handed to the host.
 */
package com.melmerio.oneorder.ui.branches.map

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentRvpMapBinding
import com.melmerio.oneorder.ui.branches.mapsearch.MapSearchFragment
import com.melmerio.oneorder.utils.LocationUtils
import com.melmerio.oneorder.utils.extensions.toCameraPositionUpdate
import com.melmerio.oneorder.vo.customer.AccountInfo
import com.melmerio.oneorder.vo.google.GoogleAddress
import com.melmerio.oneorder.vo.google.PlaceResult
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class MapFragment: Hilt_MapFragment<MapViewModel>(), OnMapReadyCallback, MapSearchFragment.FragmentContainer {

    /**
     * Argument keys shared by newInstance and onCreate, so each must match on both sides.
     */
    companion object {
        private const val KEY_LAT_LNG = "KEY_LAT_LNG"
        private const val KEY_ISO = "KEY_ISO"
        private const val ACCOUNT = "ACCOUNT"

        /**
         * Any of the three values may be null. onCreate then passes null to setLatLng and setIso,
         * and an empty name to updateAccountName.
         */
        fun newInstance(
            location: LatLng?,
            iso: String?,
            account: AccountInfo?
        ): MapFragment = MapFragment().apply {
            arguments = bundleOf(
                KEY_LAT_LNG to location,
                KEY_ISO to iso,
                ACCOUNT to account
            )
        }

    }

    /**
     * Callbacks to the host. The first receives the chosen place with the address components
     * filled in by onPlaceSelected, and the second is called from onBackPressed.
     */
    interface FragmentContainer {
        fun rvpOnPlaceSelected(locationInfo: PlaceResult)
        fun rvpCloseMapSearch()
    }

    private lateinit var binding: FragmentRvpMapBinding
    private var googleMap: GoogleMap? = null

    /**
     * Null when neither an ancestor fragment nor the activity implements FragmentContainer; the
     * place choice and back press then reach no one.
     */
    private var fragmentContainer: FragmentContainer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Walks up the parentFragment links until one is null and takes the nearest ancestor that
        // implements FragmentContainer. If none does, the activity is tried, and the safe cast
        // yields null when it doesn't implement it either.
        fragmentContainer =
            (generateSequence(parentFragment, Fragment::getParentFragment).find { it is FragmentContainer }
                ?: activity) as? FragmentContainer

        arguments?.apply {
            // From API 33 the typed getParcelable is used; older versions use the untyped call
            // with a safe cast.
            viewModel.setLatLng(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(KEY_LAT_LNG, LatLng::class.java)
            } else {
                getParcelable<LatLng>(KEY_LAT_LNG) as? LatLng
            })
            viewModel.setIso(getString(KEY_ISO))
            val accountInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(ACCOUNT, AccountInfo::class.java)
            } else {
                getParcelable<AccountInfo>(ACCOUNT) as? AccountInfo
            }

            // A missing account or name becomes an empty string.
            viewModel.updateAccountName(accountInfo?.name ?: "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rvp_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRvpMapBinding.bind(view)
        initViewListeners()
        initMap()
        initDataObservers()
        // Location permissions are requested as soon as the view exists, not only when the
        // my-location icon is pressed.
        onMyLocationClicked()
    }

    private fun initMap() {
        // The map is looked up as a child fragment with id map. If it is absent, onMapReady never
        // runs and googleMap stays null.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this);

    }

    private fun initViewListeners() = with(binding) {
        // Stays hidden until onSelectedPlaceUpdated sees a place with a non-null name.
        fRmsLayoutBtnDone.isVisible = false
        fRmsEdtSearch.setOnSingleClickListener { openMapSearch() }
        fMsBtnDone.setOnSingleClickListener { onDoneClicked() }
        fMsIvMyLocation.setOnSingleClickListener { onMyLocationClicked() }
        fRmsToolbar.setNavigationOnClickListener { backPress() }
    }

    private fun initDataObservers() {
        viewModel.ldSelectedPlace.observe(viewLifecycleOwner) { onSelectedPlaceUpdated(it) }
        viewModel.ldSelectedPlaceLatLng.observe(viewLifecycleOwner) { updateMapLocation(it) }
    }

    /**
     * Both defaults are read at call time, so onMapReady can call this with no arguments.
     */
    private fun updateMapLocation(
        latLng: LatLng? = viewModel.ldSelectedPlaceLatLng.value,
        currentLatLng: LatLng? = googleMap?.cameraPosition?.target
    ) {
        // LatLng compares by value, so a target equal to where the camera already rests changes
        // nothing. Before the map is ready, currentLatLng is null and any target passes: the
        // labels update but animateCamera does nothing, which is why onMapReady calls this again.
        if (latLng != null && latLng != currentLatLng) {
            binding.fMsTvLocationName.isVisible = viewModel.ldSelectedPlace.value?.name.isNullOrEmpty().not()
            binding.fMsTvLocationAddress.isVisible = viewModel.ldSelectedPlace.value?.address.isNullOrEmpty().not()

            binding.fMsTvLocationName.text = viewModel.ldSelectedPlace.value?.name
            binding.fMsTvLocationAddress.text = viewModel.ldSelectedPlace.value?.address

            // The target is passed with 15F to toCameraPositionUpdate, and skipNextLocationUpdate
            // follows each animation request.
            googleMap?.animateCamera(latLng.toCameraPositionUpdate(15F))
            viewModel.skipNextLocationUpdate()
        }
    }

    private fun onSelectedPlaceUpdated(placeResult: PlaceResult?) {
        binding.fMsTvLocationName.isVisible = placeResult?.name.isNullOrEmpty().not()
        binding.fMsTvLocationAddress.isVisible = placeResult?.address.isNullOrEmpty().not()

        binding.fMsTvLocationName.text = placeResult?.name
        binding.fMsTvLocationAddress.text = placeResult?.address

        // Done shows whenever the name is non-null, so an empty name still shows the button while
        // the name label stays hidden.
        binding.fRmsLayoutBtnDone.isVisible = placeResult?.name != null
    }

    private fun onDoneClicked(
        selectedPlace: PlaceResult? = viewModel.ldSelectedPlace.value
    ) {
        // Nothing is fetched without a selected place. The address result arrives later through
        // doAction.
        selectedPlace ?: return
        viewModel.fetchAddressDetails()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // A tap and the camera coming to rest both send a position, so dragging the map picks its
        // centre.
        googleMap.setOnMapClickListener {
            viewModel.updatePlace(it)
        }
        googleMap.setOnCameraIdleListener {
            viewModel.updatePlace(googleMap.cameraPosition.target)
        }
        // Applies a target the observer may have received while googleMap was still null.
        updateMapLocation()
    }

    private fun onMyLocationClicked() {
        Dexter.withContext(requireContext())
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport?) {
                    // If any permission is denied, nothing happens: no message and no retry.
                    if (multiplePermissionsReport?.areAllPermissionsGranted() == true) {
                        activateMyLocation()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    list: MutableList<PermissionRequest>?,
                    permissionToken: PermissionToken?
                ) {
                    // Continues the request at once without showing any rationale.
                    permissionToken?.continuePermissionRequest()
                }
            }).check()
    }

    @SuppressLint("MissingPermission")
    private fun activateMyLocation() {
        // Permission is checked again through LocationUtils before enabling the my-location layer
        // that needs it.
        if (!LocationUtils.isLocationPermissionGranted(requireContext())) return
        googleMap?.isMyLocationEnabled = true
        // The map's own button is turned off, and fMsIvMyLocation starts the same flow instead.
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false

        if (LocationUtils.isLocationEnabled(requireContext())) {
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
            // Uses a null cancellation token. addOnFailureListener returns the same task, so the
            // success listener is attached to the same request, and failures are only logged.
            val task = fusedLocationProviderClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                .addOnFailureListener { Timber.w(it) }
            task.addOnSuccessListener { location ->
                setUserLocation(location)
            }
        } else {
            // With location services off, no position is requested and the settings dialog is
            // shown instead.
            LocationUtils.showLocationSettingsDialog(this)
        }
    }

    private fun setUserLocation(location: Location?) {
        // getCurrentLocation can succeed with a null location, which is ignored here.
        location ?: return
        viewModel.updateUserLocation(location)
    }

    private fun onPlaceSelected(
        googleAddress: GoogleAddress?,
        place: PlaceResult? = viewModel.ldSelectedPlace.value
    ) {
        place?.let {
            // Only the address components change, and a null googleAddress sets them to null.
            val updatedPlace = it.copy(addressComponents = googleAddress?.addressComponents)
            fragmentContainer?.rvpOnPlaceSelected(updatedPlace)
        }
    }

    private fun openMapSearch() {
        // The search dialog is shown as a child of this fragment, which implements
        // MapSearchFragment.FragmentContainer to receive onPlaceClicked and
        // onCurrentLocationClicked.
        MapSearchFragment.newInstance(viewModel.countryIso, viewModel.location)
            .show(childFragmentManager, null)
    }

    override fun onBackPressed(): Boolean {
        // Returns true even when fragmentContainer is null.
        fragmentContainer?.rvpCloseMapSearch()
        return true
    }

    override fun onPlaceClicked(placeResult: PlaceResult?) {
        // A null result from the search is ignored; otherwise the place goes to updatePlace.
        placeResult ?: return
        viewModel.updatePlace(placeResult)
    }

    override fun onCurrentLocationClicked() {
        onMyLocationClicked()
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        // For this action, the tag carries the fetched GoogleAddress, which onPlaceSelected merges
        // into the current place.
        if (vmNotification.action == "ACTION_ADDRESS_FETCHED") {
            onPlaceSelected(vmNotification.tag as GoogleAddress)
        }
    }

    // 231312 is the loading mode shown on the done button
    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Other modes are handled only by the base class.
        if (loadingMode == 231312) {
            binding.fMsBtnDone.setLoading(true)
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        // Clears the button's loading state that showLoading set for the same mode.
        if (loadingMode == 231312) {
            binding.fMsBtnDone.setLoading(false)
        }
    }
}
