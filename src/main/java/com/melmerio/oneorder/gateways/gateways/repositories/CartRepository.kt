/*
 * Implements the cart gateway by turning each cart operation into a call on the network module's
 * JSON API service and mapping the returned documents back into Cart and LineItem models.
 * Cart-level responses are converted with the shared dateFormat, while line item responses are
 * converted without it. Most operations expect the caller to already hold a cart or order id.
 * Duplicating an order also announces the new cart through a local broadcast, so other components
 * can react without holding a reference to this repository.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.gateways.gateways.interfaces.CartGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.network.response.BranchResponse
import com.melmerio.oneorder.gateways.network.response.LineItemResponse
import com.melmerio.oneorder.gateways.network.response.OrderResponse
import com.melmerio.oneorder.gateways.network.response.ProductResponse
import com.melmerio.oneorder.ui.checkout.dateselection.models.CheckoutMode
import com.melmerio.oneorder.ui.helper.cart.MergeOrderType
import com.melmerio.oneorder.ui.helper.cart.toMergeable
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.LineItem
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.payment.PaymentMethod
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * The application context is used only to obtain the LocalBroadcastManager in
 * sendCartDuplicatedMessage.
 */
class CartRepository @Inject constructor(
    @ApplicationContext private val application: Context,
    private val networkModule: ProvideNetworkModule
) : CartGateway {

    /**
     * Shared pattern passed to every cart-level toModel call; the trailing Z means timestamps
     * carry a numeric zone offset such as +0000.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)

    override suspend fun createCart(branchId: String): Cart {
        // Both non-null assertions throw NullPointerException when the response has no data or the
        // mapping yields null, so callers never receive a null cart here.
        return networkModule.jsonApiService.createCart(
            OrderResponse(
                branch = BranchResponse(id = branchId),
            )
        ).also { Timber.d("createCart succeed") }.data!!.toModel(dateFormat)!!
    }

    /**
     * isDetailed only chooses between the details endpoint and the plain one; both results are
     * mapped the same way.
     */
    override suspend fun fetchCart(branchId: String?, isDetailed: Boolean): Cart? {
        return try {
            val document = if (isDetailed) {
                networkModule.jsonApiService.fetchCartDetails(branchId)
            } else {
                networkModule.jsonApiService.fetchCart(branchId)
            }
            // An empty data field also yields null, and exceptions other than
            // IllegalStateException still propagate to the caller.
            return document.also { Timber.d("fetchCart succeed") }.data?.toModel(dateFormat)
        } catch (error: IllegalStateException) {
            // A missing cart is reported as null rather than as an error
            return null
        }
    }

    override suspend fun deleteCart(branchId: String?, cart: Cart) {
        // A cart without an id has no server-side counterpart, so no request is made; otherwise
        // the deletion is keyed by branchId rather than by the cart id.
        if (cart.id == null) return
        networkModule.jsonApiService.deleteCart(branchId)
            .also { Timber.d("deleteCart succeed") }
    }

    override suspend fun addItemsToCart(
        orderId: String,
        product: Product,
        branchId: String,
        quantityInCart: Double,
        sourceType: String,
        sourceId: String,
        sellByPiece: Boolean
    ): LineItem? = createLineItem(orderId, product, branchId, quantityInCart, sourceType, sourceId, sellByPiece)

    /**
     * product.id!! throws before any request is sent when the product has no id.
     */
    private suspend fun createLineItem(
        orderId: String,
        product: Product,
        branchId: String,
        quantityInCart: Double,
        sourceType: String,
        sourceId: String,
        sellByPiece: Boolean
    ): LineItem? {
        val document = networkModule.jsonApiService.createLineItems(
            branchId = branchId,
            lineItemForm = LineItemResponse(
                quantity = quantityInCart,
                product = ProductResponse(id = product.id!!),
                order = OrderResponse(id = orderId),
                sell_by_piece = sellByPiece,
                source_type = sourceType,
                source_id = sourceId
            )
        )
        Timber.d("updateItem To cart: " + product + " " + document.data?.id + " " + quantityInCart)
        // Returns null when the server response carries no data.
        return document.data?.toModel()
    }

    override suspend fun deleteLineItem(productId: String, orderId: String, branchId: String): LineItem {
        // Only the first line item matching the order and product is used; any further matches are
        // left untouched.
        val lineItemResponse = networkModule.jsonApiService.fetchLineItem(
            orderId = orderId,
            productId = productId
        ).data?.firstOrNull()

        val lineItem = lineItemResponse?.toModel() ?: throw RuntimeException("LineItem not found")

        networkModule.jsonApiService.deleteLineItem(
            lineItem.id!!,
            branchId
        )
        // The returned item is the one fetched before deletion, so it reflects the state the
        // server held just before removal.
        return lineItem
    }

    /**
     * Dates are sent as dd/MM/yyyy, not in the dateFormat pattern, and a missing date is sent as
     * an empty string. Children are built only in Shipments mode, each repeating the parent's
     * merge, payment, branch and wallet settings with method "update". merge_children is true only
     * in MergeOrders mode and null otherwise. For example, a Shipments cart with two sub-orders
     * sends two children and no merge_children field.
     */
    override suspend fun placeOrder(
        cart: Cart,
        mergeOrder: MergeOrderType,
        paymentMethod: PaymentMethod?,
        useWalletBalance: Boolean?,
        branch: Branch?,
    ): Cart? =
        networkModule.jsonApiService.updateOrderStatus(
            cart.id!!,
            OrderResponse(
                id = cart.id,
                scheduled_for = cart.scheduledFor?.let { SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(it) } ?: "",
                merge = mergeOrder.toMergeable(),
                payment_method_uid = paymentMethod?.uid,
                status = "next",
                branch = BranchResponse(id = branch?.id),
                use_wallet_credit = useWalletBalance,
                children = cart.subOrders?.takeIf { cart.checkoutMode == CheckoutMode.Shipments }?.map { order ->
                    OrderResponse(
                        id = order.id,
                        scheduled_for = order.scheduledFor?.let { SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(it) } ?: "",
                        merge = mergeOrder.toMergeable(),
                        payment_method_uid = paymentMethod?.uid,
                        status = "next",
                        branch = BranchResponse(id = branch?.id),
                        use_wallet_credit = useWalletBalance,
                        method = "update"
                    )
                },
                merge_children = if (cart.checkoutMode == CheckoutMode.MergeOrders) true else null
            )
        ).also { Timber.d("placeOrder succeed order " + cart.id + " ") }
            .data?.toModel(dateFormat)

    override suspend fun duplicateOrder(
        cart: Cart
    ): Cart {
        return networkModule.jsonApiService.duplicateOrder(
            orderResponse = OrderResponse(
                clone_from_id = cart.id
            )
        ).also { document ->
            Timber.d("duplicateOrder succeed order " + cart.id + " ")
        }.data?.toModel(dateFormat).also { duplicatedCart ->
            Timber.d("duplicateOrder succeed order " + cart.id + " duplicated cart: " + duplicatedCart?.id)
            // The broadcast is sent before the non-null assertion below, so it fires with null ids
            // even when mapping fails and the call then throws.
            sendCartDuplicatedMessage(duplicatedCart)
        }!!
    }

    private fun sendCartDuplicatedMessage(cart: Cart?) {
        val intent = Intent(CartGateway.ACTION_CART_DUPLICATED).apply {
            putExtras(
                bundleOf(
                    CartGateway.KEY_CART_ID to cart?.id,
                    CartGateway.KEY_BRANCH_ID to cart?.branch?.id
                )
            )
        }
        // Only receivers registered with LocalBroadcastManager for ACTION_CART_DUPLICATED in this
        // process receive it.
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent)
    }

    override suspend fun fetchLineItems(url: String): PaginationListObject<LineItem> {
        val document = networkModule.jsonApiService.fetchLineItems(url)
        Timber.d("fetchLineItems: " + document.data?.size)
        // A response without data yields an empty page, and a null next href tells the pager there
        // are no more pages.
        return PaginationListObject(document.data?.map { it.toModel() } ?: listOf(), document.links?.next?.href)
    }

    override suspend fun adjustQuantities(orderId: String) {
        // The response is only logged; any failure surfaces as an exception from the service call.
        networkModule.jsonApiService.adjustQuantities(orderId)
            .also { Timber.d("adjustQuantities succeed") }
    }
}
