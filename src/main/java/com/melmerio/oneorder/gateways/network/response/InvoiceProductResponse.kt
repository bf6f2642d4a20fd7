/*
 * Holds one product's fields as Gson reads them from a network response and copies them into the
 * app's InvoiceProduct model; every field is nullable with a null default, so keys missing from
 * the JSON stay null.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.InvoiceProduct

data class InvoiceProductResponse (
        @field:SerializedName("id") val id: String? = null,
        @field:SerializedName("name") val name: String? = null,
        @field:SerializedName("priced_by") val pricedBy: String? = null,
        @field:SerializedName("tax_exempted") val taxExempted: Boolean? = null,
        @field:SerializedName("case_weight") val caseWeight: Double? = null ,
        @field:SerializedName("unit_size") val unitSize: Double? = null ,
        @field:SerializedName("units_per_case") val unitsPerCase: Int?  = null ,
        @field:SerializedName("unit_size_unit") val unitSizeUnit: String? = null
) {
        /**
         * Passes each field through as is, nulls included, with no unit conversion or checks on
         * the values.
         */
        fun toModel() = InvoiceProduct(
                id = id, name = name, pricedBy = pricedBy, taxExempted = taxExempted,
                caseWeight = caseWeight, unitSize = unitSize, unitsPerCase = unitsPerCase, unitSizeUnit = unitSizeUnit
        )
}
