/*
 * Adapter for a list of BannerObject items, built on LoadMoreAdapter and diffed with
 * BannerItemCallback. The loading, load-more and error states all inflate the same shimmer layout.
 * Every regular item inflates item_catalog_banner and is bound by BannerViewHolder.
 */
package com.melmerio.oneorder.ui.home.homesections.adapter.banners

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.vo.homemodels.BannerObject

class BannersAdapter(clickListener: OnItemClickListener<BannerObject>?) :
    LoadMoreAdapter<BannerObject, BannerViewHolder>(BannerItemCallback(), clickListener, null) {

    override fun getLoadingItemRes(): Int {
        return R.layout.item_banner_shimmer
    }

    override fun getLoadingMoreItemRes(): Int {
        return R.layout.item_banner_shimmer
    }

    override fun getErrorItemRes(): Int {
        // Because the error state also uses the shimmer layout, a failure looks the same as
        // loading.
        return R.layout.item_banner_shimmer
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return R.layout.item_catalog_banner
    }

    override fun generateErrorViewHolder(view: View): ErrorViewHolder {
        return ErrorViewHolder(view)
    }

    override fun generateDefaultViewHolder(view: View, viewType: Int): BannerViewHolder {
        return BannerViewHolder(view)
    }

    /**
     * Adds nothing beyond calling the base implementation.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
    }
}
