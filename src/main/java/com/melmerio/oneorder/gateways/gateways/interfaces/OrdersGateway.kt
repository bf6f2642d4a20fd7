package com.melmerio.oneorder.gateways.gateways.interfaces

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.vo.Cart

/**
 * Orders come back as Cart objects. Upcoming orders return a plain list, while delivered orders
 * return a PaginationListObject with paging details.
 */
interface OrdersGateway {

    /**
     * puts an order in edit mode
     * @param cart the order being edited
     */
    suspend fun putOrderInEditMode(cart: Cart)

    /**
     * fetch the upcoming orders
     * @param url the url of the requested page
     * @return a list containing the orders
     */
    suspend fun fetchUpcomingOrders(url: String): List<Cart>

    /**
     * cancel an upcoming or pending order
     * @param order the order being requested to be cancelled
     */
    suspend fun cancelOrder(order: Cart)

    /**
     * fetch the orders that were delivered
     * @param url the url of the requested page
     * @return a PaginationListObject containing the orders
     */
    suspend fun fetchDeliveredOrders(url: String): PaginationListObject<Cart>

    /**
     * Looks up a single order by its id instead of fetching a page through a url.
     */
    suspend fun fetchOrderById(orderId: String): Cart
}
