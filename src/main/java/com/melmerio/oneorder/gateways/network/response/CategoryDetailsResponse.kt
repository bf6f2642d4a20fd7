/*
 * Carries one category's name and product count from a brand's category_details list, and copies
 * both, nulls included, into a CategoryDetails through toModel.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.ui.brands.adapter.models.CategoryDetails
import com.undabot.izzy.models.IzzyResource

class CategoryDetailsResponse(
    @SerializedName("category_name")
    val categoryName: String? = null,
    @SerializedName("products_count")
    val productsCount: Int? = null
) : IzzyResource() {

    fun toModel(): CategoryDetails {
        return CategoryDetails(
            categoryName = this.categoryName,
            productsCount = this.productsCount
        )
    }
}
