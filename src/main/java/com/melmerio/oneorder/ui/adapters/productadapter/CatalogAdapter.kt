/*
 * Feeds a paged list that mixes catalog products with an empty-search placeholder, on top of the
 * loading, load-more and error rows whose layouts are declared here for the base adapter. Each
 * item's class picks a view type, and that type picks both the layout and the view holder, so the
 * three mappings must stay in step. Product holders receive the click, sign-up and tips-shown
 * callbacks passed to this adapter. An optional fixed width is applied to every view created
 * through createByTypeView.
 */
package com.melmerio.oneorder.ui.adapters.productadapter

import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsGateway
import com.melmerio.oneorder.ui.components.EmptySearchViewHolder
import com.melmerio.oneorder.vo.EmptySearchModel

import timber.log.Timber

class CatalogAdapter(
    private val clickListener: OnItemClickListener<Any>,
    onErrorItemClicked: OnItemClickListener<ErrorItem>,
    private val itemWidth: Int? = null,
    private val productItemType: ProductItemType = ProductItemType.OTHER,
    private val tipsGateway: TipsGateway? = null,
    private val navigateToSignUp: () -> Unit,
    private val onTipsShownListener: () -> Unit = {}
) : LoadMoreAdapter<Any, BaseViewHolder<Any>>(CatalogProductItemCallback(), onErrorItemClicked = onErrorItemClicked) {


    // These are the types for content rows; getOtherItemType, getItemLayoutRes and
    // generateDefaultViewHolder all switch on these values.
    companion object {
        private const val VIEW_TYPE_PRODUCT = 0
        private const val VIEW_TYPE_EMPTY = 1
    }

    override fun getLoadingItemRes() = R.layout.item_catalog_shimmer

    override fun getLoadingMoreItemRes() = R.layout.item_loading

    override fun getErrorItemRes(): Int = R.layout.item_error

    override fun generateErrorViewHolder(view: View) = ErrorViewHolder(view)

    // Any item other than CatalogItem or EmptySearchModel throws, so data given to the adapter for
    // content rows may hold only those two classes.
    override fun getOtherItemType(position: Int): Int {
        val item = getItem(position)
        Timber.d("item: $item")
        return when (item) {
            is CatalogItem -> VIEW_TYPE_PRODUCT
            is EmptySearchModel -> VIEW_TYPE_EMPTY
            else -> throw IllegalArgumentException("Invalid item type")
        }
    }

    // When itemWidth is set, for example to 300, every created view gets a width of 300 px while
    // its height is left as the layout set it.
    override fun createByTypeView(parent: ViewGroup, viewType: Int): View {
        val view = super.createByTypeView(parent, viewType)
        if (itemWidth != null) {
            view.layoutParams = view.layoutParams.apply {
                width = itemWidth
            }
        }
        return view
    }

    @LayoutRes
    override fun getItemLayoutRes(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_PRODUCT -> R.layout.item_catalog_product
            VIEW_TYPE_EMPTY -> R.layout.layout_no_brands_results
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    // Product rows get the click listener and the sign-up and tips callbacks; the empty-search row
    // needs none of them.
    override fun generateDefaultViewHolder(
        view: View,
        viewType: Int
    ): BaseViewHolder<Any> {

        return when (viewType) {
            VIEW_TYPE_PRODUCT -> CatalogProductViewHolder(
                view,
                productItemType,
                tipsGateway,
                onSignUpClicked = navigateToSignUp,
                onTipsShownListener = onTipsShownListener,
                onItemClickListener = clickListener
            )

            VIEW_TYPE_EMPTY -> EmptySearchViewHolder(view)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
