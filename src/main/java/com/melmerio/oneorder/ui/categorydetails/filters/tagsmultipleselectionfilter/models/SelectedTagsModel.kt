/*
 * Wraps a list of SelectionNameHolder values as a Parcelable, so the whole selection can travel in
 * a Bundle; @Parcelize generates the parcel writing and reading.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.models

import android.os.Parcelable

import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedTagsModel(val list: List<SelectionNameHolder>) : Parcelable
