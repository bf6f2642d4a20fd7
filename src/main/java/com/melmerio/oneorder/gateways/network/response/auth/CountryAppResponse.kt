/*
 * Represents a country app resource from the API, with its live and test API URLs and a related
 * country, and turns it into a CountryApp model. The id is handed to IzzyResource, so the mapped
 * model keeps the resource id.
 */
package com.melmerio.oneorder.gateways.network.response.auth

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.gateways.network.response.CountryResponse
import com.melmerio.oneorder.vo.CountryApp
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "country_apps")
class CountryAppResponse(
    id: String? = null,
    @SerializedName("country_id")
    val country_id: String? = null,
    @SerializedName("app_id")
    val app_id: String? = null,
    @SerializedName("live_api_url")
    val live_api_url: String? = null,
    @SerializedName("test_api_url")
    val test_api_url: String? = null,
    @Relationship(name = "country")
    val country: CountryResponse? = null
) : IzzyResource(id = id) {
    fun toModel(): CountryApp {
        // The country relationship is converted only when present; otherwise the model gets a null
        // country.
        return CountryApp(
            id = id,
            countryId = country_id,
            appId = app_id,
            country = country?.toModel(),
            liveApiUrl = live_api_url,
            testApiUrl = test_api_url
        )
    }
}
