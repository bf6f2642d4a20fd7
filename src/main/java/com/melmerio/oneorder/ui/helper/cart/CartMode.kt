/*
 * The two modes a cart can be initialized with via initCartMode.
 */
package com.melmerio.oneorder.ui.helper.cart

enum class CartMode {
    MODE_BRANCH, MODE_ORDER
}
