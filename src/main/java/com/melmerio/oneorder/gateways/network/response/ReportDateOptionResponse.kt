/*
 * Parses a report_date_options resource, mapping the JSON keys from and to onto dateFrom and
 * dateTo, and converts it into a ReportDateOption.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

import java.util.Date

@Type(type = "report_date_options")
class ReportDateOptionResponse(
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("from") val dateFrom: Date? = null,
    @SerializedName("to") val dateTo: Date? = null,
    @SerializedName("resolution") val resolution: String? = null
) : IzzyResource() {

    /**
     * nameRes is always null here, so the option relies on the server-sent name. The other fields
     * pass through unchanged and may each be null.
     */
    fun toModel() = ReportDateOption(uid = uid, name = name, nameRes = null, startDate = dateFrom,
        endDate = dateTo, resolution = resolution
    )
}
