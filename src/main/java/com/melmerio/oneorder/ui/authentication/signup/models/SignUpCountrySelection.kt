/*
 * Wraps a CountryApp with an id, a flag string and a selected flag as a sign-up selector option,
 * parcelled by hand and exposing its display name and id through SelectionNameHolder.
 */
package com.melmerio.oneorder.ui.authentication.signup.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder
import com.melmerio.oneorder.vo.CountryApp

data class SignUpCountrySelection(
    val id: String,
    val countryApp: CountryApp,
    val flag: String,
    val isSelected: Boolean
) : Parcelable, SelectionNameHolder {
    /**
     * Reads fields in exactly the order writeToParcel writes them: id, the nested CountryApp,
     * flag, then isSelected as 0 or 1. Reordering either side corrupts the restore.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        countryApp = parcelableCreator<CountryApp>().createFromParcel(parcel),
        flag = parcel.readString()!!,
        isSelected = parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        countryApp.writeToParcel(parcel, flags)
        parcel.writeString(flag)
        parcel.writeInt((if (isSelected) 1 else 0))
    }

    override val selectionName: String get() {
        // Falls back to an empty name when the country is null.
        return countryApp.country?.name ?: ""
    }

    override val selectionId: Any get() {
        return id
    }

    companion object CREATOR : Parcelable.Creator<SignUpCountrySelection> {
        override fun createFromParcel(parcel: Parcel): SignUpCountrySelection = SignUpCountrySelection(parcel)

        override fun newArray(size: Int): Array<SignUpCountrySelection?> = arrayOfNulls(size)
    }
}
