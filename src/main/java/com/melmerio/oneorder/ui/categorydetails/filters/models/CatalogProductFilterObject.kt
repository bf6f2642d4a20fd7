/*
 * Holds every catalog filter choice in one immutable value that can be written to a Parcel. The
 * default arguments describe a state with no filtering.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.models

import android.os.Parcelable
import com.melmerio.oneorder.vo.Brand
import com.melmerio.oneorder.vo.Country
import com.melmerio.oneorder.vo.FilterValue
import com.melmerio.oneorder.vo.WarehousingType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CatalogProductFilterObject(
    val selectedBrands: List<Brand> = emptyList(),
    val selectedCountries: List<Country> = emptyList(),
    val selectedStorageType: List<WarehousingType> = emptyList(),
    val filterByDiscountedItems: Boolean = false,
    val filterByPreviouslyBoughtItems: Boolean = false,
    val selectedTags: List<FilterValue> = emptyList()
) : Parcelable {

    /**
     * Returns true as soon as any one criterion is set. A default CatalogProductFilterObject()
     * returns false, and one with only filterByDiscountedItems = true returns true.
     */
    fun isFilterApplied(): Boolean = selectedBrands.isNotEmpty()
            || selectedCountries.isNotEmpty()
            || selectedStorageType.isNotEmpty()
            || filterByDiscountedItems
            || filterByPreviouslyBoughtItems
            || selectedTags.isNotEmpty()
}
