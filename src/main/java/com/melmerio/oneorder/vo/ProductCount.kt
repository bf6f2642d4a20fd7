/*
 * Parcelable cart entry that turns an ordered quantity into a whole-unit count, stamped with its
 * creation time and flagged if sold by piece.
 */
package com.melmerio.oneorder.vo

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt

@SuppressLint("ParcelCreator")
@Parcelize
data class ProductCount(
    val productId: String,
    val countInCart: Int,
    val lastUpdate: Long = System.currentTimeMillis(),
    val isSoldByPiece: Boolean
) : Parcelable {

    companion object {
        fun newInstance(product: Product?, quantity: Double, isSoldByPiece: Boolean): ProductCount {
            val count: Int = when {
                product == null -> 0
                // Weight-priced by piece: a quantity of 3.0 with unit size 0.5 gives a count of 6.
                product.pricedBy == "weight" && isSoldByPiece -> (quantity / product.unitSizeStandardized()).roundToInt()
                product.pricedBy == "weight" -> (quantity / product.averageCaseWeight).roundToInt()
                else -> quantity.toInt()
            }
            // A null product gives a count of 0 and an empty productId.
            return ProductCount(product?.id ?: "", count, isSoldByPiece = isSoldByPiece)
        }
    }
}
