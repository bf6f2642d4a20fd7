/*
 * Adapter whose list mixes CollectionObject items with ShopAllBrandsObject tiles. getOtherItemType
 * maps each item's class to a view type. getItemLayoutRes and generateDefaultViewHolder then map
 * that type to a layout and a holder. Because of this chain, all three methods must be changed
 * together when a new item class is added.
 */
package com.melmerio.oneorder.ui.home.homesections.adapter.collections

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.EmptyViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.vo.homemodels.CollectionObject

class CollectionsAdapter(clickListener: OnItemClickListener<Any>) :
    LoadMoreAdapter<Any, BaseViewHolder<Any>>(CollectionObjectItemCallback(), clickListener, null) {

    companion object {
        /**
         * Private view-type codes, used only inside this adapter to tell its two item kinds apart.
         */
        private const val TYPE_COLLECTION = 0
        private const val TYPE_SHOP_ALL_BRANDS = 1
    }

    override fun getLoadingItemRes(): Int {
        return R.layout.item_loading
    }

    override fun getLoadingMoreItemRes(): Int {
        return R.layout.item_loading
    }

    override fun getErrorItemRes(): Int {
        return R.layout.item_error
    }

    /**
     * Any item that is neither class throws an exception. Submitted lists must therefore contain
     * only these two types.
     */
    override fun getOtherItemType(position: Int): Int {
        return when (getItem(position)) {
            is CollectionObject -> TYPE_COLLECTION
            is ShopAllBrandsObject -> TYPE_SHOP_ALL_BRANDS
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * An unrecognised type returns -1 instead of a layout id.
     */
    override fun getItemLayoutRes(viewType: Int): Int {
        return when (viewType) {
            TYPE_COLLECTION -> R.layout.item_collection_small_pic
            TYPE_SHOP_ALL_BRANDS -> R.layout.item_shop_all_barnds
            else -> -1
        }
    }

    override fun generateErrorViewHolder(view: View): ErrorViewHolder {
        return ErrorViewHolder(view)
    }

    /**
     * The shop-all tile gets EmptyViewHolder, so its layout is shown as-is with no data bound into
     * it.
     */
    override fun generateDefaultViewHolder(view: View, viewType: Int): BaseViewHolder<Any> {
        return when (viewType) {
            TYPE_COLLECTION -> CollectionViewHolder(view)
            TYPE_SHOP_ALL_BRANDS -> EmptyViewHolder(view)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
