/*
 * Shows one product with a horizontal list of quantities to pick, a by-case or by-single-units
 * toggle and a row of alternative products, and turns the chosen quantity into a cart line item.
 * onCreate finds the host callbacks by walking up the parent fragments and then the activity. It
 * loads the arguments into the view model once and hands the view model the main cart presenter.
 * onViewCreated binds the layout, builds the adapters, view holders and click handlers, and then
 * observes the view model's live data. Clicks only update the view model, and the observers redraw
 * the views. The view model's notifications either report a created line item to the listener and
 * close the fragment, or open an error dialog.
 */
package com.melmerio.oneorder.ui.selectors.productquantityselector

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentProductQuantitySelectorBinding
import com.melmerio.oneorder.ui.components.GenericBannerViewHolder
import com.melmerio.oneorder.ui.components.GenericSheetViewHolder
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.components.LeadTimeBannerViewHolder
import com.melmerio.oneorder.ui.dialogs.ErrorActionDialogBuilder
import com.melmerio.oneorder.ui.helper.ImageLoader.loadImageCenterCrop
import com.melmerio.oneorder.ui.helper.TextFormatter
import com.melmerio.oneorder.ui.leadtimelearnmore.LeadTimeLearnMoreFragment
import com.melmerio.oneorder.ui.main.MainCartPresenterProvider
import com.melmerio.oneorder.ui.productdetails.adapter.RelatedProductsAdapter
import com.melmerio.oneorder.ui.redbull.RedBullRequestStatus
import com.melmerio.oneorder.ui.selectors.productquantityselector.adapter.ProductQuantitySelectorAdapter
import com.melmerio.oneorder.utils.StorageTypeUtils
import com.melmerio.oneorder.utils.extensions.isRtl
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min
import timber.log.Timber

