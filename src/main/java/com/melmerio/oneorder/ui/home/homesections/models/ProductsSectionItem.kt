/*
 * Holds one home section's display state: its section data, its products or collections, its
 * layout type, its load status, whether to show more, and any error. Instances are immutable, so
 * every update returns a copy.
 */
package com.melmerio.oneorder.ui.home.homesections.models

import com.lorlerex.model.Status
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.getCountById
import com.melmerio.oneorder.vo.homemodels.CollectionObject
import com.melmerio.oneorder.vo.homemodels.SectionObject

data class ProductsSectionItem(
        val section: SectionObject?,
        val products: List<CatalogItem>? = null,
        val collections: List<CollectionObject>? = null,
        val type: SectionType = SectionType.PRODUCTS,
        val status: Status = Status.LOADING,
        val showMore: Boolean = true,
        val error: Throwable? = null
) : StatusProvider {
    override fun provideStatus(): Status {
        return status
    }

    /**
     * Looks up each product's count in productCountList by product id and copies it onto that
     * product. A null productCountList sets every count to null. A null or empty product list
     * returns this unchanged.
     */
    fun updateSectionCounts(productCountList: List<ProductCount>?): ProductsSectionItem {

        if (!products.isNullOrEmpty()) {
            return copy(products = products!!.map {
                val count = productCountList?.getCountById(it.product.id!!)
                it.copy(productCount = count)
            })
        } else {
            return this
        }
    }

}
