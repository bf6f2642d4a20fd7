/*
 * Renders a reports dashboard as one RecyclerView list of mixed model objects, diffed by
 * DashboardItemCallback. getItemViewType turns each item's class into an integer type; for filters
 * and titles it also reads a mode or style field. onCreateViewHolder inflates the matching layout
 * through createView and builds a holder wired to the click listener given for that section.
 * onBindViewHolder then hands the item at the position to that holder. The three methods must stay
 * in step: a type added to one when block but not the others falls back to a shimmer layout, an
 * EmptyViewHolder and no bind.
 */
package com.melmerio.oneorder.ui.reports.adapter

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
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsGateway
import com.melmerio.oneorder.ui.reports.adapter.viewholders.ReportCategoryPercentageViewHolder
import com.melmerio.oneorder.ui.reports.adapter.viewholders.ReportCategoryViewHolder
import com.melmerio.oneorder.ui.reports.adapter.viewholders.ReportEmptySectionViewHolder
import com.melmerio.oneorder.ui.reports.adapter.viewholders.ReportFilterViewHolder
import com.melmerio.oneorder.ui.reports.adapter.viewholders.ReportItemsBoughtViewHolder
import com.melmerio.oneorder.ui.reports.adapter.viewholders.ReportLineChartViewHolder
import com.melmerio.oneorder.ui.reports.adapter.viewholders.ReportMoneySpentSummaryViewHolder
import com.melmerio.oneorder.ui.reports.adapter.viewholders.ReportOrdersSummaryViewHolder
import com.melmerio.oneorder.ui.reports.adapter.viewholders.ReportProductTopVariationsViewHolder
import com.melmerio.oneorder.ui.reports.adapter.viewholders.ReportTitleTopRoundViewHolder
import com.melmerio.oneorder.ui.reports.adapter.viewholders.ReportTitleViewHolder
import com.melmerio.oneorder.ui.reports.adapter.viewholders.ReportTopCategoryViewHolder
import com.melmerio.oneorder.ui.reports.adapter.viewholders.ReportTopProductViewHolder
import com.melmerio.oneorder.ui.reports.rvpmodels.CategoryPurchasing
import com.melmerio.oneorder.ui.reports.rvpmodels.CategoryPurchasingPercentage
import com.melmerio.oneorder.ui.reports.rvpmodels.EmptySection
import com.melmerio.oneorder.ui.reports.rvpmodels.NewItemsLoading
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersPurchasingSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.ProductLoading
import com.melmerio.oneorder.ui.reports.rvpmodels.ProductVariation
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedItemsSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportFilters
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportTitle
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportTitleStyle
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportsLineGraphItem
import com.melmerio.oneorder.ui.reports.rvpmodels.TopCategoryPurchasing
import com.melmerio.oneorder.ui.reports.rvpmodels.TopProductVariations
import com.melmerio.oneorder.ui.reports.rvpmodels.TopPurchasedProduct

import timber.log.Timber

/**
 * Each listener is handed to the holders of one section when they are created. onCategoryClicked
 * is shared by the top-category, category-spending and category-percentage holders.
 * onProductVariationClicked may be null and is passed on as is. tipsGateway defaults to null and
 * reaches only the default filter holder.
 */