@AndroidEntryPoint
class ProductQuantitySelectorFragment :
    Hilt_ProductQuantitySelectorFragment<ProductQuantitySelectorViewModel>() {

    /**
     * Assigned in onViewCreated, so every observer and click handler can only touch views after
     * that point.
     */
    private lateinit var binding: FragmentProductQuantitySelectorBinding
    /**
     * Shows the quantity choices from ldSelectionList; a tap stores the tapped item's quantity as
     * the view model's current value.
     */
    private lateinit var quantityadapter: ProductQuantitySelectorAdapter
    /**
     * Shows the alternative products delivered through ldProducts; a tap opens that product's
     * details.
     */
    private lateinit var adapter: RelatedProductsAdapter

    /**
     * These three hosts are resolved in onCreate and stay null when no ancestor implements them,
     * so every call made through them with ?. is then skipped.
     */
    private var fragmentContainer: FragmentContainer? = null
    private var onAmountSelectedListener: OnAmountSelectedListener? = null
    private var alternativesNavigator: AlternativesNavigator? = null

    /**
     * Created in initViewListener, which runs before initDataListeners because the observers call
     * into these view holders.
     */
    private lateinit var layoutError: LayoutErrorViewHolder
    private lateinit var layoutCustomerBlocked: GenericSheetViewHolder

    private lateinit var redBullBanner: GenericBannerViewHolder
    private lateinit var leadTimeBanner: LeadTimeBannerViewHolder

    companion object {
        /**
         * Keys under which newInstance stores its arguments in the bundle.
         */
        const val KEY_PRODUCT_COUNT = "key.product.count"
        const val KEY_PRODUCT = "key.product"
        const val KEY_LOG_EVENT = "key.log.event"
        const val KEY_SOURCE_TYPE = "key.source.type"
        const val KEY_SOURCE_ID = "key.source.id"

        /**
         * bundleOf accepts only values a Bundle can hold, so Product and ProductCount must be
         * parcelable or serializable; productCount, sourceType and sourceId may be null.
         */
        fun newInstance(
            productCount: ProductCount?,
            product: Product,
            logEvent: Boolean,
            sourceType: String?,
            sourceId: String?
        ): ProductQuantitySelectorFragment {
            return ProductQuantitySelectorFragment().apply {
                arguments = bundleOf(
                    KEY_PRODUCT_COUNT to productCount,
                    KEY_PRODUCT to product,
                    KEY_LOG_EVENT to logEvent,
                    KEY_SOURCE_TYPE to sourceType,
                    KEY_SOURCE_ID to sourceId
                )
            }
        }
    }

    /**
     * Receives the amount carried in the tag of an ACTION_LINE_ITEM_CREATED notification, just
     * before the fragment dismisses itself.
     */
    interface OnAmountSelectedListener {
        fun onAmountSelected(amount: Int)
    }

    interface AlternativesNavigator {
        fun onViewAlternativesSelected(tag: Parcelable)
    }

    // Walks up the parent fragments, falling back to the activity
    private inline fun <reified T> findParent(): T? {
        var parent: Fragment? = parentFragment
        while (parent != null) {
            // The first ancestor that is a T wins, so a nearer parent fragment shadows outer ones
            // and the activity; reified T makes this run-time type check possible.
            if (parent is T) return parent as T
            parent = parent.parentFragment
        }
        // Gives null when the fragment has no activity or the activity is not a T.
        return activity as? T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentContainer = findParent<FragmentContainer>()

        alternativesNavigator = findParent<AlternativesNavigator>()

        onAmountSelectedListener = findParent<OnAmountSelectedListener>()

        // Arguments are copied into the view model only while it holds no product, so a view model
        // that already has state keeps it instead of being reset from the bundle.
        if (viewModel.ldProduct.value == null) viewModel.extractArguments(arguments)
        // Requires some ancestor or the activity to implement MainCartPresenterProvider; otherwise
        // the !! throws during onCreate.
        viewModel.setCartPresenter(
            findParent<MainCartPresenterProvider>()!!.provideMainCartPresenter()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_product_quantity_selector, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentProductQuantitySelectorBinding.bind(view)

        // The adapters must exist before initDataListeners, because its observers submit lists to
        // them.
        initRecycler()

        initViewListener()
        initDataListeners()
    }

    private fun initRecycler() {
        // item?.quantity can be null, and it is passed on to setCurrentValue unchanged.
        quantityadapter =
            ProductQuantitySelectorAdapter(itemClicked { _, item, _ ->
                viewModel.setCurrentValue(item?.quantity)
            })
        binding.fPqsRvProductQuantitySelector.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.fPqsRvProductQuantitySelector.adapter = quantityadapter

        // Alternative products
        adapter = RelatedProductsAdapter(itemClicked { _, product, _ ->
            navigateToProductDetails(product)
        })

        binding.fCsRvAlternative.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.fCsRvAlternative.adapter = adapter
    }

    /**
     * The default sourceProduct is read from ldProduct each time the function is called, not when
     * the fragment is created.
     */
    private fun navigateToProductDetails(
        product: Product,
        sourceProduct: Product = viewModel.ldProduct.value as Product
    ) {
        fragmentContainer?.navigateToProductDetails(product, sourceProduct)
    }

    private fun initDataListeners() {
        // The emitted value is ignored; onProductChanged reads the product again through its
        // default argument.
        viewModel.ldProduct.observe(viewLifecycleOwner) {
            onProductChanged()
        }

        viewModel.ldSelectionList.observe(viewLifecycleOwner) {
            onSelectionListChanged(it)
        }

        viewModel.ldCurrentValue.observe(viewLifecycleOwner) {
            onValueSelected()
        }

        viewModel.ldIsAddToCartEnabled.observe(viewLifecycleOwner) {
            onAddToCartEnabledChanged(it)
        }

        viewModel.ldProducts.observe(viewLifecycleOwner) { resource ->
            onProductsChanged(resource)
        }

        viewModel.ldIsCustomerBlocked.observe(viewLifecycleOwner) { isBlocked ->
            handleAccountBlocked(isBlocked)
        }

        // The positive button of the blocked-account sheet is enabled only for a signed-in user
        // who is not an admin; a null user disables it.
        viewModel.ldUser.observe(viewLifecycleOwner) { user ->
            layoutCustomerBlocked.enablePositiveButton(user != null && !user.isAdmin)
        }

        viewModel.ldIsSellBySingleUnits.observe(viewLifecycleOwner) {
            updateProductSellBySingleUnits(it)
        }

        viewModel.ldIsRedBullBannerEnabled.observe(viewLifecycleOwner) { isEnabled ->
            redBullBanner.setButtonClickable(isEnabled)
        }
    }

    /**
     * The selector and the blocked-account layout are always toggled opposite to each other.
     */
    private fun handleAccountBlocked(isBlocked: Boolean) {
        binding.fPqsLayoutSelectorContainer.isGone = isBlocked
        binding.fPqsLayoutAccountBlocked.root.isVisible = isBlocked
    }

    /**
     * Only the active tab gets a bordered background, with its side mirrored by layout direction.
     * For example, selling by case in left-to-right gives the case tab the left-border drawable
     * and the single-units tab null; in right-to-left the case tab gets the right-border drawable.
     */
    private fun updateProductSellBySingleUnits(isSellBySingleUnits: Boolean) {

        val isRtl = context?.isRtl
        binding.fPqsTvByCase.background = when {
            !isSellBySingleUnits && isRtl == true -> {
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.bg_background_white_right_grey_border
                )
            }
            !isSellBySingleUnits && isRtl == false -> {
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.bg_background_white_left_grey_border
                )
            }
            else -> null
        }

        binding.fPqsTvBySingleUnits.background = when {
            isSellBySingleUnits && isRtl == false -> {
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.bg_background_white_right_grey_border
                )
            }
            isSellBySingleUnits && isRtl == true -> {
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.bg_background_white_left_grey_border
                )
            }
            else -> null
        }
    }

    /**
     * A null resource is treated as ERROR for the error layout. The shimmer shows only while
     * LOADING.
     */
    private fun onProductsChanged(resource: Resource<List<Product>>?) {
        binding.fPdLayoutRelatedProductsShimmer.isVisible =
            resource?.status == Status.LOADING
        layoutError.setStatus(resource?.status ?: Status.ERROR)

        // The alternatives section and its top line hide only after a successful load with an
        // empty list; while loading or after an error they stay visible.
        binding.fPqsLayoutProductAlternative.isGone =
            resource?.status == Status.SUCCESS && resource.data?.isEmpty() == true

        binding.fPqsViewTopLine.isGone =
            resource?.status == Status.SUCCESS && resource.data?.isEmpty() == true

        // Submitting null data clears the alternatives list.
        adapter.submitList(resource?.data)
    }

    private fun onAddToCartEnabledChanged(isEnabled: Boolean) {
        // A disabled button is drawn at half opacity as well as made unclickable.
        binding.fPqsBtnAddToCart.alpha = if (isEnabled) 1F else 0.5F
        binding.fPqsBtnAddToCart.isEnabled = isEnabled
    }

    /**
     * Called with no argument from the ldProduct observer, so it always redraws from the view
     * model's current product and stops when there is none.
     */
    private fun onProductChanged(product: Product? = viewModel.ldProduct.value) {
        product ?: return
        StorageTypeUtils.handleStorageType(
            binding.fPdLayoutStorage.root,
            product
        )
        // Only an inventory of exactly 0.0 counts as out of stock; a null inventory keeps the
        // quantity selector visible and the coming-soon label hidden.
        binding.fPqsTvCommingSoon.isVisible = product.inventoryQuantity == 0.0

        binding.fPqsRvProductQuantitySelector.isVisible = product.inventoryQuantity != 0.0

        binding.fCsTvProductName.text = product.name
        binding.fPdTvProductUnits.text = TextFormatter.formatProductWeightDesc(
            requireContext(), product
        )
        loadImageCenterCrop(
            binding.fPqsIvProductImage, product.firstImage, R.drawable.ic_image_place_holder
        )

        // The heading reads alternatives only when the product is out of stock and
        // hasAlternativesInStock is true; null counts as false.
        binding.fPqsTvAlternatives.text = if (product.inventoryQuantity == 0.0) {
            if (product.hasAlternativesInStock == true) getString(R.string.alternatives)
            else getString(R.string.you_might_also_like)
        } else {
            getString(R.string.you_might_also_like)
        }

        // The red bull banner and the bottom view are always shown opposite to each other.
        binding.fPqsLayoutRedBullBanner.root.isVisible = product.showRedBullBanner

        binding.fPqsViewBottomView.isVisible = !product.showRedBullBanner

        // The banner button appears only for the DEFAULT request status and the message only for
        // PENDING; any other status hides both.
        redBullBanner.setButtonVisibility(product.redBullRequestStatus == RedBullRequestStatus.DEFAULT.value)
        redBullBanner.setMessageVisibility(product.redBullRequestStatus == RedBullRequestStatus.PENDING.value)

        // The sell-way toggle needs sellByPiece to be true and an inventory that is not 0.0.
        binding.fPqsLayoutProductSellWay.isVisible =
            product.sellByPiece == true && product.inventoryQuantity != 0.0

        leadTimeBanner.setAppearance(product.hasLeadTime == true)
        leadTimeBanner.setTime(product.leadTime)

        // switch back to selling by case when at most one case can be ordered
        val maxOrderingQuantity = product.maxOrderingQuantity?.toDouble() ?: 0.0
        // A null inventory counts as 0.0 cases.
        val inventoryInCases =
            (product.inventoryQuantity ?: 0.0) / product.averageCaseWeight

        val minOfQuantity = min(maxOrderingQuantity, inventoryInCases)
        // For example, a limit of 5 and an inventory of 9.0 with an average case weight of 10.0
        // give min(5, 0.9) = 0.9. For a weight-priced product sold by single units, that switches
        // it back to by case. A null limit becomes 0.0 and always passes the check. The final
        // condition means false is sent only when single units are currently selected.
        if (product.pricedBy == "weight" && minOfQuantity <= 1 && viewModel.ldIsSellBySingleUnits.value == true) viewModel.updateProductSellBySingleUnits(
            false
        )
    }

    private fun initViewListener() {
        // Adds the chosen quantity through notifySelection; single-click handling guards against
        // repeated taps.
        binding.fPqsBtnAddToCart.setOnSingleClickListener {
            notifySelection()
        }

        // Clears the sell-way choice with null, then sends the current value through the same
        // line-item path as add-to-cart.
        binding.fPdLayoutRemoveItem.setOnSingleClickListener {
            viewModel.updateProductSellBySingleUnits(null)
            notifySelection()
        }

        binding.fPqsTvBySingleUnits.setOnSingleClickListener {
            viewModel.updateProductSellBySingleUnits(true)
        }

        binding.fPqsTvByCase.setOnSingleClickListener {
            viewModel.updateProductSellBySingleUnits(false)
        }

        // The retry button of the alternatives error layout reloads the products through the view
        // model.
        layoutError = LayoutErrorViewHolder(binding.fPdLayoutRelatedProductsError)
        layoutError.hideErrorImage()
        layoutError.setButtonAction {
            viewModel.refreshProducts()
        }

        // The positive button goes to billing and dismisses; the negative button only dismisses.
        layoutCustomerBlocked =
            GenericSheetViewHolder.Builder(binding.fPqsLayoutAccountBlocked).positiveButtonAction {
                navigateToFinancialsFragment()
            }.negativeButtonAction {
                dismiss()
            }.build()

        // product's sell way layout
        updateProductSellBySingleUnits(false)

        // The banner button opens the red bull request screen with the brand id of the current
        // product.
        redBullBanner = GenericBannerViewHolder.Builder(binding.fPqsLayoutRedBullBanner)
            .bottomViewVisibility(false).topViewVisibility(true).descriptionVisibility(false)
            .imageVisibility(false).isButtonClickable(true).buttonAction {
                fragmentContainer?.navigateToRedBullSendRequestScreen(viewModel.ldProduct.value?.brand?.id ?: "")
            }.build()

        // The banner starts hidden; onProductChanged sets its visibility and time from the
        // product.
        leadTimeBanner =
            LeadTimeBannerViewHolder.Builder(binding.fPqsLayoutLeadTimeBanner).appearance(false)
                .learnMoreAction {
                    openLeadTimeLearnMore()
                }.build()
    }

    private fun openLeadTimeLearnMore() {
        // Falls back to 0 days when there is no product or no lead time.
        LeadTimeLearnMoreFragment.newInstance(viewModel.product?.leadTimeInDays ?: 0)
            .show(childFragmentManager, "")
    }

    /**
     * The defaults are read at call time. For example, a value of 3 with 2 in the cart shows
     * update cart and the remove button; 0 with 2 in the cart shows add to cart and still the
     * remove button; 3 with 0 in the cart shows add to cart and hides the remove button.
     */
    private fun onValueSelected(
        currentValue: Int = viewModel.ldCurrentValue.value ?: 0,
        countInCart: Int = viewModel.ldOldProductCount.value?.countInCart ?: 0
    ) {
        binding.fPdLayoutRemoveItem.isVisible = countInCart != 0
        Timber.d("onValueSelected: $countInCart")
        binding.fPqsBtnAddToCart.text = if (currentValue != 0 && countInCart != 0) {
            getString(R.string.update_cart)
        } else {
            getString(R.string.add_to_cart)
        }
    }

    private fun notifySelection() {
        // A null current value is sent as 0.
        val selectValue = viewModel.ldCurrentValue.value ?: 0
        viewModel.createLineItem(
            product = viewModel.ldProduct.value as Product,
            number = selectValue
        )
    }

    private fun onSelectionListChanged(list: List<NumberSelectionObject>) {
        quantityadapter.submitList(list)
        // Scrolls to the first item marked selected, so the current quantity is on screen after
        // each list update.
        binding.fPqsRvProductQuantitySelector.scrollToPosition(list.indexOfFirst { it.isSelected })
    }

    private fun showErrorDialog(message: String) {
        ErrorActionDialogBuilder().setMessage(message)
            .setIconRes(R.drawable.ic_error)
            .show(childFragmentManager)
    }

    /**
     * Only loading mode 231313 is handled here, and it puts the add-to-cart button into its
     * loading state; other modes change nothing in this override.
     */
    override fun showLoading(loadingMode: Int) {
        when (loadingMode) {
            231313 -> {
                binding.fPqsBtnAddToCart.setLoading(true)
            }
        }
    }

    /**
     * Lets the base class hide its own loading first, then clears the loading state of the
     * add-to-cart button for the same mode.
     */
    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        when (loadingMode) {
            231313 -> {
                binding.fPqsBtnAddToCart.setLoading(false)
            }
        }
    }

    /**
     * The created-line-item tag is cast to Int as the amount, and the listener is called before
     * dismiss. A missing branch shows an error dialog; other actions are left to the base class.
     */
    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        when (vmNotification.action) {
            "ACTION_LINE_ITEM_CREATED" -> {
                onAmountSelectedListener?.onAmountSelected(vmNotification.tag as Int)
                dismiss()
            }
            "ACTION_NO_BRANCH_SELECTED" -> {
                val errorMessage = getString(R.string.no_branch_selected)
                showErrorDialog(errorMessage)
            }
        }
    }

    /**
     * The navigation host, found in onCreate through findParent.
     */
    interface FragmentContainer {
        fun navigateToRedBullSendRequestScreen(brandId: String)

        fun navigateToProductDetails(product: Product?, sourceProduct: Product?)

        fun navigateToBilling()
    }

    /**
     * Dismisses after asking the host to open billing, so the selector does not stay open over
     * that screen.
     */
    private fun navigateToFinancialsFragment() {
        fragmentContainer?.navigateToBilling()
        dismiss()
    }
}
