/*
 * Adapts the JSON API service from the injected network module to OrdersGateway: order reads map
 * each response item to a Cart through toModel with one shared date format, and status changes
 * send an OrderResponse. Delivered orders keep the next-page link for paging, while upcoming
 * orders return a plain list. Response data and cart ids are force-unwrapped, so a missing body or
 * id throws.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.gateways.gateways.interfaces.OrdersGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.network.response.OrderResponse
import com.melmerio.oneorder.vo.Cart
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class OrdersRepository @Inject constructor(private val networkModule: ProvideNetworkModule) : OrdersGateway {

    override suspend fun fetchOrderById(orderId: String): Cart {
        return networkModule.jsonApiService.fetchOrderById(orderId).data!!.toModel(dateFormat)
    }

    /**
     * The second argument is null when the response has no links or no next entry.
     */
    override suspend fun fetchDeliveredOrders(url: String): PaginationListObject<Cart> {
        val response = networkModule.jsonApiService.fetchOrders(url)
        Timber.d("fetchDeliveredOrders: list: ${response.data?.size}")
        return PaginationListObject(
                response.data!!.map { it.toModel(dateFormat) },
                response.links?.next?.href
        )
    }

    override suspend fun fetchUpcomingOrders(url: String): List<Cart> {
        val response = networkModule.jsonApiService.fetchOrders(url)
        Timber.d("fetchUpcomingOrders: list: ${response.data?.size}")
        return response.data!!.map { it.toModel(dateFormat) }
    }

    /**
     * Sends only the id and status "edit" to the order's id endpoint.
     */
    override suspend fun putOrderInEditMode(cart: Cart) {
        val response = OrderResponse(id = cart.id, status = "edit")
        networkModule.jsonApiService.updateOrderStatus(cart.id!!, response)
    }

    override suspend fun cancelOrder(order: Cart) {
        val response = OrderResponse(id = order.id, status = "cancel")
        networkModule.jsonApiService.updateOrderStatus(order.id!!, response)
    }

    /**
     * Pattern gives seconds precision and a numeric zone offset such as +0000.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)

    private fun formDate(date: Date): String {
        return dateFormat.format(date)
    }

}
