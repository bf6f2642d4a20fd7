/*
 * Fetches the line items of one cart at the currently selected branch.
 */
package com.melmerio.oneorder.ui.checkout.dateselection

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.LineItem

/**
 * A missing cart id or branch id is turned into an empty string when building the URL.
 */
internal suspend fun SelectDateViewModel.fetchLineItems(cart: Cart): PaginationListObject<LineItem> =
        cartGateway.fetchLineItems(UrlFactory.cartUrl(listOf(cart.id ?: ""), currentBranchPresenter.getSelectedBranch()?.id ?: ""))
