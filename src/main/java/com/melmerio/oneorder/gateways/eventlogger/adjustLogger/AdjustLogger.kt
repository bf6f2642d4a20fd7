/*
 * Holds the content fields of a commerce event and turns them into a param map for event logging.
 * Types that implement ToAdjustLogger produce one of these. The CONTENT_TYPE constants are the
 * values used for contentType.
 */
package com.melmerio.oneorder.gateways.eventlogger.adjustLogger

import android.content.Context
import com.melmerio.oneorder.utils.CurrencyUtils
import timber.log.Timber

data class AdjustLogger(
    val contentName: String? = null,
    val contentCategory: String? = null,
    val contentIds: String,
    val contentType: String,
    val value: Int,
    val numItems: Int? = null
) {
    fun toMap(context: Context): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // Null optional fields are left out of the map instead of being stored as nulls.
        contentName?.let { map["content_name"] = it }
        contentCategory?.let { map["content_category"] = it }
        map["content_ids"] = contentIds
        map["content_type"] = contentType
        // value is in hundredths, so 1999 becomes 19.99.
        map["value"] = value * 0.01
        val currency = CurrencyUtils.loadCurrency(context)
        Timber.d("Currency: $currency")
        map["currency"] = "USD"
        numItems?.let { map["num_items"] = it }
        return map
    }

    companion object {
        const val CONTENT_TYPE_LINE_ITEMS = "line_items"
        const val CONTENT_TYPE_PAYMENT_METHODS = "payment_methods"
        const val CONTENT_TYPE_ORDERS = "orders"
        const val CONTENT_TYPE_PRODUCTS = "products"
    }
}
