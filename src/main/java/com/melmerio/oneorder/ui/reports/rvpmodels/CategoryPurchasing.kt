/*
 * Holds one category's purchasing figures, which Gson fills from the JSON keys in the annotations,
 * and lets Android pass the object between components through a Parcel. writeToParcel and
 * createFromParcel must use the same field order: four strings, then three nullable numbers that
 * each follow a 0/1 presence flag, then currency.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryPurchasing(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val categoryName: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("category_sales")
    val totalSpentCents: String? = null,
    @SerializedName("previous_period_category_sales")
    val previousPeriodCategorySales: Long? = null,
    @SerializedName("percentage_change")
    val percentageChange: Double? = null,
    @SerializedName("category_percentage_of_total_sales")
    val categoryPercentageOfTotalSales: Double? = null,
    @SerializedName("currency")
    val currency: String? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CategoryPurchasing> {
        override fun createFromParcel(parcel: Parcel): CategoryPurchasing {
            // Reads fields in the order writeToParcel writes them; a flag of 0 gives null and
            // skips the value, so after a round trip null stays distinct from 0.
            return CategoryPurchasing(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CategoryPurchasing?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryName)
        parcel.writeString(imageUrl)
        parcel.writeString(totalSpentCents)
        // Writes 1 and then the value when present, otherwise only 0; for example, a null
        // percentageChange writes just 0, and the reader returns null without reading a double.
        previousPeriodCategorySales?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        percentageChange?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        categoryPercentageOfTotalSales?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(currency)
    }

    override fun describeContents(): Int = 0
}
