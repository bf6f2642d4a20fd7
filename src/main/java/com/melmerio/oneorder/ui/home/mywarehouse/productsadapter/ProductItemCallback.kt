/*
 * Tells the list's diffing which rows are the same entry and whether a row must be redrawn.
 * Products are matched by product id and compared field by field on what the row shows, while
 * empty-search placeholders are matched by type and then by equality.
 */
package com.melmerio.oneorder.ui.home.mywarehouse.productsadapter

import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.vo.EmptySearchModel

class ProductItemCallback : LoadingItemCallback() {
    /**
     * Two catalog items are the same entry when their product ids match, e.g. ids 7 and 7 even if
     * the price changed; any two empty-search models count as one entry, and mixed types never
     * match.
     */
    override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean {
        return (oldItem is CatalogItem && newItem is CatalogItem && oldItem.product.id == newItem.product.id)
                || (oldItem is EmptySearchModel && newItem is EmptySearchModel)
    }

    /**
     * Fields left out of this chain, such as isSwiped, never trigger a redraw; && binds tighter
     * than ||, so the empty-search check is a separate alternative.
     */
    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem is CatalogItem && newItem is CatalogItem &&
                oldItem.isUserLoggedIn == newItem.isUserLoggedIn &&
                oldItem.status == newItem.status &&
                oldItem.permissions == newItem.permissions &&
                oldItem.productCount == newItem.productCount &&
                oldItem.product.name == newItem.product.name &&
                oldItem.product.accountPriceCents == newItem.product.accountPriceCents &&
                oldItem.product.quantityInOrder == newItem.product.quantityInOrder &&
                oldItem.product.currency == newItem.product.currency &&
                oldItem.product.unitSize == newItem.product.unitSize &&
                oldItem.product.unitsPerCase == newItem.product.unitsPerCase &&
                oldItem.product.unitSizeUnit == newItem.product.unitSizeUnit &&
                oldItem.product.originalPriceCents == newItem.product.originalPriceCents ||
                (oldItem is EmptySearchModel && newItem is EmptySearchModel && oldItem == newItem)
    }
}
