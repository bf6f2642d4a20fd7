/*
 * Runs the onboarding step where the user picks front and back national ID images and uploads
 * them. In onCreate it finds two hosts up the parent-fragment chain, falling back to the activity:
 * a BusinessInfoContainer that owns the shared action button and customer data, and a
 * FragmentContainer whose ViewModelStoreOwner scopes the view model. File pickers are shown as
 * child dialogs and report back through onFileSelected, keyed by a tag. The view model's LiveData
 * redraws both image slots, and the host button's click starts the upload. Results arrive as
 * VMNotification actions in doAction, which save the customer info and navigate to the branches
 * list.
 */
package com.melmerio.oneorder.ui.onboarding.uploadidcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.hideKeyboard
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentUploadBinding
import com.melmerio.oneorder.ui.branches.brancheslist.BranchesListFragment
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.ui.onboarding.dataprovider.BusinessInfoContainer
import com.melmerio.oneorder.ui.onboarding.dataprovider.BusinessInfoType
import com.melmerio.oneorder.ui.selectors.uploadfile.UploadFileFragment
import com.melmerio.oneorder.vo.customer.CustomerInfo
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.io.File

/**
 * Implements UploadFileFragment.FragmentContainer so the picker dialogs opened on
 * childFragmentManager can deliver the chosen file to onFileSelected.
 */
