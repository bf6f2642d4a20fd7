/*
 * Loads the user's upcoming orders in one request that excludes canceled and delivered orders, and
 * wraps them in ProvidedOrders. ordersPage is a Resource that only tracks status between calls.
 * isFirstPage is ignored everywhere, so every fetch reloads the whole list and canFetchOrders
 * always permits it.
 */
package com.melmerio.oneorder.ui.myorders.ordersproviders

import com.lorlerex.model.LoadMoreItem
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.gateways.gateways.interfaces.OrdersGateway
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.ui.myorders.models.UpcomingOrder
import com.melmerio.oneorder.utils.extensions.toCSV
import com.melmerio.oneorder.vo.Cart
import javax.inject.Inject

class UserUpcomingOrdersProvider @Inject constructor(
    private val ordersGateway: OrdersGateway
) : UpcomingOrdersProvider {

    private var ordersPage: Resource<List<Cart>>? = null

    override suspend fun fetchUpcomingOrders(
        isFirstPage: Boolean
    ): ProvidedOrders {
        val excludeStatuses = listOf(
            "canceled",
            "delivered"
        ).toCSV()
        // Only the excluded-status CSV and the "false" flag are set; the other URL filters stay
        // null.
        val url = UrlFactory.ordersUrl(null, null, null, null, excludeStatuses, "false")
        val orders = ordersGateway.fetchUpcomingOrders(
            url
        )
        ordersPage = Resource.success(orders)

        val adapterModels = orders.map { UpcomingOrder(it) }
        return ProvidedOrders(adapterModels, ordersPage?.status ?: Status.SUCCESS)
    }

    override fun loading(
        isFirstPage: Boolean
    ): ProvidedOrders {
        ordersPage = Resource.loading(null, ordersPage?.status)

        // While loading, a single LoadMoreItem placeholder is shown instead of any earlier orders.
        return ProvidedOrders(listOf(LoadMoreItem()), ordersPage?.status ?: Status.LOADING)
    }

    override fun canFetchOrders(isFirstPage: Boolean): Boolean {
        return true
    }

    override fun error(t: Throwable): ProvidedOrders {
        ordersPage = Resource.error(t)

        // Returns the error resource's data, which may be null, with its status.
        return ProvidedOrders(ordersPage?.data, ordersPage?.status ?: Status.ERROR)
    }
}
