package com.melmerio.oneorder.gateways.gateways.repositories

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.gateways.gateways.interfaces.SettlementGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.network.response.ExportMessage
import com.melmerio.oneorder.gateways.network.response.SettlementResponse
import com.melmerio.oneorder.vo.customer.Settlement
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class SettlementRepository @Inject constructor(private val networkModule: ProvideNetworkModule) : SettlementGateway {

    /**
     * Locale.ENGLISH keeps the digits ASCII whatever the device locale is. The pattern zero-pads
     * day and month, so day 5 of month 3 becomes "05-03-…".
     */
    private val dayDateFormatter: SimpleDateFormat =
        SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

    override suspend fun fetchSettlementByUrl(url: String): PaginationListObject<Settlement> {
        // Call the API service to fetch settlements using the provided URL
        val settlementsResponse = networkModule.jsonApiService.fetchSettlementsByUrl(url)

        Timber.d("response ${settlementsResponse.data}")

        val settlementResponses: List<SettlementResponse>? = settlementsResponse.data

        // A response with null data gives an empty page rather than an error.
        val settlements: List<Settlement> = settlementResponses?.map { it.toModel() } ?: listOf()

        // A null nextUrl marks the last page, since there is no further link to request.
        val nextUrl: String? = settlementsResponse.links?.next?.href

        return PaginationListObject(settlements, nextUrl)
    }

    override suspend fun fetchSettlement(customerId: String): List<Settlement> {
        // Call the API service to fetch settlements using the provided customer ID
        val settlementsResponse = networkModule.jsonApiService.fetchSettlements(customerId)

        Timber.d("response ${settlementsResponse.data}")

        val settlementResponses: List<SettlementResponse>? = settlementsResponse.data

        return settlementResponses?.map { it.toModel() } ?: listOf()
    }

    override suspend fun exportSettlement(customerId: String, from: Date?, to: Date?): String {
        // Format the start and end dates to string using the dayDateFormatter
        val dateFrom = from?.let { dayDateFormatter.format(from) }
        val dateTo = to?.let { dayDateFormatter.format(to) }

        // Call the API service to export the settlements using the provided customer ID and date range
        val exportSettlementsResponse = networkModule.unVersionedAuthenticatedService
            .exportSettlements(customerId, dateFrom, dateTo)

        Timber.d("export statement response ${exportSettlementsResponse.body()}")

        // Extract and return the message from the response, return an empty string if it is null
        val exportMessage: ExportMessage? = exportSettlementsResponse.body()

        // Retrofit's body() is null for non-2xx responses, so failures and missing messages both
        // come back as an empty string.
        return exportMessage?.message ?: ""
    }
}
