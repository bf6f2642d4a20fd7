package com.melmerio.oneorder.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.melmerio.oneorder.gateways.eventlogger.adjustLogger.AdjustLogger
import com.melmerio.oneorder.gateways.eventlogger.adjustLogger.ToAdjustLogger

@Parcelize
data class LineItem(
    val id: String?,
    val quantity: Double? = null,
    val orderedQuantity: Double? = null,
    val productId: String? = null,
    val priceCents: Int? = null,
    val subtotalCents: Int? = null,
    val taxTotalCents: Int? = null,
    val totalCents: Int? = null,
    val currency: String? = null,
    val sourceType: String? = null,
    val sourceId: String? = null,
    val weight: Double? = null,
    val product: Product? = null,
    val sellByPiece: Boolean? = null,
) : Parcelable, ToAdjustLogger {
    /**
     * Missing priceCents or unitsPerCase yields 0. Only sellByPiece == false takes the case
     * branch; null is priced per piece. Example: priceCents 250, unit size 2.7, unitsPerCase
     * 12 → 250 * 12 * 2.7 = 8100; per piece → 675.
     */
    fun finalPriceCents(): Int {
        return if(product?.pricedBy == "weight") {
            // Weight-priced items: priceCents * unit size standardized (the product truncated to Int),
            // also multiplied by units per case when not sold by piece
            if(sellByPiece == false) {
                ((priceCents ?: 0) * (product.unitsPerCase ?: 0) * product.unitSizeStandardized()).toInt()
            } else {
                ((priceCents ?: 0) * product.unitSizeStandardized()).toInt()
            }
        } else {
            priceCents ?: 0
        }
    }

    /**
     * Missing fields become an empty string or 0, so the logger never receives null.
     */
    override fun toAdjustLogger(): AdjustLogger {
        return AdjustLogger(
            contentName = product?.name ?: "",
            contentCategory = product?.category?.name ?: "",
            contentIds = id ?: "",
            contentType = "line_items",
            value = totalCents ?: 0
        )
    }
}
