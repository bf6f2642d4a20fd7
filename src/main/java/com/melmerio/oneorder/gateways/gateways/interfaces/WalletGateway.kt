package com.melmerio.oneorder.gateways.gateways.interfaces

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.vo.wallet.PostPaidTransaction
import com.melmerio.oneorder.vo.wallet.WalletEvent
import com.melmerio.oneorder.vo.wallet.WalletPromoRule
import java.text.ParseException

/**
 * Wallet events page by url, but postpaid transactions page by page and pageSize numbers.
 * fetchWalletPromotions declares ParseException so Java callers see it as a checked exception.
 */
interface WalletGateway {

    /**
     * fetch the customer wallet events [WalletEvent]
     * @param url the url of the requested page
     * @return PaginationListObject of the needed wallet events
     */
    suspend fun fetchWalletTransactions(url: String): PaginationListObject<WalletEvent>

    /**
     * fetch the post paid transactions [PostPaidTransaction]
     * @param customerId the customer id
     * @return list of transactions
     */
    suspend fun fetchPostPaidTransactions(customerId: String, page: Int, pageSize: Int): List<PostPaidTransaction>

    /**
     * fetch the active wallet promotions [WalletPromoRule]
     * @param branchId the branch id
     * @return list of promotions
     */
    @Throws(ParseException::class)
    suspend fun fetchWalletPromotions(branchId: String): List<WalletPromoRule>?
}
