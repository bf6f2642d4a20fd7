/*
 * Loads wallet promotions, paged wallet transaction events and post-paid transactions through the
 * JSON API service held by the injected network module. Each method casts the response's untyped
 * data to a list of response objects and converts each one with toModel. When data is null,
 * promotions come back as null, while the other two methods return an empty list.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.gateways.gateways.interfaces.WalletGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.network.response.PostPaidTransactionResponse
import com.melmerio.oneorder.gateways.network.response.WalletEventResponse
import com.melmerio.oneorder.gateways.network.response.WalletPromoRuleResponse
import com.melmerio.oneorder.vo.wallet.PostPaidTransaction
import com.melmerio.oneorder.vo.wallet.WalletEvent
import com.melmerio.oneorder.vo.wallet.WalletPromoRule
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class WalletRepository @Inject constructor(
    private val networkModule: ProvideNetworkModule,
) : WalletGateway {
    override suspend fun fetchWalletPromotions(branchId: String): List<WalletPromoRule>? {
        // A new formatter is built on each call and passed to every toModel call, so all
        // promotions in one response share the yyyy-MM-dd pattern with an English locale.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        // A null data field makes this method return null rather than an empty list.
        return networkModule.jsonApiService.fetchWalletPromos(branchId).run {
            Timber.d("fetchWalletPromotions: $branchId ${(data as List<WalletPromoRuleResponse>?)?.size}")
            (data as List<WalletPromoRuleResponse>?)?.map { responseObject ->
                responseObject.toModel(formatter)
            }
        }
    }

    override suspend fun fetchWalletTransactions(url: String): PaginationListObject<WalletEvent> {
        with(networkModule.jsonApiService.fetchWalletEvents(url)) {
            Timber.d("response: $this")
            // The next link's href becomes the page cursor. It is null whenever links or next is
            // absent.
            return PaginationListObject(
                data = (data as List<WalletEventResponse>?)?.map { eventResponse ->
                    eventResponse.toModel()
                } ?: emptyList(),
                links?.next?.href,
            )
        }
    }

    override suspend fun fetchPostPaidTransactions(
        customerId: String,
        page: Int,
        pageSize: Int,
    ): List<PostPaidTransaction> {
        // Paging here is by page number and size, passed through unchanged; no next link is read.
        with(networkModule.jsonApiService.fetchPostPaidTransactions(customerId, page, pageSize)) {
            Timber.d("response: $this")
            return (data as List<PostPaidTransactionResponse>?)?.map { responseObject ->
                responseObject.toModel()
            } ?: emptyList()
        }
    }
}
