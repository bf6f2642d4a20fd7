/*
 * Shared string constants naming actions and keys; being const, each value is inlined into its
 * callers at compile time.
 */
package com.melmerio.oneorder.vo

object GlobalConstants {
    const val ACTION_LINE_ITEM_CREATED = "ProductAlternativesViewModel.ACTION_LINE_ITEM_CREATED"
    const val ACTION_CUSTOMER_UPDATED = "action.customer.updated"
    const val KEY_CUSTOMER = "key.customer"
    const val ACTION_ORDER_CANCELED = "ACTION_ORDER_CANCELED"
    const val KEY_BRANCH_ID = "key.branch.id"
}
