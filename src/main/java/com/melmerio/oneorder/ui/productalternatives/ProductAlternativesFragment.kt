package com.melmerio.oneorder.ui.productalternatives

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.itemClicked
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentProductAlternativesBinding
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogAdapter
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.adapters.productadapter.decorators.ProductGridDecorator
import com.melmerio.oneorder.ui.base.FragmentAnimation
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.ui.main.SignUpNavigator
import com.melmerio.oneorder.ui.productdetails.ProductDetailsFragment
import com.melmerio.oneorder.ui.redbull.RedBullSendRequestFragment
import com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.AddBranchProductsFragment
import com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorFragment
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.utils.extensions.showProductQuantitySelector
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.LineItemSource
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.UserDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductAlternativesFragment : Hilt_ProductAlternativesFragment<ProductAlternativesViewModel>(),
    ProductQuantitySelectorFragment.FragmentContainer,
    AddBranchProductsFragment.AddBranchProductsListener {
    private lateinit var binding: FragmentProductAlternativesBinding
    private lateinit var adapter: CatalogAdapter
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var layoutError: LayoutErrorViewHolder
    private lateinit var fragmentContainer: FragmentContainer
    private var signUpNavigator: SignUpNavigator? = null

    companion object {
        private const val KEY_PRODUCT = "key.product"

        fun navigate(navController: NavController, @IdRes fragmentId: Int, product: Product) {
            val navOptions = NavOptions.Builder()
                .setEnterAnim(R.anim.fragment_h_slide_in)
                .setExitAnim(R.anim.fragment_stand_still)
                .setPopExitAnim(R.anim.fragment_h_reverse_slide_out)
                .build()
            // The product is stored under KEY_PRODUCT, the same key onCreate reads back.
            val bundle = bundleOf(KEY_PRODUCT to product)
            navController.navigate(fragmentId, bundle, navOptions)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Nearest parent fragment implementing the container, falling back to the activity
        var containerParent = parentFragment
        while (containerParent != null && containerParent !is FragmentContainer) {
            containerParent = containerParent.parentFragment
        }
        // Throws if neither an ancestor fragment nor the activity implements FragmentContainer, so
        // any host of this screen must provide one.
        fragmentContainer = (containerParent as? FragmentContainer ?: activity as? FragmentContainer)!!

        // Same upward search as above, but optional: with no SignUpNavigator found, the sign-up
        // action in the adapter does nothing.
        var navigatorParent = parentFragment
        while (navigatorParent != null && navigatorParent !is SignUpNavigator) {
            navigatorParent = navigatorParent.parentFragment
        }
        signUpNavigator = navigatorParent as? SignUpNavigator ?: activity as? SignUpNavigator

        // The cart presenter is set in onCreate, before any view exists, so it is in place before
        // the add-to-cart dialog can be opened.
        viewModel.setCartPresenter(fragmentContainer.provideCartPresenter())

        // API 33+ uses the typed getParcelable. Older versions use the untyped call with a safe
        // cast. Either way, a missing or wrongly typed argument yields null rather than throwing.
        val currentProduct = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_PRODUCT, Product::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(KEY_PRODUCT) as? Product
            }
        }

        // Null is passed through as is when the fragment was opened without a product argument.
        viewModel.setCurrentProduct(currentProduct)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_product_alternatives, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentProductAlternativesBinding.bind(view)

        initRecycler()
        initViewListeners()
        initDataObservers()
    }

    private fun initRecycler() {

        val itemClickListener = itemClicked<Any> { view, item, tag -> onItemClicked(view, item) }

        // Error rows get a no-op listener; retry goes through the error layout's button instead.
        val errorItemClickListener =
            itemClicked { view, item: ErrorItem, tag -> }

        val signUpAction = {
            signUpNavigator?.navigateToSignUp()
            Unit
        }

        adapter = CatalogAdapter(
            itemClickListener, errorItemClickListener,
            navigateToSignUp = signUpAction,
        )

        // The grid has two columns.
        layoutManager = GridLayoutManager(context, 2)

        binding.fPaRvProducts.layoutManager = layoutManager

        binding.fPaRvProducts.addItemDecoration(ProductGridDecorator(requireContext()))

        binding.fPaRvProducts.adapter = adapter
    }

    private fun initViewListeners() {

        layoutError = LayoutErrorViewHolder(binding.fPaLayoutError)

        // Retry from the error layout calls fetchProductAlternatives, while pull-to-refresh at
        // line 150 calls refreshDisplayList.
        layoutError.setButtonAction {
            viewModel.fetchProductAlternatives()
        }

        binding.fCatsRefreshLayout.setOnRefreshListener {
            viewModel.refreshDisplayList()
        }

        binding.fPaToolbar.setNavigationOnClickListener { backPress() }
    }

    private fun initDataObservers() {
        viewModel.ldDisplayProducts.observe(viewLifecycleOwner, ::bindProducts)
        viewModel.ldCurrentProduct.observe(viewLifecycleOwner) {
            binding.fPaTvProductName.text = it.name
        }
    }

    private fun bindProducts(resource: Resource<List<Any>>?) {

        // The refresh spinner stays on only while the resource is LOADING, whichever action
        // started the load.
        binding.fCatsRefreshLayout.isRefreshing = resource?.status == Status.LOADING

        // A null resource is shown as an error state.
        layoutError.setStatus(resource?.status ?: Status.ERROR)

        // When data is null (for example on error), the previously submitted list stays on screen.
        resource?.data?.let { adapter.submitList(it) }
    }

    private fun onItemClicked(view: View?, item: Any) {
        // Rows other than CatalogItem, such as error rows, are ignored here.
        if (item !is CatalogItem) return
        // The clicked child view decides the action. A null view or any other id opens product
        // details.
        when (view?.id) {
            R.id.i_cp_layout_add_to_fav -> showToggleItemDialog(item.product)
            R.id.i_cp_layout_add_to_cart -> showAddToCartDialog(item.product)
            else -> navigateToProductDetails(item.product)
        }
    }

    /**
     * Defaults are read from LiveData at call time and may be null. sourceItemId links the cart
     * line to the product whose alternatives are shown.
     */
    private fun showAddToCartDialog(
        item: Product,
        userDetails: UserDetails? = viewModel.ldUser.value,
        countInCart: ProductCount? = viewModel.getProductCartCount(item),
        currentProduct: Product? = viewModel.ldCurrentProduct.value
    ) {
        showProductQuantitySelector(
            item,
            countInCart,
            userDetails,
            source = LineItemSource.ALTERNATIVES.value,
            sourceItemId = currentProduct?.id
        )
    }

    private fun showToggleItemDialog(
        item: Product,
        userDetails: UserDetails? = viewModel.ldUser.value
    ) {
        val frag = AddBranchProductsFragment.newInstance(
            product = item,
            source = "SOURCE_ALTERNATIVES",
            canEdit = userDetails?.role == "admin"
        )
        frag.show(childFragmentManager, frag.tag)
    }

    private fun navigateToProductDetails(
        product: Product?,
        currentProductId: String? = viewModel.ldCurrentProduct.value?.id,
    ) {
        if (product == null) return

        navigateToFragment(
            findNavController(), R.id.productDetailsFragment,
            ProductDetailsFragment.bundle(
                product,
                LineItemSource.ALTERNATIVES.value,
                sourceProductId = currentProductId
            ),
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM
        )
    }

    /**
     * This override records the click as MAY_ALSO_LIKE, while taps on this screen's own grid use
     * ALTERNATIVES.
     */
    override fun navigateToProductDetails(product: Product?, sourceProduct: Product?) {
        if (product == null) return

        navigateToFragment(
            findNavController(), R.id.productDetailsFragment,
            ProductDetailsFragment.bundle(
                product,
                LineItemSource.MAY_ALSO_LIKE.value,
                sourceProductId = sourceProduct?.id
            ),
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM
        )
    }

    override fun navigateToRedBullSendRequestScreen(brandId: String) {
        navigateToFragment(
            findNavController(),
            R.id.redBullSendRequestFragment,
            bundle = RedBullSendRequestFragment.bundle(brandId),
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM
        )
    }

    override fun navigateToBilling() {
        navigateToFragment(findNavController(), R.id.financialsFragment)
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Only loading mode -231312 drives the in-layout loading overlay; other modes are left to
        // the base class.
        if (-231312 == loadingMode) {
            binding.fPaLayoutLoading.root.isVisible = true
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        if (-231312 == loadingMode) {
            binding.fPaLayoutLoading.root.isVisible = false
        }
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)

        if (vmNotification.action == "ACTION_ITEM_UPDATED") {
            // The notification tag must be an Int adapter position; any other type makes this cast
            // throw.
            adapter.notifyItemChanged(vmNotification.tag as Int)
        }
    }

    override fun onBranchProductsAdded(product: Product, branches: List<Branch>) {
        viewModel.onProductBranchesUpdated(product, branches)
    }

    interface FragmentContainer {
        fun provideCartPresenter(): CartPresenter
    }
}
