package com.melmerio.oneorder.ui.reports.rvpmodels

/**
 * Class to contain the information of the
 * top [CategoryPurchasing]
 */
data class TopCategoryPurchasing(val categoryPurchasing: CategoryPurchasing?)
