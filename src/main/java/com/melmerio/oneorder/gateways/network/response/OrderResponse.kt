/*
 * Describes an order as a JSON:API resource of type "orders" for the Izzy library and turns it
 * into the app's Cart model. Gson binds the plain attributes through their serialized names. Line
 * items, branch, products, payments and child orders arrive as related resources. toModel walks
 * that tree: it copies each attribute across, converts each related resource with that resource's
 * own toModel, and parses the scheduled date with a format the caller supplies, reusing that
 * format for every child order.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.Cart
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource
import java.text.SimpleDateFormat

/**
 * The id and method arguments are not stored here but handed to IzzyResource, so id in toModel is
 * the inherited resource id. The JSON key max_product_lead_time_in_days is bound to the shorter
 * property lead_time_in_days, which later becomes leadTimeInDays. Every field defaults to null, so
 * a payload missing any key still builds.
 */
@Type(type = "orders")
class OrderResponse(id: String? = null,
                    @SerializedName("invoice_id")
                    val invoice_id: String? = null,
                    @SerializedName("shipment_status")
                    val shipment_status: String? = null,
                    @SerializedName("status")
                    val status: String? = null,
                    @SerializedName("currency")
                    val currency: String? = null,
                    @SerializedName("subtotal_cents")
                    val subtotal_cents: Int? = null,
                    @SerializedName("combined_subtotal_cents")
                    val combined_subtotal_cents: Int? = null,
                    @SerializedName("tax_total_cents")
                    val tax_total_cents: Int? = null,
                    @SerializedName("combined_tax_total_cents")
                    val combined_tax_total_cents: Int? = null,
                    @SerializedName("total_cents")
                    val total_cents: Int? = null,
                    @SerializedName("combined_total_cents")
                    val combined_total_cents: Int? = null,
                    @SerializedName("created_at")
                    val created_at: String? = null,
                    @SerializedName("scheduled_for")
                    val scheduled_for: String? = null,
                    @SerializedName("completed_at")
                    val completed_at: String? = null,
                    @SerializedName("item_count")
                    val item_count: Int? = null,
                    @SerializedName("combined_item_count")
                    val combined_item_count: Int? = null,
                    @SerializedName("status_event")
                    val status_event: String? = null,
                    @SerializedName("branch_id")
                    val branch_id: String? = null,
                    @SerializedName("merge")
                    val merge: Boolean? = null,
                    @SerializedName("max_product_lead_time_in_days")
                    val lead_time_in_days: Int? = null,
                    @Relationship(name = "line_items")
                    val lineItems: List<LineItemResponse>? = null,
                    @Relationship(name = "branch")
                    val branch: BranchResponse? = null,
                    @SerializedName("clone_from_id")
                    val clone_from_id: String? = null,
                    @Relationship(name = "products")
                    val products: List<ProductResponse>? = null,

                    @SerializedName("payment_method_uid")
                    val payment_method_uid: String? = null,
                    @SerializedName("use_wallet_credit")
                    val use_wallet_credit: Boolean? = null,
                    @SerializedName("has_invalid_quantity")
                    val hasInvalidQuantity: Boolean? = null,

                    @Relationship(name = "payments")
                    val payments: List<PaymentResponse>? = null,

                    @Relationship(name = "children")
                    val children: List<OrderResponse>? = null,
                    method: String? = null,
                    val merge_children: Boolean? = null) : IzzyResource(id, method = method) {

    // Only scheduled_for is parsed into a Date; created_at and completed_at stay raw strings. If
    // scheduled_for does not match dateFormat, parse throws ParseException, which aborts the whole
    // mapping, including a parent order whose child failed. Child orders recurse with the same
    // dateFormat. An order with two children, each without children, calls toModel three times and
    // shares one SimpleDateFormat, which is not thread-safe across concurrent callers. Absent
    // relationship lists stay null instead of becoming empty.
    fun toModel(dateFormat: SimpleDateFormat): Cart = Cart(
            id = id,
            invoiceId = invoice_id,
            status = status,
            shipmentStatus = shipment_status,
            currency = currency,
            subtotalCents = subtotal_cents,
            combinedSubtotalCents = combined_subtotal_cents,
            taxTotalCents = tax_total_cents,
            combinedTaxTotalCents = combined_tax_total_cents,
            totalCents = total_cents,
            combinedTotalCents = combined_total_cents,
            combinedItemCount = combined_item_count,
            createdAt = created_at,
            scheduledFor = scheduled_for?.let { dateFormat.parse(it) },
            completedAt = completed_at,
            itemCount = item_count,
            branch = branch?.toModel(),
            lineItems = lineItems?.map { it.toModel() },
            hasInvalidQuantity = hasInvalidQuantity,
            payments = payments?.map { it.toModel() },
            subOrders = children?.map { it.toModel(dateFormat) },
            leadTimeInDays = lead_time_in_days
    )
}
