/*
 * Tells DiffUtil how to match and compare dashboard rows when a new list is submitted to
 * PostPaidDashboardAdapter.
 */
package com.melmerio.oneorder.ui.reports.adapter.postpaid

import androidx.recyclerview.widget.DiffUtil

import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadingItem
import com.melmerio.oneorder.ui.reports.adapter.postpaid.models.ReportPostPaidTitle
import com.melmerio.oneorder.ui.reports.adapter.postpaid.models.ReportsPostPaidButtons
import com.melmerio.oneorder.ui.reports.adapter.postpaid.models.VerticalSpace
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersPurchasingSummary

class PostPaidDashboardItemCallback : DiffUtil.ItemCallback<Any>() {
    /**
     * Rows match by class alone, so an old and a new title count as the same item even when their
     * text differs. Any change in content is then left to areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem is LoadingItem && newItem is LoadingItem) ||
            (oldItem is ErrorItem && newItem is ErrorItem) ||
            (oldItem is OrdersPurchasingSummary && newItem is OrdersPurchasingSummary) ||
            (oldItem is ReportPostPaidTitle && newItem is ReportPostPaidTitle) ||
            (oldItem is ReportsPostPaidButtons && newItem is ReportsPostPaidButtons) ||
            (oldItem is VerticalSpace && newItem is VerticalSpace)
    }

    /**
     * ErrorItem rows compare only uiError.throwable, and the single ReportsPostPaidButtons object
     * never counts as changed. Titles, summaries and spacers use ==, which for data classes
     * compares every constructor field. For example, VerticalSpace(8, 1) against VerticalSpace(8,
     * 2) counts as changed and is rebound.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem is LoadingItem && newItem is LoadingItem) ||
            (oldItem is ErrorItem && newItem is ErrorItem && (oldItem).uiError.throwable == (newItem).uiError.throwable) ||
            (oldItem is ReportPostPaidTitle && newItem is ReportPostPaidTitle && oldItem == newItem) ||
            (oldItem is OrdersPurchasingSummary && newItem is OrdersPurchasingSummary && oldItem == newItem) ||
            (oldItem is ReportsPostPaidButtons && newItem is ReportsPostPaidButtons) ||
            (oldItem is VerticalSpace && newItem is VerticalSpace && oldItem == newItem)
    }
}
