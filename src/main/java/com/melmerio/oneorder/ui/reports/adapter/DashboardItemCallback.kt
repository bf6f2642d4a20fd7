/*
 * Tells DiffUtil whether an old and a new entry of the dashboard's mixed list are the same row,
 * and whether that row changed. areItemsTheSame gives most summary-like types an identity by class
 * alone, so a single row of that kind is updated in place. Titles, empty sections and category
 * rows are matched on a key field instead. areContentsTheSame is consulted only for pairs already
 * judged the same item and mostly falls back to equals.
 */
package com.melmerio.oneorder.ui.reports.adapter

import androidx.recyclerview.widget.DiffUtil

import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadingItem
import com.melmerio.oneorder.ui.reports.rvpmodels.CategoryPurchasing
import com.melmerio.oneorder.ui.reports.rvpmodels.CategoryPurchasingPercentage
import com.melmerio.oneorder.ui.reports.rvpmodels.EmptySection
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersPurchasingSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedItemsSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportFilters
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportTitle
import com.melmerio.oneorder.ui.reports.rvpmodels.TopCategoryPurchasing
import com.melmerio.oneorder.ui.reports.rvpmodels.TopProductVariations
import com.melmerio.oneorder.ui.reports.rvpmodels.TopPurchasedProduct

class DashboardItemCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * Some classes have no branch here, such as ReportsLineGraphItem, ProductLoading and
     * NewItemsLoading. These, and any pair of different classes, return false, so DiffUtil treats
     * such rows as removed and inserted on every submitted list rather than changed.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is LoadingItem
                    && newItem is LoadingItem -> true
            oldItem is ErrorItem
                    && newItem is ErrorItem -> true
            // Matching on class alone gives every ReportFilters the same identity, so if a list
            // held two of them DiffUtil could not tell them apart.
            oldItem is ReportFilters
                    && newItem is ReportFilters -> true
            oldItem is EmptySection
                    && newItem is EmptySection
                    && oldItem.description == newItem.description-> true
            // For example, an old and a new ReportTitle both titled "Top products" count as one
            // row. If only their style differs, areContentsTheSame returns false and the row is
            // reported as changed.
            oldItem is ReportTitle
                    && newItem is ReportTitle
                    && oldItem.title == newItem.title -> true
            oldItem is CategoryPurchasing
                    && newItem is CategoryPurchasing
                    && oldItem.id == newItem.id -> true
            oldItem is OrdersSummary
                    && newItem is OrdersSummary -> true
            oldItem is OrdersPurchasingSummary
                    && newItem is OrdersPurchasingSummary -> true
            oldItem is PurchasedItemsSummary
                    && newItem is PurchasedItemsSummary -> true
            oldItem is TopCategoryPurchasing
                    && newItem is TopCategoryPurchasing -> true
            // This is keyed by the nested category's id, the same key CategoryPurchasing rows use.
            // The class checks keep the two kinds from matching each other even when the ids are
            // equal.
            oldItem is CategoryPurchasingPercentage
                    && newItem is CategoryPurchasingPercentage
                    && oldItem.categoryPurchasing.id == newItem.categoryPurchasing.id -> true
            oldItem is TopPurchasedProduct
                    && newItem is TopPurchasedProduct -> true
            oldItem is TopProductVariations
                    && newItem is TopProductVariations -> true
            else -> false
        }
    }

    /**
     * Returning false here makes DiffUtil report a change, and the adapter then rebinds that
     * position. Pairs of unlisted classes never reach this method, because areItemsTheSame already
     * returned false for them.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is LoadingItem
                    && newItem is LoadingItem -> true
            // Only the throwable is compared, so two errors with equal throwables count as
            // unchanged whatever else their uiError holds.
            oldItem is ErrorItem
                    && newItem is ErrorItem
                    && oldItem.uiError.throwable == newItem.uiError.throwable -> true
            oldItem is ReportFilters
                    && newItem is ReportFilters
                    && oldItem == newItem -> true
            oldItem is ReportTitle
                    && newItem is ReportTitle
                    && oldItem == newItem -> true
            oldItem is CategoryPurchasing
                    && newItem is CategoryPurchasing
                    && oldItem == newItem -> true
            oldItem is OrdersSummary
                    && newItem is OrdersSummary
                    && oldItem == newItem -> true
            oldItem is OrdersPurchasingSummary
                    && newItem is OrdersPurchasingSummary
                    && oldItem == newItem -> true
            oldItem is PurchasedItemsSummary
                    && newItem is PurchasedItemsSummary
                    && oldItem == newItem -> true
            oldItem is TopCategoryPurchasing
                    && newItem is TopCategoryPurchasing
                    && oldItem == newItem -> true
            oldItem is CategoryPurchasingPercentage
                    && newItem is CategoryPurchasingPercentage
                    && oldItem == newItem -> true
            oldItem is TopPurchasedProduct
                    && newItem is TopPurchasedProduct
                    && oldItem == newItem -> true
            oldItem is TopProductVariations
                    && newItem is TopProductVariations
                    && oldItem == newItem-> true
            oldItem is EmptySection
                    && newItem is EmptySection
                    && oldItem == newItem-> true
            else -> false
        }
    }

}
