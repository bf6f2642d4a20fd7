/*
 * Decides how catalog rows are diffed. Two rows are the same item when both are CatalogItem with
 * an equal product id. Their contents match only when the selected product fields, the cart count,
 * showTips and two permission flags all agree.
 */
package com.melmerio.oneorder.ui.adapters.productadapter

import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback

class CatalogProductItemCallback : LoadingItemCallback() {
    override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean {
        return oldItem is CatalogItem &&
                newItem is CatalogItem &&
                oldItem.product.id == newItem.product.id
    }


    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return isTheSameCatalogItem(oldItem, newItem)
    }

    /**
     * Fields left out here, such as isAdmin, isUserLoggedIn or isSwiped, do not by themselves
     * trigger a rebind. For example, a price change from 500 to 450 on the same id rebinds that
     * row in place.
     */
    private fun isTheSameCatalogItem(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem !is CatalogItem || newItem !is CatalogItem) {
            false
        } else {
            (oldItem.product.name == newItem.product.name
                    && oldItem.product.inUserProduct == newItem.product.inUserProduct
                    && oldItem.product.inBranchProduct == newItem.product.inBranchProduct
                    && oldItem.product.firstImage == newItem.product.firstImage
                    && oldItem.product.priceCents == newItem.product.priceCents
                    && oldItem.product.featuringStatus == newItem.product.featuringStatus
                    && oldItem.productCount == newItem.productCount
                    && oldItem.showTips == newItem.showTips
                    && oldItem.permissions.has("manage_warehouse") == newItem.permissions.has(
                "manage_warehouse"
            )
                    && oldItem.permissions.has("view_pricing") == newItem.permissions.has(
                "view_pricing"
            ))
        }
    }
}
