/*
 * Pages through the line items of one or more carts. The first page URL is built from the cart ids
 * and the current branch id stored in preferences, and each page is fetched through the cart
 * gateway.
 */
package com.melmerio.oneorder.gateways.pagination

import com.lorlerex.utils.pager.PaginationListObject
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.CartGateway
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper
import com.melmerio.oneorder.vo.LineItem
import javax.inject.Inject

class CartPagingSource @Inject constructor(
    private val cartGateway: CartGateway,
    private val cartIds: List<String>,
    private val iPreferencesHelper: IPreferencesHelper
) :
    PagingDataSource<LineItem, String>() {

    override fun firstPage(): String {
        // The branch id is read from preferences on every call, so a branch change affects the
        // next first-page URL. When no id is stored, an empty string is passed instead.
        return UrlFactory.cartUrl(cartIds, iPreferencesHelper.loadString("key.current.branch.id") ?: "")
    }

    override suspend fun load(page: String): PagingData<LineItem, String> {
        return try {
            val url = page ?: firstPage()
            val paginationList: PaginationListObject<LineItem> = cartGateway.fetchLineItems(url)
            PagingData.success(paginationList.data, paginationList.nextPage)
        } catch (e: Throwable) {
            PagingData.error(e)
        }

    }
}
