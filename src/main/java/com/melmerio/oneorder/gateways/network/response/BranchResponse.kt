/*
 * Izzy branches resource holding a branch's names, contact, wallet and post-paid balances,
 * delivery days, shipping address, payment methods and parent account. It offers two mappers to
 * the Branch value object, which differ only in whether the address is converted. Both mappers
 * read the nested account, its customer, the address and the payment methods, so those
 * relationships must be included in the response to be filled.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.utils.convertToCalendarDays
import com.melmerio.oneorder.vo.AddressResponse
import com.melmerio.oneorder.vo.Branch
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource
import java.util.Date

@Type(type = "branches")
class BranchResponse(
    id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("account_name")
    val account_name: String? = null,

    @SerializedName("name_ar")
    val name_ar: String? = null,

    @SerializedName("minimum_scheduled_for")
    val minimum_scheduled_for: Date? = null,

    @Relationship(name = "shipping_address")
    val address: AddressResponse? = null,

    @SerializedName("customer_name")
    val customer_name: String? = null,

    @SerializedName("person_of_contact_name")
    val person_of_contact_name: String? = null,

    @SerializedName("person_of_contact_phone_number")
    val person_of_contact_phone_number: String? = null,

    @SerializedName("financing_type")
    val financing_type: String? = null,

    @SerializedName("customer_id")
    val customer_id: String? = null,

    @SerializedName("account_id")
    val account_id: String? = null,

    @SerializedName("wallet_balance_cents")
    val wallet_balance_cents: Int? = null,

    @SerializedName("post_paid_available_cents")
    val post_paid_available_cents: Int? = null,

    @SerializedName("delivery_days")
    val delivery_days: List<Int>? = null,

    @Relationship(name = "payment_methods")
    val paymentMethodResponse: List<PaymentMethodResponse>? = null,

    @Relationship(name = "account")
    val accountResponse: AccountResponse? = null
) : IzzyResource(id = id) {

    /**
     * isCustomerInactive is true only when the account's customer status equals "inactive"; a
     * missing account, customer or status gives false. Money stays in cents as Int. The
     * delivery_days list is passed on as is, possibly null, to convertToCalendarDays to build
     * enabledDays.
     */
    fun toModel() = Branch(
        id = id,
        name = name,
        nameAr = name_ar,
        accountName = account_name,
        customerName = customer_name,
        minimumScheduledFor = minimum_scheduled_for,
        address = address?.toModel(),
        personOfContactName = person_of_contact_name,
        personOfContactPhoneNumber = person_of_contact_phone_number,
        financingType = financing_type,
        walletBalanceCents = wallet_balance_cents,
        postPaidAvailableCents = post_paid_available_cents,
        accountId = account_id,
        customerId = customer_id,
        countryName = address?.country_name,
        paymentMethods = paymentMethodResponse?.map { it.toModel() },
        isCustomerInactive = accountResponse?.customer?.status == "inactive",
        enabledDays = convertToCalendarDays(delivery_days)
    )

    /**
     * Same mapping as toModel except that the address is left null. countryName is still read from
     * the address, so a branch mapped here keeps its country even without an address.
     */
    fun toModelIgnoreAddress() = Branch(
        id = id,
        name = name,
        nameAr = name_ar,
        accountName = account_name,
        customerName = customer_name,
        minimumScheduledFor = minimum_scheduled_for,
        address = null,
        personOfContactName = person_of_contact_name,
        personOfContactPhoneNumber = person_of_contact_phone_number,
        financingType = financing_type,
        walletBalanceCents = wallet_balance_cents,
        postPaidAvailableCents = post_paid_available_cents,
        accountId = account_id,
        customerId = customer_id,
        countryName = address?.country_name,
        paymentMethods = paymentMethodResponse?.map { it.toModel() },
        isCustomerInactive = accountResponse?.customer?.status == "inactive",
        enabledDays = convertToCalendarDays(delivery_days)
    )
}
