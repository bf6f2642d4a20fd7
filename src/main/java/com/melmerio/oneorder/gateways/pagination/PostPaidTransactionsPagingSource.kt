/*
 * Loads a customer's post-paid wallet transactions in fixed pages of PAGE_SIZE, using zero-based
 * page indices as keys.
 */
package com.melmerio.oneorder.gateways.pagination

import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.WalletGateway
import com.melmerio.oneorder.vo.wallet.PostPaidTransaction
import javax.inject.Inject

class PostPaidTransactionsPagingSource @Inject constructor(private val walletGateway: WalletGateway,
                                                           private val customerId: String) : PagingDataSource<PostPaidTransaction, Int>() {

    companion object {
        const val PAGE_SIZE: Int = 10
    }

    override fun firstPage() = 0

    override suspend fun load(page: Int): PagingData<PostPaidTransaction, Int> {
        return try {
            val currentPage = page ?: firstPage()
            val list = walletGateway
                .fetchPostPaidTransactions(customerId, currentPage, PAGE_SIZE)
            // A short page ends paging: 7 items on page 2 give no next key, while 10 give key 3,
            // so a full last page costs one more request.
            PagingData.success(list, if (list.size < PAGE_SIZE) null else currentPage + 1)
        } catch (e: Throwable) {
            // Failures become an error page.
            PagingData.error(e)
        }
    }
}
