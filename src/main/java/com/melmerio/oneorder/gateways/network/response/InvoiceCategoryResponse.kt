/*
 * Gson maps an invoice category's nullable id and name, and toModel copies both unchanged into an
 * InvoiceCategory model.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.InvoiceCategory

data class InvoiceCategoryResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null
) {
    fun toModel(): InvoiceCategory = InvoiceCategory(
        id = id,
        name = name
    )
}
