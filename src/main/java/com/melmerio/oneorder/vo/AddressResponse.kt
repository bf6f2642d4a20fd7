/*
 * Holds one JSON:API resource of type "addresses" as Izzy reads it. Gson maps the snake_case
 * attributes, and the city comes from the "city" relationship rather than from the attributes.
 * toModel then copies each attribute into an AddressObject under camelCase names and converts the
 * related city through its own toModel.
 */
package com.melmerio.oneorder.vo

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.gateways.network.response.CityResponse
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

/**
 * Izzy binds payload resources whose type is "addresses" to this class; id and method are only
 * forwarded to IzzyResource, not read as attributes.
 */
@Type("addresses")
class AddressResponse(
    id: String? = null,
    method: String? = null,

    @SerializedName("name") val name: String? = null,
    @SerializedName("phone_number") val phone_number: String? = null,
    @SerializedName("address_line1") val address_line1: String? = null,
    @SerializedName("address_line2") val address_line2: String? = null,
    @SerializedName("street") val street: String? = null,
    @SerializedName("building_number") val building_number: String? = null,
    @SerializedName("postal_code") val postal_code: String? = null,
    @SerializedName("city_name") val city_name: String? = null,
    @SerializedName("country_name") val country_name: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @Relationship("city") val city: CityResponse? = null
) : IzzyResource(id, method = method) {

    /**
     * A missing city relationship gives a null city in the model instead of an error, and method
     * is not carried over.
     */
    fun toModel(): AddressObject {
        return AddressObject(
            id = id, name = name, phoneNumber = phone_number, addressLine1 = address_line1, addressLine2 = address_line2, postalCode = postal_code,
            cityName = city_name, countryName = country_name, latitude = latitude,
            longitude = longitude, street = street, buildingNumber = building_number, city = city?.toModel()
        )
    }

}