class DashboardAdapter(
    private val onErrorItemClicked: OnItemClickListener<Any>,
    private val onReportFiltersClicked: OnItemClickListener<Any>,
    private val onOrdersSummaryClicked: OnItemClickListener<Any>,
    private val onOrdersPurchasingSummaryClicked: OnItemClickListener<Any>,
    private val onItemsBoughtClicked: OnItemClickListener<Any>,
    private val onCategoryClicked: OnItemClickListener<Any>,
    private val onProductClicked: OnItemClickListener<Any>,
    private val onProductVariationClicked: OnItemClickListener<ProductVariation>?,
    private val tipsGateway: TipsGateway? = null
) : ListAdapter<Any, BaseViewHolder<Any>>(DashboardItemCallback()) {

    /**
     * The first matching branch wins, and anything unmatched gets -1. That includes any class not
     * listed and any ReportTitle whose style is neither DEFAULT nor TOP_ROUND_CORNER. A -1 then
     * falls to the else branches in createView and onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is LoadingItem -> TYPE_LOADING
            item is ErrorItem -> TYPE_ERROR
            // This must stay above the plain ReportFilters branch; otherwise a filters item with
            // mode "grey_buttons" would always get TYPE_FILTERS.
            item is ReportFilters && item.mode == "grey_buttons" -> TYPE_FILTERS_GREY_BUTTONS
            item is ReportFilters -> TYPE_FILTERS
            item is ReportTitle && item.style == ReportTitleStyle.DEFAULT -> TYPE_TITLE
            item is ReportTitle && item.style == ReportTitleStyle.TOP_ROUND_CORNER -> TYPE_TITLE_PURCHASED
            item is OrdersSummary -> TYPE_TOTAL_ORDERS
            item is OrdersPurchasingSummary -> TYPE_TOTAL_SPENDING
            item is PurchasedItemsSummary -> TYPE_ITEMS_BOUGHT
            item is TopCategoryPurchasing -> TYPE_TOP_CATEGORY
            item is CategoryPurchasing -> TYPE_TOP_CATEGORY_SPENDING
            item is CategoryPurchasingPercentage -> TYPE_CATEGORY_PERCENTAGE
            item is TopPurchasedProduct -> TYPE_PRODUCT_PURCHASE
            item is TopProductVariations -> TYPE_TOP_VARIATIONS
            item is ReportsLineGraphItem -> TYPE_LINE_CHART
            item is EmptySection -> TYPE_EMPTY_SECTION
            item is ProductLoading -> TYPE_PRODUCT_LOADING
            item is NewItemsLoading -> TYPE_NEW_ITEMS_LOADING
            else -> -1
        }
    }

    /**
     * Maps a view type to a layout and inflates it with attachToRoot false, so the parent supplies
     * layout params but RecyclerView attaches the view itself. Both filter types share one layout,
     * and the grey look comes only from the mode the holder receives. TYPE_LOADING and -1 have no
     * branch here and get item_catalog_shimmer.
     */
    private fun createView(
        viewType: Int,
        parent: ViewGroup
    ): View {
        val res = when (viewType) {
            TYPE_ERROR -> R.layout.item_error
            TYPE_FILTERS -> R.layout.item_dashboard_filters
            TYPE_FILTERS_GREY_BUTTONS -> R.layout.item_dashboard_filters
            TYPE_TITLE -> R.layout.item_dashboard_title
            TYPE_TOTAL_ORDERS -> R.layout.item_dashboard_total_orders
            TYPE_TOTAL_SPENDING -> R.layout.item_dashboard_total_spent
            TYPE_ITEMS_BOUGHT -> R.layout.item_dashboard_items_bought
            TYPE_TOP_CATEGORY -> R.layout.item_dashboard_top_category
            TYPE_CATEGORY_PERCENTAGE -> R.layout.item_dashboard_category_percentage
            TYPE_TITLE_PURCHASED -> R.layout.item_dashboard_title_top_rounded
            TYPE_PRODUCT_PURCHASE -> R.layout.item_dashboard_product_purchasing
            TYPE_TOP_VARIATIONS -> R.layout.item_dashboard_top_variations
            TYPE_TOP_CATEGORY_SPENDING -> R.layout.item_dashboard_category_spent
            TYPE_LINE_CHART -> R.layout.item_dashboard_rvp_line_chart
            TYPE_EMPTY_SECTION -> R.layout.item_dashboard_empty_list
            TYPE_PRODUCT_LOADING -> R.layout.item_product_shimmer
            TYPE_NEW_ITEMS_LOADING -> R.layout.item_shimmer_line
            else -> R.layout.item_catalog_shimmer
        }
        return LayoutInflater.from(parent.context).inflate(res, parent, false)
    }


    /**
     * Returns an EmptyViewHolder for errors, for all three loading types and for -1. Only the
     * error holder gets a click listener, set through its onItemClickListener property after
     * construction.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val view = createView(viewType, parent)
        // The holder classes are typed for their own models, so the whole when result is cast
        // unchecked to BaseViewHolder<Any>. getItemViewType is what keeps each holder paired with
        // the model it expects.
        return when (viewType) {
            TYPE_ERROR -> EmptyViewHolder(view).also {
                it.onItemClickListener = onErrorItemClicked
            }
            TYPE_FILTERS -> ReportFilterViewHolder(view, onReportFiltersClicked,tipsGateway = tipsGateway)
            // The grey variant passes the "grey_buttons" mode positionally and receives no
            // tipsGateway.
            TYPE_FILTERS_GREY_BUTTONS -> ReportFilterViewHolder(view, onReportFiltersClicked, "grey_buttons")
            TYPE_TITLE -> ReportTitleViewHolder(view)
            TYPE_TOTAL_ORDERS -> ReportOrdersSummaryViewHolder(view, onOrdersSummaryClicked)
            TYPE_TOTAL_SPENDING -> ReportMoneySpentSummaryViewHolder(view, onOrdersPurchasingSummaryClicked)
            TYPE_ITEMS_BOUGHT -> ReportItemsBoughtViewHolder(view, onItemsBoughtClicked)
            TYPE_TOP_CATEGORY -> ReportTopCategoryViewHolder(view, onCategoryClicked)
            TYPE_CATEGORY_PERCENTAGE -> ReportCategoryPercentageViewHolder(view, onCategoryClicked)
            TYPE_TITLE_PURCHASED -> ReportTitleTopRoundViewHolder(view)
            TYPE_PRODUCT_PURCHASE -> ReportTopProductViewHolder(
                view,
                onProductClicked
            )
            TYPE_TOP_VARIATIONS -> ReportProductTopVariationsViewHolder(view,onProductVariationClicked)
            TYPE_TOP_CATEGORY_SPENDING -> ReportCategoryViewHolder(view, onCategoryClicked)
            TYPE_LINE_CHART -> ReportLineChartViewHolder(view)
            TYPE_EMPTY_SECTION -> ReportEmptySectionViewHolder(view)
            else -> EmptyViewHolder(view)
        } as BaseViewHolder<Any>
    }

    /**
     * Dispatches on the holder's runtime class, not the view type, so a holder receives
     * getItem(position) only if its class appears in this list. EmptyViewHolder is not listed, so
     * error and loading rows are never bound and keep their layout as inflated.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        // Logs on every bind, which happens again each time a row scrolls back into view or is
        // rebound after a diff.
        Timber.d("DashboardAdapter onBindViewHolder : $position ${getItem(position)}")
        when (holder) {
            is ReportFilterViewHolder -> {
                holder.bind(getItem(position))
            }
            is ReportTitleViewHolder -> {
                holder.bind(getItem(position))
            }
            is ReportTitleTopRoundViewHolder -> {
                holder.bind(getItem(position))
            }
            is ReportOrdersSummaryViewHolder -> {
                holder.bind(getItem(position))
            }
            is ReportMoneySpentSummaryViewHolder -> {
                holder.bind(getItem(position))
            }
            is ReportItemsBoughtViewHolder -> {
                holder.bind(getItem(position))
            }
            is ReportTopCategoryViewHolder -> {
                holder.bind(getItem(position))
            }
            is ReportCategoryViewHolder -> {
                holder.bind(getItem(position))
            }
            is ReportCategoryPercentageViewHolder -> {
                holder.bind(getItem(position))
            }
            is ReportTopProductViewHolder -> {
                holder.bind(getItem(position))
            }
            is ReportProductTopVariationsViewHolder -> {
                holder.bind(getItem(position))
            }
            is ReportLineChartViewHolder -> {
                holder.bind(getItem(position))
            }
            is ReportEmptySectionViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }


    /**
     * The values are used only through these names in the three mapping methods, so they just need
     * to be distinct and different from -1. Their numeric order carries no meaning; for example,
     * TYPE_TOP_CATEGORY_SPENDING is 12 while TYPE_CATEGORY_PERCENTAGE is 8.
     */
    companion object {
        private const val TYPE_LOADING = 0
        private const val TYPE_ERROR = 1
        private const val TYPE_FILTERS = 2
        private const val TYPE_TITLE = 3
        private const val TYPE_TOTAL_ORDERS = 4
        private const val TYPE_TOTAL_SPENDING = 5
        private const val TYPE_ITEMS_BOUGHT = 6
        private const val TYPE_TOP_CATEGORY = 7
        private const val TYPE_TOP_CATEGORY_SPENDING = 12
        private const val TYPE_CATEGORY_PERCENTAGE = 8
        private const val TYPE_TITLE_PURCHASED = 9
        private const val TYPE_PRODUCT_PURCHASE = 10
        private const val TYPE_TOP_VARIATIONS = 11
        private const val TYPE_LINE_CHART = 13
        private const val TYPE_FILTERS_GREY_BUTTONS = 14
        private const val TYPE_EMPTY_SECTION = 15
        private const val TYPE_PRODUCT_LOADING = 16
        private const val TYPE_NEW_ITEMS_LOADING = 17
    }
}
