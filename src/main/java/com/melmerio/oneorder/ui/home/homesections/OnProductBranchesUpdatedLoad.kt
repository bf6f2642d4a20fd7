/*
 * Updates the product, flagging whether at least one branch was given.
 */
package com.melmerio.oneorder.ui.home.homesections

import com.melmerio.oneorder.vo.Product

fun HomeSectionsViewModel.onProductBranchesUpdatedLoad(branches: List<*>, product: Product) {
    updateProduct(product, branches.isNotEmpty())
}
