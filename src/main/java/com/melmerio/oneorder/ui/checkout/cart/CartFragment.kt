/*
 * Shows the cart screen: a paged list of line items, a subtotal bar, and buttons to clear the cart
 * or go on to checkout. onCreate looks up the host containers and gives the main cart presenter to
 * the view model. onViewCreated binds the views, sets up listeners, the recycler and the
 * permission-gated buttons, registers the LiveData observers, and then paints an empty summary.
 * From then on, the observers set all view state. The fragment also serves as container for the
 * quantity selector and the complement-cart dialog, and passes their navigation on to the host.
 */
package com.melmerio.oneorder.ui.checkout.cart

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.addOnLoadMoreListener
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.findFragmentContainer
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentCartBinding
import com.melmerio.oneorder.pushnotification.operators.NotificationActionProvider
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.checkout.cart.adapter.LineItemAdapter
import com.melmerio.oneorder.ui.completecart.ComplementCartFragment
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.components.LoadingDialog
import com.melmerio.oneorder.ui.dialogs.ErrorActionDialogBuilder
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.ui.home.FinancialsNavigator
import com.melmerio.oneorder.ui.home.ProductDetailsNavigator
import com.melmerio.oneorder.ui.home.RedBullSendRequestNavigator
import com.melmerio.oneorder.ui.main.MainCartPresenterProvider
import com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorFragment
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.utils.extensions.showProductQuantitySelector
import com.melmerio.oneorder.utils.permissions.PermissionsExecutor
import com.melmerio.oneorder.utils.permissions.decorators.PermissionDialogClickDecorator
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.LineItemSource
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.UserDetails
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Only the loading dialog and the navigators found in onCreate are kept here; the cart data itself
 * comes through the view model's LiveData.
 */
@AndroidEntryPoint
class CartFragment : Hilt_CartFragment<CartViewModel>(), ProductQuantitySelectorFragment.FragmentContainer, ComplementCartFragment.FragmentContainer {

    private lateinit var binding: FragmentCartBinding
    private lateinit var permissionsExecutor: PermissionsExecutor
    private lateinit var layoutError: LayoutErrorViewHolder
    private lateinit var adapter: LineItemAdapter
    /**
     * Holds at most one dialog at a time: showLoading dismisses any earlier one before it makes a
     * new one.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * The nullable navigators may be missing from the host; calls through them then do nothing.
     */
    private var redBullSendRequestNavigator: RedBullSendRequestNavigator? = null
    private var financialsNavigator: FinancialsNavigator? = null
    /**
     * Required containers: the !! in onCreate throws if the host does not provide them.
     */
    private lateinit var fragmentContainer: FragmentContainer
    private lateinit var productDetailsNavigator: ProductDetailsNavigator
    private var notificationActionProvider: NotificationActionProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        redBullSendRequestNavigator = findFragmentContainer()
        notificationActionProvider = findFragmentContainer()
        fragmentContainer = findFragmentContainer<FragmentContainer>()!!
        productDetailsNavigator = findFragmentContainer<ProductDetailsNavigator>()!!
        financialsNavigator = findFragmentContainer()

        val mainCartPresenterProvider = findFragmentContainer<MainCartPresenterProvider>()!!
        // The view model gets the presenter here, before onViewCreated registers any observer.
        viewModel.setCartPresenter(mainCartPresenterProvider.provideMainCartPresenter())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCartBinding.bind(view)
        initViewListeners()
        initRecycler()
        // Order matters: this needs binding, and the ldPermissions observer registered next calls
        // permissionsExecutor, just as other observers use adapter and layoutError created above.
        initPermissionsExecutor()
        initDataObservers()

