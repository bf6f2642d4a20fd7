/*
 * Parcelable category name and product count; both default to null when omitted.
 */
package com.melmerio.oneorder.ui.brands.adapter.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryDetails(
    val categoryName: String? = null,
    val productsCount: Int? = null
)  : Parcelable
