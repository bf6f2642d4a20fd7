/*
 * Wraps a list of PurchasedProduct entries as a single dashboard row item.
 */
package com.melmerio.oneorder.ui.reports.adapter.postpaid.models

import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedProduct

data class ReportPostPaidTopPurchasedProducts(
    val topPurchasedProducts: List<PurchasedProduct>
)
