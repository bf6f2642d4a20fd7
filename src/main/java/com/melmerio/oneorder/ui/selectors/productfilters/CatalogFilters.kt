/*
 * Holds the catalog sort key, the selected storages and a warehouse-only flag as one immutable
 * Parcelable value, defaulting to sort by name, no storages and the flag off. Callers get changed
 * copies through updateObject.
 */
package com.melmerio.oneorder.ui.selectors.productfilters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CatalogFilters(
        val sort: String = SORT_NAME,
        val storages: Set<String> = emptySet(),
        val myWarehouseOnly: Boolean = false,
): Parcelable {

    companion object {
        const val SORT_NAME = "name"
        const val SORT_RECENTLY_PURCHASED = "recently_purchased"
        const val SORT_MOST_RECENT = "-featured_at"
        const val SORT_PRICE_INCREMENTAL = "price_cents"
        const val SORT_PRICE_DECREMENTAL = "-price_cents"

        /**
         * Each null argument keeps the field from catalogFilters, so passing only sort =
         * SORT_PRICE_DECREMENTAL returns a copy with just the sort changed.
         */
        fun updateObject(catalogFilters: CatalogFilters, sort: String? = null, storages: Set<String>? = null, myWarehouseOnly: Boolean? = null ): CatalogFilters =
                CatalogFilters(
                        sort ?: catalogFilters.sort,
                        storages ?: catalogFilters.storages,
                        myWarehouseOnly ?: catalogFilters.myWarehouseOnly
                )
    }
}
