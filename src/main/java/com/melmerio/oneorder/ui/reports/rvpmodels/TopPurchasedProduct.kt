package com.melmerio.oneorder.ui.reports.rvpmodels

/**
 * Class for Top purchased product
 */
data class TopPurchasedProduct(
    val purchasedProduct: PurchasedProduct,
    val isLast: Boolean = false,
    val addBottomPadding: Boolean = false,
    val isFirst: Boolean = false
)
