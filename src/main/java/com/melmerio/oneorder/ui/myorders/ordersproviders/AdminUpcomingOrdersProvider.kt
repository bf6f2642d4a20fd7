/*
 * Builds the admin's upcoming-orders list from paged cart data, excluding canceled and delivered
 * orders through a paging source created once at construction. fetchUpcomingOrders advances the
 * shared ordersPage, or restarts from null on the first page, maps carts to UpcomingOrder items,
 * appends the next-button marker while pages remain and filters out ErrorItem entries. loading and
 * error produce placeholder states, and canFetchOrders asks the executor about the same page
 * state. init must have run, since every method dereferences pagingExecutor with !!.
 */
package com.melmerio.oneorder.ui.myorders.ordersproviders

import android.content.Context
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.addToList
import com.lorlerex.utils.extensions.removeItem
import com.lorlerex.utils.extensions.toAdapterList
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingExecutor
import com.melmerio.oneorder.gateways.gateways.interfaces.OrdersGateway
import com.melmerio.oneorder.gateways.pagination.OrdersPagingSource
import com.melmerio.oneorder.ui.myorders.models.AdminNextButtonObject
import com.melmerio.oneorder.ui.myorders.models.UpcomingOrder
import com.melmerio.oneorder.utils.extensions.UiError
import com.melmerio.oneorder.utils.extensions.toCSV
import com.melmerio.oneorder.vo.Cart
import javax.inject.Inject

class AdminUpcomingOrdersProvider @Inject constructor(
    private val ordersGateway: OrdersGateway,
    val context: Context
) : UpcomingOrdersProvider {

    private var pagingExecutor: PagingExecutor<Cart, String>? = null
    /**
     * Last page state, fed back to the executor so a non-first fetch continues from it.
     */
    private var ordersPage: PagingData<Cart, String>? = null

    init {
        updateOrdersPager()
    }

    override suspend fun fetchUpcomingOrders(
        isFirstPage: Boolean
    ): ProvidedOrders {
        // Overwrites the stored page with the result, so the next non-first call builds on it.
        ordersPage = pagingExecutor!!.fetchData(
            if (isFirstPage) null else ordersPage
        )

        val orders = mutableListOf<Any>()

        val adapterModels = ordersPage?.mapData { UpcomingOrder(it) }?.toAdapterList(2) { it.UiError(context) }
        adapterModels?.let { orders.addAll(it) }

        // Adds the marker only when reachedLast is explicitly false; a null page adds nothing.
        if (ordersPage?.reachedLast == false) orders.add(AdminNextButtonObject)
        val filteredOrders = orders.removeItem { it is ErrorItem }

        return ProvidedOrders(filteredOrders, ordersPage?.status ?: Status.SUCCESS)
    }


    override fun canFetchOrders(isFirstPage: Boolean): Boolean {
        return pagingExecutor!!.canLoadMore(
            if (isFirstPage) null else ordersPage
        )
    }

    override fun loading(isFirstPage: Boolean): ProvidedOrders {
        // A first-page load drops the old data; otherwise the current page is kept while marked
        // loading.
        ordersPage = if (isFirstPage) {
            PagingData.loading(null, ordersPage?.status)
        } else {
            PagingData.loading(ordersPage, ordersPage?.status)
        }

        val adapterModels = ordersPage?.mapData { UpcomingOrder(it) }?.toAdapterList(2) { it.UiError(context) }
        return ProvidedOrders(adapterModels, ordersPage?.status ?: Status.LOADING)
    }

    override fun error(t: Throwable): ProvidedOrders {
        // Builds a standalone error page without touching ordersPage, so a later fetch still
        // continues from the last good page.
        val data: PagingData<Cart, String> = PagingData.error(t)
        val adapterModels = data.mapData { UpcomingOrder(it) }.toAdapterList(2) { it.UiError(context) }
            .addToList(AdminNextButtonObject)
        return ProvidedOrders(adapterModels, data.status)
    }

    private fun updateOrdersPager() {
        // Upcoming orders are all orders that are neither canceled nor delivered
        val source = OrdersPagingSource(
            ordersGateway,
            selectedMonth = null,
            selectedBranches = null,
            filterByStatus = false,
            notFilterStatus = listOf(
                "canceled",
                "delivered"
            ).toCSV()
        )

        pagingExecutor = PagingExecutor(source)
    }


}
