/*
 * Shows the details of one product: an image pager, name, price, storage, dimensions, description,
 * lead time, a brand promotion banner, a related-products row, and cart and save-to-list controls.
 * onCreate finds the cart presenter and navigators by walking up parent fragments to the activity,
 * and hands the arguments to the view model. onViewCreated builds the views and registers LiveData
 * observers, each of which redraws one part of the screen. Cart and save controls go through
 * permission decorators, or open a sign-up dialog when no user details are present. A scroll
 * listener is attached in onStart and detached in onStop, and the companion builds argument
 * bundles used to open this screen again.
 */
package com.melmerio.oneorder.ui.productdetails

import android.app.AlertDialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.google.android.material.tabs.TabLayoutMediator
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentProductDetailsBinding
import com.melmerio.oneorder.pushnotification.operators.NotificationActionProvider
import com.melmerio.oneorder.ui.adapters.productadapter.ProductStatus
import com.melmerio.oneorder.ui.base.FragmentAnimation
import com.melmerio.oneorder.ui.components.GenericBannerViewHolder
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.components.LeadTimeBannerViewHolder
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.ui.helper.TextFormatter
import com.melmerio.oneorder.ui.leadtimelearnmore.LeadTimeLearnMoreFragment
import com.melmerio.oneorder.ui.main.AlternativesNavigator
import com.melmerio.oneorder.ui.main.MainCartPresenterProvider
import com.melmerio.oneorder.ui.main.SignUpNavigator
import com.melmerio.oneorder.ui.productdetails.adapter.RelatedProductsAdapter
import com.melmerio.oneorder.ui.productdetails.images.ImagesAdapter
import com.melmerio.oneorder.ui.redbull.RedBullRequestStatus
import com.melmerio.oneorder.ui.redbull.RedBullSendRequestFragment
import com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.AddBranchProductsFragment
import com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorFragment
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.utils.ReadMore
import com.melmerio.oneorder.utils.StorageTypeUtils
import com.melmerio.oneorder.utils.extensions.isViewPartialVisible
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.utils.extensions.showProductQuantitySelector
import com.melmerio.oneorder.utils.permissions.PermissionsExecutor
import com.melmerio.oneorder.utils.permissions.decorators.PermissionDialogClickDecorator
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.LineItemSource
import com.melmerio.oneorder.vo.PermissionsObject
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.UserDetails
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Besides showing the product, it serves as the quantity selector's container and as the
 * branch-add listener, so the dialogs it opens can call back into its navigation and view-model
 * methods.
 */
