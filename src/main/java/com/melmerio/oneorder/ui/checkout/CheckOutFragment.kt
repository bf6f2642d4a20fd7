/*
 * Hosts the checkout flow in a nested nav host and serves as the callback target for the child
 * screens whose container and navigator interfaces it implements. On creation it stores the mode
 * argument in the view model. In the current-cart mode it also finds a MainCartPresenterProvider
 * among its ancestors or its activity and gives that presenter to the view model, which
 * provideCartPresenter then exposes. Moves inside the flow use the nested NavController, while
 * leaving checkout uses this fragment's own controller. Back presses pop the nested stack first.
 */
package com.melmerio.oneorder.ui.checkout

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.lorlerex.ui.fragment.NavControllerOwner
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentCheckOutBinding
import com.melmerio.oneorder.ui.base.FragmentAnimation
import com.melmerio.oneorder.ui.checkout.cart.CartFragment
import com.melmerio.oneorder.ui.checkout.checkoutfinished.OrderStatusFragment
import com.melmerio.oneorder.ui.checkout.dateselection.SelectDateFragment
import com.melmerio.oneorder.ui.checkout.invoice.InvoiceFragment
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.ui.home.HomeFragment
import com.melmerio.oneorder.ui.home.ProductDetailsNavigator
import com.melmerio.oneorder.ui.home.RedBullSendRequestNavigator
import com.melmerio.oneorder.ui.main.MainCartPresenterProvider
import com.melmerio.oneorder.ui.productalternatives.ProductAlternativesFragment
import com.melmerio.oneorder.ui.productdetails.ProductDetailsFragment
import com.melmerio.oneorder.ui.redbull.RedBullSendRequestFragment
import com.melmerio.oneorder.ui.selectors.numberpicker.WheelSelectorFragment
import com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorFragment
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.vo.Product

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class CheckOutFragment :
    Hilt_CheckOutFragment<CheckOutViewModel>(),
    CartFragment.FragmentContainer,
    OrderStatusFragment.FragmentContainer,
    SelectDateFragment.FragmentContainer,
    ProductAlternativesFragment.FragmentContainer,
    WheelSelectorFragment.AlternativesNavigator,
    ProductQuantitySelectorFragment.AlternativesNavigator,
    CheckOutCartProvider,
    NavControllerOwner,
    RedBullSendRequestNavigator,
    ProductDetailsNavigator {

    /**
     * Set only in onViewCreated, so every member that reads it (navController, onBackPressed,
     * onViewAlternativesSelected) must run after the view exists.
     */
    private lateinit var binding: FragmentCheckOutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, mode keeps the view model's default and no presenter lookup runs, so
        // the injected presenter stays in use.
        arguments?.let { extractArguments(it) }
    }

    private fun extractArguments(arguments: Bundle) {
        // A missing mode falls back to the current cart, which triggers the provider search below.
        val mode = arguments.getString(KEY_MODE) ?: MODE_CURRENT_CART
        viewModel.mode = mode

        if (mode == MODE_CURRENT_CART) {
            // Walk up the parent fragments, falling back to the activity, to find the cart presenter provider
            var parent = parentFragment
            var provider: Any? = parent
            // Stops at the nearest ancestor that implements the interface, or uses the activity
            // once the chain runs out. For example, parent A does not implement it, A's parent B
            // does, so B is chosen.
            while (true) {
                if (provider == null) {
                    provider = activity as? MainCartPresenterProvider
                    break
                } else if (provider is MainCartPresenterProvider) {
                    break
                }
                parent = parent?.parentFragment
                provider = parent
            }
            // Throws if neither an ancestor nor the activity implements the interface. Otherwise
            // the found presenter replaces the one injected into the view model.
            viewModel.updateCartPresenter((provider!! as MainCartPresenterProvider).provideMainCartPresenter())
        }
    }

    /**
     * The view is inflated directly and bound later in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_check_out, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentCheckOutBinding.bind(view)
    }

    /**
     * Tags that are not a Product are ignored. The alternatives screen opens inside the nested
     * graph.
     */
    override fun onViewAlternativesSelected(tag: Parcelable) {
        if (tag is Product)
            ProductAlternativesFragment.navigate(
                binding.fCoNavHostFragment.findNavController(),
                R.id.productAlternativesFragmentCheckOut,
                tag
            )
    }

    override fun navigateToProductDetails(product: Product?, sourceType: String?, sourceId: String?) {
        // A null product is ignored, and outside the current-cart mode nothing happens. The
        // details screen opens on this fragment's outer controller, so it covers the whole
        // checkout.
        if (product == null) return

        if (viewModel.mode == MODE_CURRENT_CART) {
            navigateToFragment(
                findNavController(),
                R.id.productDetailsFragment,
                ProductDetailsFragment.bundle(product, sourceType, sourceId),
                animation = FragmentAnimation.SLIDE_FROM_BOTTOM
            )
        }
    }

    override fun navigateToHome() {
        // Pops one entry from the outer stack, leaving checkout.
        findNavController().popBackStack()
    }

    override fun showAlternatives(product: Product) {
    }

    override fun backToHomeScreen() {
        // Pops the outer stack back to homeFragment and keeps that entry (inclusive false).
        findNavController().popBackStack(R.id.homeFragment, false)
    }

    override fun toHomeScreen() {
        // Clears everything up to and including the graph root, so the navigate below starts a
        // fresh home in "MODE_USER" with vertical slide animations.
        val options = NavOptions.Builder()
            .setEnterAnim(R.anim.fragment_v_slide_out)
            .setExitAnim(R.anim.fragment_v_slide_in)
            .setPopUpTo(R.id.main_nav_graph_xml, true)
            .build()
        findNavController().navigate(R.id.homeFragment, HomeFragment.bundle("MODE_USER"), options)
    }

    override fun toInvoiceScreen(orderIds: List<String>) {
        // Shown through childFragmentManager with no tag, so it belongs to this fragment.
        val invoiceFragment = InvoiceFragment.newInstanceOrderIds(orderIds)
            invoiceFragment.show(childFragmentManager, null)
    }

    /**
     * Returns either the injected presenter or the one swapped in by extractArguments.
     */
    override fun provideCartPresenter(): CartPresenter = viewModel.cartPresenter


    /**
     * Returns the nested controller, not the one this fragment is placed in.
     */
    override val navController: NavController
        get() = binding.fCoNavHostFragment.findNavController()

    override fun onBackPressed(): Boolean {
        Timber.d("onBackPressed")
        val navController = binding.fCoNavHostFragment.findNavController()
        Timber.d("onBackPressed: ${navController.previousBackStackEntry}")
        // Returns true after popping a nested screen. At the nested start destination it defers to
        // the base class.
        return if (navController.previousBackStackEntry != null) {
            Timber.d("onBackPressed: navController.previousBackStackEntry != null")
            navController.popBackStack()
            true // use internal fragments' navigation
        } else super.onBackPressed()
    }

    override fun navigateToRedBullSendRequestScreen(brandId: String) {
        Timber.d("navigateToRedBullSendRequestScreen")
        // Uses the outer controller, so the request screen slides up over checkout.
        navigateToFragment(
            findNavController(),
            R.id.redBullSendRequestFragment,
            RedBullSendRequestFragment.bundle(brandId),
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM
        )
    }

    companion object {
        private const val KEY_MODE = "KEY_MODE"
        private const val KEY_ORDER_ID = "KEY_ORDER_ID"

        const val MODE_CURRENT_CART = "MODE_CURRENT_CART"

        /**
         * A null orderId is still stored under its key with a null value.
         */
        fun bundle(mode: String, orderId: String? = null) = bundleOf(
            KEY_MODE to mode,
            KEY_ORDER_ID to orderId
        )
    }
}
