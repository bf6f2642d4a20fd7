/*
 * Describes a permission by uid, name and description, each nullable and defaulting to an empty
 * string.
 */
package com.melmerio.oneorder.vo

data class Permission (
    val uid: String? = "",
    val name: String? = "",
    val description: String? = ""
) {
    /**
     * Compile-time constants, so these permission strings can serve as when-branch labels and
     * annotation arguments.
     */
    companion object {
        const val PERMISSION_MANAGE_WAREHOUSE = "manage_warehouse"
        const val PERMISSION_VIEW_CATALOGUE = "view_catalogue"
        const val PERMISSION_VIEW_PRICING = "view_pricing"
        const val PERMISSION_SUBMIT_ORDERS = "submit_orders"
        const val PERMISSION_ADD_TO_CART = "add_to_cart"
        const val PERMISSION_VIEW_REPORTS = "view_reports"
    }
}
