/*
 * Holds a home-screen banner's fields and copies them to and from an Android Parcel by hand.
 * writeToParcel writes the fields in a fixed order. The nullable call-to-action map and the
 * nullable collection each get a 0/1 presence flag first. CREATOR.createFromParcel reads the
 * fields back in exactly the same order, so the two must always change together. The nested
 * collection is written by CollectionObject's own writeToParcel and read back by its CREATOR.
 */
package com.melmerio.oneorder.vo.homemodels

import android.os.Parcel
import android.os.Parcelable
import com.melmerio.oneorder.utils.extensions.isValidUrl

data class BannerObject(
    val bannerType: String? = null,
    val callToAction: Map<String, String>? = null,
    val name: String? = null,
    val collection: CollectionObject? = null,
    override val id: String? = null,
    override val title: String? = null,
    override val description: String? = null,
    override val backgroundColor: String? = null,
    override val originalUrl: String? = null,
    val innerImageUrl: String? = null
) : HomeObject, Parcelable {
    companion object {
        const val KEY_BUTTON = "button_type"
        const val KEY_BUTTON_BG = "button_color"
        const val KEY_URL = "redirect_url"
        const val BUTTON_TYPE_ORDER = "order_now"
        const val BANNER_TYPE_CONSTRUCTED = "constructed"

        @JvmField
        val CREATOR: Parcelable.Creator<BannerObject> = object : Parcelable.Creator<BannerObject> {
            override fun createFromParcel(source: Parcel) = BannerObject(
                source.readString(),
                source.run {
                    // A flag of 0 means the map was null. Otherwise a count follows, then that
                    // many key and value string pairs; for example {"button_type":"order_now"} is
                    // stored as 1, 1, "button_type", "order_now".
                    when (readInt()) {
                        0 -> null
                        else -> {
                            val size = readInt()
                            // LinkedHashMap keeps the entries in the order they were written,
                            // which is the source map's iteration order.
                            val m = LinkedHashMap<String?, String?>(size)
                            repeat(size) {
                                m[readString()] = readString()
                            }
                            // Entries are stored as read, without null checks
                            @Suppress("UNCHECKED_CAST")
                            m as Map<String, String>
                        }
                    }
                },
                source.readString(),
                source.run {
                    // Only fields follow the flag, not a class name, so the collection is rebuilt
                    // directly through CollectionObject.CREATOR.
                    when (readInt()) {
                        0 -> null
                        else -> CollectionObject.CREATOR.createFromParcel(source)
                    }
                },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<BannerObject>(size)
        }
    }

    /**
     * Callers never get null here. A banner without a collection yields a fresh CollectionObject,
     * which has type PRODUCTS_FILTER_QUERY and every other field null.
     */
    override val objectCollection
        get() = collection ?: CollectionObject()

    // The call-to-action redirect URL, only when it is a valid URL
    fun getRedirectUrl(): String? {
        // This is null when callToAction is null or has no "redirect_url" key.
        val url = callToAction?.get(KEY_URL)
        return if (url != null && url.isValidUrl()) url else null
    }

    override fun describeContents() = 0

    /**
     * The write order here must match the argument order in createFromParcel. The trailing Unit
     * makes the with block, and so this override, return Unit.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(bannerType)
        if (callToAction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(callToAction.size)
            for (entry in callToAction.entries) {
                writeString(entry.key)
                writeString(entry.value)
            }
        }
        writeString(name)
        if (collection == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The collection is written inline rather than with writeParcelable, which matches the
            // direct CREATOR call on read.
            collection.writeToParcel(this, flags)
        }
        writeString(id)
        writeString(title)
        writeString(description)
        writeString(backgroundColor)
        writeString(originalUrl)
        writeString(innerImageUrl)
        Unit
    }
}
