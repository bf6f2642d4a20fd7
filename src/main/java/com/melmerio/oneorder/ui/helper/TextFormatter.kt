/*
 * Builds localized display strings for storage types, weights, unit sizes, branches, languages,
 * product prices and order totals from the Context's string resources. The functions keep no
 * shared state and can be called in any order. Most null inputs become empty strings or fallback
 * labels rather than errors. Price text takes amounts in cents, from the product or the cart, and
 * pairs them with the currency loaded through CurrencyUtils.
 */
package com.melmerio.oneorder.ui.helper

import android.content.Context

import com.lorlerex.utils.extensions.presentDoubleOrInt
import com.lorlerex.utils.extensions.roundToDecimalPlaces
import com.melmerio.oneorder.R
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.Product

object TextFormatter {

    fun formatStorage(context: Context, storage: String): String {
        // Only the three known storage codes are translated; any other value is shown as it is.
        return when(storage) {
            "dry"    -> context.getString(R.string.storage_dry)
            "cool"   -> context.getString(R.string.storage_cool)
            "freeze" -> context.getString(R.string.storage_freeze)
            else -> storage
        }
    }

    fun formatWeight(context: Context, weight: Double?, unit: String?): String {
        // A null weight is shown as 0.00, and the number uses the device's default locale.
        val formattedWeight = String.format("%.2f", weight ?: 0.0)
        return context.getString(R.string.product_weight, formattedWeight, unit ?: "")
    }

    fun formatUnitSize(context: Context, product: Product?): String {
        if(product == null) return ""
        val unitSize = product.unitSize?.presentDoubleOrInt() ?: ""
        val unitSizeUnit = product.unitSizeUnit ?: ""
        return context.getString(R.string.product_unit_size, unitSize, unitSizeUnit)
    }

    fun formatBranchName(context: Context?, branch: Branch?): CharSequence? {
        // Returns null when there is no context; the account name fills the first slot and the
        // branch name the second.
        return context?.getString(R.string.branch_formatted, branch?.accountName, branch?.name)
    }

    fun formatBranchName(context: Context?, branchName: String?, accountName: String?): CharSequence? {
        return context?.getString(R.string.branch_formatted, accountName, branchName)
    }

    fun formatLanguage(context: Context?, language: String?): CharSequence? {
        return context?.run {
            when {
                // Only the exact code "ar" gives Arabic; null or any other code gives English, and
                // a null context gives an empty string.
                language == "ar" -> getString(R.string.lang_arabic)
                else -> getString(R.string.lang_english)
            }
        } ?: ""
    }

    fun formatProductWeightDesc(context: Context, product: Product?, isSellByPiece: Boolean = false): String {
        if(product == null) return ""
        val qty = product.unitsPerCase?.toString() ?: ""
        val unitWeight = product.unitSize?.presentDoubleOrInt() ?: ""
        val unitSizeUnit = product.unitSizeUnit ?: ""
        // A null unitsPerCase also takes the case wording, because null is not equal to 1.
        return if(product.unitsPerCase != 1 && !isSellByPiece)
            context.getString(R.string.product_weight_desc, qty, unitWeight, unitSizeUnit)
        else
            context.getString(R.string.product_weight_desc_one_item, unitWeight, unitSizeUnit)
    }

    fun formatProductUnitPrice(context: Context, product: Product?): String {
        if(product == null) return " "
        // A missing case count is treated as one item, so the price is not divided by it.
        val boxQty = product.unitsPerCase ?: 1
        val unitType = when (product.unitSizeUnit) {
            "kg" -> context.getString(R.string.kg)
            "litre" -> context.getString(R.string.litre)
            else -> context.getString(R.string.unit_title)
        }
        val unitPrice = with(product) {
            val priceCents = productPriceCents()
            // Products priced by weight keep their price as it is. For kg, litre and piece-like
            // units, the price is divided by the total amount in the box: 1200 cents with 6 per
            // case at 0.5 kg gives 1200 / 3 = 400 cents per kg. Any other product is divided only
            // by the case count.
            when {
                pricedBy == "weight" -> priceCents
                unitSize != null && (unitSizeUnit == "kg" || unitSizeUnit == "litre") -> priceCents / (boxQty * (unitSize ?: 0.0))
                unitSize != null && (unitSizeUnit == "pc" || unitSizeUnit == "piece" || unitSizeUnit == "units" || unitSizeUnit == "unit") ->
                    priceCents / (boxQty * (unitSize ?: 0.0))
                else -> priceCents / boxQty
            }
        }
        // Cents are turned into currency units and rounded before formatting: 400 becomes 4.0.
        return context.getString(R.string.product_unit_price_desc,
                CurrencyUtils.loadCurrency(context),
                (unitPrice.toDouble() / 100.0).roundToDecimalPlaces(),
                unitType)
    }

    fun formatOrderIdTotal(context: Context, order: Cart, isCombined: Boolean = false): String {
        val code = order.id ?: ""
        val currency = CurrencyUtils.loadCurrency(context)
        // Picks the combined total when isCombined is set; a missing total is shown as 0.
        val priceCents = if (isCombined) order.combinedTotalCents ?: 0 else order.totalCents ?: 0
        val price = PriceFormatter.formatPriceInCents(priceCents)
        return context.getString(R.string.order_id_total, code, currency, price)
    }
}
