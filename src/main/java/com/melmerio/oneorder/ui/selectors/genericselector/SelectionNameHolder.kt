/*
 * Describes a parcelable selector entry with an id and a display name. It has an optional drawable
 * placeholder and an image string, which default to null and NO_IMAGE_URL.
 */
package com.melmerio.oneorder.ui.selectors.genericselector

import android.os.Parcelable
import androidx.annotation.DrawableRes

interface SelectionNameHolder : Parcelable {
    val selectionId: Any?
    val selectionName: String
    @get:DrawableRes val imagePlaceholder: Int? get() = null
    val image: String get() = NO_IMAGE_URL

    companion object {
        const val NO_IMAGE_URL = "no image"
    }
}
