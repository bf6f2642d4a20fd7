/*
 * Pages through the payments of one customer. The customer id fixes the first-page URL, and
 * further pages come from each response's nextPage key.
 */
package com.melmerio.oneorder.gateways.pagination

import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.PaymentGateway
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.vo.payment.PaymentObject

import javax.inject.Inject

class CustomerPaymentsPagingSource @Inject constructor(
        private val paymentGateway: PaymentGateway,
        private val customerId: String
): PagingDataSource<PaymentObject, String>() {
    override fun firstPage(): String {
        // customerId is required and non-null, so every first page is scoped to a single customer.
        return UrlFactory.paymentsUrl(customerId)
    }

    override suspend fun load(page: String): PagingData<PaymentObject, String> {
        return try {
            val paginationList = paymentGateway.fetchCustomerPayments(page ?: firstPage())
            // If the gateway throws, the catch below returns an error result instead.
            PagingData.success(paginationList.data, paginationList.nextPage)
        } catch (e: Throwable) {
            PagingData.error(e)
        }
    }
}
