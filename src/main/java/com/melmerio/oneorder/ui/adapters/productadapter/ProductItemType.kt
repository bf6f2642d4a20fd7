/*
 * Tells the catalog row whether it appears on the home screen.
 */
package com.melmerio.oneorder.ui.adapters.productadapter

enum class ProductItemType {
    HOME,
    OTHER
}
