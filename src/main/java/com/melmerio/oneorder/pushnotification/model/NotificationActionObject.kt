/*
 * Describes one action parsed from a notification deep link: a type, an optional id and an
 * optional sub-level id, plus the path names, query key, type names and intent extra key that
 * NotificationActionFactory uses to build it.
 */
package com.melmerio.oneorder.pushnotification.model

data class NotificationActionObject(
    val type: String?,
    val id: String?,
    val subLevelId: String?
) {
    companion object {
        const val PATH_COLLECTION = "collections"
        const val PATH_BRANDS = "brands"
        const val PATH_CATEGORIES = "categories"
        const val PATH_PRODUCT = "products"
        const val PATH_DASHBOARD = "reports"
        const val PATH_CART = "cart"

        const val Q_SUBCATEGORY = "subcategory_id"

        const val TYPE_COLLECTION = "collection"
        const val TYPE_BRANDS = "brands"
        const val TYPE_BRAND_DETAILS = "brand_details"
        const val TYPE_CATEGORY = "category"
        const val TYPE_SUBCATEGORY = "subcategory"
        const val TYPE_PRODUCT_DETAILS = "product_details"
        const val TYPE_DASHBOARD = "dashboard"
        const val TYPE_CART = "cart"

        /**
         * Only types listed here survive parsing, so a new type must be added here as well as
         * mapped in the factory, or the factory returns null for it.
         */
        val HANDLED_TYPES = arrayOf(
            TYPE_COLLECTION, TYPE_BRANDS, TYPE_BRAND_DETAILS, TYPE_CATEGORY,
            TYPE_SUBCATEGORY, TYPE_DASHBOARD, TYPE_PRODUCT_DETAILS, TYPE_CART
        )

        const val KEY_LINK = "notification_deep_link"
    }
}
