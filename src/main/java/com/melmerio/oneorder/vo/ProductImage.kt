/*
 * Parcelable Izzy resource of type product_images, whose optional styles come from the JSON styles
 * field and stay null when absent.
 */
package com.melmerio.oneorder.vo

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
@Type(type = "product_images")
class ProductImage(
    @SerializedName("styles")
    val styles: ImageStyles? = null
) : IzzyResource(), Parcelable
