/*
 * Opens the product quantity selector as a dialog owned by the calling fragment and returns the
 * shown instance, so the caller can keep a reference to it.
 */
package com.melmerio.oneorder.utils.extensions

import androidx.fragment.app.Fragment

import com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorFragment
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.UserDetails

fun Fragment.showProductQuantitySelector(
    product: Product,
    productCount: ProductCount?,
    userDetails: UserDetails? = null,
    sourceType: String?,
    sourceId: String?,
    logEvent: Boolean = true): ProductQuantitySelectorFragment {

    // newInstance takes its arguments in its own order, with the count before the product, not in
    // this function's parameter order.
    return ProductQuantitySelectorFragment.newInstance(
        productCount,
        product,
        logEvent,
        sourceType,
        sourceId
    ).apply {
        // Showing it through childFragmentManager ties the dialog to this fragment's lifecycle,
        // and the empty tag gives it no distinct name for later lookup.
        show(this@showProductQuantitySelector.childFragmentManager, "")
    }
}
