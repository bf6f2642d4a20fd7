/*
 * Declares the cart contract used by the UI. It exposes the current cart and per-product counts as
 * LiveData and lets callers set, clear or add to that state directly. Server-side work runs as
 * suspend calls: building line items, creating, fetching and deleting a cart, and placing the
 * order. Most of these suspend calls return nullable results.
 */
package com.melmerio.oneorder.ui.helper.cart

import android.content.Context
import androidx.lifecycle.LiveData
import com.melmerio.oneorder.ui.checkout.dateselection.models.PlaceOrderDetails
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.LineItem
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.payment.PaymentMethod

interface CartPresenter {

    fun setCartValue(newCart: Cart)

    fun addProductCountList(productCountList: List<ProductCount>)

    /**
     * Both id and branch are nullable, so a mode can be set up without either.
     */
    fun initCartMode(mode: CartMode, id: String?, branch: Branch?)

    fun getBranchId(): String

    fun provideCartLiveData(): LiveData<Cart>

    fun provideProductCartCount(): LiveData<List<ProductCount>>

    fun clearCartValue()

    suspend fun createLineItem(
        product: Product,
        count: Int,
        sourceType: String,
        sourceId: String,
        sellByPiece: Boolean,
        context: Context
    ): LineItem?

    suspend fun createCart(branchId: String): Cart?

    suspend fun fetchCart(): Cart?

    suspend fun deleteCart()

    /**
     * mergeOrder is a three-way choice; its toMergeable extension maps it to true, false or null.
     */
    suspend fun placeOrder(
        placeOrderDetails: PlaceOrderDetails,
        mergeOrder: MergeOrderType,
        paymentMethod: PaymentMethod?,
        useWalletBalance: Boolean?,
        branch: Branch?
    ): Cart?
}
