/*
 * Loads line items for a main cart and its sub-orders, one cart after another, and publishes them
 * as shipment details through ldShipmentsDetails, which goes from loading to success or error.
 */
package com.melmerio.oneorder.ui.checkout.dateselection

import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.ui.checkout.dateselection.models.ShipmentDetails
import com.melmerio.oneorder.utils.extensions.toCalendar
import com.melmerio.oneorder.vo.Cart
import kotlinx.coroutines.withContext

internal suspend fun SelectDateViewModel.fetchOrdersLineItemsLoad(
        mainCart: Cart?, status: Status
) {
    mainCart ?: return
    ldShipmentsDetails.value = Resource.loading(status = status)
    try {
        val merchants: MutableList<ShipmentDetails> = mutableListOf()
        val carts = listOf(mainCart).toMutableList()
        carts.addAll(mainCart.subOrders ?: listOf())

        carts.forEach {
            val lineItems = withContext(ioDispatcher) { fetchLineItems(it) }
            // Each entry gets its 1-based position and the total, e.g. a main cart with two
            // sub-orders gives 1/3, 2/3 and 3/3, with the last one flagged; indexOf finds the
            // first equal cart, so equal carts share a position.
            merchants += ShipmentDetails(it, carts.size, carts.indexOf(it) + 1, lineItems.data, carts.indexOf(it) == carts.size - 1, mainCart.scheduledFor?.toCalendar())
        }

        ldShipmentsDetails.value = Resource.success(merchants)
    } catch (t: Throwable) {
        ldShipmentsDetails.value = Resource.error(t)
        printThrowable(t)
    }

}
