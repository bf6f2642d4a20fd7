/*
 * Turns products into catalog list data. getProductStatus derives a cart and stock status; the two
 * generate functions map a page of products into CatalogItem entries using that status and the
 * ProductCount list, marking at most one item for tips. updateWarehouse changes flags of one
 * matching product inside an existing item list.
 */
package com.melmerio.oneorder.utils.extensions

import android.content.Context
import com.lorlerex.utils.extensions.asHtml
import com.lorlerex.utils.extensions.toAdapterList
import com.lorlerex.utils.pager.PagingData
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.adapters.productadapter.ProductStatus
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.ui.home.homesections.models.ProductsSectionItem
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.vo.PermissionsObject
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.getCountById
import timber.log.Timber

/**
 * Checks run in order and the first match wins; a logged-out user gets DEFAULT. Example: 3 in
 * cart, inventory 2, active order gives NO_LONGER_AVAILABLE; 3 in cart otherwise gives HAS_ITEMS;
 * an empty cart gives OUT_OF_STOCK for null or zero inventory and ACTIVE_ORDER for positive
 * inventory.
 */
fun Product.getProductStatus(isOrderActive: Boolean, quantityInCart: Int, isUserLoggedIn: Boolean): ProductStatus {
    if(!isUserLoggedIn) return ProductStatus.DEFAULT

    // Elvis binds tighter than >, so a null inventoryQuantity compares as 0.0.
    if (quantityInCart > 0 && isOrderActive && quantityInCart > inventoryQuantity ?: 0.0) {
        return ProductStatus.NO_LONGER_AVAILABLE
    }
    if (quantityInCart > 0) {
        return ProductStatus.HAS_ITEMS
    }
    if (quantityInCart == 0 && inventoryQuantity ?: 0.0 == 0.0) {
        return ProductStatus.OUT_OF_STOCK
    }
    if (quantityInCart == 0 && (inventoryQuantity ?: 0.0) > 0.0) {
        return ProductStatus.ACTIVE_ORDER
    }

    // Reached for a negative cart quantity, or an empty cart whose inventory is below zero.
    return ProductStatus.DEFAULT
}

fun Product.getPricePerUnitText(context: Context): CharSequence {
    // Only a pricedBy of "weight" uses the per-kilogram string; both strings get the loaded
    // currency and the price formatted from cents.
    return if (pricedBy == "weight") {
        context.getString(R.string.price_per_KG_x_grey, CurrencyUtils.loadCurrency(context), PriceFormatter.formatPriceInCents(pricePerUnit())).asHtml()
    } else {
        context.getString(R.string.price_per_unit_x_grey, CurrencyUtils.loadCurrency(context), PriceFormatter.formatPriceInCents(pricePerUnit())).asHtml()
    }
}

/**
 * Sets inUserProduct and inBranchProduct on the matching item's product and returns its index, or
 * -1 for a null list or no match; the work holds the liveData monitor.
 */
fun Product.updateWarehouse(liveData: Any, products: List<Any>?, inWarehouse: Boolean): Int {
    synchronized(liveData) {
        val index = products?.indexOfFirst { item ->
            return@indexOfFirst item is CatalogItem && id == item.product.id
        } ?: return -1

        if (index < 0) return -1

        products.let {
            (it[index] as? CatalogItem)?.product?.run {
                inUserProduct = inWarehouse
                inBranchProduct = inWarehouse
                // Returns from updateWarehouse itself, still inside the lock.
                return index
            }
        }
    }
    return -1
}

/**
 * Maps each product to a CatalogItem, then converts the page with toAdapterList, passing a UiError
 * built from the context. Status assumes a logged-in user and an active order whatever user is;
 * user only sets the logged-in and admin flags.
 */
fun PagingData<Product, Int>.generateCatalogItems(
    context: Context,
    permissionsObject: PermissionsObject,
    user: UserDetails?,
    productCountList: List<ProductCount>?,
    showTips: Boolean = false,
    sectionItem: ProductsSectionItem? = null,
    sourceType: String? = null,
    sourceId: String? = null
): PagingData<Any, Int> {
    if (showTips) Timber.d("Tips: generateCatalogItems showTips true")
    // Shared with the lambda: only the first product not OUT_OF_STOCK or NO_LONGER_AVAILABLE gets
    // showTips; statuses OUT_OF_STOCK, HAS_ITEMS, ACTIVE_ORDER mark only the second.
    var firstProductTipsViewAvailable = showTips
    val data = mapData {
        // A null id is looked up as the empty string.
        val productCount = productCountList?.getCountById(it.id ?: "")
        val status = it.getProductStatus(isOrderActive = true, quantityInCart = productCount?.countInCart ?: 0, isUserLoggedIn = true)

        val isStatusAvailable = status != ProductStatus.OUT_OF_STOCK && status != ProductStatus.NO_LONGER_AVAILABLE
        val showTipsForItem = if(firstProductTipsViewAvailable && isStatusAvailable) true else false
        if(showTipsForItem){
            Timber.d("Tips: generateCatalogItems showTips ${it.name}")
            firstProductTipsViewAvailable = false
        }

        val userLoggedIn = user != null
        val isAdmin = user?.isAdmin ?: false
        val collectionId = sectionItem?.collections?.firstOrNull()?.id
        CatalogItem(it, productCount, permissionsObject, userLoggedIn, isAdmin, collectionId,showTipsForItem, sourceType, sourceId)
    }
    // Log the updated showTips values
    data.list.forEach { item ->
        Timber.d("Tips: generateCatalogItems: ${item.showTips}")
    }
    return data.mapData(data.toAdapterList {
        it.UiError(context)
    })
}

/**
 * Same mapping as generateCatalogItems, for pages keyed by String.
 */
fun PagingData<Product, String>.generateCatalogItem(
    context: Context,
    permissionsObject: PermissionsObject,
    user: UserDetails?,
    productCountList: List<ProductCount>?,
    showTips: Boolean = false,
    sectionItem: ProductsSectionItem? = null,
    sourceType: String? = null,
    sourceId: String? = null,
): PagingData<Any, String> {
    if (showTips) Timber.d("Tips: generateCatalogItems showTips true")
    var firstProductTipsViewAvailable = showTips
    val data = mapData {
        val productCount = productCountList?.getCountById(it.id ?: "")
        val status = it.getProductStatus(true, productCount?.countInCart ?: 0, true)
        val isStatusAvailable = status != ProductStatus.OUT_OF_STOCK && status != ProductStatus.NO_LONGER_AVAILABLE
        val showTipsForItem = if(firstProductTipsViewAvailable && isStatusAvailable) true else false
        if(showTipsForItem){
            Timber.d("Tips: generateCatalogItems showTips ${it.name}")
            firstProductTipsViewAvailable = false
        }
        val userLoggedIn = user != null
        val isAdmin = user?.isAdmin ?: false
        val collectionId = sectionItem?.collections?.firstOrNull()?.id
        CatalogItem(it, productCount, permissionsObject, userLoggedIn, isAdmin, collectionId, showTipsForItem,sourceType,sourceId)
    }
    // Log the updated showTips values
    data.list.forEach { item ->
        Timber.d("Tips: generateCatalogItems: ${item.showTips}")
    }
    return data.mapData(data.toAdapterList {
        it.UiError(context)
    })
}
