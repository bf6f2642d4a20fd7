/*
 * Three ways an order can be placed with respect to merging.
 */
package com.melmerio.oneorder.ui.helper.cart

enum class MergeOrderType {
    MERGE_ORDERS, ORDER_WITHOUT_MERGE, TRY_TO_ORDER
}
