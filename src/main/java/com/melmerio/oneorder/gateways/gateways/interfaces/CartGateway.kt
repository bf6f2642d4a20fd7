/*
 * Declares cart operations keyed by branch and order id: fetch, create, add and delete line items,
 * adjust quantities, duplicate, delete and place the order.
 */
package com.melmerio.oneorder.gateways.gateways.interfaces

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.ui.helper.cart.MergeOrderType
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.LineItem
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.payment.PaymentMethod

interface CartGateway {

    /**
     * Each constant's value equals its name, which keeps the strings distinct wherever they are
     * used as keys or action names.
     */
    companion object {
        const val KEY_CART_ID = "KEY_CART_ID"

        const val ACTION_CART_DUPLICATED = "ACTION_CART_DUPLICATED"

        const val KEY_BRANCH_ID = "KEY_BRANCH_ID"
    }

    suspend fun fetchCart(branchId: String?, isDetailed: Boolean): Cart?

    suspend fun addItemsToCart(orderId: String, product: Product, branchId: String, quantityInCart: Double, sourceType: String, sourceId: String, sellByPiece: Boolean): LineItem?

    suspend fun deleteCart(branchId: String?, cart: Cart)

    /**
     * Payment method, wallet flag and branch are all nullable, so callers may pass null for any of
     * them. Only the cart and merge type are required.
     */
    suspend fun placeOrder(
        cart: Cart,
        mergeOrder: MergeOrderType,
        paymentMethod: PaymentMethod?,
        useWalletBalance: Boolean?,
        branch: Branch?
    ): Cart?

    suspend fun fetchLineItems(url: String): PaginationListObject<LineItem>

    suspend fun deleteLineItem(productId: String, orderId: String, branchId: String): LineItem

    suspend fun createCart(branchId: String): Cart?

    suspend fun adjustQuantities(orderId: String)

    suspend fun duplicateOrder(cart: Cart): Cart
}
