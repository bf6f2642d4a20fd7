/*
 * Parcelable address record in which every field is optional and defaults to null, so it can be
 * put into a Bundle or Intent.
 */
package com.melmerio.oneorder.vo

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressObject(
    val id: String? = null,
    val name: String? = null,
    val phoneNumber: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val postalCode: String? = null,
    val cityName: String? = null,
    val countryName: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val street: String? = null,
    val buildingNumber: String? = null,
    val city: City? = null,
) : Parcelable {
    /**
     * Built only when both coordinates exist; latitude 30.0 with a null longitude yields null.
     */
    val latLng: LatLng? get() {
        return if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
    }
}