        // acceptNull paints the empty state before the first cart arrives: price 0, a blank count,
        // Proceed disabled and Remove All hidden.
        onCartUpdated(null, true)
    }

    private fun initRecycler() {
        // The first callback handles item views; the second ignores its arguments and only asks
        // for the next page.
        adapter = LineItemAdapter(itemClicked { view, item, _ -> onItemClicked(view, item) }, itemClicked { _, _, _ -> viewModel.fetchNextPage() })
        binding.fCRvProducts.layoutManager = LinearLayoutManager(context)
        binding.fCRvProducts.adapter = adapter
        binding.fCRvProducts.addOnLoadMoreListener(3) { viewModel.fetchNextPage() }
    }

    private fun initViewListeners() {
        // onResourceUpdated stops the refresh spinner once the status leaves LOADING.
        binding.fCRefreshCart.setOnRefreshListener { viewModel.fetchCart() }
        binding.fCLayoutEmpty.fCBtnGoShopping.setOnSingleClickListener { fragmentContainer.navigateToHome() }
        binding.fCToolbar.setNavigationOnClickListener { backPress() }
        // The banner is hidden only through the view model, which sends the change back through
        // ldShowNoLongerAvailableItems.
        binding.fCLayoutNoLongerAvailable.iSianlaIvClose.setOnSingleClickListener { viewModel.setNoLongerAvailableItemsClosed() }
        layoutError = LayoutErrorViewHolder(binding.fCLayoutError)
        layoutError.setButtonAction { viewModel.fetchCart() }
    }

    private fun initPermissionsExecutor() {
        // Each button is wrapped with a permission key and a denial message. With invalid items,
        // Proceed opens the adjust alert instead of the complement cart.
        permissionsExecutor = PermissionsExecutor.Builder()
                .addPermissionDecorator(binding.fCBtnProceed, "submit_orders", PermissionDialogClickDecorator(getString(R.string.dont_have_submit_permission), { if (viewModel.hasInvalidItems()) showAlert() else onProceedClicked() }))
                .addPermissionDecorator(binding.fCTvRemoveAll, "add_to_cart", PermissionDialogClickDecorator(getString(R.string.dont_have_cart_permission), { showDeleteCartDialog() }))
                .build()
    }

    private fun onProceedClicked() {
        // Shown as a child, so this fragment, which implements
        // ComplementCartFragment.FragmentContainer, is its parent.
        ComplementCartFragment().show(childFragmentManager, "")
    }

    private fun initDataObservers() {
        viewModel.ldCartItems.observe(viewLifecycleOwner, { onCartItemUpdated(it) })
        // ldCart is nullable; if it is null, no cart observer is registered, and the summary keeps
        // its initial empty values.
        viewModel.ldCart?.observe(viewLifecycleOwner, { onCartUpdated(it) })
        viewModel.ldCartResource.observe(viewLifecycleOwner, { onResourceUpdated(it) })
        viewModel.ldPermissions.observe(viewLifecycleOwner, { permissionsExecutor.applyPermissionChanges(it) })
        viewModel.ldShowNoLongerAvailableItems.observe(viewLifecycleOwner, {
            binding.fCLayoutNoLongerAvailable.root.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    /**
     * Both layouts stay hidden while the status is loading or error. The empty layout appears only
     * on SUCCESS with null or empty data, and the bottom bar only on SUCCESS with at least one
     * item.
     */
    private fun onCartItemUpdated(resource: Resource<out List<Any>>?) {
        adapter.submitList(resource?.data ?: emptyList())

        binding.fCLayoutEmpty.root.visibility = if (resource?.status == Status.SUCCESS && resource.data.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.fCLayoutBottom.visibility = if (resource?.status == Status.SUCCESS && !resource.data.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun onCartUpdated(cart: Cart?, acceptNull: Boolean = false) {
        // A null cart from the observer means it was deleted. It is logged and ignored, so the
        // last totals stay on screen; only the first call from onViewCreated passes acceptNull.
        if (cart == null && !acceptNull) {
            Timber.d("Cart has been deleted")
            return
        }
        binding.fCTvPrice.text = getString(R.string.product_price, CurrencyUtils.loadCurrency(requireContext()), PriceFormatter.formatPriceInCents(cart?.combinedSubtotalCents ?: 0))
        binding.fCTvItemsCount.text = getString(R.string.subtotal_x_items, cart?.combinedItemCount?.toString() ?: "")
        // Proceed uses combinedItemCount, while Remove All uses itemCount. With combinedItemCount
        // 3 and itemCount 0, Proceed is enabled and Remove All is hidden.
        binding.fCBtnProceed.isEnabled = (cart?.combinedItemCount ?: 0) > 0
        binding.fCTvRemoveAll.visibility = if ((cart?.itemCount ?: 0) > 0) View.VISIBLE else View.GONE
    }

    private fun onResourceUpdated(resource: Resource<Cart?>) {
        // Only LOADING shows the swipe spinner. SUCCESS and error both clear it.
        binding.fCRefreshCart.isRefreshing = resource.status == Status.LOADING
        layoutError.setStatus(resource.status)
        // The list observer also sets this bottom bar, so both keep it hidden while the list is
        // empty.
        binding.fCLayoutBottom.visibility = if (resource.status == Status.SUCCESS && !viewModel.ldCartItems.value?.data.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun showDeleteCartDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.remove_all_cart_items)
        builder.setMessage(R.string.delete_all_items_message)
        // Confirming clears the cart through the view model; the null negative listener only
        // dismisses the dialog.
        builder.setPositiveButton(R.string.clear_cart) { _, _ -> viewModel.deleteCart() }
        builder.setNegativeButton(R.string.cancel, null)
        builder.show()
    }

    /**
     * A tap on the in-cart count opens the quantity selector; a tap anywhere else opens product
     * details. A null item throws at the !!.
     */
    private fun onItemClicked(view: View?, item: CatalogItem?) {
        when (view?.id) {
            R.id.i_pc_fl_count_in_cart -> showQuantitySelector(item)
            else -> {
                productDetailsNavigator.navigateToProductDetails(item!!.product, item.sourceType, item.sourceId)
            }
        }
    }

    /**
     * The default userDetails is read from the view model each time the method is called.
     */
    private fun showQuantitySelector(item: CatalogItem?, userDetails: UserDetails? = viewModel.userDetails) {
        showProductQuantitySelector(item!!.product, item.productCount, userDetails, item.sourceType, item.sourceId)
    }

    /**
     * Yes only adjusts quantities and does not go on; the user has to press Proceed again
     * afterwards.
     */
    private fun showAlert() {
        val alertDialog = AlertDialog.Builder(context)
                .setTitle(getString(R.string.missing_items_title))
                .setMessage(getString(R.string.missing_items_message))
                .setPositiveButton(getString(R.string.yes)) { _, _ -> viewModel.adjustQuantities() }
                .setNegativeButton(getString(R.string.no), null)
                .create()

        // The buttons are styled in the show listener, because getButton gives them only once the
        // dialog has been shown.
        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.RED)
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.BLACK)
        }
        alertDialog.show()
    }

    override fun toCheckoutScreen() {
        // Container callback that moves to date selection through the navigation graph action.
        findNavController().navigate(R.id.action_cartFragment_to_selectDateFragment)
    }

    override fun navigateToProductDetails(product: Product?, sourceProduct: Product?) {
        // Suggested products always use the MAY_ALSO_LIKE source, with the source product's id,
        // which may be null.
        productDetailsNavigator.navigateToProductDetails(product, LineItemSource.MAY_ALSO_LIKE.value, sourceProduct?.id)
    }

    override fun navigateToBilling() {
        // Does nothing when the host does not provide a financials navigator.
        financialsNavigator?.navigateToBilling()
    }

    override fun navigateToRedBullSendRequestScreen(brandId: String) {
        redBullSendRequestNavigator?.navigateToRedBullSendRequestScreen(brandId)
    }

    private fun showErrorDialog(errorMessage: String) {
        ErrorActionDialogBuilder()
            .setMessage(errorMessage)
            .setIconRes(R.drawable.ic_error)
            .show(childFragmentManager)
    }

    /**
     * Only LOADING_DIALOG is handled; any other mode is ignored. The dialog goes on
     * parentFragmentManager.
     */
    override fun showLoading(loadingMode: Int) {
        when (loadingMode) {
            LOADING_DIALOG -> {
                loadingDialog?.dismiss()
                loadingDialog = LoadingDialog()
                loadingDialog?.show(parentFragmentManager, "")
            }
        }
    }

    /**
     * Clears the reference after dismissing, so a later hide for this mode does nothing.
     */
    override fun hideLoading(loadingMode: Int) {
        when (loadingMode) {
            LOADING_DIALOG -> {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        }
    }

    /**
     * The base handling runs first. A canceled order leaves the screen and then shows a toast; a
     * missing branch shows an error dialog.
     */
    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        when (vmNotification.action) {
            "ACTION_ORDER_CANCELED" -> {
                backPress()
                Toast.makeText(context, getString(R.string.your_cart_has_been_deleted), Toast.LENGTH_LONG)
                        .show()
            }
            "NO_BRANCH_SELECTED" -> showErrorDialog(getString(R.string.no_branch_selected))
        }
    }

    companion object {
        /**
         * Loading mode for which showLoading and hideLoading manage the modal LoadingDialog.
         */
        const val LOADING_DIALOG = -1
    }

    /**
     * Must be provided by the host, since onCreate requires it; navigateToHome is called from the
     * empty-cart Go Shopping button.
     */
    interface FragmentContainer {
        fun navigateToHome()
        fun showAlternatives(product: Product)
    }
}
