/*
 * Feeds a RecyclerView with the post-paid dashboard rows. Each item in the mixed list of Any is
 * mapped to a view-type constant. That constant picks both the layout to inflate and the holder to
 * build. On bind, the row's item is handed to its holder. The five listeners are attached only
 * when holders are created, so a recycled holder keeps the same callbacks. List updates go through
 * ListAdapter's submitList and are diffed by PostPaidDashboardItemCallback.
 */
package com.melmerio.oneorder.ui.reports.adapter.postpaid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadingItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.EmptyViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.reports.adapter.postpaid.models.ReportPostPaidTitle
import com.melmerio.oneorder.ui.reports.adapter.postpaid.models.ReportsPostPaidButtons
import com.melmerio.oneorder.ui.reports.adapter.postpaid.models.VerticalSpace
import com.melmerio.oneorder.ui.reports.adapter.postpaid.viewholders.PostPaidReportPurchaseSummaryViewHolder
import com.melmerio.oneorder.ui.reports.adapter.postpaid.viewholders.ReportPostPaidDashboardButtonsViewHolder
import com.melmerio.oneorder.ui.reports.adapter.postpaid.viewholders.ReportPostPaidTitleViewHolder
import com.melmerio.oneorder.ui.reports.adapter.postpaid.viewholders.VerticalSpaceViewHolder
import com.melmerio.oneorder.ui.reports.adapter.viewholders.ReportEmptySectionViewHolder
import com.melmerio.oneorder.ui.reports.rvpmodels.EmptySection
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersPurchasingSummary

import timber.log.Timber

class PostPaidDashboardAdapter(
    private val onErrorItemClicked: OnItemClickListener<Any>,
    private val onOrdersSummaryClicked: OnItemClickListener<Any>,
    private val onOrdersPurchasingSummaryClicked: OnItemClickListener<Any>,
    private val onFinancialsButtonClicked: OnItemClickListener<Any>,
    private val onPurchasingButtonClicked: OnItemClickListener<Any>,
) : ListAdapter<Any, BaseViewHolder<Any>>(PostPaidDashboardItemCallback()) {

    /**
     * getItemViewType, createView and onCreateViewHolder must agree on these keys; each value
     * selects one layout and one holder class.
     */
    companion object {
        private const val TYPE_LOADING = 0
        private const val TYPE_ERROR = 1
        private const val TYPE_ORDER_SUMMARY = 2
        private const val TYPE_TITLE = 3
        private const val TYPE_BUTTONS = 4
        private const val TYPE_EMPTY_SECTION = 5
        private const val TYPE_VERTICAL_SPACE = 6
    }

    /**
     * Chooses by the item's runtime class. Any other class returns -1, which createView and
     * onCreateViewHolder route to the shimmer layout and an EmptyViewHolder.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is LoadingItem -> TYPE_LOADING
        is ErrorItem -> TYPE_ERROR
        is ReportPostPaidTitle-> TYPE_TITLE
        is OrdersPurchasingSummary -> TYPE_ORDER_SUMMARY
        is EmptySection -> TYPE_EMPTY_SECTION
        is ReportsPostPaidButtons -> TYPE_BUTTONS
        is VerticalSpace -> TYPE_VERTICAL_SPACE
        else -> -1
    }

    /**
     * Maps a view type to a layout resource. An unknown type, including -1, falls back to the
     * loading shimmer layout.
     */
    private fun createView(viewType: Int, parent: ViewGroup): View {
        val layout = when (viewType) {
            TYPE_LOADING -> R.layout.item_catalog_shimmer
            TYPE_ERROR ->  R.layout.item_error
            TYPE_TITLE -> R.layout.item_post_paid_dashboard_title
            TYPE_ORDER_SUMMARY -> R.layout.item_dashboard_purchasing_analyisis
            TYPE_BUTTONS -> R.layout.item_dashboard_postpaid_buttons
            TYPE_EMPTY_SECTION -> R.layout.item_dashboard_empty_list
            TYPE_VERTICAL_SPACE -> R.layout.item_vertical_space
            else -> R.layout.item_catalog_shimmer
        }
        // Inflating with attachToRoot false uses the parent's layout params but leaves attaching
        // the view to the RecyclerView.
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val view = createView(viewType, parent)
        return when (viewType) {
            TYPE_LOADING -> EmptyViewHolder(view)
            // The error row is the only EmptyViewHolder row given a listener, so its taps reach
            // onErrorItemClicked; loading and fallback rows get no listener.
            TYPE_ERROR ->  EmptyViewHolder(view).apply {
                onItemClickListener = onErrorItemClicked
            }
            TYPE_TITLE -> ReportPostPaidTitleViewHolder(view)
            // The purchase summary holder takes two listeners, one for the orders summary and one
            // for the purchasing summary.
            TYPE_ORDER_SUMMARY -> PostPaidReportPurchaseSummaryViewHolder(
                view, onOrdersSummaryClicked, onOrdersPurchasingSummaryClicked
            )
            TYPE_BUTTONS -> ReportPostPaidDashboardButtonsViewHolder(view, onFinancialsButtonClicked, onPurchasingButtonClicked)
            TYPE_EMPTY_SECTION -> ReportEmptySectionViewHolder(view)
            TYPE_VERTICAL_SPACE -> VerticalSpaceViewHolder(view)
            else -> EmptyViewHolder(view)
        }
    }

    /**
     * Only the five listed holder classes are bound. Loading, error and fallback EmptyViewHolder
     * rows get no bind call and show their layout as inflated.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        // Logs the position and item on every bind, including each time a row scrolls back in or
        // changes.
        Timber.d("DashboardAdapter onBindViewHolder : $position ${getItem(position)}")
        when (holder) {
            is PostPaidReportPurchaseSummaryViewHolder -> holder.bind(getItem(position))
            is ReportPostPaidTitleViewHolder -> holder.bind(getItem(position))
            is ReportPostPaidDashboardButtonsViewHolder -> holder.bind(getItem(position))
            is ReportEmptySectionViewHolder -> holder.bind(getItem(position))
            is VerticalSpaceViewHolder -> holder.bind(getItem(position))
        }
    }
}
