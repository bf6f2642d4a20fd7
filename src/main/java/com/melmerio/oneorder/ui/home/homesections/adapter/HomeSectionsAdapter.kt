/*
 * Maps each home feed item to a view type, a layout and a view holder on top of LoadMoreAdapter,
 * which also gets the layouts and holder for its loading, loading-more and error rows from the
 * overrides below. An item is classified in getOtherItemType, then that type picks the layout in
 * getItemLayoutRes and the holder in generateDefaultViewHolder, so the three when blocks must stay
 * in step. Each holder receives only the click listeners for its own section kind, and list
 * diffing is done by HomeSectionsItemCallback.
 */
package com.melmerio.oneorder.ui.home.homesections.adapter

import android.view.View

import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.home.homesections.adapter.accountblocked.AccountBlockedViewHolder
import com.melmerio.oneorder.ui.home.homesections.adapter.banners.BannersViewHolder
import com.melmerio.oneorder.ui.home.homesections.adapter.collections.CollectionsViewHolder
import com.melmerio.oneorder.ui.home.homesections.adapter.cuisines.HomeCuisinesViewHolder
import com.melmerio.oneorder.ui.home.homesections.adapter.productslist.ProductListViewHolder
import com.melmerio.oneorder.ui.home.homesections.models.AccountBlockedObject
import com.melmerio.oneorder.ui.home.homesections.models.BannersItem
import com.melmerio.oneorder.ui.home.homesections.models.ProductsSectionItem
import com.melmerio.oneorder.ui.home.homesections.models.SectionType
import com.melmerio.oneorder.vo.homemodels.BannerObject
import com.melmerio.oneorder.vo.homemodels.CollectionObject

class HomeSectionsAdapter(
    onBannerClicked: OnItemClickListener<BannerObject>,
    private val productClickListener: OnItemClickListener<Any>,
    private val seeMoreClickListener: OnItemClickListener<ProductsSectionItem>,
    private val collectionSeeMoreClickListener: OnItemClickListener<Unit>,
    private val collectionClickListener: OnItemClickListener<Any>,
    private val cuisineClickListener: OnItemClickListener<CollectionObject>,
    private val accountBlockedClickListener: OnItemClickListener<Any>,
    private val navigateToSignUp: () -> Unit,
    onErrorItemClicked: OnItemClickListener<ErrorItem>
) : LoadMoreAdapter<Any, BaseViewHolder<Any>>(
    loadingItemCallback = HomeSectionsItemCallback(), onItemClicked = null, onErrorItemClicked = onErrorItemClicked
) {

    /**
     * Kept as a private property because the constructor parameter has no val, and only the banner
     * holder uses it.
     */
    private val onBannerClicked: OnItemClickListener<BannerObject> = onBannerClicked

    /**
     * The first load and loading more share one layout.
     */
    override fun getLoadingItemRes() = R.layout.item_loading
    override fun getLoadingMoreItemRes() = R.layout.item_loading
    override fun getErrorItemRes() = R.layout.item_error
    override fun generateErrorViewHolder(view: View) = ErrorViewHolder(view)

    /**
     * ProductsSectionItem maps to three view types by its SectionType, so a new SectionType or
     * item class throws here until it gets a branch. For example, a section with type
     * COLLECTION_IMAGE gives 1234, which selects item_home_collections and HomeCuisinesViewHolder.
     */
    override fun getOtherItemType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is BannersItem -> TYPE_BANNER
            item is ProductsSectionItem && item.type == SectionType.PRODUCTS -> TYPE_PRODUCT_LIST
            item is ProductsSectionItem && item.type == SectionType.COLLECTIONS -> TYPE_COLLECTIONS
            item is ProductsSectionItem && item.type == SectionType.COLLECTION_IMAGE -> TYPE_CUISINES
            item is AccountBlockedObject -> TYPE_ACCOUNT_BLOCKED
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * An unknown view type returns -1 here instead of throwing, while generateDefaultViewHolder
     * throws for the same type.
     */
    override fun getItemLayoutRes(viewType: Int): Int {
        return when(viewType) {
            TYPE_BANNER -> R.layout.item_home_banners
            TYPE_PRODUCT_LIST -> R.layout.item_home_products
            TYPE_COLLECTIONS -> R.layout.item_home_collections
            // Cuisines reuse the collections layout
            TYPE_CUISINES -> R.layout.item_home_collections
            TYPE_ACCOUNT_BLOCKED -> R.layout.item_home_account_blocked
            else -> -1
        }
    }

    /**
     * Holders are built only for the five types from getOtherItemType, and each one gets the
     * listeners that match its layout.
     */
    override fun generateDefaultViewHolder(view: View, viewType: Int): BaseViewHolder<Any> {
        return when (viewType) {
            TYPE_BANNER -> BannersViewHolder(view, onBannerClicked)
            TYPE_PRODUCT_LIST -> ProductListViewHolder(view, productClickListener, seeMoreClickListener, navigateToSignUp)
            TYPE_COLLECTIONS -> CollectionsViewHolder(view, collectionClickListener, collectionSeeMoreClickListener)
            TYPE_CUISINES -> HomeCuisinesViewHolder(view, cuisineClickListener)
            TYPE_ACCOUNT_BLOCKED -> AccountBlockedViewHolder(view, accountBlockedClickListener)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Private ids from 1231 to 1235, one for each section kind, so the list keeps a separate
     * holder per kind and reuses holders only within that kind.
     */
    companion object {
        private const val TYPE_BANNER: Int = 1231
        private const val TYPE_PRODUCT_LIST = 1232
        private const val TYPE_COLLECTIONS = 1233
        private const val TYPE_CUISINES = 1234
        private const val TYPE_ACCOUNT_BLOCKED = 1235
    }
}
