/*
 * Describes a group of products through a query URL, an optional product count and list, and a
 * type chosen from three kinds. It serves as its own objectCollection. writeToParcel and CREATOR
 * mirror each other field by field. The count, type and list each get a presence flag. The type is
 * stored as its enum name, and each product goes through writeParcelable and readParcelable.
 */
package com.melmerio.oneorder.vo.homemodels

import android.os.Parcel
import android.os.Parcelable
import com.melmerio.oneorder.vo.Product

data class CollectionObject(
    val queryUrl: String? = null,
    val productsCount: Int? = null,
    val collectionType: CollectionType? = CollectionType.PRODUCTS_FILTER_QUERY,
    val products: List<Product>? = null,
    override val id: String? = null,
    override val title: String? = null,
    override val description: String? = null,
    override val backgroundColor: String? = null,
    override val originalUrl: String? = null
) : HomeObject, Parcelable {
    /**
     * The parcel stores the constant's name. On read, valueOf throws IllegalArgumentException for
     * any name that is not one of these constants.
     */
    enum class CollectionType {
        PRODUCTS_FILTER_QUERY,
        PRODUCTS_FULL_QUERY,
        COLLECTION
    }

    /**
     * Returning itself lets HomeObject callers treat a collection and a banner the same way.
     */
    override val objectCollection
        get() = this

    override fun describeContents() = 0

    /**
     * The write order must match the argument order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(queryUrl)
        if (productsCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // For example, a count of 12 is written as 1, 12, and a null count is written as a
            // single 0.
            writeInt(productsCount)
        }
        if (collectionType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // For example, COLLECTION is written as 1, "COLLECTION".
            writeString(collectionType.name)
        }
        if (products == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(products.size)
            products.forEach {
                // writeParcelable records each item's class name before its data, so reading it
                // back needs a class loader.
                writeParcelable(it, flags)
            }
        }
        writeString(id)
        writeString(title)
        writeString(description)
        writeString(backgroundColor)
        writeString(originalUrl)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionObject> =
            object : Parcelable.Creator<CollectionObject> {
                override fun createFromParcel(source: Parcel) = CollectionObject(
                    source.readString(),
                    source.run {
                        // A flag of 0 restores a null productsCount; any other value means the
                        // count follows.
                        when (readInt()) {
                            0 -> null
                            else -> readInt()
                        }
                    },
                    source.run {
                        when (readInt()) {
                            0 -> null
                            else -> CollectionType.valueOf(readString()!!)
                        }
                    },
                    source.run {
                        // The flag is followed by the item count, then exactly that many
                        // parcelables.
                        when (readInt()) {
                            0 -> null
                            else -> {
                                val size = readInt()
                                // Items are stored as read, without null checks
                                @Suppress("UNCHECKED_CAST")
                                ArrayList<Product?>(size).also { list ->
                                    repeat(size) {
                                        // The class loader that loaded CollectionObject is used to
                                        // resolve each product's class.
                                        list.add(readParcelable<Product>(CollectionObject::class.java.classLoader))
                                    }
                                } as List<Product>
                            }
                        }
                    },
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<CollectionObject>(size)
            }
    }
}