@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment<ProductDetailsViewModel>(),
    ProductQuantitySelectorFragment.FragmentContainer,
    AddBranchProductsFragment.AddBranchProductsListener {

    /**
     * These lateinit fields are set only in onViewCreated through the init methods; reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentProductDetailsBinding
    private lateinit var adapter: RelatedProductsAdapter
    private lateinit var imagesAdapter: ImagesAdapter
    private lateinit var permissionsExecutor: PermissionsExecutor
    private lateinit var layoutError: LayoutErrorViewHolder
    private lateinit var allLayoutError: LayoutErrorViewHolder
    private lateinit var redBull: GenericBannerViewHolder
    private lateinit var leadTimeViewHolder: LeadTimeBannerViewHolder
    /**
     * Drives the close button's look. It is true once the scroll view has moved past a fixed
     * offset, and false at the top.
     */
    private var isScrolledStyle = false
        set(value) {
            // The scroll listener runs on every scroll event, so backgrounds are changed only when
            // the value actually flips.
            if (value == isScrolledStyle) return
            field = value
            binding.fPdIvClose.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    if (value) R.color.rvp_greys_background else android.R.color.white,
                    null
                )
            )
            // This call replaces the background set just above, so the close button ends up
            // transparent when scrolled and uses the light grey drawable otherwise.
            binding.fPdIvClose.setBackgroundResource(
                if (value) R.color.transparent
                else R.drawable.bg_grey_light
            )
        }
    /**
     * These are looked up once in onCreate and stay null when no parent fragment or activity
     * implements them; callers use ?. so the action then does nothing.
     */
    private var notificationActionProvider: NotificationActionProvider? = null
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    private var productQuantitySelector: ProductQuantitySelectorFragment? = null
    private var alternativesNavigator: AlternativesNavigator? = null
    private var signUpNavigator: SignUpNavigator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A MainCartPresenterProvider must exist among the parents or the activity; if none is
        // found, the !! throws a NullPointerException while the fragment is being created.
        viewModel.setCartPresenter(findProviderWithParents<MainCartPresenterProvider>()!!.provideMainCartPresenter())
        notificationActionProvider = findProviderWithParents<NotificationActionProvider>()
        // This runs in onCreate, before onViewCreated registers any observer, so the view model
        // has the arguments before the views read its state.
        viewModel.extractArguments(arguments)
        alternativesNavigator = findProviderWithParents<AlternativesNavigator>()
        signUpNavigator = findProviderWithParents<SignUpNavigator>()
    }

    /**
     * Looks for an implementation of [T] among the parent fragments, then falls back to the activity.
     */
    private inline fun <reified T> findProviderWithParents(): T? {
        // The nearest matching ancestor wins. For example, if both the direct parent and the
        // activity implement T, the parent is returned. The reified T is what allows the is check
        // at runtime.
        var parent = parentFragment
        while (parent != null) {
            if (parent is T) return parent
            parent = parent.parentFragment
        }
        // as? yields null, rather than throwing, when the activity is absent or does not implement
        // T.
        return activity as? T
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_product_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is already inflated in onCreateView; the binding only wraps it.
        binding = FragmentProductDetailsBinding.bind(view)
        // Order matters: the adapters, error holders, banners and permissionsExecutor must exist
        // before any observer callback reads them.
        initViews()
        initRecycler()
        initPermissionExecutor()
        iniDataObservers()
        // The listener is created here but only registered in onStart. The bottom button bar hides
        // while the in-content button layout is at least partly visible within the spacing_xxxl
        // offset, so the two button sets never show together.
        val listener = ViewTreeObserver.OnScrollChangedListener {
                val offsetPx =
                    requireContext().resources.getDimension(R.dimen.spacing_xxxl)

                val isPartiallyVisible = binding.fPdScrollView.isViewPartialVisible(
                    binding.fPdLayoutButtons,
                    offsetPx
                )
                binding.fPdLayoutBottomButtons.visibility = when {
                    isPartiallyVisible -> View.GONE
                    else -> View.VISIBLE
                }

                // If the 24sdp dimension resolves to 60px, a scrollY of 61 switches to the
                // scrolled style and a scrollY of 60 switches back.
                updateScrollPosition(
                    binding.fPdScrollView.scrollY > resources.getDimensionPixelOffset(
                        com.intuit.sdp.R.dimen._24sdp
                    )
                )
            }
        // The listener is kept in a field so onStart and onStop add and remove the very same
        // instance.
        scrollChangedListener = listener

    }

    override fun onStart() {
        super.onStart()
        scrollChangedListener?.let { binding.fPdScrollView.viewTreeObserver.addOnScrollChangedListener(it) }
    }

    // Removed while the view is still in the window: by onDestroyView it is out, and its
    // viewTreeObserver is no longer the window's.
    override fun onStop() {
        scrollChangedListener?.let { binding.fPdScrollView.viewTreeObserver.removeOnScrollChangedListener(it) }
        super.onStop()
    }

    override fun onDestroyView() {
        // This drops the listener, whose closure reads binding; onViewCreated makes a fresh one
        // when the view is recreated.
        scrollChangedListener = null
        super.onDestroyView()
    }

    private fun initViews() {
        // The mediator makes one bullet tab per pager page and keeps them in step. Its configure
        // callback only logs, so the tabs get no text. Without attach() no tabs would appear.
        imagesAdapter = ImagesAdapter(this)
        binding.fPdVpImages.adapter = imagesAdapter
        TabLayoutMediator(binding.fPdTabsImageBullets, binding.fPdVpImages) { _, _ ->
            Timber.d("image changed")
        }.attach()
        binding.fPdBtnViewAlternatives.setOnSingleClickListener { onAlternativesClicked() }
        binding.fPdIvClose.setOnSingleClickListener { backPress() }
        binding.fPdLayoutOutOfStock.setOnSingleClickListener { openWheelSelector() }

        // There are two separate error states. The related-products section retries with
        // refreshYouMayAlsoLike, while the full-screen error retries the whole product with
        // fetchProduct.
        layoutError = LayoutErrorViewHolder(binding.fPdLayoutRelatedProductsError)
        layoutError.hideErrorImage()
        layoutError.setButtonAction { viewModel.refreshYouMayAlsoLike() }
        allLayoutError = LayoutErrorViewHolder(binding.fPdLayoutAllError)
        allLayoutError.setButtonAction { viewModel.fetchProduct() }

        redBull =
            GenericBannerViewHolder.Builder(binding.fPqsLayoutRedBullBanner)
                .bottomViewVisibility(false)
                .topViewVisibility(true)
                .isButtonClickable(true)
                .descriptionVisibility(false)
                .imageVisibility(false)
                .buttonAction {
                    // The brand id is read when the button is clicked, not when it is built; if
                    // the product or its brand is not loaded yet, an empty id is sent.
                    navigateToRedBullSendRequestScreen(viewModel.ldProduct.value?.brand?.id ?: "")
                }
                .build()
        // The banner starts with appearance false; onProductUpdated later sets it from hasLeadTime
        // and fills in the time.
        leadTimeViewHolder =
            LeadTimeBannerViewHolder.Builder(binding.fPdLayoutLeadTimeBanner)
                .learnMoreAction(this::openLeadTimeLearnMore)
                .appearance(false)
                .build()
    }

    private fun openLeadTimeLearnMore() {
        // The lead time falls back to 0 days when no product is loaded yet.
        val leadTimeInDays = viewModel.ldProduct.value?.leadTimeInDays ?: 0
        LeadTimeLearnMoreFragment.newInstance(leadTimeInDays).show(childFragmentManager, "")
    }

    /**
     * A thin entry point for the scroll listener; the property setter does the actual view work.
     */
    private fun updateScrollPosition(isScrolledStyle: Boolean) {
        if (isScrolledStyle == this.isScrolledStyle) return
        this.isScrolledStyle = isScrolledStyle
    }

    private fun initRecycler() {
        // Tapping a related item opens another instance of this screen. The default
        // currentProductId supplies the current product's id as the source id.
        adapter = RelatedProductsAdapter(itemClicked { _, item, _ -> navigateToProductDetails(item) })
        binding.fPdRvRelatedProducts.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.fPdRvRelatedProducts.adapter = adapter
    }

    override fun navigateToRedBullSendRequestScreen(brandId: String) {
        navigateToFragment(
            findNavController(),
            R.id.redBullSendRequestFragment,
            RedBullSendRequestFragment.bundle(brandId),
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM
        )
    }

    /**
     * Used by the related products list click
     */
    fun navigateToProductDetails(product: Product?, currentProductId: String? = viewModel.ldProduct.value?.id) {
        // The default currentProductId is evaluated on each call, so it reflects the product shown
        // at click time. A null item is ignored, and the source type is always MAY_ALSO_LIKE.
        if (product == null) return

        navigateToFragment(
            findNavController(),
            R.id.productDetailsFragment,
            bundle(product, LineItemSource.MAY_ALSO_LIKE.value, currentProductId),
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM
        )
    }

    /**
     * Used by quantity selector
     */
    override fun navigateToProductDetails(product: Product?, sourceProduct: Product?) {
        // Unlike the overload above, the source id comes from the sourceProduct passed in by the
        // quantity selector, not from the product this screen shows.
        if (product == null) return

        navigateToFragment(
            findNavController(),
            R.id.productDetailsFragment,
            bundle(product, LineItemSource.MAY_ALSO_LIKE.value, sourceProduct?.id),
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM
        )
    }

    /**
     * Opens the financials destination with no arguments.
     */
    override fun navigateToBilling() {
        navigateToFragment(
            findNavController(),
            R.id.financialsFragment
        )
    }

    private fun initPermissionExecutor() {
        // Four click targets are registered. The two add-to-cart views share the add_to_cart uid
        // and open the quantity selector, and the two save views share manage_warehouse and open
        // the branch selector. Which path a click takes is decided later, when
        // onUserPermissionsUpdated applies the user's permissions.
        permissionsExecutor = PermissionsExecutor.Builder()
            .addPermissionDecorator(
                view = binding.fPdLayoutAddToCart,
                permissionUid = "add_to_cart",
                permissionDecorator = PermissionDialogClickDecorator(getString(R.string.dont_have_cart_permission)) {
                    openWheelSelector()
                }
            )
            .addPermissionDecorator(
                view = binding.fPdBtnAddToCart,
                permissionUid = "add_to_cart",
                permissionDecorator = PermissionDialogClickDecorator(getString(R.string.dont_have_cart_permission)){
                    openWheelSelector()
                }
            )
            .addPermissionDecorator(
                view = binding.fPdBtnSaveToList,
                permissionUid = "manage_warehouse",
                permissionDecorator = PermissionDialogClickDecorator(getString(R.string.dont_have_warehouse_permission)) {
                    openProductBranchSelector()
                }
            )
            .addPermissionDecorator(
                view = binding.fPdIvSaveToListOutline,
                permissionUid = "manage_warehouse",
                permissionDecorator = PermissionDialogClickDecorator(getString(R.string.dont_have_warehouse_permission)) {
                    openProductBranchSelector()
                }
            )
            .build()
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop with the view. A user change only
     * refreshes the saved state, since nothing else here depends on the user alone.
     */
    private fun iniDataObservers() {
        viewModel.ldUser.observe(viewLifecycleOwner) { updateSavedStatus() }
        viewModel.ldProduct.observe(viewLifecycleOwner) { onProductUpdated(it) }
        viewModel.ldLineItem.observe(viewLifecycleOwner) { onLineItemUpdated(it) }
        // The !! means a null status posted to this LiveData throws at delivery.
        viewModel.ldProductStatus.observe(viewLifecycleOwner) { onProductStatusUpdated(it!!) }
        viewModel.ldProductsYouMayAlsoLike.observe(viewLifecycleOwner) { onProductsYouMayAlsoLikeUpdated(it) }
        viewModel.ldUserPermissions.observe(viewLifecycleOwner) { onUserPermissionsUpdated(it) }
        viewModel.ldProductResource.observe(viewLifecycleOwner) { onProductResourceUpdated(it) }
        viewModel.ldShowOriginalPrice.observe(viewLifecycleOwner) { onShowOriginalPriceUpdated(it) }
        // A null value posted here also throws because of the !!.
        viewModel.ldIsRedBullBannerEnabled.observe(viewLifecycleOwner) { redBull.setButtonClickable(it!!) }
    }

    private fun onShowOriginalPriceUpdated(it: Boolean?) {
        // Only true shows the struck-through original price; false and null both hide it.
        binding.fPdTvOriginalPrice.visibility = if(it == true) View.VISIBLE else View.GONE
    }

    /**
     * The content shows only on SUCCESS and the loading overlay only on LOADING, so on ERROR the
     * error layout is left on its own. A null resource hides both and is passed to the error
     * layout as ERROR.
     */
    private fun onProductResourceUpdated(resource: Resource<Product>?) {
        binding.fPdScrollView.visibility =
            if (resource?.status == Status.SUCCESS) View.VISIBLE else View.GONE
        allLayoutError.setStatus(resource?.status ?: Status.ERROR)
        binding.fPdLayoutLoading.root.visibility =
            if (resource?.status == Status.LOADING) View.VISIBLE else View.GONE
    }

    private fun onUserPermissionsUpdated(userPermissions: Pair<PermissionsObject, UserDetails?>?) {
        // The permission rules are applied only when user details are present. A null pair or a
        // null second replaces all four click actions with the sign-up dialog.
        if (userPermissions?.second != null) permissionsExecutor.applyPermissionChanges(userPermissions.first)
        else overridePermissions()
    }

    private fun onProductsYouMayAlsoLikeUpdated(products: Resource<out List<Product>>?) {
        // The shimmer shows only while loading.
        binding.fPdLayoutRelatedProductsShimmer.visibility =
            if (products?.status == Status.LOADING) View.VISIBLE else View.GONE
        layoutError.setStatus(products?.status ?: Status.ERROR)

        // The list is replaced on every update, so a loading or error state with no data clears
        // the previous items.
        adapter.submitList(products?.data ?: emptyList())
    }


    /**
     * These listeners take the place of the permission-decorated actions on the same four views,
     * so every tap opens the sign-up dialog.
     */
    private fun overridePermissions() {
        binding.fPdLayoutAddToCart.setOnSingleClickListener { showSignUpDialog() }
        binding.fPdBtnAddToCart.setOnSingleClickListener { showSignUpDialog() }
        binding.fPdBtnSaveToList.setOnSingleClickListener { showSignUpDialog() }
        binding.fPdIvSaveToListOutline.setOnSingleClickListener { showSignUpDialog() }
    }

    /**
     * The defaults are read when the method is called, and countInCart is computed from the
     * product argument. The !! throws if no product is loaded, which covers clicks on the
     * out-of-stock layout and the permission actions before the first load. The selector is kept
     * in productQuantitySelector.
     */
    private fun openWheelSelector(
        product: Product = viewModel.ldProduct.value!!,
        countInCart: ProductCount? = viewModel.getProductCartCount(product),
        userDetails: UserDetails? = viewModel.ldUser.value
    ) {
        productQuantitySelector = showProductQuantitySelector(
            product,
            countInCart,
            userDetails,
            viewModel.sourceType,
            viewModel.sourceId
        )
    }

    private fun openProductBranchSelector(
        product: Product? = viewModel.ldProduct.value,
        userDetails: UserDetails? = viewModel.ldUser.value
    ) {
        // Nothing opens while no product is loaded. The third argument is true only when the role
        // equals "admin" exactly, so a null user gives false.
        if (product == null) return
        AddBranchProductsFragment.newInstance(
            product,
            "SOURCE_DETAILS",
            userDetails?.role == "admin"
        ).apply {
            show(this@ProductDetailsFragment.childFragmentManager, tag)
        }
    }

    /**
     * HAS_ITEMS and ACTIVE_ORDER show both add-to-cart controls; OUT_OF_STOCK and
     * NO_LONGER_AVAILABLE show the notify and out-of-stock buttons; any other status hides all
     * four and blanks the label.
     */
    private fun onProductStatusUpdated(
        productStatus: ProductStatus,
        product: Product? = viewModel.ldProduct.value
    ) {
        binding.fPdLayoutAddToCart.visibility =
            if (productStatus == ProductStatus.HAS_ITEMS || productStatus == ProductStatus.ACTIVE_ORDER) View.VISIBLE else View.GONE
        binding.fPdBtnAddToCart.visibility =
            if (productStatus == ProductStatus.HAS_ITEMS || productStatus == ProductStatus.ACTIVE_ORDER) View.VISIBLE else View.GONE
        binding.fPdBtnNotifyMe.visibility =
            if (productStatus == ProductStatus.OUT_OF_STOCK || productStatus == ProductStatus.NO_LONGER_AVAILABLE) View.VISIBLE else View.GONE
        binding.fPdBtnOutOfStock.visibility =
            if (productStatus == ProductStatus.OUT_OF_STOCK || productStatus == ProductStatus.NO_LONGER_AVAILABLE) View.VISIBLE else View.GONE
        binding.fPdTvOutOfStock.text = when (productStatus) {
            ProductStatus.OUT_OF_STOCK -> getString(R.string.out_of_stock)
            ProductStatus.NO_LONGER_AVAILABLE -> getString(R.string.no_longer_available)
            else -> ""
        }
        // This depends on the product, not the status, yet it is refreshed only when a status is
        // posted, using the product current at that moment.
        binding.fPdBtnViewAlternatives.visibility =
            if (product?.hasAlternativesInStock == true) View.VISIBLE else View.GONE
    }

    private fun onProductUpdated(product: Product?) {
        // A null product is ignored, so the last drawn product stays on screen.
        if(product == null) return
        Timber.d("onProductUpdatedyt: $product")
            // The pager gets the large style of each image, and an image with no styles gives a
            // null entry.
            imagesAdapter.setImagesList(product.images?.map { it.styles?.large })
            binding.fPdTvProductUnits.text =
                TextFormatter.formatProductWeightDesc(requireContext(), product)
            binding.fPdTvProductName.text = product.name
            bindPrice(product)
            StorageTypeUtils.handleStorageType(binding.fPdLayoutStorage.root, product, false, false, true)
            binding.fPdTvBrand.text = product.brand?.name ?: ""
            // A missing case weight or unit becomes an empty string in the formatted text, rather
            // than the word null.
            binding.fPdTvWeight.text = getString(
                R.string.product_case_weight,
                product.caseWeight?.toString() ?: "",
                product.caseWeightUnit ?: ""
            )
            binding.fPdTvCountry.text = product.countryOfOrigin

            val description: String? = product.description
            // The description shows only when it is non-null and not empty; otherwise the view is
            // hidden.
            if (description != null && description != "") {
                binding.fPdTvProductDesc.visibility = View.VISIBLE
                val readMore = ReadMore.Builder(4).build()
                readMore.addReadMoreTo(binding.fPdTvProductDesc, description)
            } else binding.fPdTvProductDesc.visibility = View.GONE
            leadTimeViewHolder.apply {
                setAppearance(product.hasLeadTime == true)
                setTime(product.leadTime)
            }
            // toInt truncates and missing values become 0. For example, depth 12.9, width null and
            // height 30.0 give "12", "0" and "30", in the order depth, width, height.
            binding.fPdTvDimensions.text = getString(
                R.string.dimen,
                (product.caseDepth?.toInt() ?: 0).toString(),
                (product.caseWidth?.toInt() ?: 0).toString(),
                (product.caseHeight?.toInt() ?: 0).toString()
            )
            // The saved state depends on the product as well as the user, so it is refreshed here
            // too.
            updateSavedStatus()
            binding.fPqsLayoutRedBullBanner.root.visibility = when {
                product.showRedBullBanner -> View.VISIBLE
                else -> View.GONE
            }
            // The banner button shows only for DEFAULT and the message only for PENDING; for any
            // other status both are hidden.
            redBull.apply {
                setButtonVisibility(product.redBullRequestStatus == RedBullRequestStatus.DEFAULT.value)
                setMessageVisibility(product.redBullRequestStatus == RedBullRequestStatus.PENDING.value)
            }
            // The special price layout needs both an ACCEPTED request status and a brand with
            // promotedTag true.
            binding.fPdLayoutSpecialPrice.visibility =
                if (product.redBullRequestStatus == RedBullRequestStatus.ACCEPTED.value && product.brand?.promotedTag == true) View.VISIBLE else View.GONE

    }

    private fun updateSavedStatus(
        product: Product? = viewModel.ldProduct.value,
        userDetails: UserDetails? = viewModel.ldUser.value
    ) {
        if(product == null) return
        // The admin flag is true only when userDetails is present and isAdmin is true; the product
        // decides saved status from it. The text, the button icon and the outline image then
        // switch together.
        val isSaved = product.isSavedToList(userDetails?.isAdmin == true)
        binding.fPdBtnSaveToList.text = if (!isSaved) getString(R.string.save_to_list) else getString(
            R.string.saved_to_list
        )
        binding.fPdBtnSaveToList.icon = if (!isSaved) ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_save_to_list
        ) else ContextCompat.getDrawable(requireContext(), R.drawable.ic_saved_to_list)
        if (!isSaved) binding.fPdIvSaveToListOutline.setImageResource(R.drawable.ic_save_to_list_outline)
        else binding.fPdIvSaveToListOutline.setImageResource(R.drawable.ic_saved_to_list)
    }

    private fun onLineItemUpdated(lineItem: ProductCount?) {
        // A null line item counts as 0. With countInCart 3, the label reads "3 " followed by the
        // in_cart string, the plus icon hides and the arrow shows.
        val totalCount = lineItem?.countInCart ?: 0
        binding.fPdTvAddToCart.text = if(totalCount != 0) "$totalCount " + getString(R.string.in_cart)
            else getString(R.string.add_to_cart)
        binding.fPdIvAdd.visibility = if (totalCount == 0) View.VISIBLE else View.GONE
        binding.fPdIvArrow.visibility = if (totalCount == 0) View.GONE else View.VISIBLE
    }

    private fun showSignUpDialog() {
        // The positive button goes to sign-up through signUpNavigator and does nothing when no
        // navigator was found; the negative button only dismisses.
        AlertDialog.Builder(context)
          .setTitle(R.string.complete_sign_up)
          .setMessage(R.string.complete_sign_up_message)
          .setPositiveButton(R.string.sign_up) { _, _ ->
              signUpNavigator?.navigateToSignUp()
          }
          .setNegativeButton(R.string.continue_browsing) { dialog, _ ->
              dialog.dismiss()
          }
          .show()
    }

    private fun bindPrice(product: Product) {
        // The OR adds strike-through while keeping the other paint flags, and repeating it on each
        // bind has no further effect.
        binding.fPdTvOriginalPrice.paintFlags =
            binding.fPdTvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The main price uses finalPriceCents, and the currency symbol is loaded separately into
        // its own view.
        binding.fPdTvPrice.text =
            PriceFormatter.formatPriceInCents(product.finalPriceCents())
        binding.fPdTvCurrency.text = CurrencyUtils.loadCurrency(requireContext())
        binding.fPdTvPricePerUnit.text = getString(
            R.string.unit_price,
            TextFormatter.formatProductUnitPrice(requireContext(), product)
        )
        // The teal colour and original price text are set only when originalPriceCents is non-null
        // and isDiscounted is true. Otherwise these views keep whatever a previous bind left. The
        // original price's visibility comes from ldShowOriginalPrice instead.
        if (product.originalPriceCents != null && product.isDiscounted == true) {
            binding.fPdTvPrice.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.rvp_secondary_teal
                )
            )
            binding.fPdTvCurrency.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.rvp_secondary_teal
                )
            )
            binding.fPdTvOriginalPrice.text = getString(
                R.string.product_price,
                CurrencyUtils.loadCurrency(requireContext()),
                PriceFormatter.formatPriceInCents(product.finalOriginalPriceCents())
            )
        }
    }

    /**
     * A missing product or missing navigator makes this click do nothing.
     */
    private fun onAlternativesClicked(product: Product? = viewModel.ldProduct.value) {
        if(product == null) return
        alternativesNavigator?.navigateToAlternatives(product)
    }

    /**
     * The branch dialog reports the chosen branches here, and they are passed on to the view
     * model.
     */
    override fun onBranchProductsAdded(product: Product, branches: List<Branch>) {
        viewModel.onProductBranchesUpdated(branches)
    }

    /**
     * These are the argument keys that the view model reads through extractArguments.
     */
    companion object {
        const val KEY_PRODUCT = "KEY_PRODUCT"
        const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"
        const val KEY_SOURCE_TYPE = "KEY_SOURCE_TYPE"
        const val KEY_SOURCE_ID = "KEY_SOURCE_ID"
        const val KEY_FROM_PUSH_NOTIFICATION = "KEY_FROM_PUSH_NOTIFICATION"

        /**
         * Used for in-app navigation with a full product object; the push-notification flag is
         * always false here.
         */
        fun bundle(product: Product, sourceType: String?, sourceId: String?) = bundleOf(
            KEY_PRODUCT to product,
            KEY_SOURCE_TYPE to sourceType,
            KEY_SOURCE_ID to sourceId,
            KEY_FROM_PUSH_NOTIFICATION to false
        )

        /**
         * Carries only the product id, and is the one overload where the push-notification flag
         * can be set, defaulting to false.
         */
        fun bundle(
            productId: String, sourceType: String?, sourceId: String?,
            isOpenFromPushNotification: Boolean = false,
        ) =
            bundleOf(
                KEY_PRODUCT_ID to productId,
                KEY_SOURCE_TYPE to sourceType,
                KEY_SOURCE_ID to sourceId,
                KEY_FROM_PUSH_NOTIFICATION to isOpenFromPushNotification
            )
    }
}
