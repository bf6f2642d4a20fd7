/*
 * Builds the digital financials screen as a flat list of mixed row objects for an adapter, and
 * fetches the customer's saved credit cards from the payment gateway. provideDisplayList appends
 * rows in a fixed order: the customer row (or its loading or error row), the financing providers
 * block, the saved-cards section, then the add-new-card row. Every section after the customer row
 * needs the customer resource to have succeeded. The card sections also need at least one online
 * payment method. The country flag is read once at construction and shapes both the empty-cards
 * row and the offered providers.
 */
package com.melmerio.oneorder.ui.financials.dataprovider

import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadingItem
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.model.UiError
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.PaymentGateway
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.FlapKap
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentType
import com.melmerio.oneorder.ui.financials.adapter.digital.SavedCardTitle
import com.melmerio.oneorder.ui.financials.models.AddNewCreditCardObject
import com.melmerio.oneorder.ui.financials.models.DigitalObject
import com.melmerio.oneorder.ui.financials.models.FinancingProvidersObject
import com.melmerio.oneorder.ui.financials.models.NoSavedCreditCard
import com.melmerio.oneorder.vo.customer.CustomerInfo

import javax.inject.Inject

import timber.log.Timber

class DigitalFinancialDataProvider @Inject constructor(
    private val customerId: String?,
    private val paymentGateway: PaymentGateway,
    authenticationGateway: AuthenticationGateway
) : FinancialDataProvider {
    /**
     * Evaluated once in the constructor, so this instance does not see later changes to the stored
     * country, and a null country yields false.
     */
    private val isUae: Boolean = authenticationGateway.loadCountryApp()?.iso == "ae"

    /**
     * apply returns its receiver, so the gateway result is returned unchanged after it is logged.
     */
    override suspend fun fetchFinancingData(): List<Any> {
        return paymentGateway.fetchCreditCards(customerId ?: "").apply {
            Timber.d("Cards: $this")
        }
    }

    override fun provideDisplayList(
        customerResource: Resource<CustomerInfo>?,
        financialData: Resource<List<Any>?>?,
        customersNumber: Int
    ): List<Any> {
        val list = mutableListOf<Any>()

        // This is null when the resource, its data or its method list is null, and
        // hasOnlineMethods treats that the same as an empty list.
        val onlineMethods =
            customerResource?.data?.customerPaymentMethods?.filter { it.paymentMethod?.paymentTypeEnum == PaymentType.ONLINE }
        val hasOnlineMethods = !onlineMethods.isNullOrEmpty()
        addCustomerToDisplayList(list, customerResource, customersNumber)
        if (customerResource?.status == Status.SUCCESS) {
            customerResource.data?.let {
                addFinancingProvidersToDisplayList(list, it)
            }
        }
        if (customerResource?.status == Status.SUCCESS && hasOnlineMethods) {
            addCreditCardsToDisplayList(list, financialData)
        }
        // The add-new-card row also needs the card fetch to have succeeded, so while cards load or
        // fail only the title and the loading or error row show.
        if (financialData?.status == Status.SUCCESS && customerResource?.status == Status.SUCCESS && hasOnlineMethods) {
            list.add(AddNewCreditCardObject)
        }
        return list
    }

    private fun addCustomerToDisplayList(
        list: MutableList<Any>,
        customer: Resource<CustomerInfo>?,
        customersNumber: Int
    ) {
        // A null resource, or any status other than success or loading, adds an error row, while a
        // success with null data adds no row at all.
        when (customer?.status) {
            Status.SUCCESS -> customer.data?.let { list.add(DigitalObject(it, customersNumber)) }
            Status.LOADING -> list.add(LoadingItem())
            else -> list.add(ErrorItem(UiError(customer?.error)))
        }
    }

    private fun addCreditCardsToDisplayList(
        list: MutableList<Any>,
        creditCards: Resource<List<Any>?>?
    ) {
        // The title is added before the status check, so it also shows in the loading and error
        // states.
        list.add(SavedCardTitle)
        when (creditCards?.status) {
            Status.SUCCESS -> creditCards.data?.let {
                // An empty successful list gets one country-dependent placeholder row instead of
                // nothing, while a successful null list adds no row.
                if (it.isEmpty()) {
                    list.add(NoSavedCreditCard(isUae))
                } else {
                    list.addAll(it)
                }
            }
            Status.LOADING -> list.add(LoadingItem())
            else -> list.add(UiError(creditCards?.error))
        }
    }

    private fun addFinancingProvidersToDisplayList(
        list: MutableList<Any>,
        customer: CustomerInfo
    ) {
        // Example: a UAE customer whose only credit-line method has a different uid gets [FlapKap,
        // that method], while a non-UAE customer with no credit-line methods gets no block.
        val financingProviders = mutableListOf<Any>()

        val creditLineMethods =
            customer.customerPaymentMethods?.filter { it.paymentMethod?.paymentTypeEnum == PaymentType.CREDIT_LINE }
        val flapKapMethod =
            creditLineMethods?.firstOrNull() { it.paymentMethod?.uid == "FlapkapCreditLine" }
        // UAE customers without a FlapKap credit line get it offered
        if (flapKapMethod == null && isUae) {
            financingProviders.add(FlapKap())
        }
        // When the customer already has the FlapKap credit line, it arrives here among the
        // credit-line methods instead of as the offered FlapKap() entry.
        if (!creditLineMethods.isNullOrEmpty()) {
            financingProviders.addAll(creditLineMethods)
        }
        if (financingProviders.isNotEmpty()) {
            list.add(FinancingProvidersObject(financingProviders))
        }
    }
}
