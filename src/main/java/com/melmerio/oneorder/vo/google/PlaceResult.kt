/*
 * Holds one place record that Gson fills from JSON keys, and lets it travel through an Android
 * Parcel. The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 * Each nullable nested object is preceded by a 0/1 flag. Each list also carries its size. The
 * getters and helpers derive an address, street, second address line and coordinates, and
 * updateLocation returns a copy rather than mutating.
 */
package com.melmerio.oneorder.vo.google

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class PlaceResult(
    @SerializedName("geometry") val geometry: PlaceGeometry? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("photos") val photos: List<PlacePhoto>? = null,
    @SerializedName("place_id") val placeId: String? = null,
    @SerializedName("formatted_address") val formattedAddress: String? = null,
    @SerializedName("vicinity") val vicinity: String? = null,
    @SerializedName("address_components") val addressComponents: List<PlaceAddressComponent>? = null
) : Parcelable {

    // Nullable values are preceded by a 0/1 presence flag, lists also by their size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PlaceGeometry.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { PlacePhoto.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { PlaceAddressComponent.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Changing this write order without changing the constructor's reads shifts every later field
     * when reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (geometry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geometry.writeToParcel(parcel, flags)
        }
        parcel.writeString(icon)
        parcel.writeString(id)
        parcel.writeString(name)
        if (photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the flag so the constructor's List(readInt()) knows how many items
            // to read; two photos write 1, 2, then both photos.
            parcel.writeInt(photos.size)
            for (photo in photos) {
                photo.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(placeId)
        parcel.writeString(formattedAddress)
        parcel.writeString(vicinity)
        if (addressComponents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addressComponents.size)
            for (component in addressComponents) {
                component.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlaceResult> {
            override fun createFromParcel(parcel: Parcel): PlaceResult {
                return PlaceResult(parcel)
            }

            override fun newArray(size: Int): Array<PlaceResult?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Every field except geometry stays null, so address and street on such a record return
         * "".
         */
        fun newLatLngPlace(latLng: LatLng) =
            PlaceResult(geometry = PlaceGeometry(location = PlaceLocation(lat = latLng.latitude, lng = latLng.longitude)))
    }

    val address: String
        get() = when {
            // An empty string counts as absent: formattedAddress "" with vicinity "Main St" gives
            // "Main St".
            !formattedAddress.isNullOrEmpty() -> formattedAddress
            !vicinity.isNullOrEmpty() -> vicinity
            else -> ""
        }

    // Long name of the "route" address component, or empty
    val street: String
        get() =
            addressComponents?.firstOrNull { it.types?.contains("route") == true }?.longName ?: ""

    /**
     * Components with null types pass the filter; for street_number "12", route "High St",
     * locality "Leeds" the result is "Leeds", and a null list gives "".
     */
    fun addressLine2(): String = addressComponents?.filter {
        it.types?.contains("route") != true && it.types?.contains("street_number") != true && !it.longName.isNullOrEmpty()
    }?.joinToString(", ") { it.longName!! } ?: ""

    /**
     * The geometry is rebuilt from the location alone, so any other geometry data on this record
     * is not carried into the copy.
     */
    fun updateLocation(latLng: LatLng): PlaceResult {
        return this.copy(geometry = PlaceGeometry(location = PlaceLocation(lat = latLng.latitude, lng = latLng.longitude)))
    }

    val latLng: LatLng get() {
        // A missing geometry or location yields 0.0, so such a place reports (0, 0) instead of
        // null.
        val lat = this.geometry?.location?.lat ?: 0.0
        val lng = this.geometry?.location?.lng ?: 0.0
        return LatLng(lat, lng)
    }
}
