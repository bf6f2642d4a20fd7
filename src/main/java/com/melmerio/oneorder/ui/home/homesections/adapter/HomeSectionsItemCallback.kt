/*
 * Tells the list diff which home items are the same entry and whether their shown content changed,
 * and HomeSectionsAdapter passes it in as its loading item callback. Banners and the
 * account-blocked row match by class alone, sections match by section id and catalog items by
 * product id. Content checks use equals, except for catalog items, which compare only selected
 * fields.
 */
package com.melmerio.oneorder.ui.home.homesections.adapter

import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.home.homesections.models.AccountBlockedObject
import com.melmerio.oneorder.ui.home.homesections.models.BannersItem
import com.melmerio.oneorder.ui.home.homesections.models.ProductsSectionItem

class HomeSectionsItemCallback : LoadingItemCallback() {

    /**
     * Any two BannersItem match, so a new banner list updates the existing row. Two sections whose
     * section is null on both sides also match, because null == null.
     */
    override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean {
        return oldItem is BannersItem && newItem is BannersItem
                || oldItem is ProductsSectionItem && newItem is ProductsSectionItem && oldItem.section?.id == newItem.section?.id
                || oldItem is CatalogItem && newItem is CatalogItem && oldItem.product.id == newItem.product.id
                || oldItem is AccountBlockedObject && newItem is AccountBlockedObject
    }

    /**
     * Items of different kinds always give false. BannersItem, ProductsSectionItem and
     * AccountBlockedObject use their equals.
     */
    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem is BannersItem && newItem is BannersItem && oldItem == newItem
                || oldItem is ProductsSectionItem && newItem is ProductsSectionItem && oldItem == newItem
                || isTheSameCatalogItem(oldItem, newItem)
                || oldItem is AccountBlockedObject && newItem is AccountBlockedObject && oldItem == newItem)
    }

    /**
     * A change to any product field not listed here does not rebind the row. Permissions are
     * compared only on the two keys checked.
     */
    private fun isTheSameCatalogItem(oldItem: Any, newItem: Any): Boolean {
        if (oldItem !is CatalogItem || newItem !is CatalogItem)
            return false

        val p1 = oldItem.product
        val p2 = newItem.product

        return p1.name == p2.name
                && p1.inUserProduct == p2.inUserProduct
                && p1.inBranchProduct == p2.inBranchProduct
                && p1.firstImage == p2.firstImage
                && p1.priceCents == p2.priceCents
                && p1.featuringStatus == p2.featuringStatus
                && oldItem.quantityInCart == newItem.quantityInCart
                && oldItem.permissions.has("manage_warehouse") == newItem.permissions.has("manage_warehouse")
                && oldItem.permissions.has("view_pricing") == newItem.permissions.has("view_pricing")
    }
}
