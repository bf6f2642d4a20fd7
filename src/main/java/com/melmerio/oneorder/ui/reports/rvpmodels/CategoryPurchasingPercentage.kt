/*
 * Pairs a category with its percentage, the maximum percentage and a last-item flag.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

data class CategoryPurchasingPercentage(
    val categoryPurchasing: CategoryPurchasing, val percentage: Double,
    val maxPercentage: Double,
    val isLast: Boolean = false,
)
