/*
 * Describes a JSON:API resource of type customers, as parsed by the Izzy library, and turns it
 * into the app's CustomerInfo model. Plain attributes come in through Gson SerializedName keys.
 * Related records arrive as Relationship fields that hold their own response classes: payment
 * methods, accounts, the financing term and the VAT state. toModel copies the attributes and calls
 * each related response's own toModel, so one call converts the whole tree of nested resources.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.customer.CustomerInfo
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

/**
 * Marks this class for resources whose type is customers; id is handed to the IzzyResource base
 * instead of being declared as a property here.
 */
@Type(type = "customers")
class CustomerResponse (
    id: String? = null,
    @SerializedName("name_en") val name_en: String? = null,
    @SerializedName("tax_id") val tax_id: String? = null,
    @SerializedName("vated_state_id") val vated_state_id: String? = null,
    @SerializedName("country_id") val country_id: String? = null,
    @SerializedName("available_limit_cents") val available_limit_cents: Int? = null,
    @SerializedName("available_balance_cents") val available_balance_cents: Int? = null,
    @SerializedName("balance_cents") val balance_cents: Int? = null,
    @SerializedName("financing_type") val financing_type: String? = null,
    @SerializedName("commercial_registration") val national_id_front: String? = null,
    @SerializedName("tax_registration") val national_id_back: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("monthly_spending_limit_cents") val monthly_spending_limit_cents: Int? = null,
    @SerializedName("current_month_consumption_cents") val current_month_consumption_cents: Double? = null,
    @SerializedName("due_amount_cents") val due_amount_cents: Double? = null,
    @Relationship(name = "payment_methods") val payment_methods: List<PaymentMethodResponse>? = null,
    @Relationship(name = "accounts") val accounts: List<AccountResponse>? = null,
    @Relationship(name = "financing_term") val financing_terms: FinancingTermResponse? = null,
    @SerializedName("national_id_front_url") val national_id_front_url: String? = null,
    @SerializedName("national_id_back_url") val national_id_back_url: String? = null,
    @SerializedName("status") val status: String? = null,
    @Relationship(name = "customer_payment_methods") val customer_payment_methods: List<CustomerPaymentMethodsResponse>? = null,
    @Relationship(name = "vated_state") val vated_state: VatStateResponse? = null
) : IzzyResource(id) {

    // Builds CustomerInfo field by field. Only available_limit_cents gets a default: when it is
    // absent, availableBalanceCents becomes 0. By contrast, available_balance_cents goes to
    // postPaidAvailableCents unchanged and may stay null. Missing relationships also stay null
    // rather than becoming empty lists, because each one uses a safe call before map or toModel.
    // For example, a customer with no accounts relationship yields accounts = null.
    fun toModel() : CustomerInfo =
        CustomerInfo(
            id = id,
            name = name_en,
            taxId = tax_id,
            postPaidAvailableCents = available_balance_cents,
            balanceCents = balance_cents,
            availableBalanceCents = available_limit_cents ?: 0,
            financingType = financing_type,
            paymentMethods = payment_methods?.map { it.toModel() },
            accounts = accounts?.map { it.toModel() },
            currency = currency,
            monthlySpendingLimitCents = monthly_spending_limit_cents,
            currentMonthConsumptionCents = current_month_consumption_cents,
            dueAmountCents = due_amount_cents,
            financingTerms = financing_terms?.toModel(),
            nationalIdFrontUrl = national_id_front_url,
            nationalIdBackUrl = national_id_back_url,
            customerPaymentMethods = customer_payment_methods?.map { it.toModel() },
            status = status,
            vatedState = vated_state?.toModel()
            )
}
