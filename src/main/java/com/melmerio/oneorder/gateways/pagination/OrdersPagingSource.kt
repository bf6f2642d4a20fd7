/*
 * Pages through orders by URL: firstPage builds the first orders URL from a date window, branch
 * ids and status filters, and each load fetches one page through OrdersGateway, whose result
 * carries the next page key.
 */
package com.melmerio.oneorder.gateways.pagination

import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.OrdersGateway
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.utils.cloneCalendar
import com.melmerio.oneorder.utils.extensions.toCSV
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class OrdersPagingSource @Inject constructor(private val ordersGateway: OrdersGateway,
                                             private val canceledOrders: Boolean = true,
                                             private val selectedMonth: Calendar?,
                                             private val from: String? = null,
                                             private val to: String? = null,
                                             private val selectedBranches: List<Branch>?,
                                             private val filterByStatus: Boolean = true,
                                             private val notFilterStatus: String? = null) :
    PagingDataSource<Cart, String>() {

    /**
     * Bounds carry a numeric zone offset such as +0100, and Locale.ENGLISH keeps the text
     * independent of the device locale.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)

    override fun firstPage(): String {
        // A selected month gives a window from its instant to the same instant one month later;
        // without one, both bounds stay null.
        val from = selectedMonth?.run {
            this.cloneCalendar().time.let { dateFormat.format(it) }
        }
        val to = selectedMonth?.run {
            this.cloneCalendar().apply {
                add(Calendar.MONTH, 1)
            }.time.let { dateFormat.format(it) }
        }
        // Explicit from/to values win over the month bounds, each side separately; an empty branch
        // list sends no branch filter, and branches without an id are dropped.
        return UrlFactory.ordersUrl(
            filterDateFrom = this.from ?: from,
            filterDateTo = this.to ?: to,
            branchIds = selectedBranches
                ?.takeIf { it.isNotEmpty() }
                ?.mapNotNull { it.id }
                ?.toCSV(),
            filterStatus =
                if (filterByStatus) {
                    // With canceledOrders true both canceled and delivered are requested,
                    // otherwise only delivered; filterByStatus false sends no status filter at
                    // all.
                    if (canceledOrders) listOf("canceled", "delivered").toCSV()
                    else listOf("delivered").toCSV()
                } else null,
            notFilterStatus = notFilterStatus)
    }

    override suspend fun load(page: String): PagingData<Cart, String> {
        return try {
            val result = ordersGateway.fetchDeliveredOrders(page ?: firstPage())
            PagingData.success(result.data, result.nextPage)
        } catch (e: Throwable) {
            // Any Throwable from the fetch becomes an error page rather than escaping load.
            PagingData.error(e)
        }
    }
}
