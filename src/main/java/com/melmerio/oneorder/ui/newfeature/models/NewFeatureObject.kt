package com.melmerio.oneorder.ui.newfeature.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed in a Bundle.
 */
@Parcelize
data class NewFeatureObject(
    val screenTitle: String,

    val featureTitle: String,
    val featureDescription: String,
    val positiveButtonText: String,
    val negativeButtonText: String,

    val version: String, //here version is considered in which app starts to show this feature
    val action: NewFeatureAction,

    val videoRes: Int

    ): Parcelable
