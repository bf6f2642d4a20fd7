/*
 * Hosts the screen for creating or editing a branch: a form of validated text fields, a static map
 * preview with one marker, and a child MapFragment used to search for a location. Arguments set up
 * in the companion factories are read in onCreate and pushed into the view model. The view model's
 * LiveData then drives the address text and the marker. The child search screen reports back
 * through the MapFragment.FragmentContainer callbacks, and save results come back as
 * VMNotification actions. Those actions are forwarded to the nearest FragmentContainer.
 */
package com.melmerio.oneorder.ui.branches.editbranch

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.addChildFragment
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.hideKeyboard
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentRvpEditBranchBinding
import com.melmerio.oneorder.ui.branches.map.MapFragment
import com.melmerio.oneorder.utils.extensions.toCameraPositionUpdate
import com.melmerio.oneorder.utils.validation.bind
import com.melmerio.oneorder.utils.validation.view.EditTextValidation
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.customer.AccountInfo
import com.melmerio.oneorder.vo.google.PlaceResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditBranchFragment : Hilt_EditBranchFragment<EditBranchViewModel>(), OnMapReadyCallback,
    MapFragment.FragmentContainer {

    // Implemented by a parent fragment or the activity to handle dismissal
    // of this screen and the result of a branch save.
    interface FragmentContainer {
        /**
         * isUpdated is false after a create and true after an update, as mapped in doAction.
         */
        fun rvpOnBranchCreated(isUpdated: Boolean)
        fun dismissRvpEditBranch()
    }

    companion object {
        private const val KEY_PLACE = "KEY_PLACE"
        private const val KEY_BRANCH = "KEY_BRANCH"
        private const val KEY_ACCOUNT = "KEY_ACCOUNT"

        /**
         * When this flag is true, onCreate opens the map search immediately, so a new branch
         * starts by picking a location.
         */
        private const val KEY_ADD_NEW = "KEY_ADD_NEW"

        fun newBranchInstance(accountInfo: AccountInfo) = EditBranchFragment().apply {
            arguments = bundleOf(KEY_ADD_NEW to true, KEY_ACCOUNT to accountInfo)
        }

        fun newInstance(branch: Branch, accountInfo: AccountInfo) = EditBranchFragment().apply {
            arguments = bundleOf(KEY_BRANCH to branch, KEY_ACCOUNT to accountInfo)
        }

        /**
         * Builds only an arguments bundle carrying a picked place, without creating a fragment;
         * onCreate reads KEY_PLACE from it.
         */
        fun bundle(placeResult: PlaceResult, accountInfo: AccountInfo?) = bundleOf(KEY_PLACE to placeResult, KEY_ACCOUNT to accountInfo)
    }

    private lateinit var binding: FragmentRvpEditBranchBinding

    /**
     * Resolved once in onCreate. It stays null if neither an ancestor fragment nor the activity
     * implements FragmentContainer, and then save and dismiss callbacks are silently skipped.
     */
    private var fragmentContainer: FragmentContainer? = null
    /**
     * Kept so the previous marker can be removed before a new one is added, leaving at most one
     * marker on the map.
     */
    private var marker: Marker? = null
    private var googleMap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nearest parent fragment implementing FragmentContainer, otherwise the activity
        var parent = parentFragment
        while (parent != null && parent !is FragmentContainer) parent = parent.parentFragment
        fragmentContainer = parent as? FragmentContainer ?: activity as? FragmentContainer
        // From API 33 the typed getParcelable is used. Older versions read an untyped Parcelable
        // and safe-cast it, so a missing or mismatched value becomes null.
        viewModel.updatePlaceResult(arguments?.run { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(KEY_PLACE, PlaceResult::class.java) else getParcelable<Parcelable>(
            KEY_PLACE
        ) as? PlaceResult })
        viewModel.updateBranchData(arguments?.run { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(KEY_BRANCH, Branch::class.java) else getParcelable<Parcelable>(
            KEY_BRANCH
        ) as? Branch })
        val accountInfo = arguments?.run { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(KEY_ACCOUNT, AccountInfo::class.java) else getParcelable<Parcelable>(
            KEY_ACCOUNT
        ) as? AccountInfo }
        viewModel.updateAccountInfo(accountInfo)
        // The savedInstanceState check stops the map search from being added a second time after
        // recreation, because the child fragment manager restores it. It opens without animation,
        // as the first thing the user sees.
        if (savedInstanceState == null && arguments?.getBoolean(KEY_ADD_NEW) == true) openMapSearchScreen(false, accountInfo = accountInfo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_rvp_edit_branch, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set here, so no code may touch binding before onViewCreated runs.
        binding = FragmentRvpEditBranchBinding.bind(view)
        initMap()
        initValidation()
        initViewListeners()
        initDataObservers()
    }

    private fun initMap() {
        // If the map fragment is not found, onMapReady never runs and no marker is drawn.
        val mapFragment = childFragmentManager.findFragmentById(R.id.f_reb_map_fragment) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    private fun initValidation() {
        viewLifecycleOwner.bind(viewModel.ldBranchName, EditTextValidation(binding.fRebEdtBranchName))
        viewLifecycleOwner.bind(viewModel.ldStreet, EditTextValidation(binding.fRebEdtStreet))
        viewLifecycleOwner.bind(viewModel.ldBuildingNumber, EditTextValidation(binding.fRebEdtBuildingNumber))
        viewLifecycleOwner.bind(viewModel.ldContactName, EditTextValidation(binding.fRebEdtContactPersonName))
        viewLifecycleOwner.bind(viewModel.ldContactNumber, EditTextValidation(binding.fRebEdtContactNumber))
    }

    private fun initViewListeners() {
        binding.fRebBtnSave.setOnSingleClickListener { onSaveClicked() }
        binding.fRebTvEditMap.setOnSingleClickListener {
            openMapSearchScreen(true, accountInfo = viewModel.accountInfo)
        }
        binding.fRebToolbar.setNavigationOnClickListener { backPress() }
    }

    private fun initDataObservers() {
        viewModel.ldFormattedAddress.observe(viewLifecycleOwner) { onBranchAddressUpdated(it) }
        // The emitted value is ignored; onLocationUpdated re-reads ldLatLng and the branch name
        // through its default arguments.
        viewModel.ldLatLng.observe(viewLifecycleOwner) { onLocationUpdated() }
    }

    /**
     * Default arguments are evaluated at each call, so the marker title is the branch name typed
     * at that moment.
     */
    private fun onLocationUpdated(latLng: LatLng? = viewModel.ldLatLng.value,
                                  placeName: String? = viewModel.ldBranchName.value?.input?.toString(),
                                  googleMap: GoogleMap? = this.googleMap) {
        // Both onMapReady and the ldLatLng observer call this method. Whichever of map readiness
        // or location arrives last is the call that draws the marker.
        if (latLng == null || googleMap == null) return
        // If the drawable cannot be loaded, a null icon is passed to MarkerOptions.
        val markerIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_rvp_location)?.toBitmap()
        marker?.remove()
        marker = googleMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .title(placeName)
                .icon(if (markerIcon != null) BitmapDescriptorFactory.fromBitmap(markerIcon) else null)
        )
        // The camera jumps to the location at zoom 15.5 without animation.
        googleMap.moveCamera(latLng.toCameraPositionUpdate(15.5f))
    }

    private fun onBranchAddressUpdated(address: String?) {
        if (address == null) return
        binding.fRebTvBranchAddress.setText(address)
    }

    private fun onSaveClicked() {
        hideKeyboard()
        // createBranch runs only when every field passes validation. Its result arrives later
        // through doAction and the loading callbacks.
        if (viewModel.validate()) {
            viewModel.createBranch()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings.apply {
            // Gestures and zoom controls are off, so the map is only a preview; changing the
            // location goes through the Edit Map link.
            setAllGesturesEnabled(false)
            isZoomControlsEnabled = false
        }
        onLocationUpdated()
    }

    /**
     * iso defaults to the app country's ISO code in upper case, or null when countryApp is null.
     */
    private fun openMapSearchScreen(animated: Boolean,
                                    latLng: LatLng? = viewModel.ldLatLng.value,
                                    iso: String? = viewModel.countryApp?.iso?.uppercase(),
                                    accountInfo: AccountInfo?) {
        // This child entry is removed again through popBackStack in rvpOnPlaceSelected,
        // rvpCloseMapSearch and onBackPressed.
        addChildFragment(
            MapFragment.newInstance(latLng, iso, accountInfo),
            R.id.f_reb_fragment_container,
            true,
            if (animated) R.anim.fragment_v_slide_in else null,
            if (animated) R.anim.fragment_v_slide_out else null
        )
    }

    override fun rvpOnPlaceSelected(place: PlaceResult) {
        viewModel.updatePlaceResult(place)
        // The picked place's own name is used as the marker title here, instead of the branch name
        // input.
        onLocationUpdated(place.latLng, place.name)
        childFragmentManager.popBackStack()
    }

    override fun rvpCloseMapSearch() {
        // With no location yet, as with a new branch that never picked one, closing the search
        // dismisses the whole screen, since there is nothing to edit.
        if (viewModel.ldLatLng.value != null) {
            childFragmentManager.popBackStack()
        } else {
            fragmentContainer?.dismissRvpEditBranch()
        }
    }

    /**
     * Overrides the showLoading and hideLoading methods that accept
     * an int as arg to also show the loading state on the
     * save button
     */
    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Only mode 231313 toggles the save button's spinner; other modes are handled by super
        // alone.
        when (loadingMode) {
            231313 -> binding.fRebBtnSave.setLoading(true)
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        when (loadingMode) {
            231313 -> binding.fRebBtnSave.setLoading(false)
        }
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        // Other actions are handled only by super.doAction.
        when (vmNotification.action) {
            "ACTION_BRANCH_CREATED" -> fragmentContainer?.rvpOnBranchCreated(false)
            "ACTION_BRANCH_UPDATED" -> fragmentContainer?.rvpOnBranchCreated(true)
        }
    }

    override fun onBackPressed(): Boolean {
        // Back closes an open map search only when a location already exists. Otherwise the whole
        // screen is dismissed. Returning true always consumes the back press.
        if (viewModel.ldLatLng.value != null && childFragmentManager.backStackEntryCount != 0) {
            childFragmentManager.popBackStack()
        } else {
            fragmentContainer?.dismissRvpEditBranch()
        }
        return true
    }
}
