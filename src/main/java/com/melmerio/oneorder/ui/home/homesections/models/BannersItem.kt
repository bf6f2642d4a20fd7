/*
 * Pairs an optional banner list with its load status, which defaults to LOADING and is exposed
 * through StatusProvider.
 */
package com.melmerio.oneorder.ui.home.homesections.models

import com.lorlerex.model.Status
import com.melmerio.oneorder.vo.homemodels.BannerObject

data class BannersItem(
        val banners: List<BannerObject>?,
        val status: Status = Status.LOADING
) : StatusProvider {
    override fun provideStatus(): Status {
        return status
    }
}
