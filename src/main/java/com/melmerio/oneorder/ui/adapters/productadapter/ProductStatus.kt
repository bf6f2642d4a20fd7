/*
 * Product cart and stock states; the catalog row checks OUT_OF_STOCK and HAS_ITEMS.
 */
package com.melmerio.oneorder.ui.adapters.productadapter

enum class ProductStatus {
    OUT_OF_STOCK,
    HAS_ITEMS,
    ACTIVE_ORDER,
    DEFAULT,
    NO_LONGER_AVAILABLE
}