@AndroidEntryPoint
class UploadIdCardFragment :
    Hilt_UploadIdCardFragment<UploadIdCardViewModel>(),
    UploadFileFragment.FragmentContainer {

    //region Fields
    private lateinit var binding: FragmentUploadBinding
    /**
     * Null when no ancestor or activity implements BusinessInfoContainer; every use is null-safe,
     * so button state, save and loading flags then silently do nothing.
     */
    private var dataProvider: BusinessInfoContainer? = null
    /**
     * Because the view model is fetched from this owner's store rather than this fragment's, its
     * selections persist for as long as that owner keeps them.
     */
    private var fragmentContainer: FragmentContainer? = null
    //endregion

    //region Setup
    interface FragmentContainer {
        /**
         * Must return the same owner each time for this fragment to reuse one view model instance.
         */
        fun provideViewModelStoreOwner(): ViewModelStoreOwner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initialize data provider: nearest matching parent fragment, else the activity.
        var parent: Fragment? = parentFragment
        // Example: if the direct parent is not a BusinessInfoContainer but its parent is, the loop
        // stops at the grandparent; if it climbs past the root, parent is null and the activity is
        // tried.
        while (parent != null && parent !is BusinessInfoContainer) parent = parent.parentFragment
        dataProvider = parent as? BusinessInfoContainer ?: activity as? BusinessInfoContainer
        // initialize fragmentContainer: nearest matching parent fragment, else the activity.
        parent = parentFragment
        while (parent != null && parent !is FragmentContainer) parent = parent.parentFragment
        // Must run before viewModel below, because provideViewModel dereferences
        // fragmentContainer with !! and throws if no parent fragment or activity implements
        // FragmentContainer.
        fragmentContainer = parent as? FragmentContainer ?: activity as? FragmentContainer
        // update data provider to ViewModel.
        dataProvider?.provideCustomerInfo()?.let {
            // Runs on every onCreate, so a recreated fragment pushes the host's current customer
            // info into the possibly retained view model again.
            viewModel.setCustomerInfo(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_upload, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind views.
        binding = FragmentUploadBinding.bind(view)
        // update FragmentContainer Ui.
        dataProvider?.setBusinessInfoUi(BusinessInfoType.IdCardUploader)
        // update FragmentContainer button click Action.
        dataProvider?.setButtonAction { onNextClicked() }
        // update activity button state.
        dataProvider?.setBtnEnabled(true)
        // setup views listeners.
        initViewListeners()
        // setup data observables.
        initDataObservers()
    }
    //endregion

    //region ViewModel Setup
    override fun provideViewModel(viewModelClass: Class<UploadIdCardViewModel>): UploadIdCardViewModel {
        Timber.d("viewModelClass: $viewModelClass")
        Timber.d("viewModelClass: ${fragmentContainer!!.provideViewModelStoreOwner()}")
        // Returns the existing instance for this class if the owner's store already holds one,
        // otherwise creates it.
        return ViewModelProvider(fragmentContainer!!.provideViewModelStoreOwner()).get(viewModelClass)
    }
    //endregion

    //region Views Logic
    private fun initViewListeners() {
        // The empty-state box and the replace label of each side open the same picker, so picking
        // again just replaces the file.
        binding.fUiLlFrontIdInner.setOnSingleClickListener { openCommercialRegisterUploader() }
        binding.fUiLlBackIdInner.setOnSingleClickListener { openTaxCardUploader() }
        binding.fUiTvReplaceFrontId.setOnSingleClickListener { openCommercialRegisterUploader() }
        binding.fUiTvReplaceBackId.setOnSingleClickListener { openTaxCardUploader() }
    }


    private fun initDataObservers() {
        // Bound to viewLifecycleOwner so observers are dropped with the view and re-added once per
        // new view, avoiding duplicates after returning from the back stack.
        viewModel.ldFrontIdPhoto.observe(viewLifecycleOwner) { onFrontIdPhotoUpdated(it) }
        viewModel.ldBackIdPhoto.observe(viewLifecycleOwner) { onBackIdPhotoUpdated(it) }
        viewModel.isBtnEnabled.observe(viewLifecycleOwner) { dataProvider?.setBtnEnabled(it) }
    }

    private fun onNextClicked() {
        hideKeyboard()
        // The outcome is not returned here; it comes back later through doAction as
        // ACTION_NO_CHANGE or ACTION_PHOTO_UPLOADED.
        viewModel.uploadPhotos()
    }

    private fun onBackIdPhotoUpdated(photo: String?) {
        // A null or empty photo shows the tap-to-upload box and hides the image and replace label;
        // any other value does the reverse, and the loader is still called with the placeholder.
        binding.fUiIvBackId.isVisible = photo.isNullOrEmpty().not()
        binding.fUiLlBackIdInner.isVisible = photo.isNullOrEmpty()
        binding.fUiTvReplaceBackId.isVisible = photo.isNullOrEmpty().not()
        ImageLoader.loadImage(binding.fUiIvBackId, photo, placeholder = R.drawable.ic_image_place_holder)
    }

    private fun onFrontIdPhotoUpdated(photo: String?) {
        binding.fUiIvFrontId.isVisible = photo.isNullOrEmpty().not()
        binding.fUiLlFrontIdInner.isVisible = photo.isNullOrEmpty()
        binding.fUiTvReplaceFrontId.isVisible = photo.isNullOrEmpty().not()
        ImageLoader.loadImage(binding.fUiIvFrontId, photo, placeholder = R.drawable.ic_image_place_holder)
    }

    private fun openTaxCardUploader() {
        openPDFSelector(TAG_NATIONAL_ID_BACK, getString(R.string.national_id_back))
    }

    private fun openCommercialRegisterUploader() {
        openPDFSelector(TAG_NATIONAL_ID_FRONT, getString(R.string.national_id_front))
    }

    private fun openPDFSelector(tag: String, title: String) {
        // The tag given here is handed back in onFileSelected and decides which side gets the
        // file.
        UploadFileFragment.newInstance(tag, title).show(childFragmentManager, null)
    }
    //endregion

    //region FileSelect Callback
    override fun onFileSelected(tag: String, file: File?) {
        // Tags other than the two constants are ignored, and a null file is passed through
        // unchanged.
        when (tag) {
            TAG_NATIONAL_ID_FRONT -> viewModel.updateNationalIdFront(file)
            TAG_NATIONAL_ID_BACK -> viewModel.updateNationalIdBack(file)
        }
    }
    //endregion

    //region Data Observers Logic
    private fun onCustomerInfoPosted(customerInfo: CustomerInfo?) {
        // Order matters: the info is saved to the host before the selections are cleared and the
        // screen leaves.
        if (customerInfo == null) return
        dataProvider?.saveCustomerInfo(customerInfo)
        viewModel.resetSelectedImages()
        navigateToBranchesListFragment()
    }
    //endregion

    //region Navigation
    private fun navigateToBranchesListFragment() {
        findNavController().navigate(R.id.action_uploadIdCardFragment_to_branchesListFragment,
            BranchesListFragment.bundle("MODE_ONBOARDING"))
    }

    override fun onBackPressed(): Boolean {
        return when {
            // While the host button shows loading, back is consumed and does nothing, so the
            // upload cannot be abandoned mid-request.
            dataProvider?.isBtnLoading == true -> true
            // popBackStack returns false when businessInfoFragment is not on the back stack, which
            // falls through to the explicit navigate.
            findNavController().popBackStack(R.id.businessInfoFragment, false) -> true
            else -> {
                // if there is no matching fragment in the back stack
                // we need to embed the fragment and navigate to it.
                findNavController().navigate(R.id.action_uploadIdCardFragment_to_businessInfoFragment,
                    BranchesListFragment.bundle("MODE_ONBOARDING"))
                true
            }
        }
    }
    //endregion

    //region Dispatched Events Logic
    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        // Any other action is handled only by the super call.
        when (vmNotification.action) {
            "ACTION_NO_CHANGE" -> navigateToBranchesListFragment()
            "ACTION_PHOTO_UPLOADED" -> onCustomerInfoPosted(vmNotification.tagType as CustomerInfo?)
        }
    }

    // 231312 is the button loading mode.
    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Other loading modes are only forwarded to the base class and leave the host button flag
        // untouched.
        if (231312 == loadingMode) dataProvider?.isBtnLoading = true
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        if (231312 == loadingMode) dataProvider?.isBtnLoading = false
    }
    //endregion

    companion object {
        /**
         * Used as both the picker tag and the routing key in onFileSelected, so the two values
         * must stay distinct.
         */
        private const val TAG_NATIONAL_ID_FRONT = "TAG_NATIONAL_ID_FRONT"
        private const val TAG_NATIONAL_ID_BACK = "TAG_NATIONAL_ID_BACK"
    }
}
