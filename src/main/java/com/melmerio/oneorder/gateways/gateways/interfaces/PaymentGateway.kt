package com.melmerio.oneorder.gateways.gateways.interfaces

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.payment.CreditCard
import com.melmerio.oneorder.vo.payment.PaymentObject
import java.util.Date

/**
 * createOrderPayment may return null. Callers therefore need a path for a result with neither a
 * redirect url nor a new order. fetchCustomerFinancingTerm returns its terms inside a Branch, not
 * as a separate type. deleteCard returns nothing, so a failure can only show up as an exception.
 */
interface PaymentGateway {

    /**
     * fetch the available customer payment methods
     * @param customerId the customer id
     */
    suspend fun fetchCreditCards(customerId: String): List<CreditCard>

    /**
     *
     * @param cart contains the products
     * @param scheduledFor date the order is scheduled for
     * @param creditCard the selected payment method
     * @param useWalletBalance whether the wallet balance is used
     * @param branch the branch
     * @return PaymentObject including either paymentRedirectUrl or the new order
     */
    suspend fun createOrderPayment(cart: Cart, scheduledFor: Date?, creditCard: CreditCard?,
                           useWalletBalance: Boolean, branch: Branch?
    ): PaymentObject?

    /**
     * Fetch the customer payments from the server
     * @param url the url of the requested page
     * @return a PaginationListObject containing customers payments details
     */
    suspend fun fetchCustomerPayments(url: String): PaginationListObject<PaymentObject>

    /**
     *
     * @param cardId the id of the card which is going to be deleted
     */
    suspend fun deleteCard(cardId: String)

    /**
     * authorize a card
     * @param userDetails user account info required to authorize the card
     * @return PaymentObject of the authorised card
     */
    suspend fun authorizeCard(userDetails: UserDetails): PaymentObject

    /**
     * fetch branch financing terms
     * @param branchId the selected branch id
     */
    suspend fun fetchCustomerFinancingTerm(branchId: String): Branch
}
