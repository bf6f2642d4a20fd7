package com.melmerio.oneorder.gateways.gateways.interfaces

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.vo.customer.Settlement
import java.util.Date

/**
 * fetchSettlement returns a plain list, while fetchSettlementByUrl pages by url. exportSettlement
 * takes a from and a to Date and returns a file link as a String.
 */
interface SettlementGateway {


    /**
     * fetch the customer settlements
     * @param customerId the customer id
     * @return list of the customer settlements
     */
    suspend fun fetchSettlement(customerId: String) : List<Settlement>

    /**
     * fetch the customer settlements
     * @param url the url of the requested page
     * @return PaginationListObject of the customer settlements
     */

    suspend fun fetchSettlementByUrl(url : String): PaginationListObject<Settlement>


    /**
     * fetch the customer settlements
     * @param customerId the customer id
     * @return the link of the generated file
     */
    suspend fun exportSettlement(customerId: String, from : Date?, to : Date?): String
}
