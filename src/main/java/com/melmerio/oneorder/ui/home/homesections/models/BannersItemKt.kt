/*
 * Converts a possibly null banner Resource into a BannersItem; a null Resource gives no banners
 * and LOADING status.
 */
package com.melmerio.oneorder.ui.home.homesections.models

import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.vo.homemodels.BannerObject

fun Resource<out List<BannerObject>?>?.toHomeItem(): BannersItem {
    return BannersItem(this?.data, this?.status ?: Status.LOADING)
}
