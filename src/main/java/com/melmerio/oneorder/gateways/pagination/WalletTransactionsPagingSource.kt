/*
 * Pages a customer's wallet events, starting from the wallet-events URL for customerId and
 * fetching each page key through the wallet gateway.
 */
package com.melmerio.oneorder.gateways.pagination

import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.WalletGateway
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.vo.wallet.WalletEvent
import javax.inject.Inject

class WalletTransactionsPagingSource @Inject constructor(
    private val walletGateway: WalletGateway,
    private val customerId: String
) : PagingDataSource<WalletEvent, String>() {

    override fun firstPage(): String = UrlFactory.walletEventsUrl(customerId)

    /**
     * Success carries the page's events and its nextPage key; a thrown error becomes an error
     * page.
     */
    override suspend fun load(page: String): PagingData<WalletEvent, String> = try {
        walletGateway.fetchWalletTransactions(page ?: firstPage())
            .run { PagingData.success(data, nextPage) }
    } catch (exception: Throwable) {
        PagingData.error(exception)
    }
}
