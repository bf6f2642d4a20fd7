/*
 * Holds one category both as a Room table row and as an Android Parcelable, with its exposed
 * fields marked for Gson. The parcel form is written by writeToParcel and rebuilt by
 * CREATOR.createFromParcel. Both follow one fixed field order, so they must always change
 * together. Position is the one nullable int, and it travels behind a presence flag.
 */
package com.melmerio.oneorder.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

/**
 * Rows are meant to be unique on the pair of id and isAccountCategory rather than on id alone.
 */
@Entity(
    tableName = "Category",
    indices = [Index(value = ["id", "isAccountCategory"], unique = true)]
)
data class Category(
    @field:Expose()
    @PrimaryKey
    val id: String = "",
    @field:Expose()
    val name: String = "",
    val slug: String? = "",
    @field:Expose()
    val status: String = "",
    @field:Expose()
    val productsCount: Int = 0,
    @field:Expose()
    val artwork: String? = null,
    @field:Expose()
    val parentId: String? = null,
    @field:Expose()
    val position: Int? = null,
    @Ignore
    var isAccountCategory: Boolean = false,
    @Ignore
    var dbLastUpdated: Long = 0,
    @field:Expose()
    val circularIconUrl: String? = null
) : Parcelable {
    companion object {
        const val ID_NEW_ARRIVALS = "ID_NEW_ARRIVALS"

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            // Reads in exactly the order writeToParcel writes. For position, the flag is read
            // first: flag 1 followed by 5 gives 5, while flag 0 gives null and no value int is
            // read.
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the parcel format. Any reorder or addition must be mirrored in
     * createFromParcel, or every later read lands on the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeString(status)
        parcel.writeInt(productsCount)
        parcel.writeString(artwork)
        parcel.writeString(parentId)
        // A presence flag precedes the position value
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        // The boolean is stored as an int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isAccountCategory) 1 else 0)
        parcel.writeLong(dbLastUpdated)
        parcel.writeString(circularIconUrl)
    }
}
