package com.melmerio.oneorder.ui.completecart

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.ErrorItem
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentComplementCartBinding
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.home.FinancialsNavigator
import com.melmerio.oneorder.ui.home.ProductDetailsNavigator
import com.melmerio.oneorder.ui.home.RedBullSendRequestNavigator
import com.melmerio.oneorder.ui.home.homesections.adapter.HomeSectionsAdapter
import com.melmerio.oneorder.ui.home.homesections.models.ProductsSectionItem
import com.melmerio.oneorder.ui.main.MainCartPresenterProvider
import com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.AddBranchProductsFragment
import com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorFragment
import com.melmerio.oneorder.utils.extensions.showProductQuantitySelector
import com.melmerio.oneorder.vo.LineItemSource
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.homemodels.BannerObject
import com.melmerio.oneorder.vo.homemodels.CollectionObject
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ComplementCartFragment : Hilt_ComplementCartFragment<ComplementCartViewModel>(),
    ProductQuantitySelectorFragment.FragmentContainer, ProductQuantitySelectorFragment.OnAmountSelectedListener {

    private lateinit var binding: FragmentComplementCartBinding
    private var productDetailsNavigator: ProductDetailsNavigator? = null
    private var redBullSendRequestNavigator: RedBullSendRequestNavigator? = null
    private var financialsNavigator: FinancialsNavigator? = null
    private var fragmentContainer: FragmentContainer? = null
    private lateinit var adapter: HomeSectionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentContainer = findListener<FragmentContainer>()
        productDetailsNavigator = findListener<ProductDetailsNavigator>()
        financialsNavigator = findListener<FinancialsNavigator>()
        redBullSendRequestNavigator = findListener<RedBullSendRequestNavigator>()
        // Throws if neither an ancestor fragment nor the activity implements
        // MainCartPresenterProvider, so this sheet must be hosted under one. The navigators above
        // may resolve to null, and their calls are then skipped.
        viewModel.setCartPresenter(findListener<MainCartPresenterProvider>()!!.provideMainCartPresenter())
    }

    // Nearest parent fragment implementing T, otherwise the activity if it implements T
    private inline fun <reified T> findListener(): T? {
        var parent: Fragment? = parentFragment
        while (parent != null) {
            if (parent is T) return parent
            parent = parent.parentFragment
        }
        return activity as? T
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_complement_cart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentComplementCartBinding.bind(view)
        initViewListeners()
        // Must run before initDataObservers: the list observer calls submitList on the lateinit
        // adapter. The binding must also be set before either of these runs.
        initAdapter()
        initDataObservers()
    }

    private fun initAdapter() {
        adapter =
            HomeSectionsAdapter(
                itemClicked<BannerObject> { _, _, _ -> },
                itemClicked<Any> { view, item, _ -> onProductClicked(view, item) },
                itemClicked<ProductsSectionItem> { _, _, _ -> },
                itemClicked<Unit> { _, _, _ -> },
                itemClicked<Any> { _, _, _ -> },
                itemClicked<CollectionObject> { _, _, _ -> },
                itemClicked<Any> { _, _, _ -> },
                {},
                itemClicked<ErrorItem> { _, _, _ -> viewModel.fetchNextSection() }
            )

        binding.fCycRvSections.layoutManager = LinearLayoutManager(context)
        binding.fCycRvSections.adapter = adapter
    }

    private fun initViewListeners() {

        binding.fCycToolbar.setNavigationOnClickListener {
            dismiss()
        }

        // Checkout is requested before the sheet closes. The single-click listener stops repeated
        // taps from triggering it twice.
        binding.fCycBtnContinue.setOnSingleClickListener {
            fragmentContainer?.toCheckoutScreen()
            dismiss()
        }

    }

    private fun initDataObservers() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and resume on
        // recreation.
        viewModel.ldHomeDisplayList.observe(viewLifecycleOwner) { dataList ->
            adapter.submitList(dataList)
        }

        viewModel.ldHasUpdatedProductCount.observe(viewLifecycleOwner) {
            updateButtonText(it)
        }

    }

    private fun updateButtonText(productAddedToCart: Boolean?) {
        // Both null and false show the "no thanks" label. Only a confirmed true switches it to
        // "continue".
        binding.fCycBtnContinue.setText(if (productAddedToCart == true) R.string.continue_word else R.string.no_thanks)
    }

    private fun onProductClicked(view: View?, item: Any?) {
        // Items that are not CatalogItem are ignored. A null view, or any other view id, opens
        // product details.
        if (item is CatalogItem) {
            when (view?.id) {
                R.id.i_cp_layout_add_to_fav -> showToggleItemDialog(item.product)
                R.id.i_cp_layout_add_to_cart -> showAddToCartDialog(item)
                else -> productDetailsNavigator?.navigateToProductDetails(item.product, item.sourceType, null)
            }
        }
    }

    /**
     * The defaults are read from the view model each time the dialog opens, so it shows the
     * current cart count.
     */
    private fun showAddToCartDialog(
        catalogItem: CatalogItem,
        userDetails: UserDetails? = viewModel.getUserDetails(),
        countInCart: ProductCount? = viewModel.getProductCartCount(catalogItem.product)
    ) {
        showProductQuantitySelector(
            catalogItem.product,
            countInCart,
            userDetails,
            catalogItem.sourceType,
            catalogItem.collectionId
        )
    }

    private fun showToggleItemDialog(
        item: Product,
        userDetails: UserDetails? = viewModel.getUserDetails()
    ) {
        // Admin mode applies only when the role is exactly "admin". Null user details count as
        // non-admin.
        val dialog = AddBranchProductsFragment.newInstance(
            item,
            "ComplementCartViewModel",
            userDetails?.role == "admin"
        )
        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * The selected amount is not used. Any selection only tells the view model that a product was
     * added.
     */
    override fun onAmountSelected(amount: Int) {
        viewModel.onProductAddedToCart()
    }


    override fun navigateToProductDetails(
        product: Product?,
        sourceProduct: Product?
    ) {
        // Always tagged as MAY_ALSO_LIKE, whatever source the clicked item had. A null
        // sourceProduct passes a null id.
        productDetailsNavigator?.navigateToProductDetails(
            product,
            LineItemSource.MAY_ALSO_LIKE.value,
            sourceProduct?.id,
        )
    }

    override fun navigateToRedBullSendRequestScreen(brandId: String) {
        redBullSendRequestNavigator?.navigateToRedBullSendRequestScreen(brandId)
    }

    override fun navigateToBilling() {
        this.financialsNavigator?.navigateToBilling()
    }

    interface FragmentContainer {
        fun toCheckoutScreen()
    }

    override fun onDismiss(dialog: DialogInterface) {
        Timber.d("onDismiss")
        super.onDismiss(dialog)
    }

}
