/*
 * Implements the payment gateway by building request bodies from domain objects, sending them
 * through the JSON API service of the injected network module, and turning the response data back
 * into domain models with toModel. Each method makes one suspend call and keeps no state between
 * calls, so the methods can be called in any order. Single results are unwrapped with !!, so a
 * response without data throws a NullPointerException. The paged payment list instead falls back
 * to an empty list.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import com.lorlerex.utils.extensions.mapObject
import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.gateways.gateways.interfaces.PaymentGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.network.form.AuthorizeCardForm
import com.melmerio.oneorder.gateways.network.response.CreditCardResponse
import com.melmerio.oneorder.gateways.network.response.OrderResponse
import com.melmerio.oneorder.gateways.network.response.PaymentResponse
import com.melmerio.oneorder.gateways.network.response.UserResponse
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.payment.CreditCard
import com.melmerio.oneorder.vo.payment.PaymentObject
import com.melmerio.oneorder.vo.payment.PaymentParams
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class PaymentRepository
@Inject constructor(private val networkModule: ProvideNetworkModule) :
    PaymentGateway {
    // Fetches the branch's financing term, passing the same branch id as both request arguments.
    override suspend fun fetchCustomerFinancingTerm(branchId: String): Branch {
        val response = networkModule.jsonApiService
            .fetchPaymentTerm(branchId, branchId)
        Timber.d("fetchCustomerFinancingTerm")
        return response.data?.toModel()!!
    }

    override suspend fun fetchCreditCards(customerId: String): List<CreditCard> {
        val response = networkModule.jsonApiService.fetchCreditCards(customerId)
        Timber.d("fetchCreditCards succeed")
        // A missing data list throws here instead of giving an empty list as fetchCustomerPayments
        // does.
        return response.data?.map { it.toModel() }!!

    }

    override suspend fun createOrderPayment(
        cart: Cart,
        scheduledFor: Date?,
        creditCard: CreditCard?,
        useWalletBalance: Boolean
        , branch: Branch?
    ): PaymentObject {
        // The order and the card are sent as references that carry only their ids.
        val order = OrderResponse(id = cart.id)
        val card: CreditCardResponse? =
            creditCard?.mapObject { CreditCardResponse(id = creditCard.id) }
        // The pattern gives a two-digit day and month and a four-digit year, separated by slashes.
        // Locale.ENGLISH keeps the output the same whatever the device locale is.
        val dateFormat: String = SimpleDateFormat(
            "dd/MM/yyyy", Locale.ENGLISH
        ).format(scheduledFor)
        // The payment method is fixed to online card. The source is null when no card is chosen,
        // and the branch id is null when no branch is given.
        val paymentObject = PaymentResponse(
            owner = order,
            payment_method_uid = "OnlineCard",
            source = card,
            order_scheduled_for = dateFormat,
            use_wallet_credit = useWalletBalance,
            params = PaymentParams(branchId = branch?.id)
        )
        val response = networkModule.jsonApiService
            .createOrderPayment(paymentResponse = paymentObject)
        Timber.d("createOrderPayment succeed")
        return response.data?.toModel()!!
    }

    override suspend fun authorizeCard(userDetails: UserDetails): PaymentObject {
        // The authorization request carries only the user's id as its owner.
        val user = UserResponse(id = userDetails.id)
        val response = networkModule.jsonApiService
            .authorizeCard(authorizeCardForm = AuthorizeCardForm(owner = user))
        Timber.d("createOrderPayment succeed")
        return response.data?.toModel()!!
    }

    override suspend fun deleteCard(cardId: String) {
        networkModule.jsonApiService.deleteCard(cardId)
    }

    // Loads one page from a full URL, so a later page can be loaded by passing back the next link
    // returned here.
    override suspend fun fetchCustomerPayments(url: String): PaginationListObject<PaymentObject> {
        val response = networkModule.jsonApiService.fetchPaymentsByUrl(url = url)
        Timber.d("getCustomerPayments succeed " + response.data)
        val addresses =
            response.data?.map { it.toModel() }
                ?: emptyList()
        // The next-page href is null when the response has no links or no next link.
        return PaginationListObject(addresses, response.links?.next?.href)
    }

}
