/*
 * Tells the diffing list whether two BannerObject rows are one banner and whether that banner
 * changed. A non-BannerObject on either side gives false in both checks.
 */
package com.melmerio.oneorder.ui.home.homesections.adapter.banners

import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.vo.homemodels.BannerObject

/**
 * Diffs the [BannerObject] rows of [BannersAdapter]: same id, same banner.
 */
class BannerItemCallback : LoadingItemCallback() {
    override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean =
        oldItem is BannerObject && newItem is BannerObject && oldItem.id == newItem.id

    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem is BannerObject && newItem is BannerObject && oldItem == newItem
}
