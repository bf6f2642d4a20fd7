/*
 * Contract for financials screen variants: a suspending fetch of extra data, and a builder that
 * turns loaded resources into adapter rows.
 */
package com.melmerio.oneorder.ui.financials.dataprovider

import com.lorlerex.model.Resource
import com.melmerio.oneorder.vo.customer.CustomerInfo

interface FinancialDataProvider {

    suspend fun fetchFinancingData(): List<Any>?
    fun provideDisplayList(
        customerResource: Resource<CustomerInfo>?,
        financialData: Resource<List<Any>?>?,
        customersNumber: Int
    ): List<Any>
}
