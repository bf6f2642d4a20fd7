package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.Cart
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource
import java.text.SimpleDateFormat

/**
 * JSON:API resource of type "orders". Every attribute is nullable with a null default so a payload
 * missing any field still deserializes. The id goes to IzzyResource, and relationship fields hold
 * related resources by relationship name.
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
                    val merge_children: Boolean? = null) : IzzyResource(id) {

    // Only scheduled_for is parsed into a Date. created_at and completed_at stay as raw strings. A
    // scheduled_for that doesn't match dateFormat makes parse throw ParseException, while null
    // skips parsing. The same format instance is passed down to every child order. Null
    // relationship lists stay null rather than becoming empty lists.
    fun toModel(dateFormat: SimpleDateFormat) = Cart(
            id = id,
            invoice_id = invoice_id,
            status = status,
            shipment_status = shipment_status,
            currency = currency,
            subtotal_cents = subtotal_cents,
            combined_subtotal_cents = combined_subtotal_cents,
            tax_total_cents = tax_total_cents,
            combined_tax_total_cents = combined_tax_total_cents,
            total_cents = total_cents,
            combined_total_cents = combined_total_cents,
            combined_item_count = combined_item_count,
            created_at = created_at,
            scheduled_for = scheduled_for?.let { dateFormat.parse(it) },
            completed_at = completed_at,
            item_count = item_count,
            branch = branch?.toModel(),
            lineItems = lineItems?.map { it.toModel() },
            has_invalid_quantities = hasInvalidQuantity,
            payments = payments?.map { it.toModel() },
            children = children?.map { it.toModel(dateFormat) },
            max_product_lead_time_in_days = lead_time_in_days
    )
}
