/*
 * Models a brand that can be picked in a generic selector and passed between Android components as
 * a Parcelable. When fields are null, the selector properties fall back to an empty string, a
 * no-image URL and a fixed placeholder drawable. The Parcel constructor must read values in
 * exactly the order writeToParcel writes them. The nullable position, list and boolean are each
 * preceded by a 1/0 presence flag, so a null costs one int and nothing follows it.
 */
package com.melmerio.oneorder.vo

import android.os.Parcel
import android.os.Parcelable
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.brands.adapter.models.CategoryDetails
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder

data class Brand(
        val id: String?,
        val name: String?,
        val originalUrl: String?,
        val position: Int?,
        val categoryDetails: List<CategoryDetails?>?,
        val promotedTag: Boolean?,
        val redBullRequestStatus: String?
) : SelectionNameHolder, Parcelable {
    override val selectionName get() = name ?: ""
    /**
     * A missing id becomes an empty string rather than null.
     */
    override val selectionId: Any get() = id ?: ""
    override val image get() = originalUrl ?: SelectionNameHolder.NO_IMAGE_URL
    override val imagePlaceholder: Int? get() = R.drawable.placeholder_brands

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) ArrayList<CategoryDetails?>().apply {
                // The count comes from the size written right after the presence flag, so each
                // element written is read back, and an element written as null comes back null.
                repeat(parcel.readInt()) { add(parcel.readParcelable<CategoryDetails>(Brand::class.java.classLoader)) }
            } as List<CategoryDetails> else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(originalUrl)
        // Writes 0 for null with nothing after it, or 1 followed by the value; for example,
        // position 5 writes 1 then 5.
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        if (categoryDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many readParcelable
            // calls to make.
            parcel.writeInt(categoryDetails.size)
            categoryDetails.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        if (promotedTag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is stored as an int after its flag, so true writes 1 then 1 and false
            // writes 1 then 0.
            parcel.writeInt(if (promotedTag) 1 else 0)
        }
        parcel.writeString(redBullRequestStatus)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when recreating a Brand from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand = Brand(parcel)
        override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
    }

}
