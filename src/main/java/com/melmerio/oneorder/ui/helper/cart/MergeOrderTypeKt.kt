/*
 * Maps each merge choice to a tri-state Boolean, where TRY_TO_ORDER maps to null.
 */
package com.melmerio.oneorder.ui.helper.cart

fun MergeOrderType.toMergeable() = when (this) {
    MergeOrderType.MERGE_ORDERS -> true
    MergeOrderType.ORDER_WITHOUT_MERGE -> false
    MergeOrderType.TRY_TO_ORDER -> null
}
