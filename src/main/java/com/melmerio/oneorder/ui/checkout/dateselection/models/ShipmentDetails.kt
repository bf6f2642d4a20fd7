/*
 * Carries one shipment's cart, its position among all orders, its line items, a last-item flag and
 * the chosen date through Android parcels. writeToParcel and Creator.createFromParcel must handle
 * the fields in the same order: cart, the two counts, a presence flag with size and items, the
 * last-item flag, then the date as a Serializable.
 */
package com.melmerio.oneorder.ui.checkout.dateselection.models

import android.os.Parcel
import android.os.Parcelable
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.LineItem
import java.util.ArrayList
import java.util.Calendar

data class ShipmentDetails(
        val cart: Cart?,
        val numOfAllOrders: Int,
        val numOfOrder: Int,
        val lineItems: List<LineItem>?,
        val isLastItem: Boolean,
        val selectedDate: Calendar?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(cart, flags)
        dest.writeInt(numOfAllOrders)
        dest.writeInt(numOfOrder)
        // A leading 0/1 marks whether the list is present
        val lineItems = lineItems
        if (lineItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(lineItems.size)
            for (lineItem in lineItems) {
                dest.writeParcelable(lineItem, flags)
            }
        }
        // Written as 1 or 0; the reader treats any non-zero value as true.
        dest.writeInt(if (isLastItem) 1 else 0)
        dest.writeSerializable(selectedDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShipmentDetails> = Creator()

        /**
         * Treats the cart as order 1 of 1 and marks it last, with no items or date.
         */
        fun getDefaultInstance(cart: Cart?): ShipmentDetails {
            return ShipmentDetails(cart, 1, 1, null, true, null)
        }
    }

    class Creator : Parcelable.Creator<ShipmentDetails> {
        override fun createFromParcel(source: Parcel): ShipmentDetails {
            val cart = source.readParcelable<Cart>(ShipmentDetails::class.java.classLoader)
            val numOfAllOrders = source.readInt()
            val numOfOrder = source.readInt()
            val lineItems: List<LineItem>?
            if (source.readInt() == 0) {
                lineItems = null
            } else {
                val size = source.readInt()
                val list = ArrayList<LineItem?>(size)
                var i = 0
                while (i != size) {
                    list.add(source.readParcelable<LineItem>(ShipmentDetails::class.java.classLoader))
                    i++
                }
                // readParcelable may return null, so the list is built with nullable elements and
                // then cast.
                @Suppress("UNCHECKED_CAST")
                lineItems = list as List<LineItem>
            }
            val isLastItem = source.readInt() != 0
            // Read last to match the write order; a null Calendar comes back as null.
            val selectedDate = source.readSerializable() as Calendar?
            return ShipmentDetails(cart, numOfAllOrders, numOfOrder, lineItems, isLastItem, selectedDate)
        }

        override fun newArray(size: Int): Array<ShipmentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
