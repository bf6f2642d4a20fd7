/*
 * Builds preset CollectionObjects for two home sections: the products of an earlier order at a
 * branch, and the visible products of one brand. Both presets get a light grey background and an
 * empty description. Their titles come from string resources, and the brand title is formatted
 * with the brand name.
 */
package com.melmerio.oneorder.vo.homemodels

import android.content.Context
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.helper.localedContext
import com.melmerio.oneorder.vo.Brand

object CollectionFactory {
    /**
     * cartId goes into the order_id query parameter. The type is set to PRODUCTS_FULL_QUERY, while
     * brandCollection keeps the default PRODUCTS_FILTER_QUERY.
     */
    fun youPreviouslyOrdered(context: Context, branchId: String, cartId: String) = CollectionObject(
        queryUrl = "products/complete_cart?branch_id=$branchId&order_id=$cartId",
        collectionType = CollectionObject.CollectionType.PRODUCTS_FULL_QUERY,
        title = context.localedContext().getString(R.string.you_previously_ordered),
        backgroundColor = "#F5F5F5",
        description = ""
    )

    /**
     * The queryUrl is only a filter query string with no path, and the collection's id is the
     * brand's id.
     */
    fun brandCollection(
        context: Context,
        brand: Brand
    ) = CollectionObject(
        id = brand.id,
        backgroundColor = "#F5F5F5",
        title = context.getString(R.string.shop_products, brand.name),
        queryUrl = "filter[brand_id]=${brand.id}&filter[status]=visible",
        description = ""
    )
}
