/*
 * Represents one line item of JSON:API type "line_items", with quantities, cent amounts and source
 * fields, and converts it through the shared ToAppModel contract into a LineItem whose product is
 * converted as well when the payload includes it.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.gateways.network.common.ToAppModel
import com.melmerio.oneorder.vo.LineItem
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

/**
 * Every argument defaults to null, so an instance can be built with only some fields set; id and
 * method are not stored here but handed to the IzzyResource base.
 */
@Type(type = "line_items")
class LineItemResponse (
        id: String? = null,
        @field:SerializedName("quantity") val quantity: Double?=null,
        @field:SerializedName("ordered_quantity") val orderedQuantity: Double?=null,
        @field:SerializedName("product_id") val product_id: String? = null,
        @field:SerializedName("price_cents") val price_cents: Int? = null ,
        @field:SerializedName("subtotal_cents") val subtotal_cents: Int? = null ,
        @field:SerializedName("tax_total_cents") val tax_total_cents: Int? = null ,
        @field:SerializedName("total_cents") val total_cents: Int? = null ,
        @field:SerializedName("currency") val currency: String? = null ,

        @field:SerializedName("weight") val weight: Double? = null,
        @field:SerializedName("source_type") val source_type: String? = null,
        @field:SerializedName("source_id") val source_id: String? = null,
        @field:SerializedName("sell_by_piece") val sell_by_piece: Boolean? = null,

        @field:Relationship(name = "product")
        val product: ProductResponse? = null,

        @field:Relationship(name = "order")
        val order : OrderResponse? = null,

        method: String? = null
) : IzzyResource(id, method = method) ,ToAppModel<LineItem>{

    /**
     * Quantities, cent amounts and flags are copied unchanged with nulls kept; only the product
     * relationship is converted, through its own toModel, and yields null when absent.
     */
    override fun toModel()= LineItem(
            id = id,
            quantity = quantity,
            orderedQuantity = orderedQuantity,
            productId = product_id,
            priceCents = price_cents,
            subtotalCents = subtotal_cents,
            taxTotalCents = tax_total_cents,
            totalCents= total_cents,
            currency = currency,
            sourceType = source_type,
            sourceId = source_id,
            weight = weight,
            product = product?.toModel(),
            sellByPiece = sell_by_piece
    )
}
