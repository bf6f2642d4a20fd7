/*
 * Builds the post-paid financials screen rows, which need no fetched data, so fetchFinancingData
 * returns an empty list straight away. provideDisplayList appends the customer row (or its loading
 * or error row), then buttons for statements and payments, then a white spacer. The buttons need
 * both resources to have succeeded, so the financial data resource must still report success even
 * though it carries no content.
 */
package com.melmerio.oneorder.ui.financials.dataprovider

import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadingItem
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.model.UiError
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.financials.models.FinancialsPostPaidButton
import com.melmerio.oneorder.ui.financials.models.FinancialsPostPaidButtonMode
import com.melmerio.oneorder.ui.financials.models.PostPaidObject
import com.melmerio.oneorder.ui.reports.adapter.postpaid.models.VerticalSpace
import com.melmerio.oneorder.vo.customer.CustomerInfo

import javax.inject.Inject

class PostPaidFinancialDataProvider @Inject constructor() : FinancialDataProvider {

    override suspend fun fetchFinancingData(): List<Any>? = emptyList()

    override fun provideDisplayList(
        customerResource: Resource<CustomerInfo>?,
        financialData: Resource<List<Any>?>?,
        customersNumber: Int
    ): List<Any> {
        val list = mutableListOf<Any>()
        // A null resource, or any status other than success or loading, adds an error row holding
        // the resource's error, while a success with null data adds nothing.
        addCustomerToDisplayList(list, customerResource, customersNumber)

        if (financialData?.status == Status.SUCCESS && customerResource?.status == Status.SUCCESS) {
            list.add(
                FinancialsPostPaidButton(
                    text = null,
                    textRes = R.string.view_statements,
                    mode = FinancialsPostPaidButtonMode.STATEMENTS
                )
            )
            list.add(
                FinancialsPostPaidButton(
                    text = null,
                    textRes = R.string.view_payments,
                    mode = FinancialsPostPaidButtonMode.PAYMENTS
                )
            )
        }
        // The spacer is appended in every state, so the returned list always has at least one row.
        list.add(VerticalSpace(R.dimen.spacing_lg, R.color.white))
        return list
    }

    private fun addCustomerToDisplayList(
        list: MutableList<Any>,
        customer: Resource<CustomerInfo>?,
        customersNumber: Int
    ) {
        when (customer?.status) {
            Status.SUCCESS -> customer.data?.let { list.add(PostPaidObject(it, customersNumber)) }
            Status.LOADING -> list.add(LoadingItem())
            else -> list.add(ErrorItem(UiError(customer?.error)))
        }
    }
}
