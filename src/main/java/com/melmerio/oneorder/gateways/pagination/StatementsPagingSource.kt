/*
 * Pages a customer's settlements, starting from the statements URL for customerId and following
 * each response's nextPage key through the settlement gateway.
 */
package com.melmerio.oneorder.gateways.pagination

import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.SettlementGateway
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.vo.customer.Settlement
import javax.inject.Inject

class StatementsPagingSource @Inject constructor(
    private val settlementGateway: SettlementGateway,
    private val customerId: String
) : PagingDataSource<Settlement, String>() {

    override fun firstPage(): String = UrlFactory.statementsUrl(customerId)

    /**
     * Any Throwable from the fetch is returned as an error page instead of being thrown to the
     * pager.
     */
    override suspend fun load(page: String): PagingData<Settlement, String> {
        return try {
            settlementGateway.fetchSettlementByUrl(page ?: firstPage())
                .run { PagingData.success(data, nextPage) }
        } catch (exception: Throwable) {
            PagingData.error(exception)
        }
    }

}
